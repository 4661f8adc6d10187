/*
 * Connects the app's screens to the Doc24 HTTP API. Most endpoints go through the Retrofit
 * ApiService built in the constructor, and multipart forms go through post() on the same
 * OkHttpClient, so every request passes the connectivity check and the logging interceptor.
 * Results reach the screens through three routes: enqueue() and its object()/list() wrappers pass
 * a parsed body or an error, state() hands State answers to StateService, and post() parses the
 * body itself. Most endpoints send the session pair ps_token and id_usuario taken from the User.
 * The constructor must finish before any request, since it sets client, baseUrl and service.
 */
package ar.com.dorravan.doc24commons.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.exceptions.LoginException;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.exceptions.NoConnectivityException;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.interfaces.SimpleCallback;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.Atention;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Country;
import ar.com.dorravan.doc24commons.model.PushUser;
import ar.com.dorravan.doc24commons.model.SearchFilter;
import ar.com.dorravan.doc24commons.model.SharedVc;
import ar.com.dorravan.doc24commons.model.State;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.services.ApiService;
import ar.com.dorravan.doc24commons.services.Doc24Constants;
import ar.com.dorravan.doc24commons.services.Interceptor;
import ar.com.dorravan.doc24commons.services.StateService;
import ar.com.dorravan.doc24commons.utils.Utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the ApiService requests, and the multipart uploads ApiService does not declare, and hands
 * each result to the app's callback on the main thread. An HTTP 401 (session token no longer valid)
 * always arrives as MethodAuthException, and a request made with no connection as
 * NoConnectivityException.
 */
public class ApiController {

    /**
     * The miniapp flag sent with new consultations, appointments and slot searches; this build is
     * the mini app.
     */
    private static final int MINIAPP = 1;

