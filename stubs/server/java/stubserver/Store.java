/*
 * Holds the whole replacement server in memory. The constructor reads the seed file once:
 * catalogues, doctors with their rooms and slots, users with their persons, invitations and
 * external logins. Later calls add users, persons, consultations, attentions, files and uploads,
 * and all of them take ids from the one counter, nextId, which starts at 1000. Seeded slot times
 * are set relative to the start-up time, and nothing in this class writes back to disk, so each
 * start begins again from the seed.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of the replacement server. It is seeded once from the JSON data file and then
 * changed only by requests; callers hold the store's lock while they read or change it.
 * Catalogue data stays as the seed's JSON, everything a job changes lives in the small classes
 * below. JSON output uses the keys of the app's Gson models.
 */
class Store {

    static final int SPECIAL_PAYMENT = 9999999;
    static final String DEFAULT_LANG = "ES";
    static final int MINUTES_PER_PATIENT = 10;
    static final int ATTENTION_EXPIRY_SECONDS = 300;
    static final int SLOT_OPENS_MINUTES_BEFORE = 15;
    static final int SLOT_CLOSES_MINUTES_AFTER = 60;

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter HISTORY_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    static class User {
        int id, brand, personId;
        String email, token;
        boolean guest;
        JsonObject parameters;
    }

    static class Person {
        int id, userId, idType, languageId, photoFileId;
        boolean root;
        String name, lastName, sex, birthdate, countryId, idValue, email, phone;
    }

    static class Room {
        int id, minAge, maxAge;
        double price;
        String name, mode;
        JsonObject doctor;
        List<Integer> specialties = new ArrayList<>();
    }

    static class Slot {
        int id, personId, paymentTypeId, specialtyId;
        Room room;
        LocalDateTime at;
        String paymentType;
    }

    static class Consultation {
        int id, userId, personId, specialtyId, roomId, slotId, paymentTypeId, retries, attentionId;
        String type, causeId, causeDetail, answers, lang, paymentType, paymentState, paymentRef, closedBy;
        String state = "A";
        double cost;
        boolean returned;
        LocalDateTime created, queuedAt;
        JsonObject location;
    }

    static class Attention {
        int id, consultationId, roomId, attendSeconds;
        JsonObject doctor;
        String state = "A";
        String sessionId, token, doctorToken;
        LocalDateTime called, entered, ended;
        JsonObject rating, record;
    }

    static class StoredFile {
        int id;
        String name, mime;
        byte[] data;
    }

    static class Upload {
        int attentionId, fileId;
        String type, detail;
        boolean fromDoctor;
        LocalDateTime at;
    }

    static class Invitation {
        int id, channel, brand;
        JsonObject info;
        boolean used;
        LocalDateTime created;
    }

    final SecureRandom random = new SecureRandom();
    final String videoApiKey;
    final JsonArray versions, countries, idTypes, languages, phoneCodes;
    final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    final Map<Integer, JsonObject> specialties = new LinkedHashMap<>();
    final Map<Integer, JsonObject> causes = new LinkedHashMap<>();
    final List<JsonObject> doctors = new ArrayList<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Slot> slots = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Person> persons = new LinkedHashMap<>();
    final Map<Integer, Consultation> consultations = new LinkedHashMap<>();
    final Map<Integer, Attention> attentions = new LinkedHashMap<>();
    final Map<Integer, StoredFile> files = new LinkedHashMap<>();
    final List<Upload> uploads = new ArrayList<>();
    final Map<String, Invitation> invitations = new LinkedHashMap<>();
    final Map<String, int[]> externalLogins = new LinkedHashMap<>();
    int nextId = 1000;

