/*
 * Gives the app one object for its data work: each public method hands its arguments unchanged to
 * one of two helpers inherited from Controller, api() for server requests and db(), whose calls of
 * the same names appear on DbController. Only logout adds a step of its own. Methods that take a
 * callback return void and pass the caller's callback straight through, so their results and
 * errors come back only through it; attachVideoCallImage also returns the Call. Methods that go
 * through db() return its result directly where there is one. A session is a User saved by
 * startSession, read by getCurrentUser and removed by clearSession or logout, while most server
 * methods take that User as an argument.
 */
package ar.com.dorravan.doc24commons.controllers;

import android.content.Context;
import android.graphics.Bitmap;

import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.interfaces.SimpleCallback;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.Atention;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Country;
import ar.com.dorravan.doc24commons.model.Notification;
import ar.com.dorravan.doc24commons.model.PushUser;
import ar.com.dorravan.doc24commons.model.SearchFilter;
import ar.com.dorravan.doc24commons.model.SharedVc;
import ar.com.dorravan.doc24commons.model.User;

import java.io.File;

import okhttp3.Call;

/**
 * Holds no fields of its own, so everything it does depends on the helpers Controller provides.
 */
public class DataController extends Controller {

    /**
     * Both arguments go only to Controller's constructor and are not kept here.
     */
    public DataController(Context context, String endpoint){
        super(context, endpoint);
    }

    /**
     * Synchronous read through db(), unlike the callback-based server methods; it pairs with
     * startSession, which saves a User through db(), and clearSession, which removes it.
     */
    public User getCurrentUser(){
        return db().getCurrentUser();
    }

    /**
     * Takes no User, so it can be called with no stored session.
     */
    public void getCountries(ListCallback callback){
        api().getCountries(callback);
    }

    /**
     * Sends credentials, device description, push registration and brand id in one call to
     * api().login; it does not call startSession, so storing the user that comes back is left to
     * the caller.
     */
    public void login(String user,
                      String pass,
                      String app_version,
                      String platform,
                      String platform_version,
                      String manufacturer,
                      String model,
                      String carrier,
                      PushUser pushUser,
                      int brand,
                      ObjectCallback callback) {
        api().login(user, pass, app_version, platform, platform_version, manufacturer, model, carrier, pushUser, brand, callback);
    }

    /**
     * Removes the stored user through db() only and sends no request to the server.
     */
    public void clearSession(){
        db().removeUser();
    }

    /**
     * Returns the boolean from db().saveUser unchanged, so callers can check whether the user was
     * stored.
     */
    public boolean startSession(User user) {
        return db().saveUser(user);
    }

    /**
     * Routed to api().getPrecallToken, a different name from this method, which matters when
     * tracing calls.
     */
    public void getPrecallSession(User user, ObjectCallback callback) {
        api().getPrecallToken(user, callback);
    }

    public void getTerms(ObjectCallback cb) {
        api().getTerms(cb);
    }

    /**
     * Unlike login it takes no brand id, and it adds a picture and the free text moreInfo;
     * everything goes to api().signup as given.
     */
    public void signup(User user,
                       Bitmap picture,
                       String moreInfo,
                       String app_version,
                       String platform,
                       String platformVersion,
                       String manufacturer,
                       String model,
                       String carrier,
                       PushUser pushUser,
                       ObjectCallback callback) {
        api().signup(user, picture, moreInfo, app_version, platform, platformVersion, manufacturer, model, carrier, pushUser, callback);
    }

    public void getIdentificationTypes(Country country, ListCallback callback) {
        api().getIdentificationTypes(country, callback);
    }

    public void getCountryCodes(ListCallback callback) {
        api().getCountryCodes(callback);
    }

    public void getLanguages(ListCallback callback) {
        api().getLanguages(callback);
    }

    /**
     * Needs the User so the server call can be made on that user's behalf; no state is kept here.
     */
    public void getWaitingRoomAds(User user, ListCallback callback) {
        api().getWaitingRoomAds(user, callback);
    }