    /**
     * Read only by the connectivity interceptor, which runs on OkHttp's threads whenever a request
     * starts.
     */
    private final Context context;
    /**
     * User keeps a picked picture as a Bitmap, which is never part of the JSON; skipping Bitmap
     * keeps Gson from reflecting into android.graphics, which a JVM with modules (Robolectric)
     * refuses.
     */
    private final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // No field is skipped by name, so the only filtering is by class in shouldSkipClass.
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return clazz == Bitmap.class;
        }
    }).create();
    /**
     * Every callback this class fires runs through this main-thread handler: Retrofit's because it
     * is the callback executor, and post()'s because each branch calls handler.post.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by Retrofit and post(), so the hand-built multipart requests get the same timeouts
     * and interceptors as the ApiService calls.
     */
    private final OkHttpClient client;
    /**
     * The endpoint as Retrofit parsed it; post() resolves Doc24Constants paths against it instead
     * of against the raw string.
     */
    private final HttpUrl baseUrl;
    private final ApiService service;

    /**
     * Paths are absolute, so they resolve against the endpoint's host root.
     */
    public ApiController(Context context, String endpoint) {
        this.context = context;
        // Application interceptors run in the order they are added, so the connectivity check runs
        // before the logging interceptor sees the request.
        client = new OkHttpClient.Builder()
                .readTimeout(Doc24Constants.Api.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(Doc24Constants.Api.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // When Utils.isConnected reports no connection, the call fails here, before
                    // any logging or network traffic.
                    if (!Utils.isConnected(this.context)) throw new NoConnectivityException();
                    return chain.proceed(chain.request());
                })
                .addInterceptor(new Interceptor(message -> Log.d("ApiController", message)))
                .build();
        // The executor is set explicitly: Retrofit picks its main-thread one only on Dalvik.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(client)
                .callbackExecutor(handler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        baseUrl = retrofit.baseUrl();
        service = retrofit.create(ApiService.class);
    }

    /**
     * Result of one request: the parsed body, or the failure with a null body.
     */
    private interface Result<T> {
        void done(Exception e, T body);
    }

    /**
     * Retrofit runs both callbacks through handler::post, so result.done always runs on the main
     * thread and the screens can touch views directly.
     */
    private <T> void enqueue(Call<T> call, final Result<T> result) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Checked before isSuccessful: a 401 is also unsuccessful, so without this order
                // it would arrive as a plain HttpException and the screens could not tell an
                // expired session from other errors.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    result.done(new MethodAuthException(), null);
                } else if (!response.isSuccessful() || response.body() == null) {
                    result.done(new HttpException(response), null);
                } else {
                    result.done(null, response.body());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Result accepts only Exception, so an Error or other Throwable is wrapped.
                // Exceptions pass through unchanged, which keeps their type for instanceof checks.
                result.done(t instanceof Exception ? (Exception) t : new Exception(t), null);
            }
        });
    }

    /**
     * Uses ObjectCallback.done directly as the Result, so the callback gets either the error with
     * a null body or a null error with the parsed object.
     */
    private <T> void object(Call<T> call, ObjectCallback callback) {
        enqueue(call, callback::done);
    }

    /**
     * Same as object() for endpoints that answer with a JSON array.
     */
    private <T> void list(Call<ArrayList<T>> call, ListCallback callback) {
        enqueue(call, callback::done);
    }

    /**
     * For a Callback: a 401 is answered here, every other response goes to StateService.
     */
    private void state(Call<State> call, final Callback callback) {
        // A new StateService per request, wrapping this request's callback. It receives every
        // answer except a 401, plus every transport failure.
        final StateService stateService = new StateService(callback);
        call.enqueue(new retrofit2.Callback<State>() {
            @Override
            public void onResponse(Call<State> call, Response<State> response) {
                // Handled here so that a 401 becomes MethodAuthException whatever StateService
                // would do with that response.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    callback.done(new MethodAuthException());
                    // Returning keeps StateService from seeing the same response, so the callback
                    // is called only once.
                    return;
                }
                stateService.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<State> call, Throwable t) {
                // Transport failures, such as a timeout or the connectivity check, are left
                // entirely to StateService.
                stateService.onFailure(call, t);
            }
        });
    }

    /**
     * Posts a multipart form to a Doc24Constants path, with the session pair in the query when a
     * user is given, and hands the body parsed as type to result on the main thread.
     */
    private <T> okhttp3.Call post(String path, User user, MultipartBody body, final Class<T> type, final Result<T> result) {
        // newBuilder copies the resolved URL, so the session query parameters are added to this
        // request only and baseUrl is not changed.
        HttpUrl.Builder url = baseUrl.resolve(path).newBuilder();
        // signup passes null because there is no session yet, so its request carries no psToken or
        // psIdUsuario.
        if (user != null) {
            url.addQueryParameter("psToken", user.ps_token)
                    .addQueryParameter("psIdUsuario", String.valueOf(user.id_usuario));
        }
        // Built directly on the shared client, so Retrofit's callback executor is not involved.
        // That is why both callbacks below move to the main thread themselves.
        okhttp3.Call call = client.newCall(new Request.Builder().url(url.build()).post(body).build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // OkHttp calls this on its own thread. A call cancelled through the returned Call
                // also arrives here as an IOException.
                handler.post(() -> result.done(e, null));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                Exception error = null;
                T parsed = null;
                // try-with-resources closes the body on every branch, including 401 and error
                // codes where it is never read, so the connection is released.
                try (ResponseBody responseBody = response.body()) {
                    // Same order as enqueue: the 401 check comes before the general failure check.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        error = new MethodAuthException();
                    } else if (!response.isSuccessful()) {
                        // The message is built from the status line, for example "HTTP 404 Not
                        // Found". Unlike enqueue, no HttpException carries the response.
                        error = new Exception("HTTP " + response.code() + " " + response.message());
                    } else {
                        // Reads the body as a stream with the Bitmap-excluding gson. Malformed
                        // JSON or a read error is thrown here and caught below.
                        parsed = gson.getAdapter(type).fromJson(responseBody.charStream());
                    }
                } catch (Exception e) {
                    // Any failure while reading or parsing becomes the callback's error, and
                    // parsed stays null.
                    error = e;
                }
                // Copied into finals because the lambda posted to the handler can only capture
                // effectively final locals.
                final Exception e = error;
                final T body = parsed;
                handler.post(() -> result.done(e, body));
            }
        });
        // Returned so that attachVideoCallImage's caller can cancel an upload in progress.
        return call;
    }

    /**
     * Null values are left out, as Retrofit does with form fields.
     */
    private static void field(MultipartBody.Builder body, String name, Object value) {
        // Non-null values are sent as String.valueOf text, so a number such as id_pais 32 is sent
        // as the part "32".
        if (value != null) {
            body.addFormDataPart(name, String.valueOf(value));
        }
    }

    private static RequestBody jpeg(Bitmap picture) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole picture is compressed at JPEG quality 90 into memory before the request is
        // built, so a large bitmap costs its full encoded size in memory.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray());
    }

    /**
     * The person fields shared by sign-up and add person, plus the optional photo.
     */
    private static MultipartBody.Builder person(User user, Bitmap picture) {
        // FORM sets the multipart/form-data content type that the server's form endpoints expect.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        field(body, "nombre", user.nombre);
        field(body, "apellido", user.apellido);
        field(body, "sexo", user.sexo);
        field(body, "fecha_nacimiento", user.fecha_nacimiento);
        field(body, "id_tipo_identificacion", user.id_tipo_identificacion);
        field(body, "valor_identificacion", user.valor_identificacion);
        field(body, "id_pais", user.id_pais);
        field(body, "id_idioma", user.id_idioma);
        field(body, "idioma_tag", user.idioma_tag);
        if (picture != null) {
            // The photo is sent only when one was picked. The part is named foto and carries the
            // file name foto.jpg.
            body.addFormDataPart("foto", "foto.jpg", jpeg(picture));
        }
        return body;
    }

    /**
     * Same text the screens send to ingresar-atencion, for example "Google Pixel 4 ANDROID 12".
     */
    private static String device() {
        return Build.MANUFACTURER + " " + Build.MODEL + " ANDROID " + Build.VERSION.RELEASE;
    }

    public void getCountries(ListCallback callback) {
        list(service.countries(), callback);
    }

    /**
     * A body whose estado is not 1 is reported as LoginException carrying the server's mensaje.
     */
    public void login(String user, String pass, String app_version, String platform, String platform_version,
                      String manufacturer, String model, String carrier, PushUser pushUser, int brand,
                      final ObjectCallback callback) {
        // A missing PushUser becomes a fresh PushUser, so its three fields can be read without a
        // null check. Whatever a new PushUser holds is then sent.
        PushUser push = pushUser != null ? pushUser : new PushUser();
        enqueue(service.login(user, pass, app_version, platform, platform_version, manufacturer, model, carrier,
                push.userId, push.registrationId, push.firebaseToken, brand), (e, logged) -> {
            // e being null guarantees logged is non-null, because enqueue turns an empty body into
            // an error. An answer with estado 0, for example, becomes a LoginException.
            if (e == null && logged.state != 1) {
                // User hides State.message with its own field, so the cast reads "mensaje".
                callback.done(new LoginException(((State) logged).message), null);
            } else {
                // Covers both transport or HTTP errors, where logged is null, and a successful
                // login with estado 1.
                callback.done(e, logged);
            }
        });
    }

    public void getPrecallToken(User user, ObjectCallback callback) {
        object(service.precall(user.ps_token, user.id_usuario), callback);
    }

    public void getTerms(ObjectCallback callback) {
        // The terms depend on the app's compiled brand, not on a brand passed by the caller.
        object(service.disclaimer(CommonApp.BRAND), callback);
    }

    public void signup(User user, Bitmap picture, String moreInfo, String app_version, String platform,
                       String platformVersion, String manufacturer, String model, String carrier, PushUser pushUser,
                       ObjectCallback callback) {
        // Same PushUser default as in login.
        PushUser push = pushUser != null ? pushUser : new PushUser();
        // Starts from the shared person fields and then adds the account, device and push fields.
        // Any null value is left out of the form.
        MultipartBody.Builder body = person(user, picture);
        field(body, "email", user.email);
        field(body, "pass", user.getPass());
        field(body, "telefono", user.phone);
        field(body, "informacion_adicional", moreInfo);
        field(body, "app_version", app_version);
        field(body, "platform", platform);
        field(body, "platform_version", platformVersion);
        field(body, "manufacturer", manufacturer);
        field(body, "model", model);
        field(body, "carrier", carrier);
        field(body, "push_user_id", push.userId);
        field(body, "push_registration_id", push.registrationId);
        field(body, "token_firebase", push.firebaseToken);
        // Unlike login, which takes brand as an argument, sign-up always sends the app's own
        // CommonApp.BRAND.
        field(body, "brand", CommonApp.BRAND);
        // Posted without the session pair because the user is not logged in yet. The answer is
        // parsed as a User and reaches callback on the main thread, with a 401 as
        // MethodAuthException.
        post(Doc24Constants.Api.REGISTER_USER, null, body.build(), User.class, callback::done);
    }

    public void getIdentificationTypes(Country country, ListCallback callback) {
        list(service.identificationTypes(country.id_pais), callback);
    }

    public void getCountryCodes(ListCallback callback) {
        list(service.getCountryCodes(), callback);
    }

    public void getLanguages(ListCallback callback) {
        list(service.languages(), callback);
    }

    public void getWaitingRoomAds(User user, ListCallback callback) {
        list(service.waitingRoomBanners(user.ps_token, user.id_usuario), callback);
    }

    /**
     * waitingTime holds the seconds waited, set by the screen before cancelling.
     */
    public void cancelConsultation(User user, Consultation consultation, Callback callback) {
        state(service.cancelConsultation(consultation.id, consultation.pacientId, consultation.clinicId,
                consultation.waitingTime, user.ps_token, user.id_usuario), callback);
    }

    public void getActiveConsultations(User user, ListCallback callback) {
        list(service.activeConsultations(user.ps_token, user.id_usuario), callback);
    }

    public void getConsultationAccess(User user, Consultation consultation, ListCallback callback) {
        list(service.getConsultationAccess(consultation.id, user.ps_token, user.id_usuario), callback);
    }

    /**
     * The answer is a Consultation, not a State, so any successful answer is done(null).
     */
    public void mockConsultationAccess(User user, Consultation consultation, final Callback callback) {
        // Only success or failure matters here: the parsed body is dropped, while a 401, an empty
        // body or a transport error reaches the callback as its exception.
        enqueue(service.mockConsultationAccess(consultation.id, user.pushUserId, user.ps_token, user.id_usuario),
                (e, body) -> callback.done(e));
    }

    /**
     * Only the platform rating and comment are collected by the app; the professional rating is
     * sent as 0.
     */
    public void rateConsultation(User user, Consultation consultation, Atention attention, Callback callback) {
        // The (int) cast drops any fraction of platformRate, so a value of 4.5 would be sent as 4.
        state(service.rateConsultation(attention.id, attention.roomId, attention.finishDate, 0,
                (int) attention.platformRate, null, attention.platformDetail, attention.professionalId,
                user.ps_token, user.id_usuario), callback);
    }

    public void expireConsultation(User user, Consultation consultation, Callback callback) {
        // Expiry is keyed by the attention id (atentionId), not by the consultation id that
        // cancelConsultation sends.
        state(service.expireConsultation(consultation.pacientId, consultation.atentionId,
                user.ps_token, user.id_usuario), callback);
    }

    /**
     * device is the device text the screens build; the State body goes to the callback, where estado 0
     * means the call expired.
     */
    public void enterConsultation(User user, Consultation consultation, Atention attention, String device,
                                  ObjectCallback callback) {
        // The State comes back through object(), not state(), so StateService does not interpret
        // it and the screen reads estado itself.
        object(service.enterConsultation(attention.roomId, attention.professionalId, attention.id,
                consultation.waitingTime, device, user.ps_token, user.id_usuario), callback);
    }

    /**
     * callTime holds the call length in seconds, set by the screen before ending.
     */
    public void endConsultation(User user, Consultation consultation, Atention attention, Callback callback) {
        state(service.endConsultation(attention.roomId, attention.professionalId, attention.id,
                consultation.callTime, user.ps_token, user.id_usuario), callback);
    }

    /**
     * Uploads one of a camera picture, an image file at screenshotPath, or any file sent with
     * the MIME type in type. The Call is returned so the upload can be cancelled; cancelling reports
     * an IOException to the callback.
     */
    public okhttp3.Call attachVideoCallImage(User user, Consultation consultation, String desc, Bitmap picture,
                                             String screenshotPath, File file, String type,
                                             final Callback callback) {
        // Exactly one part named file is added, chosen in priority order: the bitmap, then the
        // screenshot path, then file with type.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        field(body, "id_atencion", consultation.atentionId);
        field(body, "id_consulta_virtual", consultation.id);
        field(body, "detalle", desc);
        if (picture != null) {
            body.addFormDataPart("file", "image.jpg", jpeg(picture));
        } else if (screenshotPath != null) {
            File image = new File(screenshotPath);
            // The MIME type is guessed from the file name's extension, so "shot.png" gives
            // "image/png". An unrecognised extension gives null, and the part is then labelled
            // image/jpeg.
            String mime = URLConnection.guessContentTypeFromName(image.getName());
            body.addFormDataPart("file", image.getName(),
                    RequestBody.create(MediaType.parse(mime != null ? mime : "image/jpeg"), image));
        } else {
            // Reached only when picture and screenshotPath are both null, so file and type must be
            // supplied in that case.
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse(type), file));
        }
        // Created before posting so that a parsed State goes through the same StateService
        // handling as the Retrofit state() calls.
        final StateService stateService = new StateService(callback);
        return post(Doc24Constants.Api.ADJUNTAR_CONTENIDO, user, body.build(), State.class, (e, state) -> {
            if (e != null) {
                // Errors, including a 401, a cancelled upload and a parse failure, go straight to
                // the callback without passing through StateService.
                callback.done(e);
            } else {
                // The parsed State is wrapped as a successful Retrofit Response for StateService,
                // with a null Call because no Retrofit call exists. This already runs on the main
                // thread, since post() delivers through the handler.
                stateService.onResponse(null, Response.success(state));
            }
        });
    }

    public void logout(User user, Callback callback) {
        state(service.logout(user.ps_token, user.id_usuario, CommonApp.BRAND), callback);
    }

    public void getUploads(User user, Consultation consultation, ListCallback callback) {
        // Uploads are listed by the consultation's atentionId, the same id attachVideoCallImage
        // sends as id_atencion.
        list(service.uploadsAtention(consultation.atentionId, user.ps_token, user.id_usuario), callback);
    }

    public void getAccessToken(User user, ObjectCallback callback) {
        object(service.accessToken(user.ps_token, user.id_usuario), callback);
    }

    public void getConsultationState(User user, int consultationId, ObjectCallback callback) {
        object(service.getConsultationState(consultationId, user.ps_token, user.id_usuario), callback);
    }

    /**
     * The screen passes ("android", "doc24mini"): the platform first, then the application, which
     * comes first in the path.
     */
    public void checkVersion(String platform, String application, ObjectCallback callback) {
        // The two arguments are swapped: checkVersion("android", "doc24mini") calls
        // service.checkVersion("doc24mini", "android").
        object(service.checkVersion(application, platform), callback);
    }

    /**
     * channel is the invitation channel.
     */
    public void getInfoSharedVc(int channel, String token, int brandId, ObjectCallback callback) {
        object(service.sharedVcInfo(channel, token, brandId), callback);
    }

    public void confirmSharedVc(SharedVc sharedVc, PushUser pushUser, String app_version, String app_build,
                                String platform, String platform_version, String manufacturer, String model,
                                String carrier, ObjectCallback callback) {
        PushUser push = pushUser != null ? pushUser : new PushUser();
        // vcData must be non-null; every patient and address field below is read from it.
        SharedVc.VcInfo info = sharedVc.vcData;
        // device() is sent as well as the separate manufacturer and model arguments, so the server
        // receives both forms of the device description.
        object(service.confirmSharedVc(sharedVc.vcToken, sharedVc.brand, device(), info.lastName, info.firstName,
                info.birthdate, sharedVc.channel, push.userId, push.registrationId, push.firebaseToken,
                app_version, app_build, platform, platform_version, manufacturer, model, carrier,
                info.idCountry, info.province, info.locality, info.address, info.address_number,
                info.address_floor, info.address_comments, info.specialtyId, info.causeId, info.causeDetail,
                info.patientPhone, info.identificationValue, info.idIdentificationType, info.patientEmail,
                info.consultationLanguageTag), callback);
    }

    /**
     * The cause questions go as one JSON string in respuestas; the answer is a raw JsonElement that
     * the screen parses into a Consultation.
     */
    public void addConsultation(User user, Consultation consultation, String consultationLanguage,
                                ObjectCallback callback) {
        // causeId and consultationCost are sent as text, and the answers to the cause questions
        // are serialized with the same Bitmap-excluding gson.
        object(service.addConsultation(consultation.pacientId, consultation.clinicId, consultation.paymentType,
                consultation.paymentTypeId, String.valueOf(consultation.causeId),
                gson.toJson(consultation.getQuestions()), consultation.causeComment,
                String.valueOf(consultation.consultationCost), consultation.specialtyId, device(),
                consultationLanguage, MINIAPP, user.ps_token, user.id_usuario), callback);
    }

    public void getCauses(Consultation consultation, User user, String consultationLanguage, ListCallback callback) {
        list(service.causes(consultation.specialtyId, consultationLanguage, user.ps_token, user.id_usuario), callback);
    }

    /**
     * The consultation's causeId is the cause chosen.
     */
    public void getCauseQuestions(User user, Consultation consultation, String consultationLanguage, ListCallback callback) {
        list(service.causeQuestions(consultation.causeId, consultationLanguage, user.ps_token, user.id_usuario), callback);
    }

    public void getAvailableLanguage(User user, int pacientId, String questionsLanguage, ObjectCallback callback) {
        object(service.patientAvailableLanguage(pacientId, questionsLanguage, user.ps_token, user.id_usuario), callback);
    }

    /**
     * The screens pass the consultation type (E or P) as consultationType; it is sent as
     * tipo_consulta.
     */
    public void authorizePractice(User user, int pacientId, String consultationType, ObjectCallback callback) {
        object(service.authorizePractice(pacientId, consultationType, user.ps_token, user.id_usuario), callback);
    }

    public void getPeopleAssociated(User user, ListCallback callback) {
        list(service.associated(user.ps_token, user.id_usuario), callback);
    }

    public void getSpontaneousSpecialties(User user, String consultationLanguage, ListCallback callback) {
        list(service.spontaneousSpecialties(consultationLanguage, user.ps_token, user.id_usuario), callback);
    }

    /**
     * The screen passes the consultation type ("P") as consultationType and the language tag as
     * languageTag, which is the order the path takes. The appointment wizard has no language tag
     * yet, so the device's language fills the path then.
     */
    public void getSpecialties(User user, String consultationType, String languageTag, ListCallback callback) {
        // A null languageTag falls back to Utils.getMobileLanguage(), so the path segment is
        // filled in either case.
        String language = languageTag != null ? languageTag : Utils.getMobileLanguage();
        list(service.specialties(consultationType, language, user.ps_token, user.id_usuario), callback);
    }

    public void getCancelConsultationCauses(User user, ListCallback callback) {
        list(service.cancelConsultationCauses(user.ps_token, user.id_usuario), callback);
    }

    public void returnConsultation(User user, Consultation consultation, Callback callback) {
        state(service.returnConsultation(consultation.id, consultation.waitingTime, user.ps_token, user.id_usuario),
                callback);
    }

    public void getBrandResources(int brandId, ObjectCallback callback) {
        object(service.getBrandResources(brandId), callback);
    }

    public void updateConsultationLocation(User user, int consultationId, String countryId, String country,
                                           String province, String city, String address, double lat, double lng,
                                           Callback callback) {
        // The session pair comes first in this service call, and countryId is passed before
        // country.
        state(service.updateConsultationLocation(user.ps_token, user.id_usuario, consultationId, countryId, country,
                province, city, address, lat, lng), callback);
    }

    /**
     * email goes as hash_paciente, the only patient key this endpoint takes besides the id.
     */
    public void updatePatientLocation(String email, String patientId, String country, String countryId,
                                      String province, String city, String address, double lat, double lng,
                                      Callback callback) {
        // The arguments arrive as country, countryId but reach the service as countryId, country,
        // the same order updateConsultationLocation uses. No session pair is sent.
        state(service.updatePatientLocation(email, patientId, countryId, country, province, city, address, lat, lng),
                callback);
    }

    public void getConsultationCost(User user, Consultation consultation, String consultationLanguage,
                                    ListCallback callback) {
        list(service.consultationCost(consultation.clinicId, consultation.paymentType, consultation.type,
                consultation.specialtyId, consultation.paymentTypeId, consultationLanguage,
                user.ps_token, user.id_usuario), callback);
    }

    public void checkPayment(User user, Consultation consultation, ObjectCallback callback) {
        // Payment is looked up by the consultation's electronicReference together with its id.
        object(service.checkPayment(consultation.electronicReference, consultation.id, user.ps_token, user.id_usuario),
                callback);
    }

    /**
     * The first argument fills the {type} segment of the path.
     */
    public void getSpecialtiesTriage(String consultationType, String consultationLanguage, ListCallback callback) {
        list(service.getSpecialtiesTriage(consultationType, consultationLanguage), callback);
    }

    public void getCauses(int specialty, String consultationLanguage, ListCallback callback) {
        // This overload sends no session pair, unlike the getCauses that takes a User.
        list(service.causes(specialty, consultationLanguage), callback);
    }

    public void externalLogin(int brandId, String auth0Token, ObjectCallback callback) {
        object(service.externalLogin(brandId, auth0Token), callback);
    }

    public void getBrandStyles(int brandId, ObjectCallback callback) {
        // The styles come from the brandEnvironment endpoint.
        object(service.brandEnvironment(brandId), callback);
    }

    public void updatePushData(User user, String app_version, String app_build, String platform,
                               String platform_version, String manufacturer, String model, String carrier,
                               PushUser pushUser, ObjectCallback callback) {
        // Same PushUser default as in login, so the three push fields can always be read.
        PushUser push = pushUser != null ? pushUser : new PushUser();
        object(service.updatePushData(app_version, app_build, platform, platform_version, manufacturer, model,
                carrier, push.userId, push.registrationId, push.firebaseToken, user.ps_token, user.id_usuario),
                callback);
    }

    /**
     * The endpoint has no field for notificationTypeId; actionScope goes as custom.
     */
    public void notifyPushReception(int notificationTypeId, int attentionId, int notificationId, int actionScope,
                                    String extras, ObjectCallback callback) {
        // The platform is always the literal "android", with the OS release and device() as the
        // version and device. The brand is the app's own CommonApp.BRAND.
        object(service.notifyPushReception(notificationId, "android", Build.VERSION.RELEASE, device(), attentionId,
                CommonApp.BRAND, actionScope, null, extras), callback);
    }

    /**
     * The answer is {"estado":1,"id_persona":N}; N goes to done(int), anything else to
     * done(Exception) with the server's mensaje.
     */
    public void addPerson(User currentUser, User user, Bitmap picture, final SimpleCallback callback) {
        // Authenticated with currentUser's session pair, while the form fields describe the new
        // person in user. The answer is parsed as a User so that its estado and id_persona can be
        // read.
        post(Doc24Constants.Api.PERSONAS_ASOCIADAS_AGREGAR, currentUser, person(user, picture).build(), User.class,
                (e, person) -> {
                    // Covers transport errors, a 401 as MethodAuthException, non-2xx codes and
                    // parse failures.
                    if (e != null) {
                        callback.done(e);
                    } else if (person.state == 1) {
                        callback.done(person.id_persona);
                    } else {
                        // User hides State.message with its own field, so the cast reads "mensaje".
                        callback.done(new Exception(((State) person).message));
                    }
                });
    }

    public void addAppointment(User user, Appointment appointment, Callback callback) {
        // MINIAPP marks the booking as coming from the mini app, as it does for new consultations
        // and slot searches.
        state(service.addAppointment(appointment.apppointmentId, appointment.pacientId, appointment.paymentType,
                appointment.paymentTypeId, appointment.specialtyId, MINIAPP, user.ps_token, user.id_usuario), callback);
    }

    /**
     * page is one-based; pages are Doc24Constants.Pager.LIMIT slots.
     * A pId or preferedDay of -1 means any.
     */
    public void searchDoctors(int page, User user, Appointment appointment, SearchFilter searchFilter,
                              ListCallback callback) {
        // Formatted with Locale.US so the digits stay ASCII whatever the device's locale. A null
        // fromDate sends no date.
        String date = searchFilter.fromDate == null ? null
                : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(searchFilter.fromDate.getTime());
        // preferedDay is always sent as text, so -1 goes as "-1", while a pId of -1 is replaced by
        // null. The offset comes from Doc24Constants.Pager.OFFSET applied to page.
        list(service.healthAppointment(appointment.pacientAge, appointment.specialtyId,
                searchFilter.pId == -1 ? null : String.valueOf(searchFilter.pId), appointment.paymentTypeId, 0,
                Doc24Constants.Pager.LIMIT, Doc24Constants.Pager.OFFSET(page),
                String.valueOf(searchFilter.preferedDay), date, searchFilter.fromTime, searchFilter.toTime,
                searchFilter.docCode, MINIAPP, appointment.consultationLanguageTag, user.ps_token, user.id_usuario),
                callback);
    }

    public void searchDocs(User user, String query, ListCallback callback) {
        list(service.searchDocs(user.ps_token, user.id_usuario, query), callback);
    }

    /**
     * The patient and payment are the booked appointment's; nextApp only gives the new slot.
     */
    public void reprogramAppointment(Appointment previousApp, Appointment nextApp, User user, Callback callback) {
        // Only the slot id is taken from nextApp; the patient, payment and specialty are all taken
        // from previousApp.
        state(service.reprogramAppointment(previousApp.apppointmentId, nextApp.apppointmentId, previousApp.pacientId,
                previousApp.paymentType, previousApp.paymentTypeId, previousApp.specialtyId,
                user.ps_token, user.id_usuario), callback);
    }

    /**
     * The agenda's appointment carries its patient in idPacient.
     */
    public void addAppointmentConsultation(User user, Appointment appointment, ObjectCallback callback) {
        // This call reads idPacient, not the pacientId field that addAppointment uses.
        object(service.addScheduledConsultation(appointment.idPacient, appointment.clinicId, appointment.paymentType,
                appointment.paymentTypeId, appointment.apppointmentId, appointment.consultationCost,
                appointment.specialtyId, device(), MINIAPP, user.ps_token, user.id_usuario), callback);
    }

    public void isAppointmentAvailable(User user, Appointment appointment, ObjectCallback callback) {
        object(service.isAppointmentAvailable(appointment.apppointmentId, user.ps_token, user.id_usuario), callback);
    }

    public void cancelAppointment(User user, Appointment appointment, Callback callback) {
        state(service.cancelAppointment(appointment.apppointmentId, user.ps_token, user.id_usuario), callback);
    }

    public void getAgenda(User user, ListCallback callback) {
        list(service.getAgenda(user.ps_token, user.id_usuario), callback);
    }

    public void getPreviousConsultations(User user, User pacient, ObjectCallback callback) {
        // pacient.id_persona selects whose history is returned, while user supplies only the
        // session pair.
        object(service.getPreviousConsultations(pacient.id_persona, user.ps_token, user.id_usuario), callback);
    }

    public void getConsultationDetail(User user, int consultationId, ObjectCallback callback) {
        object(service.getConsultationDetail(consultationId, user.ps_token, user.id_usuario), callback);
    }

    public void getWaitingRoomInfo(User user, String languageCode, ObjectCallback callback) {
        object(service.getWaitingRoomInfo(languageCode, user.ps_token, user.id_usuario), callback);
    }
}