    Store(String seedPath) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        videoApiKey = str(seed, "video_api_key");
        versions = seed.getAsJsonArray("versions");
        countries = seed.getAsJsonArray("countries");
        idTypes = seed.getAsJsonArray("identification_types");
        languages = seed.getAsJsonArray("languages");
        phoneCodes = seed.getAsJsonArray("phone_codes");
        for (JsonObject b : objects(seed, "brands")) brands.put(num(b.getAsJsonObject("style"), "brand_id"), b);
        for (JsonObject s : objects(seed, "specialties")) {
            specialties.put(num(s, "id_especialidad"), s);
            for (JsonObject c : objects(s, "causes")) causes.put(num(c, "id_motivo_consulta"), c);
        }
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        for (JsonObject d : objects(seed, "doctors")) {
            doctors.add(d);
            for (JsonObject r : objects(d, "rooms")) {
                Room room = new Room();
                room.id = num(r, "id_consultorio");
                room.name = str(r, "denominacion");
                room.mode = str(r, "modalidad");
                room.price = r.get("valor_consulta").getAsDouble();
                room.minAge = num(r, "edad_inicio");
                room.maxAge = num(r, "edad_fin");
                room.doctor = d;
                for (JsonElement sp : r.getAsJsonArray("especialidades")) room.specialties.add(sp.getAsInt());
                rooms.put(room.id, room);
                for (JsonObject so : objects(r, "slots")) {
                    Slot slot = new Slot();
                    slot.id = num(so, "id_turno");
                    slot.room = room;
                    // A seeded slot with "minutos" falls that many minutes after start-up, rounded
                    // down to the minute; for example, "minutos": 5 at a start at 10:03:40 gives
                    // 10:08. Without it, "dia" days after today at "hora" is used, so seeded
                    // appointments stay current on any day the server runs.
                    slot.at = so.has("minutos") ? now.plusMinutes(num(so, "minutos"))
                            : LocalDate.now().plusDays(num(so, "dia")).atTime(LocalTime.parse(str(so, "hora")));
                    slot.personId = num(so, "id_persona");
                    slot.paymentType = str(so, "medio_pago");
                    slot.paymentTypeId = num(so, "id_tipo_pago");
                    slot.specialtyId = num(so, "id_especialidad");
                    slots.put(slot.id, slot);
                }
            }
        }
        for (JsonObject u : objects(seed, "users")) {
            User user = new User();
            user.id = num(u, "id_usuario");
            user.brand = num(u, "brand");
            user.email = str(u, "email");
            user.parameters = u.getAsJsonObject("parametros");
            users.put(user.id, user);
            for (JsonObject pe : objects(u, "personas")) {
                Person p = new Person();
                updatePerson(p, pe);
                p.id = num(pe, "id_persona");
                p.userId = user.id;
                p.root = num(pe, "user_root") == 1;
                if (p.root) user.personId = p.id;
                persons.put(p.id, p);
            }
        }
        for (JsonObject i : objects(seed, "invitations")) {
            addInvitation(str(i, "token"), num(i, "canal"), num(i, "brand"), i.getAsJsonObject("info"));
        }
        for (JsonObject x : objects(seed, "external_logins")) {
            externalLogins.put(str(x, "hash"), new int[]{num(x, "brand"), num(x, "id_usuario")});
        }
    }

    // ---- small JSON helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        return toInt(str(o, key));
    }

    static int toInt(String s) {
        if (s == null || s.trim().isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String first(String... values) {
        for (String v : values) if (!empty(v)) return v;
        return null;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) put(o, (String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else o.addProperty(key, v.toString());
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    static JsonObject state(int estado, String mensaje) {
        return obj("estado", estado, "mensaje", mensaje);
    }

    /** Text of a seed entry given per language, e.g. {"ES":"Fiebre","EN":"Fever"}. */
    static String text(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        String t = first(str(o, lang), str(o, DEFAULT_LANG));
        return t != null ? t : o.entrySet().iterator().next().getValue().getAsString();
    }

    String token(String prefix) {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- catalogues

    /** The catalogue tag for a request's language, or the default for tags the server does not know. */
    String lang(String tag) {
        String t = tag == null ? "" : tag.trim().split("[-_]")[0];
        for (JsonElement e : languages) if (t.equalsIgnoreCase(str(e.getAsJsonObject(), "tag"))) return str(e.getAsJsonObject(), "tag");
        return DEFAULT_LANG;
    }

    JsonObject language(int id, String tag) {
        for (JsonElement e : languages) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "id_idioma") == id || (tag != null && tag.equalsIgnoreCase(str(l, "tag")))) return l;
        }
        return null;
    }

    JsonObject specialtyJson(JsonObject s) {
        return obj("id_especialidad", num(s, "id_especialidad"), "especialidad", str(s, "especialidad"),
                "comentario", str(s, "comentario"), "logo", str(s, "logo"),
                "frecuente_adultos", num(s, "frecuente_adultos"), "frecuente_pediatrica", num(s, "frecuente_pediatrica"));
    }

    static boolean speaks(JsonObject doctor, String lang) {
        for (JsonElement e : doctor.getAsJsonArray("idiomas")) if (e.getAsString().equalsIgnoreCase(lang)) return true;
        return false;
    }

    /** The on-demand room that serves a specialty, preferring a doctor who speaks the language. */
    Room guardRoom(int specialtyId, String lang, int professionalId) {
        Room found = null;
        for (Room r : rooms.values()) {
            if (!"E".equals(r.mode) || !r.specialties.contains(specialtyId)) continue;
            if (professionalId > 0 && num(r.doctor, "id_profesional") != professionalId) continue;
            if (speaks(r.doctor, lang)) return r;
            if (found == null) found = r;
        }
        return found;
    }

    static double cost(Room room, String paymentType, int paymentTypeId) {
        if (room == null || paymentTypeId == SPECIAL_PAYMENT || "F".equalsIgnoreCase(paymentType)
                || "V".equalsIgnoreCase(paymentType)) return 0;
        return room.price;
    }

    static String paymentName(String paymentType) {
        if ("F".equalsIgnoreCase(paymentType)) return "Cobertura";
        if ("V".equalsIgnoreCase(paymentType)) return "Voucher";
        return "Particular";
    }

    // ---- users and persons

    User session(String token, String userId) {
        if (empty(token) || empty(userId)) return null;
        try {
            User u = users.get(Integer.parseInt(userId.trim()));
            return u != null && token.equals(u.token) ? u : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Person ownPerson(User u, int personId) {
        Person p = persons.get(personId);
        return p != null && p.userId == u.id ? p : null;
    }

    List<Person> personsOf(User u) {
        List<Person> list = new ArrayList<>();
        for (Person p : persons.values()) if (p.userId == u.id) list.add(p);
        list.sort(Comparator.comparing((Person p) -> !p.root).thenComparingInt(p -> p.id));
        return list;
    }

    static void updatePerson(Person p, JsonObject o) {
        p.name = first(str(o, "nombre"), p.name);
        p.lastName = first(str(o, "apellido"), p.lastName);
        p.sex = first(str(o, "sexo"), p.sex);
        p.birthdate = first(str(o, "fecha_nacimiento"), p.birthdate);
        p.idType = num(o, "id_tipo_identificacion") > 0 ? num(o, "id_tipo_identificacion") : p.idType;
        p.idValue = first(str(o, "valor_identificacion"), p.idValue);
        p.countryId = first(str(o, "id_pais"), p.countryId);
        p.languageId = num(o, "id_idioma") > 0 ? num(o, "id_idioma") : p.languageId;
        p.email = first(str(o, "email"), p.email);
        p.phone = first(str(o, "telefono"), p.phone);
    }

    static LocalDate parseDate(String s) {
        if (empty(s)) return null;
        String v = s.trim().length() >= 10 ? s.trim().substring(0, 10) : s.trim();
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(v, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    static int age(Person p) {
        LocalDate birth = parseDate(p.birthdate);
        return birth == null ? 0 : Math.max(0, Period.between(birth, LocalDate.now()).getYears());
    }

    String fileUrl(int fileId, String base) {
        return fileId == 0 ? null : base + "/files/" + fileId;
    }

    JsonObject personJson(Person p, String base) {
        JsonObject type = null;
        for (JsonElement e : idTypes) if (num(e.getAsJsonObject(), "id_tipo_identificacion") == p.idType) type = e.getAsJsonObject();
        String country = null;
        for (JsonElement e : countries) {
            if (str(e.getAsJsonObject(), "id_pais").equalsIgnoreCase(String.valueOf(p.countryId))) country = str(e.getAsJsonObject(), "nombre_iso");
        }
        JsonObject lang = language(p.languageId, null);
        boolean complete = !empty(p.name) && !empty(p.lastName) && !empty(p.birthdate) && !empty(p.idValue);
        return obj("id_persona", p.id, "nombre", p.name, "apellido", p.lastName, "sexo", p.sex,
                "fecha_nacimiento", p.birthdate, "edad", age(p), "id_tipo_identificacion", p.idType,
                "tipo_identificacion", str(type, "tipo_identificacion"), "valor_identificacion", p.idValue,
                "id_pais", p.countryId, "codigo_alfa2", p.countryId, "pais_nombre_iso", country,
                "id_idioma", p.languageId, "idioma", str(lang, "idioma"), "idioma_tag", str(lang, "tag"),
                "email", p.email, "telefono", p.phone, "link_foto", fileUrl(p.photoFileId, base),
                "thumbnail", fileUrl(p.photoFileId, base), "user_root", p.root ? 1 : 0, "complete", complete ? 1 : 0);
    }

    /** The answer of a login-like call: the user's own person plus the session and modules. */
    JsonObject loginJson(User u, String base) {
        JsonObject o = obj("email", u.email);
        return merge(merge(o, personJson(persons.get(u.personId), base)),
                obj("estado", 1, "ps_token", u.token, "id_usuario", u.id, "brand", u.brand, "parametros", u.parameters));
    }

    User newUser(int brand, boolean guest) {
        User u = new User();
        u.id = nextId++;
        u.brand = brand;
        u.guest = guest;
        u.parameters = obj("modulos", obj("guardia", 1, "programada", guest ? 0 : 1, "texto", 0,
                "micrositio", 0, "historial", guest ? 0 : 1, "agregar_personas", guest ? 0 : 1));
        users.put(u.id, u);
        return u;
    }

    Person newPerson(User u, boolean root) {
        Person p = new Person();
        p.id = nextId++;
        p.userId = u.id;
        p.root = root;
        if (root) u.personId = p.id;
        persons.put(p.id, p);
        return p;
    }

    void addInvitation(String token, int channel, int brand, JsonObject info) {
        Invitation inv = new Invitation();
        inv.id = num(info, "id_shared_vc") > 0 ? num(info, "id_shared_vc") : nextId++;
        inv.channel = channel;
        inv.brand = brand;
        inv.info = info;
        inv.created = LocalDateTime.now();
        invitations.put(token, inv);
    }

    // ---- consultations and the queue

    Consultation newConsultation(User u, Person p, String type, int specialtyId, Room room, Slot slot,
                                 String paymentType, int paymentTypeId, String lang) {
        Consultation c = new Consultation();
        c.id = nextId++;
        c.userId = u.id;
        c.personId = p.id;
        c.type = type;
        c.specialtyId = specialtyId;
        c.roomId = room == null ? 0 : room.id;
        c.slotId = slot == null ? 0 : slot.id;
        c.paymentType = empty(paymentType) ? "P" : paymentType;
        c.paymentTypeId = paymentTypeId;
        c.lang = lang;
        c.cost = cost(room, c.paymentType, paymentTypeId);
        c.created = LocalDateTime.now();
        c.paymentState = c.cost > 0 ? "W" : "A";
        if (c.cost <= 0) c.queuedAt = c.created;
        // The payment reference is made here from the consultation id and six random hex
        // characters. It is not obtained from a payment provider.
        c.paymentRef = "ref-" + c.id + "-" + token("").substring(0, 6);
        consultations.put(c.id, c);
        return c;
    }

    Consultation ownConsultation(User u, int id) {
        Consultation c = consultations.get(id);
        return c != null && c.userId == u.id ? c : null;
    }

    Attention ownAttention(User u, int id) {
        Attention a = attentions.get(id);
        return a != null && ownConsultation(u, a.consultationId) != null ? a : null;
    }

    Attention activeAttention(Consultation c) {
        Attention a = attentions.get(c.attentionId);
        return a != null && "A".equals(a.state) ? a : null;
    }

    boolean waiting(Consultation c) {
        return "A".equals(c.state) && "A".equals(c.paymentState) && activeAttention(c) == null;
    }

    static String queueOf(Consultation c) {
        return "P".equals(c.type) ? "P" + c.roomId : "E" + c.specialtyId;
    }

    static boolean before(Consultation a, Consultation b) {
        int cmp = a.queuedAt.compareTo(b.queuedAt);
        return cmp < 0 || (cmp == 0 && a.id < b.id);
    }

    /** Waiting consultations of the same queue that will be called before this one. */
    int position(Consultation c) {
        if (activeAttention(c) != null) return 0;
        int ahead = 0;
        for (Consultation o : consultations.values()) {
            if (o != c && waiting(o) && queueOf(o).equals(queueOf(c)) && (c.queuedAt == null || before(o, c))) ahead++;
        }
        return ahead;
    }

    List<Consultation> queue() {
        List<Consultation> list = new ArrayList<>();
        for (Consultation c : consultations.values()) if (waiting(c)) list.add(c);
        list.sort((a, b) -> before(a, b) ? -1 : 1);
        return list;
    }

    /** Calls the patient never answered go back to the queue after a while. */
    void expireAttentions() {
        LocalDateTime limit = LocalDateTime.now().minusSeconds(ATTENTION_EXPIRY_SECONDS);
        for (Attention a : attentions.values()) {
            if ("A".equals(a.state) && a.entered == null && a.called.isBefore(limit)) {
                a.state = "C";
                a.ended = LocalDateTime.now();
            }
        }
    }

    String causeText(Consultation c) {
        JsonObject cause = causes.get(toInt(c.causeId));
        return cause != null ? text(cause.get("motivo_consulta"), c.lang) : c.causeDetail;
    }

    JsonObject consultationJson(Consultation c, String base) {
        Person p = persons.get(c.personId);
        Room room = rooms.get(c.roomId);
        Attention a = activeAttention(c);
        int position = position(c);
        // The payment link points at this server's own /pago/ path, and "id_mercadopago" is just
        // "mp-" followed by the consultation id. A consultation built here never calls Mercado
        // Pago, which issues real checkout links and ids itself.
        return obj("id_consulta_virtual", c.id, "id_atencion", a == null ? 0 : a.id,
                "id_consultorio", a == null ? c.roomId : a.roomId, "id_persona", p.id, "nombre", p.name,
                "apellido", p.lastName, "edad", age(p), "link_foto", fileUrl(p.photoFileId, base),
                "especialidad", str(specialties.get(c.specialtyId), "especialidad"), "id_especialidad", c.specialtyId,
                "motivo", causeText(c), "fecha_acceso_sala_espera", c.created.format(DATE_TIME),
                "posicion_consulta", String.valueOf(position),
                "demora_consulta", (position * MINUTES_PER_PATIENT) + " minutos", "idioma_consulta", c.lang,
                "tipo_pago", c.paymentType, "id_tipo_pago", c.paymentTypeId, "forma_pago", paymentName(c.paymentType),
                "valor_consulta", c.cost, "estado_pago", c.paymentState,
                "link_mercadopago", base + "/pago/" + c.paymentRef, "referencia_mercadopago", c.paymentRef,
                "id_mercadopago", "mp-" + c.id, "retries", c.retries,
                "id_prestador", room == null ? null : num(room.doctor, "id_prestador"),
                "denominacion", room == null ? null : room.name);
    }

    JsonObject attentionJson(Attention a) {
        JsonObject d = a.doctor;
        // "cancelada" is always false in this answer, whatever the state of the attention or the
        // consultation.
        return obj("id_atencion", a.id, "id_consultorio", a.roomId, "id_profesional", num(d, "id_profesional"),
                "cancelada", false, "estado_consulta", consultations.get(a.consultationId).state,
                "nombre_profesional", str(d, "nombre"), "apellido_profesional", str(d, "apellido"),
                "sexo_profesional", str(d, "sexo"), "foto_profesional", str(d, "foto"),
                "tipo_matricula", str(d, "tipo_matricula"), "numero_matricula", str(d, "numero_matricula"),
                "session_id", a.sessionId, "token", a.token, "api_key", videoApiKey);
    }

    Attention newAttention(Consultation c, Room room) {
        Attention a = new Attention();
        a.id = nextId++;
        a.consultationId = c.id;
        a.roomId = room.id;
        a.doctor = room.doctor;
        // The session id and both tokens are random hex strings with fixed prefixes, made in this
        // process. Nothing is requested from a video service; only the API key sent with them
        // comes from the seed.
        a.sessionId = token("stub-session-");
        a.token = token("stub-patient-token-");
        a.doctorToken = token("stub-doctor-token-");
        a.called = LocalDateTime.now();
        attentions.put(a.id, a);
        c.attentionId = a.id;
        return a;
    }

    /** The last attention of a consultation that the professional finished. */
    Attention finishedAttention(Consultation c) {
        Attention found = null;
        for (Attention a : attentions.values()) if (a.consultationId == c.id && "F".equals(a.state)) found = a;
        return found;
    }

    // ---- appointments

    boolean slotOpen(Slot s, LocalDateTime now) {
        return !now.isBefore(s.at.minusMinutes(SLOT_OPENS_MINUTES_BEFORE)) && now.isBefore(s.at.plusMinutes(SLOT_CLOSES_MINUTES_AFTER));
    }

    JsonObject appointmentJson(Slot s, int specialtyId, String base) {
        Room r = s.room;
        int sp = specialtyId > 0 ? specialtyId : s.specialtyId > 0 ? s.specialtyId : r.specialties.get(0);
        JsonObject o = obj("id_turno", s.id, "fecha_turno", s.at.format(DATE), "hora_turno", s.at.format(TIME),
                "id_consultorio", r.id, "denominacion", r.name, "foto", str(r.doctor, "foto"),
                "nombre_profesional", str(r.doctor, "nombre"), "apellido_profesional", str(r.doctor, "apellido"),
                "id_prestador", num(r.doctor, "id_prestador"), "id_especialidad", sp,
                "especialidad", str(specialties.get(sp), "especialidad"), "valor_consulta", r.price);
        if (s.personId == 0) return o;
        Person p = persons.get(s.personId);
        String type = empty(s.paymentType) ? "P" : s.paymentType;
        return merge(o, obj("tipo_pago", type, "id_tipo_pago", s.paymentTypeId, "forma_pago", paymentName(type),
                "valor_consulta", cost(r, type, s.paymentTypeId), "id_paciente", p.id, "id_persona", p.id, "nombre", p.name,
                "apellido", p.lastName, "edad", age(p), "link_foto", fileUrl(p.photoFileId, base)));
    }

    // ---- clinical record

    JsonObject historyJson(Attention a, boolean full, String base) {
        Consultation c = consultations.get(a.consultationId);
        JsonObject o = obj("fecha", a.called.format(HISTORY_DATE), "id_atencion", a.id,
                "id_consulta_virtual", c.id, "motivo", causeText(c));
        if (!full) return o;
        put(o, "profesional", str(a.doctor, "denominacion"));
        double seconds = a.attendSeconds > 0 ? a.attendSeconds
                : a.entered != null && a.ended != null ? ChronoUnit.SECONDS.between(a.entered, a.ended) : 0;
        put(o, "duracion", Math.round(seconds / 6.0) / 10.0);
        JsonObject record = a.record == null ? new JsonObject() : a.record;
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (!e.getKey().equals("archivos")) o.add(e.getKey(), e.getValue());
        }
        JsonArray shared = new JsonArray();
        JsonArray own = new JsonArray();
        for (Upload u : uploads) {
            if (u.attentionId != a.id) continue;
            if (u.fromDoctor) shared.add(obj("nombre_file", files.get(u.fileId).name, "file", fileUrl(u.fileId, base)));
            else own.add(uploadJson(u, base));
        }
        o.add("archivos", shared);
        o.add("uploads", own);
        return o;
    }

    JsonObject uploadJson(Upload u, String base) {
        return obj("tipo_archivo", u.type, "file", fileUrl(u.fileId, base), "fecha_upload", u.at.format(DATE_TIME),
                "detalle", u.detail);
    }

    Upload addUpload(int attentionId, String name, String mime, byte[] data, String type, String detail, boolean fromDoctor) {
        StoredFile f = new StoredFile();
        f.id = nextId++;
        f.name = name;
        f.mime = mime;
        f.data = data;
        files.put(f.id, f);
        Upload u = new Upload();
        u.attentionId = attentionId;
        u.fileId = f.id;
        u.type = type;
        u.detail = detail;
        u.fromDoctor = fromDoctor;
        u.at = LocalDateTime.now();
        if (attentionId > 0) uploads.add(u);
        return u;
    }

    /** The text of one of the attention's PDFs; kind is the get-pdf-* route name. */
    List<String> pdfLines(Attention a, String kind, int farmalinkId) {
        Consultation c = consultations.get(a.consultationId);
        Person p = persons.get(c.personId);
        JsonObject r = a.record;
        List<String> lines = new ArrayList<>();
        lines.add(str(a.doctor, "denominacion") + " - " + str(a.doctor, "tipo_matricula") + " " + str(a.doctor, "numero_matricula"));
        lines.add("Paciente: " + p.name + " " + p.lastName + " - " + p.idValue);
        lines.add("Fecha: " + a.called.format(HISTORY_DATE) + " - Atención " + a.id);
        lines.add("");
        if (kind.equals("vc")) {
            lines.add("Motivo: " + causeText(c));
            for (JsonObject d : objects(r, "diagnosticos")) lines.add("Diagnóstico: " + str(d, "diagnostico"));
            String[] keys = {"conducta_terapeutica", "signos_alarma", "presencia_requerida", "derivacion",
                    "derivacion_presencial_obligatoria", "derivacion_comentarios"};
            String[] labels = {"Indicaciones", "Signos de alarma", "Presencia requerida", "Derivación",
                    "Derivación presencial obligatoria", "Comentarios de la derivación"};
            for (int i = 0; i < keys.length; i++) if (str(r, keys[i]) != null) lines.add(labels[i] + ": " + str(r, keys[i]));
        }
        String practice = kind.equals("laboratorios") ? "LABORATORIO" : kind.equals("imagenes") ? "IMAGENES"
                : kind.equals("otras") ? "OTROS" : null;
        if (kind.equals("vc") || practice != null) {
            for (JsonObject pr : objects(r, "practicas")) {
                if (practice == null || practice.equalsIgnoreCase(str(pr, "tipo"))) lines.add("Orden " + str(pr, "tipo") + ": " + str(pr, "practica"));
            }
        }
        if (kind.equals("vc") || kind.startsWith("medicamentos")) {
            for (JsonObject m : objects(r, "medicamentos")) {
                if (kind.equals("medicamentos-byid") && num(m, "id_farmalink") != farmalinkId) continue;
                lines.add("Rp/ " + str(m, "principio_activo") + " " + first(str(m, "concentracion"), "") + " "
                        + first(str(m, "presentacion"), "") + " - " + first(str(m, "dosificacion"), ""));
            }
        }
        if (lines.size() == 4) lines.add("Sin indicaciones registradas.");
        return lines;
    }

    static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The objects of an array entry; none when o or the entry is missing. */
    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(o, key)) list.add(e.getAsJsonObject());
        return list;
    }

    /** A one-font PDF of the given lines, A4 pages of 48 lines. */
    static byte[] pdf(String title, List<String> text) {
        List<String> lines = new ArrayList<>();
        lines.add(title);
        lines.add("");
        for (String t : text) {
            String rest = t;
            while (rest.length() > 90) {
                lines.add(rest.substring(0, 90));
                rest = rest.substring(90);
            }
            lines.add(rest);
        }
        int pages = (lines.size() + 47) / 48;
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder content = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
            for (String l : lines.subList(i * 48, Math.min(lines.size(), (i + 1) * 48))) {
                content.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, sb.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