    /**
     * Takes a plain Callback, the callback type each method here accepts matching what its api()
     * counterpart is given.
     */
    public void cancelConsultation(User user,
                                   Consultation consultation,
                                   Callback callback) {
        api().cancelConsultation(user, consultation, callback);
    }

    public void getActiveConsultations(User user, ListCallback callback) {
        api().getActiveConsultations(user, callback);
    }

    /**
     * Results come back as a list through the ListCallback.
     */
    public void getConsultationAccess(User user,
                                      Consultation consultation,
                                      ListCallback callback) {
        api().getConsultationAccess(user, consultation, callback);
    }

    /**
     * Same User and Consultation inputs as getConsultationAccess, but with a plain Callback
     * instead of a ListCallback, routed to api().mockConsultationAccess.
     */
    public void mockConsultationAccess(User user,
                                       Consultation consultation,
                                       Callback callback) {
        api().mockConsultationAccess(user, consultation, callback);
    }

    /**
     * Needs the Atention as well as the Consultation, as do enterConsultation and endConsultation
     * below.
     */
    public void rateConsultation(User user,
                                 Consultation consultation,
                                 Atention attention,
                                 Callback callback) {
        api().rateConsultation(user, consultation, attention, callback);
    }

    public void expireConsultation(User user,
                                   Consultation consultation,
                                   Callback callback) {
        api().expireConsultation(user, consultation, callback);
    }

    /**
     * The only consultation call that also passes a device string, and it answers through an
     * ObjectCallback.
     */
    public void enterConsultation(User user,
                                  Consultation consultation,
                                  Atention attention,
                                  String device,
                                  ObjectCallback callback) {
        api().enterConsultation(user, consultation, attention, device, callback);
    }

    public void endConsultation(User user,
                                Consultation consultation,
                                Atention attention,
                                Callback callback) {
        api().endConsultation(user, consultation, attention, callback);
    }

    /**
     * The only method here that returns the network Call, so a caller can cancel an upload of the
     * picture, screenshot or file while it is in flight.
     */
    public Call attachVideoCallImage(User user, Consultation consultation, String desc, Bitmap picture, String screenshotPath, File file, String type, Callback callback) {
        return api().attachVideoCallImage(user, consultation, desc, picture, screenshotPath, file, type, callback);
    }

    /**
     * The stored session is removed before the request is sent, so it is gone from db() whatever
     * the server answers or if the request fails.
     */
    public void logout(User user, Callback callback) {
        //clear session
        clearSession();

        // Uses the caller's User argument rather than getCurrentUser, since the stored user has
        // just been removed.
        api().logout(user, callback);
    }

    public void getUploads(User user, Consultation consultation, ListCallback callback) {
        api().getUploads(user, consultation, callback);
    }

    /**
     * Routed to api().getAccessToken, a different name from this method.
     */
    public void accessToken(User user, ObjectCallback callback){
        api().getAccessToken(user, callback);
    }

    /**
     * Takes the consultation id as an int instead of a Consultation object.
     */
    public void getConsultationState(User user, int consultationId, final ObjectCallback callback) {
        api().getConsultationState(user, consultationId, callback);
    }

    //<editor-fold desc="Notification DB">
    public boolean createNotification(Notification notif) {
        // These notification methods go through db() and return at once; none of them contacts the
        // server.
        return db().createNotification(notif);
    }

    public void deleteAllNotifications() {
        db().deleteAllNotifications();
    }

    /**
     * isRead is an int, not a boolean, and is passed to db() as given.
     */
    public void setNotificationRead(int notificiationId, int isRead) {
        db().setNotificationRead(notificiationId, isRead);
    }

    /**
     * Returns the int from db() unchanged; what the value means is decided on the db() side.
     */
    public int getChatIfExist(int consultationId) {
        return db().getChatIfExist(consultationId);
    }

    public int getNotifVcIfExist(int attentionId) {
        return db().getNotifVcIfExist(attentionId);
    }
    //</editor-fold>

