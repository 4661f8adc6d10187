/*
 * Declares, through Retrofit annotations, the HTTP client for the app's remote web service. Each
 * abstract method maps to one request under /ws/, and Retrofit builds the working implementation
 * at runtime from these annotations. Every method returns an unexecuted Call, which the caller
 * runs once with execute or enqueue (or clone to retry). The response body is turned into the
 * declared model type by whichever converter the Retrofit instance was built with. Endpoints that
 * need a session take the token and user id as the psToken and psIdUsuario query parameters on
 * every call, including form POSTs.
 */
package ar.com.dorravan.doc24commons.services;

import ar.com.dorravan.doc24commons.model.Ad;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.Atention;
import ar.com.dorravan.doc24commons.model.AuthorizedPractice;
import ar.com.dorravan.doc24commons.model.Available;
import ar.com.dorravan.doc24commons.model.BrandResources;
import ar.com.dorravan.doc24commons.model.Cause;
import ar.com.dorravan.doc24commons.model.CauseCancelConsultation;
import ar.com.dorravan.doc24commons.model.CauseQuestion;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.ConsultationDetail;
import ar.com.dorravan.doc24commons.model.ConsultationState;
import ar.com.dorravan.doc24commons.model.Cost;
import ar.com.dorravan.doc24commons.model.Country;
import ar.com.dorravan.doc24commons.model.CountryCodes;
import ar.com.dorravan.doc24commons.model.Doctor;
import ar.com.dorravan.doc24commons.model.IdentificationType;
import ar.com.dorravan.doc24commons.model.Information;
import ar.com.dorravan.doc24commons.model.Language;
import ar.com.dorravan.doc24commons.model.LanguageAvailable;
import ar.com.dorravan.doc24commons.model.News;
import ar.com.dorravan.doc24commons.model.PatientConsultations;
import ar.com.dorravan.doc24commons.model.Payment;
import ar.com.dorravan.doc24commons.model.Session;
import ar.com.dorravan.doc24commons.model.SharedConsultation;
import ar.com.dorravan.doc24commons.model.SharedVc;
import ar.com.dorravan.doc24commons.model.Specialty;
import ar.com.dorravan.doc24commons.model.State;
import ar.com.dorravan.doc24commons.model.Terms;
import ar.com.dorravan.doc24commons.model.Token;
import ar.com.dorravan.doc24commons.model.Upload;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.model.VersionApp;
import ar.com.dorravan.doc24commons.model.Video;

