/*
 * Replacement back end for the patient app, for local runs and tests only. It serves the routes the
 * app's jobs call under /ws/usr, /ws/pte and /ws/com (form-encoded and multipart requests, JSON,
 * PDF and file answers), keeps all state in memory seeded from stubs/server/seed.json, and adds
 * /operator/* routes through which a run or a test acts as the clinic.
 *
 * Start: java -cp <test classpath> stubserver.ReplacementServer PORT [SEED_PATH]
 * It listens on 127.0.0.1:PORT; the app reaches it when its saved endpoint is http://127.0.0.1:PORT.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubserver.Store.empty;
import static stubserver.Store.first;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.put;
import static stubserver.Store.state;
import static stubserver.Store.str;

public final class ReplacementServer {

    static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final int MAX_UPLOAD_BYTES = 10 * 1024 * 1024;

    /** Who may call a route: anyone, only a valid session, or anyone unless a session pair is sent. */
    private static final int OPEN = 0, SESSION = 1, OPTIONAL = 2;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final int access;
        final Handler handler;

        Route(String method, String pattern, int access, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.access = access;
            this.handler = handler;
        }
    }

    static final class Part {
        final String fileName, mime;
        final byte[] data;

        Part(String fileName, String mime, byte[] data) {
            this.fileName = fileName;
            this.mime = mime;
            this.data = data;
        }
    }

    /** Query, form and multipart fields of one request, merged, plus the path's wildcard values. */
    static final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        final List<String> vars = new ArrayList<>();
        String base;
        Store.User user;

        void add(String key, String value) {
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }

        String p(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String key) {
            List<String> v = params.get(key);
            return v == null ? new ArrayList<>() : v;
        }

        int i(String key) {
            return Store.toInt(p(key));
        }

        String var(int n) {
            return vars.get(n);
        }

        int ivar(int n) {
            return Store.toInt(vars.get(n));
        }

        JsonObject fields() {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, List<String>> e : params.entrySet()) o.addProperty(e.getKey(), e.getValue().get(0));
            return o;
        }
    }

    static final class Resp {
        final int code;
        final String type;
        final byte[] body;

        Resp(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private ReplacementServer(int port, String seedPath) throws IOException {
        store = new Store(seedPath);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        routes();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ReplacementServer start(int port, String seedPath) throws IOException {
        ReplacementServer server = new ReplacementServer(port, seedPath);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: stubserver.ReplacementServer PORT [SEED_PATH]");
            System.exit(2);
        }
        ReplacementServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("Replacement server listening on http://127.0.0.1:" + server.port());
    }

    // ---- routes

    private void on(String method, String pattern, int access, Handler handler) {
        routes.add(new Route(method, pattern, access, handler));
    }

    private void routes() {
        on("POST", "/ws/usr/external-login", OPEN, this::externalLogin);
        on("POST", "/ws/usr/logout", SESSION, r -> {
            r.user.token = null;
            return state(1, null);
        });
        on("GET", "/ws/usr/get-info-shared-vc/*/*/*", OPEN, this::sharedVcInfo);
        on("POST", "/ws/usr/confirmar-consulta-shared", OPEN, this::confirmSharedVc);
        on("POST", "/ws/usr/brand-enviroment", OPEN, r -> brandStyle(r.i("brand")));
        on("GET", "/ws/usr/especialidades-consultorios-triage/*/*", OPEN, r -> specialties(r.var(0), r.var(1)));

        on("GET", "/ws/com/get-resources/*", OPEN, r -> brandStyle(r.ivar(0)));
        on("GET", "/ws/com/check-version/*/*", OPEN, this::checkVersion);
        on("GET", "/ws/com/paises", OPEN, r -> store.countries);
        on("GET", "/ws/com/tipos-identificacion/*", OPEN, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.idTypes) {
                if (r.var(0).equalsIgnoreCase(str(e.getAsJsonObject(), "id_pais"))) out.add(e);
            }
            return out;
        });
        on("GET", "/ws/com/idiomas", OPEN, r -> store.languages);
        on("GET", "/ws/com/codigos_telefonicos", OPEN, r -> store.phoneCodes);
        on("GET", "/ws/com/disclamer/*", OPEN, r -> {
            JsonObject brand = store.brands.get(r.ivar(0));
            return brand == null ? json(404, state(0, "BRANDINEXISTENTE")) : obj("disclamer", str(brand, "disclamer"));
        });

        on("GET", "/ws/pte/personas-asociadas", SESSION, r -> {
            JsonArray out = new JsonArray();
            for (Store.Person p : store.personsOf(r.user)) out.add(store.personJson(p, r.base));
            return out;
        });
        on("POST", "/ws/pte/personas-asociadas/agregar", SESSION, this::addPerson);
        on("POST", "/ws/pte/autorizar-prestacion", SESSION, this::authorizePractice);
        on("GET", "/ws/pte/check-disponibilidad-idioma-paciente/*/*", SESSION, this::availableLanguage);
        on("GET", "/ws/pte/especialidades-guardia/*", SESSION, r -> specialties("E", r.var(0)));
        on("GET", "/ws/pte/especialidades-consultorios/*/*", SESSION, r -> specialties(r.var(0), r.var(1)));
        on("GET", "/ws/pte/motivos-consulta/*/*", OPTIONAL, r -> texts(store.specialties.get(r.ivar(0)), "causes",
                "id_motivo_consulta", "motivo_consulta", r.var(1)));
        on("GET", "/ws/pte/preguntas-consulta/*/*", SESSION, r -> texts(store.causes.get(r.ivar(0)), "questions",
                "id_pregunta", "pregunta", r.var(1)));
        on("POST", "/ws/pte/update-push-data", SESSION, r -> store.loginJson(r.user, r.base));

        on("POST", "/ws/pte/get-valor-consulta", SESSION, this::consultationCost);
        on("POST", "/ws/pte/insertar-consulta", SESSION, this::addConsultation);
        on("POST", "/ws/pte/check-pago", SESSION, this::checkPayment);
        on("POST", "/ws/pte/cancelar-consulta", SESSION, this::cancelOwnConsultation);
        on("GET", "/ws/pte/get_consultas_activas", SESSION, r -> {
            JsonArray out = new JsonArray();
            for (Store.Consultation c : store.consultations.values()) {
                if (c.userId == r.user.id && "A".equals(c.state)) out.add(store.consultationJson(c, r.base));
            }
            return out;
        });
        on("GET", "/ws/pte/info-sala-espera/*", SESSION, r -> {
            JsonObject brand = store.brands.get(r.user.brand);
            String html = brand == null || !brand.has("info_sala_espera") ? null
                    : str(brand.getAsJsonObject("info_sala_espera"), store.lang(r.var(0)));
            return html == null ? obj("estado", 0) : obj("estado", 1, "info", html);
        });
        on("POST", "/ws/pte/update-ubicacion-consulta", SESSION, r -> {
            Store.Consultation c = store.ownConsultation(r.user, r.i("id_consulta_virtual"));
            if (c == null) return state(0, "CONSULTAINEXISTENTE");
            c.location = obj("id_pais", r.p("id_pais"), "pais", r.p("pais"), "provincia", r.p("provincia"),
                    "localidad", r.p("localidad"), "domicilio", r.p("domicilio"), "latitud", r.p("latitud"),
                    "longitud", r.p("longitud"));
            return state(1, null);
        });
        on("GET", "/ws/pte/get_acceso_atencion/*", SESSION, this::consultationAccess);
        on("GET", "/ws/pte/get-estado-consulta/*", SESSION, this::consultationState);
        on("GET", "/ws/pte/get-token-acceso", SESSION, r ->
                obj("session", store.token("stub-test-session-"), "token", store.token("stub-test-token-")));
        on("POST", "/ws/pte/ingresar-atencion", SESSION, this::enterAttention);
        on("POST", "/ws/pte/finalizar-atencion", SESSION, this::endAttention);
        on("POST", "/ws/pte/calificar-atencion", SESSION, r -> {
            Store.Attention a = store.ownAttention(r.user, r.i("id_atencion"));
            if (a == null) return state(0, "ATENCIONINEXISTENTE");
            a.rating = obj("calificacion_profesional", r.i("calificacion_profesional"),
                    "calificacion_plataforma", r.i("calificacion_plataforma"), "detalle_profesional", r.p("detalle_profesional"),
                    "detalle_plataforma", r.p("detalle_plataforma"), "fecha_egreso_paciente", r.p("fecha_egreso_paciente"));
            return state(1, null);
        });
        on("GET", "/ws/pte/uploads-atencion/*", SESSION, r -> {
            JsonArray out = new JsonArray();
            Store.Attention a = store.ownAttention(r.user, r.ivar(0));
            for (Store.Upload u : store.uploads) if (a != null && u.attentionId == a.id) out.add(store.uploadJson(u, r.base));
            return out;
        });
        on("POST", "/ws/pte/adjuntar-contenido", SESSION, this::attach);

        on("GET", "/ws/pte/agenda-turnos", SESSION, this::agenda);
        on("POST", "/ws/pte/turnos-disponibles-financiador", SESSION, this::freeSlots);
        on("POST", "/ws/pte/search_prestadores", SESSION, this::searchDoctors);
        on("POST", "/ws/pte/confirmar-turno", SESSION, this::bookSlot);
        on("POST", "/ws/pte/reprogramar-turno", SESSION, this::reprogram);
        on("POST", "/ws/pte/cancelar-turno", SESSION, r -> {
            Store.Slot s = ownSlot(r.user, r.i("id_turno"));
            if (s == null) return state(0, "TURNOINEXISTENTE");
            free(s);
            return state(1, null);
        });
        on("POST", "/ws/pte/consulta-habilitada", SESSION, this::slotAvailable);
        on("POST", "/ws/pte/insertar-consulta-programada", SESSION, this::addScheduledConsultation);

        on("GET", "/ws/pte/historial-atenciones/*", SESSION, this::previousConsultations);
        on("GET", "/ws/pte/historial-consulta/*", SESSION, r -> {
            Store.Consultation c = store.ownConsultation(r.user, r.ivar(0));
            Store.Attention a = c == null ? null : store.finishedAttention(c);
            if (a == null) return state(0, "CONSULTASINREGISTRO");
            return obj("estado", 1, "history", store.historyJson(a, true, r.base));
        });
        for (String kind : new String[]{"vc", "laboratorios", "imagenes", "otras", "medicamentos"}) {
            on("GET", "/ws/pte/get-pdf-" + kind + "/*", SESSION, r -> pdf(r, kind));
        }
        on("GET", "/ws/pte/get-pdf-medicamentos-byid/*/*", SESSION, r -> pdf(r, "medicamentos-byid"));

        on("GET", "/files/*", OPEN, r -> {
            Store.StoredFile f = store.files.get(r.ivar(0));
            return f == null ? new Resp(404, "text/plain", new byte[0]) : new Resp(200, f.mime, f.data);
        });
        on("GET", "/pago/*", OPEN, this::paymentPage);

        on("*", "/operator/take-next", OPEN, r -> takeNext(r.i("id_consulta_virtual"), r.i("id_profesional")));
        on("*", "/operator/finish", OPEN, r -> finishAttention(attentionParam(r), recordFrom(r)));
        on("*", "/operator/return-to-queue", OPEN, r -> returnToQueue(attentionParam(r)));
        on("*", "/operator/cancel-consultation", OPEN, r ->
                cancelConsultation(r.i("id_consulta_virtual"), r.i("devuelta") == 1));
        on("*", "/operator/create-invitation", OPEN, r -> createInvitation(r.fields()));
        on("*", "/operator/create-external-login", OPEN, r -> createExternalLogin(r.i("id_usuario"), r.i("brand")));
        on("*", "/operator/publish-version", OPEN, r -> publishVersion(r.p("application"), r.p("platform"), r.p("build")));
    }

    // ---- session, brand and invitation routes

    private Object externalLogin(Req r) {
        int[] link = store.externalLogins.get(r.p("hash"));
        Store.User u = link == null ? null : store.users.get(link[1]);
        if (u == null) return state(0, "WRONGHASH");
        u.token = store.token("");
        return store.loginJson(u, r.base);
    }

    private Object brandStyle(int brandId) {
        JsonObject brand = store.brands.get(brandId);
        return brand == null ? json(404, state(0, "BRANDINEXISTENTE")) : brand.getAsJsonObject("style");
    }

    private Object checkVersion(Req r) {
        for (JsonElement e : store.versions) {
            JsonObject v = e.getAsJsonObject();
            if (r.var(0).equals(str(v, "application")) && r.var(1).equals(str(v, "platform"))) return obj("build", str(v, "build"));
        }
        return obj("build", "0");
    }

    private Object sharedVcInfo(Req r) {
        Store.Invitation inv = store.invitations.get(r.var(1));
        if (inv == null || inv.channel != r.ivar(0)) return state(0, "La invitación no existe.");
        if (inv.used) return state(0, "La invitación ya fue utilizada.");
        JsonObject brand = store.brands.get(inv.brand);
        JsonObject info = inv.info.deepCopy();
        put(info, "id_shared_vc", inv.id);
        put(info, "fecha_link", inv.created.format(Store.DATE_TIME));
        put(info, "style", brand.getAsJsonObject("style"));
        JsonObject config = brand.has("config") ? brand.getAsJsonObject("config")
                : obj("forzar_ignorar_optimizacion_bateria", 0, "forzar_conectar_dispositivo", 0);
        return obj("estado", 1, "disclamer", str(brand, "disclamer"), "config", config, "info", info);
    }

    private Object confirmSharedVc(Req r) {
        Store.Invitation inv = store.invitations.get(r.p("token"));
        if (inv == null) return state(0, "La invitación no existe.");
        if (inv.used) return state(0, "La invitación ya fue utilizada.");
        JsonObject info = inv.info;
        Store.Person person = store.persons.get(num(info, "id_persona"));
        String idValue = first(r.p("valor_identificacion"), str(info, "valor_identificacion"));
        int idType = r.i("id_tipo_identificacion") > 0 ? r.i("id_tipo_identificacion") : num(info, "id_tipo_identificacion");
        for (Store.User u : store.users.values()) {
            Store.Person root = store.persons.get(u.personId);
            if (person == null && u.guest && !empty(idValue) && idValue.equals(root.idValue) && idType == root.idType) person = root;
        }
        Store.User user = person == null ? store.newUser(inv.brand, true) : store.users.get(person.userId);
        if (person == null) {
            person = store.newPerson(user, true);
            Store.updatePerson(person, info);
            person.email = str(info, "email_paciente");
            person.phone = str(info, "telefono_paciente");
        }
        Store.updatePerson(person, obj("nombre", r.p("nombre"), "apellido", r.p("apellido"),
                "fecha_nacimiento", r.p("fecha_nacimiento"), "valor_identificacion", idValue, "id_tipo_identificacion", idType,
                "email", r.p("email_paciente"), "telefono", r.p("telefono")));
        user.token = store.token("");
        int specialty = r.i("especialidad") > 0 ? r.i("especialidad") : num(info, "id_especialidad");
        String lang = store.lang(first(r.p("tag_idioma_consulta"), str(info, "tag_idioma_consulta")));
        String paymentType = first(str(info, "tipo_pago"), "F");
        int paymentTypeId = info.has("id_tipo_pago") ? num(info, "id_tipo_pago") : Store.SPECIAL_PAYMENT;
        Store.Slot slot = store.slots.get(num(info, "id_turno"));
        Store.Consultation c;
        if (slot != null) {
            if (slot.personId != 0 && slot.personId != person.id) return state(0, "WRONGTURNOYAASIGNADO");
            slot.personId = person.id;
            slot.paymentType = paymentType;
            slot.paymentTypeId = paymentTypeId;
            c = store.newConsultation(user, person, "P", specialty, slot.room, slot, paymentType, paymentTypeId, lang);
        } else {
            Store.Room room = num(info, "id_consultorio") > 0 ? store.rooms.get(num(info, "id_consultorio"))
                    : store.guardRoom(specialty, lang, num(info, "id_profesional"));
            if (room == null) return state(0, "SINGUARDIA");
            c = store.newConsultation(user, person, "E", specialty, room, null, paymentType, paymentTypeId, lang);
        }
        c.causeId = r.i("motivo_consulta") > 0 ? r.p("motivo_consulta") : str(info, "id_motivo_consulta");
        c.causeDetail = first(r.p("detalleMotivo"), str(info, "detalle_consulta"));
        c.location = obj("pais", r.p("pais"), "provincia", r.p("provincia"), "localidad", r.p("localidad"),
                "direccion", r.p("direccion"), "direccion_numero", r.p("direccion_numero"),
                "direccion_piso", r.p("direccion_piso"), "direccion_comentarios", r.p("direccion_comentarios"));
        inv.used = true;
        return Store.merge(store.consultationJson(c, r.base), obj("estado", 1, "id_usuario", user.id, "ps_token", user.token));
    }

    // ---- persons and catalogues for a session

    private Object addPerson(Req r) {
        if (empty(r.p("nombre")) || empty(r.p("apellido"))) return state(0, "Nombre y apellido son obligatorios.");
        // A person is known by the identification: sending one of the user's persons again (the
        // app's "complete the data" form, whose identification is locked) updates that person.
        Store.Person p = null;
        for (Store.Person o : store.personsOf(r.user)) {
            if (!empty(r.p("valor_identificacion")) && r.p("valor_identificacion").trim().equals(o.idValue)) p = o;
        }
        if (p == null) p = store.newPerson(r.user, false);
        Store.updatePerson(p, r.fields());
        if (p.languageId == 0) p.languageId = num(store.language(0, first(r.p("idioma_tag"), Store.DEFAULT_LANG)), "id_idioma");
        if (p.countryId == null) p.countryId = r.p("codigo_alfa2");
        if (!r.files.isEmpty()) {
            Part photo = r.files.get(0);
            p.photoFileId = store.addUpload(0, photo.fileName, photo.mime, photo.data, "IMG", "foto", false).fileId;
        }
        return obj("estado", 1, "id_persona", p.id);
    }

    private Object authorizePractice(Req r) {
        if (store.ownPerson(r.user, r.i("id_persona")) == null) {
            return obj("estado", 0, "autorizada", 0, "mensaje", "PERSONAINEXISTENTE");
        }
        JsonObject modules = r.user.parameters == null ? null : r.user.parameters.getAsJsonObject("modulos");
        String module = "P".equalsIgnoreCase(r.p("tipo_consulta")) ? "programada" : "guardia";
        boolean ok = modules == null || num(modules, module) == 1;
        return obj("estado", 1, "autorizada", ok ? 1 : 0, "mensaje", ok ? "" : "PRESTACIONNOAUTORIZADA");
    }

    private Object availableLanguage(Req r) {
        if (store.ownPerson(r.user, r.ivar(0)) == null) {
            return obj("estado", 0, "mensaje", "PERSONAINEXISTENTE", "disponible", false, "idiomas", new JsonArray());
        }
        Set<String> spoken = new LinkedHashSet<>();
        for (Store.Room room : store.rooms.values()) {
            if (!"E".equals(room.mode)) continue;
            for (JsonElement l : room.doctor.getAsJsonArray("idiomas")) spoken.add(l.getAsString().toUpperCase());
        }
        JsonArray offered = new JsonArray();
        for (JsonElement l : store.languages) {
            if (spoken.contains(str(l.getAsJsonObject(), "tag").toUpperCase())) offered.add(l);
        }
        return obj("disponible", spoken.contains(store.lang(r.var(1))), "idiomas", offered);
    }

    /** Specialties with a room of the given mode whose doctor speaks the language; P also needs a free slot. */
    private Object specialties(String mode, String tag) {
        String lang = store.lang(tag);
        LocalDateTime now = LocalDateTime.now();
        Set<Integer> ids = new LinkedHashSet<>();
        for (Store.Room room : store.rooms.values()) {
            if (!room.mode.equalsIgnoreCase(mode) || !Store.speaks(room.doctor, lang)) continue;
            boolean open = !"P".equals(room.mode);
            for (Store.Slot s : store.slots.values()) open |= s.room == room && s.personId == 0 && s.at.isAfter(now);
            if (open) ids.addAll(room.specialties);
        }
        JsonArray out = new JsonArray();
        for (JsonObject s : store.specialties.values()) if (ids.contains(num(s, "id_especialidad"))) out.add(store.specialtyJson(s));
        return out;
    }

    /** The causes of a specialty or the questions of a cause: each entry's id and its text in the tag's language. */
    private Object texts(JsonObject item, String key, String idKey, String textKey, String tag) {
        JsonArray out = new JsonArray();
        String lang = store.lang(tag);
        for (JsonObject o : Store.objects(item, key)) out.add(obj(idKey, num(o, idKey), textKey, Store.text(o.get(textKey), lang)));
        return out;
    }

    // ---- on-demand consultations, waiting room and call

    private Object consultationCost(Req r) {
        Store.Room room = r.i("id_consultorio") > 0 ? store.rooms.get(r.i("id_consultorio"))
                : "E".equalsIgnoreCase(r.p("tipo_consulta")) ? store.guardRoom(r.i("id_especialidad"), store.lang(r.p("tag_idioma")), 0)
                : null;
        JsonArray out = new JsonArray();
        out.add(obj("valor_consulta", Store.cost(room, r.p("tipo_pago"), r.i("id_tipo_pago"))));
        return out;
    }

    private Object addConsultation(Req r) {
        Store.Person p = store.ownPerson(r.user, r.i("id_persona"));
        if (p == null) return state(0, "PERSONAINEXISTENTE");
        int specialty = r.i("id_especialidad");
        if (!store.specialties.containsKey(specialty)) return state(0, "ESPECIALIDADINEXISTENTE");
        String lang = store.lang(r.p("idioma_consulta"));
        Store.Room room = r.i("id_consultorio") > 0 ? store.rooms.get(r.i("id_consultorio")) : store.guardRoom(specialty, lang, 0);
        if (room == null || !"E".equals(room.mode) || !room.specialties.contains(specialty)) return state(0, "SINGUARDIA");
        Store.Consultation c = store.newConsultation(r.user, p, "E", specialty, room, null, r.p("tipo_pago"), r.i("id_tipo_pago"), lang);
        c.causeId = r.p("id_motivo_consulta");
        c.causeDetail = r.p("detalle_motivo_consulta");
        c.answers = r.p("respuestas");
        return Store.merge(store.consultationJson(c, r.base), obj("estado", 1));
    }

    private Object checkPayment(Req r) {
        Store.Consultation c = store.ownConsultation(r.user, r.i("id_consulta_virtual"));
        if (c == null) return obj("estado", 0, "mensaje", "CONSULTAINEXISTENTE", "estado_pago", "W");
        if (!empty(r.p("referencia_mercadopago")) && !r.p("referencia_mercadopago").equals(c.paymentRef)) {
            return obj("estado", 0, "mensaje", "REFERENCIAINVALIDA", "estado_pago", "W");
        }
        return obj("estado", 1, "estado_pago", c.paymentState, "referencia_mercadopago", c.paymentRef, "id_consulta_virtual", c.id);
    }

    private Object cancelOwnConsultation(Req r) {
        Store.Consultation c = store.ownConsultation(r.user, r.i("id_consulta"));
        if (c == null) return state(0, "CONSULTAINEXISTENTE");
        if ("A".equals(c.state)) close(c, "patient");
        return state(1, null);
    }

    private void close(Store.Consultation c, String by) {
        c.state = "C";
        c.closedBy = by;
        Store.Attention a = store.activeAttention(c);
        if (a != null) {
            a.state = "C";
            a.ended = LocalDateTime.now();
        }
    }

    private Object consultationAccess(Req r) {
        JsonArray out = new JsonArray();
        Store.Consultation c = store.ownConsultation(r.user, r.ivar(0));
        if (c == null) return out;
        Store.Attention a = store.activeAttention(c);
        if ("C".equals(c.state) && "clinic".equals(c.closedBy)) {
            out.add(obj("id_atencion", c.attentionId, "cancelada", true, "estado_consulta", c.returned ? "D" : "C"));
        } else if (a != null) {
            out.add(store.attentionJson(a));
        }
        return out;
    }

    private Object consultationState(Req r) {
        Store.Consultation c = store.ownConsultation(r.user, r.ivar(0));
        if (c == null) return obj("estado", 0, "mensaje", "CONSULTAINEXISTENTE", "estado_atencion", "C", "estado_consulta", "C");
        Store.Attention a = store.attentions.get(c.attentionId);
        return obj("estado", 1, "estado_atencion", a == null ? "C" : a.state, "estado_consulta", c.state,
                "devuelta", c.returned ? 1 : 0, "es_urgencia", "0");
    }

    private Object enterAttention(Req r) {
        Store.Attention a = store.ownAttention(r.user, r.i("id_atencion"));
        if (a == null || !"A".equals(a.state)) return state(0, "ATENCIONCADUCADA");
        if (a.entered == null) a.entered = LocalDateTime.now();
        return state(1, null);
    }

    private Object endAttention(Req r) {
        Store.Attention a = store.ownAttention(r.user, r.i("id_atencion"));
        if (a == null) return state(0, "ATENCIONINEXISTENTE");
        if ("A".equals(a.state)) {
            a.state = "F";
            a.ended = LocalDateTime.now();
            a.attendSeconds = r.i("segundos_atencion");
            Store.Consultation c = store.consultations.get(a.consultationId);
            c.state = "C";
            c.closedBy = "finished";
        }
        return state(1, null);
    }

    private Object attach(Req r) {
        Store.Attention a = store.ownAttention(r.user, r.i("id_atencion"));
        if (a == null) {
            Store.Consultation c = store.ownConsultation(r.user, r.i("id_consulta_virtual"));
            a = c == null ? null : store.attentions.get(c.attentionId);
        }
        if (a == null) return state(0, "ATENCIONINEXISTENTE");
        if (r.files.isEmpty()) return state(0, "ARCHIVOINEXISTENTE");
        Part f = r.files.get(0);
        if (f.data.length > MAX_UPLOAD_BYTES) return state(0, "ARCHIVOMUYGRANDE");
        String type = f.mime.startsWith("image/") ? "IMG" : "FILE";
        store.addUpload(a.id, f.fileName, f.mime, f.data, type, first(r.p("detalle"), f.fileName), false);
        return state(1, null);
    }

    // ---- appointments

    private Store.Slot ownSlot(Store.User u, int slotId) {
        Store.Slot s = store.slots.get(slotId);
        return s != null && s.personId > 0 && store.ownPerson(u, s.personId) != null ? s : null;
    }

    private static void free(Store.Slot s) {
        s.personId = 0;
        s.paymentType = null;
        s.paymentTypeId = 0;
        s.specialtyId = 0;
    }

    private Object agenda(Req r) {
        LocalDateTime now = LocalDateTime.now();
        List<Store.Slot> list = new ArrayList<>();
        for (Store.Slot s : store.slots.values()) {
            if (ownSlot(r.user, s.id) != null && now.isBefore(s.at.plusMinutes(Store.SLOT_CLOSES_MINUTES_AFTER))) list.add(s);
        }
        list.sort((a, b) -> a.at.compareTo(b.at));
        JsonArray out = new JsonArray();
        for (Store.Slot s : list) out.add(store.appointmentJson(s, 0, r.base));
        return out;
    }

    private Object freeSlots(Req r) {
        int specialty = r.i("id_especialidad");
        int age = r.i("edad");
        int provider = Store.toInt(r.p("id_prestador"));
        String code = r.p("codigo_doc24");
        String lang = empty(r.p("tag_idioma")) ? null : store.lang(r.p("tag_idioma"));
        int day = r.i("filtro_dia_semana");
        LocalDate from = Store.parseDate(r.p("filtro_fecha"));
        int fromHour = hour(r.p("filtro_hora_ini"), 0);
        int toHour = hour(r.p("filtro_hora_fin"), 24);
        if (toHour == 0 || toHour <= fromHour) toHour = 24;
        LocalDateTime now = LocalDateTime.now();
        List<Store.Slot> list = new ArrayList<>();
        for (Store.Slot s : store.slots.values()) {
            Store.Room room = s.room;
            if (s.personId != 0 || !s.at.isAfter(now) || !"P".equals(room.mode)) continue;
            if (specialty > 0 && !room.specialties.contains(specialty)) continue;
            if (age < room.minAge || age > room.maxAge) continue;
            if (provider > 0 && num(room.doctor, "id_prestador") != provider) continue;
            if (!empty(code) && !code.trim().equalsIgnoreCase(str(room.doctor, "codigo_doc24"))) continue;
            if (lang != null && !Store.speaks(room.doctor, lang)) continue;
            if (day >= 1 && day <= 7 && s.at.getDayOfWeek() != DayOfWeek.of(day)) continue;
            if (from != null && s.at.toLocalDate().isBefore(from)) continue;
            if (s.at.getHour() < fromHour || s.at.getHour() >= toHour) continue;
            list.add(s);
        }
        list.sort((a, b) -> a.at.equals(b.at) ? a.id - b.id : a.at.compareTo(b.at));
        int offset = Math.max(0, r.i("offset"));
        int limit = r.i("limit") > 0 ? r.i("limit") : list.size();
        JsonArray out = new JsonArray();
        for (Store.Slot s : list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))) {
            out.add(store.appointmentJson(s, specialty, r.base));
        }
        return out;
    }

    /** The hour of a label such as "09" or "09:00 hs"; missing or unreadable labels give the default. */
    private static int hour(String label, int def) {
        if (empty(label)) return def;
        String digits = label.trim().replaceAll("^(\\d{1,2}).*$", "$1");
        return digits.matches("\\d{1,2}") ? Integer.parseInt(digits) : def;
    }

    private Object searchDoctors(Req r) {
        JsonArray out = new JsonArray();
        String q = plain(r.p("prestador"));
        if (q.trim().isEmpty()) return out;
        for (JsonObject d : store.doctors) {
            String text = plain(str(d, "denominacion") + " " + str(d, "nombre") + " " + str(d, "apellido") + " " + str(d, "codigo_doc24"));
            if (text.contains(q.trim())) out.add(obj("id_prestador", num(d, "id_prestador"), "denominacion", str(d, "denominacion")));
        }
        return out;
    }

    private static String plain(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    private Object bookSlot(Req r) {
        Store.Slot s = store.slots.get(r.i("id_turno"));
        if (s == null) return state(0, "TURNOINEXISTENTE");
        if (store.ownPerson(r.user, r.i("id_persona")) == null) return state(0, "PERSONAINEXISTENTE");
        if (s.personId != 0 || !s.at.isAfter(LocalDateTime.now())) return state(0, "WRONGTURNOYAASIGNADO");
        int specialty = r.i("id_especialidad");
        if (specialty > 0 && !s.room.specialties.contains(specialty)) return state(0, "ESPECIALIDADINVALIDA");
        book(s, r, r.i("id_persona"), specialty);
        return state(1, null);
    }

    private static void book(Store.Slot s, Req r, int personId, int specialty) {
        s.personId = personId;
        s.paymentType = first(r.p("medio_pago"), "P");
        s.paymentTypeId = r.i("id_tipo_pago");
        s.specialtyId = specialty > 0 ? specialty : s.room.specialties.get(0);
    }

    private Object reprogram(Req r) {
        Store.Slot old = ownSlot(r.user, r.i("id_turno_old"));
        Store.Slot next = store.slots.get(r.i("id_turno_new"));
        if (old == null || next == null) return state(0, "TURNOINEXISTENTE");
        if (next.personId != 0 || !next.at.isAfter(LocalDateTime.now())) return state(0, "WRONGTURNOYAASIGNADO");
        int person = store.ownPerson(r.user, r.i("id_persona")) != null ? r.i("id_persona") : old.personId;
        int specialty = r.i("id_especialidad") > 0 ? r.i("id_especialidad") : old.specialtyId;
        if (!next.room.specialties.contains(specialty)) return state(0, "ESPECIALIDADINVALIDA");
        book(next, r, person, specialty);
        free(old);
        return state(1, null);
    }

    private Object slotAvailable(Req r) {
        Store.Slot s = ownSlot(r.user, r.i("id_turno"));
        if (s == null) return obj("estado", 0, "habilitada", 0, "mensaje", "TURNOINEXISTENTE");
        LocalDateTime now = LocalDateTime.now();
        if (store.slotOpen(s, now)) return obj("estado", 1, "habilitada", 1, "mensaje", "ok");
        String msg = now.isBefore(s.at) ? "El turno se habilita " + Store.SLOT_OPENS_MINUTES_BEFORE + " minutos antes del horario."
                : "El horario del turno ya pasó.";
        return obj("estado", 1, "habilitada", 0, "mensaje", msg);
    }

    private Object addScheduledConsultation(Req r) {
        Store.Slot s = ownSlot(r.user, r.i("id_turno"));
        if (s == null) return state(0, "TURNOINEXISTENTE");
        Store.Consultation c = null;
        for (Store.Consultation o : store.consultations.values()) if (o.slotId == s.id && "A".equals(o.state)) c = o;
        if (c == null) {
            if (!store.slotOpen(s, LocalDateTime.now())) return state(0, "TURNONOHABILITADO");
            Store.Person p = store.persons.get(s.personId);
            int specialty = s.specialtyId > 0 ? s.specialtyId : r.i("id_especialidad");
            String paymentType = first(r.p("tipo_pago"), s.paymentType);
            int paymentTypeId = r.i("id_tipo_pago") > 0 ? r.i("id_tipo_pago") : s.paymentTypeId;
            JsonObject lang = store.language(p.languageId, null);
            c = store.newConsultation(r.user, p, "P", specialty, s.room, s, paymentType, paymentTypeId, store.lang(str(lang, "tag")));
            c.causeDetail = "Turno " + s.at.format(Store.HISTORY_DATE);
        }
        return Store.merge(Store.merge(store.appointmentJson(s, c.specialtyId, r.base), store.consultationJson(c, r.base)),
                obj("estado", 1));
    }

    // ---- history and PDFs

    private Object previousConsultations(Req r) {
        Store.Person p = store.ownPerson(r.user, r.ivar(0));
        if (p == null) return obj("estado", 0, "mensaje", "PERSONAINEXISTENTE", "history", new JsonArray());
        List<Store.Attention> list = new ArrayList<>();
        for (Store.Attention a : store.attentions.values()) {
            if ("F".equals(a.state) && store.consultations.get(a.consultationId).personId == p.id) list.add(a);
        }
        list.sort((a, b) -> b.called.compareTo(a.called));
        JsonArray out = new JsonArray();
        for (Store.Attention a : list) out.add(store.historyJson(a, false, r.base));
        return obj("estado", 1, "history", out);
    }

    private Object pdf(Req r, String kind) {
        Store.Attention a = store.ownAttention(r.user, r.ivar(0));
        if (a == null) return json(404, state(0, "ATENCIONINEXISTENTE"));
        String title = kind.equals("vc") ? "Resumen de la consulta" : kind.equals("laboratorios") ? "Orden de laboratorio"
                : kind.equals("imagenes") ? "Orden de estudios por imágenes" : kind.equals("otras") ? "Orden de otros estudios" : "Receta";
        return new Resp(200, "application/pdf", Store.pdf(title, store.pdfLines(a, kind, kind.endsWith("byid") ? r.ivar(1) : 0)));
    }

    private Object paymentPage(Req r) {
        Store.Consultation c = null;
        for (Store.Consultation o : store.consultations.values()) if (o.paymentRef.equals(r.var(0))) c = o;
        if (c == null) return new Resp(404, "text/html; charset=utf-8", "<p>Pago inexistente</p>".getBytes(StandardCharsets.UTF_8));
        String status = "A".equals(c.paymentState) ? "aprobado" : "pendiente";
        String html = "<html><body><h3>Consulta " + c.id + "</h3><p>Importe: $" + c.cost + "</p><p>Pago " + status + "</p></body></html>";
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- the clinic's side: operator actions, also callable from tests

    /**
     * Takes the next waiting consultation (or the given one) into a call with a professional who
     * can serve it; the answer carries the ids and the video session the app will read, and the
     * request's cause and answers as the professional sees them.
     */
    public JsonObject takeNext(int consultationId, int professionalId) {
        synchronized (store) {
            for (Store.Consultation c : store.queue()) {
                if (consultationId > 0 && c.id != consultationId) continue;
                Store.Room room = "P".equals(c.type) ? store.rooms.get(c.roomId) : store.guardRoom(c.specialtyId, c.lang, professionalId);
                if (room == null || (professionalId > 0 && num(room.doctor, "id_profesional") != professionalId)) continue;
                Store.Attention a = store.newAttention(c, room);
                return obj("estado", 1, "id_consulta_virtual", c.id, "id_atencion", a.id, "id_profesional",
                        num(room.doctor, "id_profesional"), "id_consultorio", room.id, "session_id", a.sessionId,
                        "token", a.token, "token_profesional", a.doctorToken, "api_key", store.videoApiKey,
                        "motivo", store.causeText(c), "respuestas", c.answers);
            }
            return state(0, "NOHAYCONSULTASENESPERA");
        }
    }

    /**
     * Ends the call, if it is still going on, and writes its record. The record uses the keys of
     * the consultation detail (diagnosticos, conducta_terapeutica, practicas, medicamentos, ...);
     * "archivos" entries {"nombre_file", "contenido"} become files the professional shares.
     */
    public JsonObject finishAttention(int attentionId, JsonObject record) {
        synchronized (store) {
            Store.Attention a = store.attentions.get(attentionId);
            if (a == null) return state(0, "ATENCIONINEXISTENTE");
            if ("C".equals(a.state)) return state(0, "ATENCIONCANCELADA");
            Store.Consultation c = store.consultations.get(a.consultationId);
            if ("A".equals(a.state)) {
                a.state = "F";
                a.ended = LocalDateTime.now();
                if (a.entered != null) a.attendSeconds = (int) ChronoUnit.SECONDS.between(a.entered, a.ended);
                c.state = "C";
                c.closedBy = "finished";
            }
            JsonObject rec = record == null ? new JsonObject() : record.deepCopy();
            JsonArray diagnoses = new JsonArray();
            for (JsonElement d : Store.array(rec, "diagnosticos")) {
                diagnoses.add(d.isJsonPrimitive() ? obj("diagnostico", d.getAsString()) : d);
            }
            rec.add("diagnosticos", diagnoses);
            for (JsonObject practice : Store.objects(rec, "practicas")) {
                put(practice, "tipo", first(str(practice, "tipo"), "OTROS").toUpperCase());
            }
            rec.add("practicas", Store.array(rec, "practicas"));
            rec.add("medicamentos", Store.array(rec, "medicamentos"));
            for (JsonObject f : Store.objects(rec, "archivos")) {
                String name = first(str(f, "nombre_file"), "archivo.pdf");
                String content = first(str(f, "contenido"), "");
                boolean pdf = name.toLowerCase().endsWith(".pdf");
                byte[] data = pdf ? Store.pdf(name, Arrays.asList(content.split("\n"))) : content.getBytes(StandardCharsets.UTF_8);
                store.addUpload(a.id, name, pdf ? "application/pdf" : "text/plain; charset=utf-8", data, "FILE", name, true);
            }
            rec.remove("archivos");
            a.record = rec;
            return obj("estado", 1, "id_atencion", a.id, "id_consulta_virtual", c.id);
        }
    }

    /** Ends the call without finishing the consultation; it waits in the queue again. */
    public JsonObject returnToQueue(int attentionId) {
        synchronized (store) {
            Store.Attention a = store.attentions.get(attentionId);
            if (a == null || !"A".equals(a.state)) return state(0, "ATENCIONNOACTIVA");
            a.state = "C";
            a.ended = LocalDateTime.now();
            Store.Consultation c = store.consultations.get(a.consultationId);
            c.retries++;
            return obj("estado", 1, "id_atencion", a.id, "id_consulta_virtual", c.id);
        }
    }

    /** Cancels a consultation from the clinic; returned marks it as sent back to the patient. */
    public JsonObject cancelConsultation(int consultationId, boolean returned) {
        synchronized (store) {
            Store.Consultation c = store.consultations.get(consultationId);
            if (c == null || !"A".equals(c.state)) return state(0, "CONSULTANOACTIVA");
            c.returned = returned;
            close(c, "clinic");
            return obj("estado", 1, "id_consulta_virtual", c.id);
        }
    }

    /**
     * Creates an invitation link. Fields use the invitation info keys (nombre, apellido,
     * valor_identificacion, id_especialidad, id_motivo_consulta, tipo_pago, id_consultorio, id_turno,
     * ...) plus brand and canal.
     */
    public JsonObject createInvitation(JsonObject fields) {
        synchronized (store) {
            JsonObject info = obj("nombre", "Usuario", "apellido", "Invitado", "valor_identificacion", "",
                    "id_especialidad", 1, "id_tipo_identificacion", 1, "id_pais", "AR", "tipo_pago", "F",
                    "id_tipo_pago", Store.SPECIAL_PAYMENT, "tag_idioma_consulta", Store.DEFAULT_LANG, "tipo_vc", "E",
                    "ubicacion_requerida", 0);
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                String v = e.getValue().getAsString();
                if (e.getKey().equals("brand") || e.getKey().equals("canal")) continue;
                if (e.getKey().startsWith("id_") && !e.getKey().equals("id_pais") && !e.getKey().equals("id_persona")) put(info, e.getKey(), Store.toInt(v));
                else if (e.getKey().equals("ubicacion_requerida")) put(info, e.getKey(), Store.toInt(v));
                else put(info, e.getKey(), v);
            }
            int brand = num(fields, "brand") > 0 ? num(fields, "brand") : 31;
            int channel = num(fields, "canal") > 0 ? num(fields, "canal") : 1;
            if (!store.brands.containsKey(brand)) return state(0, "BRANDINEXISTENTE");
            if (!store.specialties.containsKey(num(info, "id_especialidad"))) return state(0, "ESPECIALIDADINEXISTENTE");
            String token = store.token("inv-");
            store.addInvitation(token, channel, brand, info);
            return obj("estado", 1, "token", token, "canal", channel, "brand", brand, "id_shared_vc", store.invitations.get(token).id);
        }
    }

    /** Creates an external-login link for a user, or for a new user when userId is 0. */
    public JsonObject createExternalLogin(int userId, int brand) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            if (userId > 0 && u == null) return state(0, "USUARIOINEXISTENTE");
            if (u == null) {
                u = store.newUser(store.brands.containsKey(brand) ? brand : 1, false);
                Store.Person p = store.newPerson(u, true);
                Store.updatePerson(p, obj("nombre", "Paciente", "apellido", "Externo", "sexo", "F", "fecha_nacimiento", "1990-01-01",
                        "id_tipo_identificacion", 1, "valor_identificacion", "EXT" + u.id, "id_pais", "AR", "id_idioma", 1));
            }
            String hash = store.token("ext-");
            store.externalLogins.put(hash, new int[]{brand > 0 ? brand : u.brand, u.id});
            return obj("estado", 1, "hash", hash, "id_usuario", u.id, "brand", u.brand);
        }
    }

    /** Publishes a build of an application for a platform; check-version answers it from then on. */
    public JsonObject publishVersion(String application, String platform, String build) {
        synchronized (store) {
            for (int i = store.versions.size() - 1; i >= 0; i--) {
                JsonObject v = store.versions.get(i).getAsJsonObject();
                if (str(v, "application").equals(application) && str(v, "platform").equals(platform)) store.versions.remove(i);
            }
            store.versions.add(obj("application", application, "platform", platform, "build", build));
            return state(1, null);
        }
    }

    /**
     * What the clinic sees of a consultation: its state, the location the patient sent, and its
     * last attention with the patient's rating.
     */
    public JsonObject consultationRecord(int consultationId) {
        synchronized (store) {
            Store.Consultation c = store.consultations.get(consultationId);
            if (c == null) return state(0, "CONSULTAINEXISTENTE");
            Store.Attention a = store.attentions.get(c.attentionId);
            return obj("estado", 1, "estado_consulta", c.state, "ubicacion", c.location, "id_atencion", c.attentionId,
                    "estado_atencion", a == null ? null : a.state, "calificacion", a == null ? null : a.rating);
        }
    }

    /** Billing: the only way a consultation's payment becomes approved. Not reachable over HTTP. */
    public void approvePayment(int consultationId) {
        synchronized (store) {
            Store.Consultation c = store.consultations.get(consultationId);
            if (c == null) throw new IllegalArgumentException("no consultation " + consultationId);
            if (!"A".equals(c.paymentState)) {
                c.paymentState = "A";
                c.queuedAt = LocalDateTime.now();
            }
        }
    }

    private int attentionParam(Req r) {
        if (r.i("id_atencion") > 0) return r.i("id_atencion");
        Store.Consultation c = store.consultations.get(r.i("id_consulta_virtual"));
        return c == null ? 0 : c.attentionId;
    }

    /** The record of /operator/finish from plain parameters; practica is "TIPO:text", medicamento is
     * "id_farmalink|principio_activo|tipo|concentracion|presentacion|dosificacion", archivo is "name|text". */
    private static JsonObject recordFrom(Req r) {
        JsonObject rec = new JsonObject();
        for (String k : new String[]{"conducta_terapeutica", "signos_alarma", "presencia_requerida", "derivacion",
                "derivacion_presencial_obligatoria", "derivacion_comentarios"}) {
            put(rec, k, r.p(k));
        }
        JsonArray diagnoses = new JsonArray(), practices = new JsonArray(), meds = new JsonArray(), files = new JsonArray();
        for (String d : r.all("diagnostico")) diagnoses.add(obj("diagnostico", d));
        for (String p : r.all("practica")) {
            int colon = p.indexOf(':');
            practices.add(colon > 0 ? obj("tipo", p.substring(0, colon).trim(), "practica", p.substring(colon + 1).trim())
                    : obj("tipo", "OTROS", "practica", p));
        }
        for (String m : r.all("medicamento")) {
            String[] f = Arrays.copyOf(m.split("\\|", -1), 6);
            meds.add(obj("id_farmalink", Store.toInt(f[0]), "principio_activo", f[1], "tipo", f[2], "concentracion", f[3],
                    "presentacion", f[4], "dosificacion", f[5]));
        }
        for (String a : r.all("archivo")) {
            int bar = a.indexOf('|');
            files.add(obj("nombre_file", bar > 0 ? a.substring(0, bar) : a, "contenido", bar > 0 ? a.substring(bar + 1) : ""));
        }
        rec.add("diagnosticos", diagnoses);
        rec.add("practicas", practices);
        rec.add("medicamentos", meds);
        rec.add("archivos", files);
        return rec;
    }

    // ---- HTTP plumbing

    private static Resp json(int code, JsonElement body) {
        return new Resp(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = parse(ex);
            synchronized (store) {
                store.expireAttentions();
                resp = dispatch(ex.getRequestMethod(), ex.getRequestURI().getPath(), r);
            }
        } catch (IllegalArgumentException e) {
            resp = json(400, state(0, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            resp = json(500, state(0, "ERROR"));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.code, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    private Resp dispatch(String method, String path, Req r) throws Exception {
        String[] parts = path.replaceAll("/+$", "").split("/");
        for (Route route : routes) {
            if (!route.method.equals("*") && !route.method.equalsIgnoreCase(method)) continue;
            if (route.parts.length != parts.length) continue;
            r.vars.clear();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (route.parts[i].equals("*")) r.vars.add(decode(parts[i]));
                else match = route.parts[i].equals(parts[i]);
            }
            if (!match) continue;
            boolean sent = r.p("psToken") != null || r.p("psIdUsuario") != null;
            if (route.access == SESSION || (route.access == OPTIONAL && sent)) {
                r.user = store.session(r.p("psToken"), r.p("psIdUsuario"));
                if (r.user == null) return json(401, state(0, "PRIVATEMETHOD"));
            }
            Object result = route.handler.handle(r);
            return result instanceof Resp ? (Resp) result : json(200, (JsonElement) result);
        }
        return json(404, state(0, "NOTFOUND"));
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        parseForm(ex.getRequestURI().getRawQuery(), r);
        byte[] body = readAll(ex);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type.replaceAll("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1"), r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = ex.getRequestBody().read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Req r) {
        if (empty(s)) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            r.add(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new IllegalArgumentException("bad encoding: " + s);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, headerEnd, start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String name = header(headers, "name");
            String fileName = header(headers, "filename");
            if (fileName != null) {
                String declared = headers.replaceAll("(?is)^.*content-type:\\s*([^\\r\\n;]+).*$", "$1");
                String mime = declared.equals(headers) ? null : declared.trim();
                r.files.add(new Part(fileName, mime(fileName, mime), data));
            } else if (name != null) {
                r.add(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String header(String headers, String attribute) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** The declared type, or one guessed from the file name when none or only a generic one is given. */
    private static String mime(String fileName, String declared) {
        if (declared != null && !declared.equalsIgnoreCase("application/octet-stream")) return declared;
        String n = fileName == null ? "" : fileName.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return declared != null ? declared : "application/octet-stream";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