    public void checkVersion(String platform, String application, ObjectCallback callback) {
        // Takes no User, so a version check can run before any login.
        api().checkVersion(platform, application, callback);
    }

    public void getInfoSharedVc(int channel, String token, int brandId, ObjectCallback callback) {
        // Takes no User: the shared video call is found by channel, token and brand id alone.
        api().getInfoSharedVc(channel, token, brandId, callback);
    }

    public void confirmSharedVc(SharedVc sharedVc,
                                PushUser pushUser,
                                String app_version,
                                String app_build,
                                String platform,
                                String platform_version,
                                String manufacturer,
                                String model,
                                String carrier,
                                ObjectCallback cb) {
        // Carries the same device fields as login plus app_build, together with the push
        // registration, so the server can reach this device.
        api().confirmSharedVc(sharedVc, pushUser, app_version, app_build, platform, platform_version, manufacturer, model, carrier, cb);
    }

    public void addConsultation(User user, Consultation consultation, String consultationLanguage, ObjectCallback callback) {
        // consultationLanguage travels with the request, as in the other consultation-building
        // calls below.
        api().addConsultation(user, consultation, consultationLanguage, callback);
    }

    public void getCauses(Consultation consultation, User user, String consultationLanguage, ListCallback callback) {
        // Overload that needs the Consultation and User; the one further down finds causes by
        // specialty id alone.
        api().getCauses(consultation, user, consultationLanguage, callback);
    }

    public void getCauseQuestions(User user, Consultation consultation, String consultationLanguage, ListCallback callback) {
        api().getCauseQuestions(user, consultation, consultationLanguage, callback);
    }

    public void getAvailableLanguage(User user, int pacientId, String questionsLanguage, ObjectCallback callback) {
        // pacientId is an int id, not a User, while the requesting user is still passed.
        api().getAvailableLanguage(user, pacientId, questionsLanguage, callback);
    }

    public void authorizePractice(User user, int pacientId, String consultationType, ObjectCallback callback) {
        api().authorizePractice(user, pacientId, consultationType, callback);
    }

    public void getPeopleAssociated(User user, ListCallback callback) {
        api().getPeopleAssociated(user, callback);
    }

    public void spontaneousSpecialties(User user, String consultationLanguage, ListCallback callback) {
        // Routed to api().getSpontaneousSpecialties, a different name from this method.
        api().getSpontaneousSpecialties(user, consultationLanguage, callback);
    }

    public void getSpecialties(User user, String consultationType, String languageTag, ListCallback callback) {
        api().getSpecialties(user, consultationType, languageTag, callback);
    }

    public void getCancelConsultationCauses(User user, ListCallback callback) {
        api().getCancelConsultationCauses(user, callback);
    }

    public void returnConsultation(User user, Consultation consultation, Callback callback) {
        api().returnConsultation(user, consultation, callback);
    }

    public void getBrandResources(int brandId, ObjectCallback callback) {
        api().getBrandResources(brandId, callback);
    }

    public void updateConsultationLocation(User user, int consultationId, String countryId, String country, String province, String city, String address, double lat, double lng, Callback callback) {
        // Argument order here is countryId then country; updatePatientLocation below takes country
        // then countryId, so arguments must be matched carefully when calling either.
        api().updateConsultationLocation(user, consultationId, countryId, country, province, city, address, lat, lng, callback);
    }

    public void updatePatientLocation(String email, String patientId, String country, String countryId, String province, String city, String address, double lat, double lng, Callback callback) {
        // Identifies the patient by email and patientId strings instead of a User, and lists
        // country before countryId.
        api().updatePatientLocation(email, patientId, country, countryId, province, city, address, lat, lng, callback);
    }

    public void getConsultationCost(User user, Consultation consultation, String consultationLanguage, ListCallback callback) {
        api().getConsultationCost(user, consultation, consultationLanguage, callback);
    }