import com.google.gson.JsonElement;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @FormUrlEncoded
    @POST("/ws/usr/login-user")
    Call<User> login (
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("app_version") String version,
            @Field("platform") String platform,
            @Field("platform_version") String platformVersion,
            @Field("manufacturer") String manufacturer,
            @Field("model") String model,
            @Field("carrier") String carrier,
            @Field("push_user_id") String pushUserId,
            @Field("push_registration_id") String pushRegistrationId,
            @Field("token_firebase") String pushTokenId,
            @Field("brand") Integer brand);

    /**
     * Sign-in that carries only a brand id and a hash instead of a user name and password. brand
     * is a primitive int, so it is always present in the body.
     */
    @FormUrlEncoded
    @POST("/ws/usr/external-login")
    Call<User> externalLogin (
            @Field("brand") int brand,
            @Field("hash") String hash
    );

    @FormUrlEncoded
    @POST("/ws/usr/logout")
    Call<State> logout (@Query("psToken") String token, @Query("psIdUsuario") int idUsuario, @Field("flag") int idbrand);

    /**
     * Takes no parameters and sends no session pair, so it can run before any login.
     */
    @GET("/ws/usr/get_videos_home")
    Call<ArrayList<Video>> homeVideo ();

    /**
     * Lists the people associated with the user named by the query pair, parsed as User objects.
     */
    @GET("/ws/pte/personas-asociadas")
    Call<ArrayList<User>> associated (@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * The person id and consultation type go in the form body while the session pair stays in the
     * query string. The reply is parsed into AuthorizedPractice.
     */
    @FormUrlEncoded
    @POST("/ws/pte/autorizar-prestacion")
    Call<AuthorizedPractice> authorizePractice (@Field("id_persona") int idPersona,
                                                @Field("tipo_consulta") String sTipo,
                                                @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Fetches the appointment list for the session user. It carries no filters, so the server
     * decides which bookings come back.
     */
    @GET("/ws/pte/agenda-turnos")
    Call<ArrayList<Appointment>> getAgenda (@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Public list of languages with no session.
     */
    @GET("/ws/com/idiomas")
    Call<ArrayList<Language>> languages ();

    /**
     * Fills two path segments before sending. A null sTagIdioma makes Retrofit throw
     * IllegalArgumentException while building the request, because path values may not be null.
     */
    @GET("/ws/pte/check-disponibilidad-idioma-paciente/{idPatient}/{tagLanguage}")
    Call<LanguageAvailable> patientAvailableLanguage (
            @Path("idPatient") int patient_id,
            @Path("tagLanguage") String sTagIdioma,
            @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Two overloads target the same URL. This one sends no session pair; the next adds psToken and
     * psIdUsuario. Java picks between them by argument count: two arguments here, four there.
     */
    @GET("/ws/pte/motivos-consulta/{specialty}/{idIdioma}")
    Call<ArrayList<Cause>> causes (@Path("specialty") int specialty_id, @Path("idIdioma") String language_tag);

    /**
     * Authenticated form of the previous overload, with the same path segments.
     */
    @GET("/ws/pte/motivos-consulta/{specialty}/{idIdioma}")
    Call<ArrayList<Cause>> causes (@Path("specialty") int specialty_id, @Path("idIdioma") String idIdioma,
                                   @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Refreshes device and push data for an existing session and returns a User, as login does.
     * Unlike login, it sends app_build and no brand.
     */
    @FormUrlEncoded
    @POST("/ws/pte/update-push-data")
    Call<User> updatePushData (@Field("app_version") String appVersion,
                               @Field("app_build") String appBuild,
                               @Field("platform") String platform,
                               @Field("platform_version") String platformVersion,
                               @Field("manufacturer") String manufacturer,
                               @Field("model") String model,
                               @Field("carrier") String carrier,
                               @Field("push_user_id") String pushUserId,
                               @Field("push_registration_id") String pushRegistrationId,
                               @Field("token_firebase") String token_firebase,
                               @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * The only location update that identifies the patient by hash_paciente and a String id
     * instead of the session pair. Latitude and longitude are primitive doubles, so they are
     * always sent. Unless a converter factory supplies a string converter, Retrofit formats them
     * with String.valueOf. For example, -34.6 is sent as -34.6, but 0.0005 is sent as 5.0E-4.
     */
    @FormUrlEncoded
    @POST("/ws/com/update-ubicacion-paciente")
    Call<State> updatePatientLocation (
                @Field("hash_paciente") String hash,
                @Field("id_paciente") String patientId,
                @Field("id_pais") String idPais,
                @Field("pais") String sCountry,
                @Field("provincia") String sState,
                @Field("localidad") String sCity,
                @Field("domicilio") String sAddress,
                @Field("latitud") double dLatitude,
                @Field("longitud") double dLongitude
    );

    /**
     * Sends the same address and coordinate fields as updatePatientLocation, but tied to a virtual
     * consultation id and authenticated by the query pair. The same double formatting applies.
     */
    @FormUrlEncoded
    @POST("/ws/pte/update-ubicacion-consulta")
    Call<State> updateConsultationLocation (
            @Query("psToken") String token, @Query("psIdUsuario") int idUsuario,
            @Field("id_consulta_virtual") int consultationId,
            @Field("id_pais") String idPais,
            @Field("pais") String sCountry,
            @Field("provincia") String sState,
            @Field("localidad") String sCity,
            @Field("domicilio") String sAddress,
            @Field("latitud") double dLatitude,
            @Field("longitud") double dLongitude
    );

    /**
     * Lists the user's active consultations.
     */
    @GET("/ws/pte/get_consultas_activas")
    Call<ArrayList<Consultation>> activeConsultations (@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Requests access data for one consultation id given in the path, yet the declared reply is a
     * list of Atention.
     */
    @GET("/ws/pte/get_acceso_atencion/{cid}")
    Call<ArrayList<Atention>> getConsultationAccess (@Path("cid") int consultationId,
                                                     @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Fetches a Session object for the session user, with no other input.
     */
    @GET("/ws/pte/get_token_precall")
    Call<Session> precall (@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Names its query parameters psToken and psIdUser, but the wire names come from the
     * annotations and stay psToken and psIdUsuario.
     */
    @GET("/ws/pte/historial-consulta/{consultationId}")
    Call<ConsultationDetail> getConsultationDetail(
            @Path("consultationId") int consultationId, @Query("psToken") String psToken, @Query("psIdUsuario") int psIdUser);

    /**
     * tipoUser is a free String path segment, percent-encoded by Retrofit. For example, "a b"
     * becomes a%20b in the URL.
     */
    @GET("/ws/com/get-news/{tipoUser}")
    Call<ArrayList<News>> news (@Path("tipoUser") String tipoUser);

    /**
     * Sends two separate integer ratings, one for the professional and one for the platform, each
     * with its own free-text detail. fecha_egreso_paciente is passed as an already formatted
     * String, so its format is left entirely to the caller.
     */
    @FormUrlEncoded
    @POST("/ws/pte/calificar-atencion")
    Call<State> rateConsultation (@Field("id_atencion") int idAtencion,
                                     @Field("id_consultorio") int id_consultorio,
                                     @Field("fecha_egreso_paciente") String fecha_egreso_paciente,
                                     @Field("calificacion_profesional") int calificacion_profesional,
                                     @Field("calificacion_plataforma") int calificacion_plataforma,
                                     @Field("detalle_profesional") String detalle_profesional,
                                     @Field("detalle_plataforma") String detalle_plataforma,
                                     @Field("id_profesional") int idProfessional,
                                     @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * Brand resources fetched by GET with the brand id in the path. brandEnvironment returns the
     * same type through a form POST.
     */
    @GET("/ws/com/get-resources/{brand}")
    Call<BrandResources> getBrandResources (@Path("brand") int idBrand);

    /**
     * Version check keyed only by application and platform path segments, with no session.
     */
    @GET("/ws/com/check-version/{application}/{platform}")
    Call<VersionApp> checkVersion (
            @Path("application") String application,
            @Path("platform") String platform
    );

    /**
     * Both type and language go in the path, and the session pair in the query.
     */
    @GET("/ws/pte/especialidades-consultorios/{type}/{idIdioma}")
    Call<ArrayList<Specialty>> specialties(@Path("type") String type, @Path("idIdioma") String idIdioma,
                                           @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Same result type as specialties but a different endpoint, keyed only by language.
     */
    @GET("/ws/pte/especialidades-guardia/{idIdioma}")
    Call<ArrayList<Specialty>> spontaneousSpecialties(@Path("idIdioma") String idIdioma,
                                                      @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Argument-free overload of specialties that hits a public endpoint with no session.
     */
    @GET("/ws/com/especialidades")
    Call<ArrayList<Specialty>> specialties();

    /**
     * Lives under /ws/usr and takes no session pair, unlike the /ws/pte specialty lookups.
     */
    @GET("/ws/usr/especialidades-consultorios-triage/{type}/{language_tag}")
    Call<ArrayList<Specialty>> getSpecialtiesTriage(@Path("type") String type, @Path("language_tag") String languageTag);

    /**
     * Confirms the slot id_turno for a person with a payment method and type. miniapp is an int,
     * so it always appears in the body as digits; for example, 1 is sent as miniapp=1.
     */
    @FormUrlEncoded
    @POST("/ws/pte/confirmar-turno")
    Call<State> addAppointment(@Field("id_turno") int id_turno,
                               @Field("id_persona") int id_persona,
                               @Field("medio_pago") String medio_pago,
                               @Field("id_tipo_pago") int id_tipo_pago,
                               @Field("id_especialidad") int id_especialidad,
                               @Field("miniapp") int isMiniapp,
                               @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * Returns a raw Gson JsonElement instead of a model class, so the caller must walk the JSON
     * tree itself. Answers to cause questions arrive already serialized as a single String in
     * respuestas. valor_consulta is a String here, whereas addScheduledConsultation sends it as a
     * double.
     */
    @FormUrlEncoded
    @POST("/ws/pte/insertar-consulta")
    Call<JsonElement> addConsultation(@Field("id_persona") int id_persona,
                            @Field("id_consultorio") int id_consultorio,
                            @Field("tipo_pago") String TipoPago,
                            @Field("id_tipo_pago") int id_tipo_pago,
                            @Field("id_motivo_consulta") String id_motivo_consulta,
                            @Field("respuestas") String listRespuestasJson,
                            @Field("detalle_motivo_consulta") String detalle_motivo_consulta,
                            @Field("valor_consulta") String valor_consulta,
                            @Field("id_especialidad") int id_especialidad,
                            @Field("device") String device,
                            @Field("idioma_consulta") String idioma_consulta,
                            @Field("miniapp") int isMiniapp,
                            @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * valor_consulta is a double and goes through String.valueOf unless a converter says
     * otherwise. 1500.0 is sent as 1500.0, while 15000000.0 becomes 1.5E7.
     */
    @FormUrlEncoded
    @POST("/ws/pte/insertar-consulta-programada")
    Call<Appointment> addScheduledConsultation(@Field("id_persona") int id_persona,
                                      @Field("id_consultorio") int id_consultorio,
                                      @Field("tipo_pago") String TipoPago,
                                      @Field("id_tipo_pago") int id_tipo_pago,
                                      @Field("id_turno") int id_turno,
                                      @Field("valor_consulta") double valor_consulta,
                                      @Field("id_especialidad") int id_especialidad,
                                      @Field("device") String device,
                                      @Field("miniapp") int isMiniapp,
                                      @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * segundos_espera carries the waited time as whole seconds in an int.
     */
    @FormUrlEncoded
    @POST("/ws/pte/cancelar-consulta")
    Call<State> cancelConsultation(@Field("id_consulta") int id_consulta,
                                   @Field("id_persona") int id_persona,
                                   @Field("id_consultorio") int id_consultorio,
                                   @Field("segundos_espera") int segundos_espera,
                                   @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * Cancels a booking by slot id alone, plus the session pair.
     */
    @FormUrlEncoded
    @POST("/ws/pte/cancelar-turno")
    Call<State> cancelAppointment(@Field("id_turno") int id_turno,
                                  @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Moves a booking from id_turno_old to id_turno_new in a single request. It repeats the
     * person, payment and specialty fields that addAppointment sends, but has no miniapp flag.
     */
    @FormUrlEncoded
    @POST("/ws/pte/reprogramar-turno")
    Call<State> reprogramAppointment(@Field("id_turno_old") int id_turno_old,@Field("id_turno_new") int id_turno_new,
                               @Field("id_persona") int id_persona,
                               @Field("medio_pago") String medio_pago,
                               @Field("id_tipo_pago") int id_tipo_pago,
                               @Field("id_especialidad") int id_especialidad,
                               @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * Questions for one cause id in a given language. The results feed the respuestas String that
     * addConsultation posts.
     */
    @GET("/ws/pte/preguntas-consulta/{cause}/{idIdioma}")
    Call<ArrayList<CauseQuestion>> causeQuestions(@Path("cause") int cause, @Path("idIdioma") String idIdioma,
                                                  @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Returns the list of cancellation causes, with no other input.
     */
    @GET("/ws/pte/get-motivos-cancelacion")
    Call<ArrayList<CauseCancelConsultation>> cancelConsultationCauses(
                                                @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Reports entry into an attention, with the waited seconds and the device string.
     */
    @FormUrlEncoded
    @POST("/ws/pte/ingresar-atencion")
    Call<State> enterConsultation(@Field("id_consultorio") int id_consultorio, @Field("id_profesional") int id_profesional,
                                 @Field("id_atencion") int id_atencion, @Field("segundos_espera") int segundos_espera,
                                  @Field("device") String device, @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * Counterpart of enterConsultation. It sends segundos_atencion, the time spent in attention,
     * instead of the waiting time, and no device.
     */
    @FormUrlEncoded
    @POST("/ws/pte/finalizar-atencion")
    Call<State> endConsultation(@Field("id_consultorio") int id_consultorio, @Field("id_profesional") int id_profesional,
                                  @Field("id_atencion") int id_atencion, @Field("segundos_atencion") int segundos_atencion,
                                  @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * Marks an attention for a person as expired, sending only the two ids.
     */
    @FormUrlEncoded
    @POST("/ws/pte/caducar-atencion")
    Call<State> expireConsultation(@Field("id_persona") int id_persona, @Field("id_atencion") int id_atencion,
                                   @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * Sends the consultation id with waited seconds. It carries neither the person nor the office
     * id that cancelConsultation sends.
     */
    @FormUrlEncoded
    @POST("/ws/pte/devolver-consulta")
    Call<State> returnConsultation(@Field("id_consulta") int id_consulta, @Field("segundos_espera") int segundos_espera,
                                  @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * A lookup sent as a form POST rather than a GET. It returns a list of Cost for the given
     * office, payment, consultation type, specialty and language, not a single price.
     */
    @FormUrlEncoded
    @POST("/ws/pte/get-valor-consulta")
    Call<ArrayList<Cost>> consultationCost(@Field("id_consultorio") int id_consultorio, @Field("tipo_pago") String tipo_pago,
                                           @Field("tipo_consulta") String tipo_consulta, @Field("id_especialidad") int id_especialidad,
                                           @Field("id_tipo_pago") int id_tipo_pago, @Field("tag_idioma") String tag_idioma,
                                           @Query("psToken") String token, @Query("psIdUsuario") int idUsuario
    );

    /**
     * Reads the state of one consultation whose id is given in the path.
     */
    @GET("/ws/pte/get-estado-consulta/{idConsulta}")
    Call<ConsultationState> getConsultationState(@Path("idConsulta") int idConsulta, @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * History for a patient id given in the path. The id is independent of psIdUsuario, so it can
     * name someone other than the session user.
     */
    @GET("/ws/pte/historial-atenciones/{pid}")
    Call<PatientConsultations> getPreviousConsultations(@Path("pid") int idPatient,
                                                        @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Pairs an external payment reference string with the virtual consultation id and parses the
     * reply into Payment.
     */
    @FormUrlEncoded
    @POST("/ws/pte/check-pago")
    Call<Payment> checkPayment(@Field("referencia_mercadopago") String referencia_mercadopago,@Field("id_consulta_virtual") int id_consulta_virtual
            ,@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Sends no session query pair. The token here is an ordinary form field, sent alongside the
     * notification, attention, brand and custom ids and a free extra string.
     */
    @FormUrlEncoded
    @POST("/ws/usr/notificar-recepcion-push")
    Call<State> notifyPushReception(@Field("id_notificacion") int id_notificacion,@Field("platform") String platform,
                                    @Field("os") String os,@Field("device") String device
            ,@Field("id_atencion") int id_atencion,@Field("brand") int brand, @Field("custom") int custom,
                    @Field("token") String token, @Field("extra") String extra);

    /**
     * All three values go into the path. Because the String token may contain characters that need
     * escaping, Retrofit percent-encodes it.
     */
    @GET("/ws/usr/get-info-shared-vc/{channel}/{token}/{brand}")
    Call<SharedVc> sharedVcInfo(@Path("channel") int channel, @Path("token") String token,@Path("brand") int brand);

    /**
     * Registers a guest for a shared video consultation in one request. It carries names, birth
     * date, device and push data, address, specialty, cause, identification, email and language.
     * Null String fields are dropped from the body. The int fields brand, canal, especialidad,
     * motivo_consulta and id_tipo_identificacion are always sent, so a 0 is transmitted rather
     * than omitted.
     */
    @FormUrlEncoded
    @POST("/ws/usr/confirmar-consulta-shared")
    Call<SharedConsultation> confirmSharedVc (
            @Field("token") String tokenSharedVc,
            @Field("brand") int idbrand,
            @Field("device") String device,
            @Field("apellido")  String lastname,
            @Field("nombre")    String name,
            @Field("fecha_nacimiento") String birthdate,
            @Field("canal") int canal,
            @Field("push_user_id") String pushUserId,
            @Field("push_registration_id") String pushRegistrationId,
            @Field("token_firebase") String tokenFirebase,
            @Field("app_version") String appVersion,
            @Field("app_build") String appBuild,
            @Field("platform") String platform,
            @Field("platform_version") String platformVersion,
            @Field("manufacturer") String manufacturer,
            @Field("model") String model,
            @Field("carrier") String carrier,
            @Field("pais") String country,
            @Field("provincia") String state,
            @Field("localidad") String city,
            @Field("direccion") String address,
            @Field("direccion_numero") String addressNumber,
            @Field("direccion_piso") String addressFloor,
            @Field("direccion_comentarios") String addressComments,
            @Field("especialidad") int specialty,
            @Field("motivo_consulta") int cause,
            @Field("detalleMotivo") String detailCause,
            @Field("telefono") String phoneNumber,
            @Field("valor_identificacion") String identificationExtra,
            @Field("id_tipo_identificacion") int identificationId,
            @Field("email_paciente") String email,
            @Field("tag_idioma_consulta") String tag_idioma_consulta
    );

    /**
     * Returns BrandResources like getBrandResources, but as a form POST to a /ws/usr endpoint.
     */
    @FormUrlEncoded
    @POST("/ws/usr/brand-enviroment")
    Call<BrandResources> brandEnvironment(@Field("brand") int idBrand);

    /**
     * Public list of countries.
     */
    @GET("/ws/com/paises")
    Call<ArrayList<Country>> countries();

    /**
     * Identification types for one country, given as a String path segment.
     */
    @GET("/ws/com/tipos-identificacion/{country}")
    Call<ArrayList<IdentificationType>> identificationTypes(@Path("country") String country);

    /**
     * Public list of telephone country codes.
     */
    @GET("/ws/com/codigos_telefonicos")
    Call<ArrayList<CountryCodes>> getCountryCodes();

    /**
     * Fetches the disclaimer terms for the brand id in the path.
     */
    @GET("/ws/com/disclamer/{brand}")
    Call<Terms> disclaimer(@Path("brand") int brand);

    /**
     * Banners for the waiting room, tied to the session user.
     */
    @GET("/ws/pte/get_banners_sala_espera")
    Call<ArrayList<Ad>> waitingRoomBanners(@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Waiting-room information in the language whose tag fills the path.
     */
    @GET("/ws/pte/info-sala-espera/{tag_idioma}")
    Call<Information> getWaitingRoomInfo(@Path("tag_idioma") String tag_idioma,@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Despite being a yes/no check, it is sent as a form POST carrying the slot id.
     */
    @FormUrlEncoded
    @POST("/ws/pte/consulta-habilitada")
    Call<Available> isAppointmentAvailable(@Field("id_turno") int id_turno,@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Lists uploads for one attention id given in the path.
     */
    @GET("/ws/pte/uploads-atencion/{aid}")
    Call<ArrayList<Upload>> uploadsAtention(@Path("aid") int idAttention, @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Slot search for a health plan. The filters for weekday, date, hour range, provider and code
     * are Strings, so any left null are omitted from the body. edad, orden, limit, offset and
     * miniapp are ints and always sent; for example, limit 10 and offset 20 reach the server as
     * limit=10 and offset=20.
     */
    @FormUrlEncoded
    @POST("/ws/pte/turnos-disponibles-financiador")
    Call<ArrayList<Appointment>> healthAppointment(@Field("edad") int edad,
                                                   @Field("id_especialidad") int id_especialidad,
                                                   @Field("id_prestador") String id_prestador,
                                                   @Field("id_financiador_plan") int id_financiador_plan,
                                                   @Field("orden") int orden,
                                                   @Field("limit") int limit,
                                                   @Field("offset") int offset,
                                                   @Field("filtro_dia_semana") String dayWeek,
                                                   @Field("filtro_fecha") String date,
                                                   @Field("filtro_hora_ini") String startHour,
                                                   @Field("filtro_hora_fin") String endHour,
                                                   @Field("codigo_doc24") String code,
                                                   @Field("miniapp") int fromMiniapp,
                                                   @Field("tag_idioma") String tag_idioma,
                                                   @Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Retrofit places parameters by annotation, not by position, so listing the query pair before
     * the form field changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("/ws/pte/search_prestadores")
    Call<ArrayList<Doctor>> searchDocs(@Query("psToken") String token, @Query("psIdUsuario") int idUsuario, @Field("prestador") String value);

    /**
     * Returns a Token for the session user, with no other input.
     */
    @GET("/ws/pte/get-token-acceso")
    Call<Token> accessToken(@Query("psToken") String token, @Query("psIdUsuario") int idUsuario);

    /**
     * Posts a virtual consultation id and push user id to the auto-atender-consulta endpoint,
     * authenticated by the query pair. The reply is parsed into a Consultation.
     */
    @FormUrlEncoded
    @POST("/ws/pte/auto-atender-consulta")
    Call<Consultation> mockConsultationAccess (@Field("id_consulta_virtual")    int id_consulta_virtual,
                                               @Field("push_user_id")           String push_user_id,
                                               @Query("psToken")                String psToken,
                                               @Query("psIdUsuario")            int psIdUsuario);


}