    public void checkPayment(User user, Consultation consultation, ObjectCallback callback) {
        api().checkPayment(user, consultation, callback);
    }

    public void getSpecialtiesTriage(String consultationType, String consultationLanguage, ListCallback cb) {
        // Needs no User, only the consultation type and language.
        api().getSpecialtiesTriage(consultationType, consultationLanguage, cb);
    }

    public void getCauses(int specialty, String consultationLanguage, ListCallback cb) {
        // Takes only a specialty id and language, with no User or Consultation, unlike the other
        // getCauses.
        api().getCauses(specialty, consultationLanguage, cb);
    }

    public void externalLogin(int brandId, String auth0Token, ObjectCallback cb) {
        // Sends the given token with the brand id to api().externalLogin; as with login, nothing
        // is stored locally here.
        api().externalLogin(brandId, auth0Token, cb);
    }

    public void getBrandStyles(int brandId, ObjectCallback cb) {
        api().getBrandStyles(brandId, cb);
    }

    public void updatePushData(User user,
                               String app_version,
                               String app_build,
                               String platform,
                               String platform_version,
                               String manufacturer,
                               String model,
                               String carrier,
                               PushUser pushUser,
                               ObjectCallback callback) {
        // Same device fields as confirmSharedVc, plus the User whose push data is updated.
        api().updatePushData(user, app_version, app_build, platform, platform_version, manufacturer, model, carrier, pushUser, callback);
    }

    public void notifyPushReception(int notificationTypeId, int attentionId, int notificationId, int actionScope, String extras, ObjectCallback callback) {
        // Takes only ints and an extras string, no User, so it can be called with no stored
        // session.
        api().notifyPushReception(notificationTypeId, attentionId, notificationId, actionScope, extras, callback);
    }

    public void addPerson(User currentUser, User user, Bitmap picture, SimpleCallback callback) {
        // Takes two Users, currentUser first and then the person added, and is the only method
        // here answering through a SimpleCallback.
        api().addPerson(currentUser, user, picture, callback);
    }


    public void addAppointment(User user, Appointment appointment, Callback callback){
        api().addAppointment(user, appointment,callback);
    }

    public void searchDoctors(int page, User user, Appointment appointment, SearchFilter searchFilter, ListCallback callback) {
        // page comes first and is passed to api() as given, together with the search filter.
        api().searchDoctors(page, user, appointment, searchFilter, callback);
    }

    public void searchDocs(User user, String query, ListCallback callback){
        api().searchDocs(user,query,callback);
    }

    /**
     * Delegates to api().reprogramAppointment; the previous appointment is the first argument and the
     * new one the second.
     */
    public void reprogramAppointment(Appointment previousApp, Appointment nextApp, User user, Callback callback){
        api().reprogramAppointment(previousApp, nextApp, user, callback);
    }

    public void addAppointmentConsultation(User user, Appointment appointment, ObjectCallback callback) {
        // Answers through an ObjectCallback, whereas addAppointment above takes a plain Callback.
        api().addAppointmentConsultation(user, appointment, callback);
    }

    public void isAppointmentAvailable(User user, Appointment appointment, ObjectCallback callback) {
        api().isAppointmentAvailable(user, appointment, callback);
    }

    public void cancelAppointment(User user, Appointment appointment, Callback callback) {
        api().cancelAppointment(user, appointment, callback);
    }

    public void getAgenda(User user, ListCallback callback) {
        api().getAgenda(user, callback);
    }

    public void getPreviousConsultations(User user, User pacient, ObjectCallback callback) {
        // Takes two Users, the requesting user and the pacient whose consultations are fetched.
        api().getPreviousConsultations(user, pacient, callback);
    }

    public void getConsultationDetail(User user, int consultationId, ObjectCallback callback) {
        api().getConsultationDetail(user, consultationId, callback);
    }

    public void getWaitingRoomInfo(User user, String languageCode, ObjectCallback callback) {
        // languageCode is passed as given with the User.
        api().getWaitingRoomInfo(user, languageCode, callback);
    }
}
