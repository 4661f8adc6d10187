/*
 * Holds shared settings for the app's network and UI code, grouped into nested static classes:
 * brand ids, HTTP timeouts and endpoint paths, Intent extra keys, video capture settings, a
 * video-session key, an image base path, default ids, colors, paging, payment and gender codes.
 * Endpoint paths are built by concatenating a common prefix, a section segment and a resource
 * name, so every path here begins with "/ws/". Several members are non-final statics that any code
 * can reassign at runtime, and every reader sees the latest value. Pager is the only nested class
 * with behaviour, turning a page number into a row offset.
 */
package ar.com.dorravan.doc24commons.services;

import android.graphics.ImageFormat;

/**
 * The outer class only groups the nested classes below and has no members of its own.
 */
public class Doc24Constants {

    /**
     * Integer brand ids sent or compared as plain ints; being static final primitives they are
     * inlined into every class that uses them, so changing a value means recompiling those classes
     * too.
     */
    public static class Brand {
        public static final int BRAND_DOC24_PATIENT = 1;
        public static final int BRAND_UNIMED_FL = 55;
    }

    /**
     * Timeouts and endpoint path strings; the paths hold no scheme or host, so a base URL has to
     * be joined in front of them wherever requests are built.
     */
    public static class Api {

        /** TIME OUT **/
        public static final long READ_TIMEOUT    = 30;
        /**
         * The write timeout is twice the read timeout (60 against 30); the fields carry no unit,
         * which is chosen wherever they are applied.
         */
        public static final long WRITE_TIMEOUT   = 60;

        /** URL CONSTANTS */
        public static final String WS_PATH       = "/ws";
        /**
         * Section segments start and end with a slash while WS_PATH has none at its end, so
         * WS_PATH + PTE_PATH + "confirmar-turno" yields "/ws/pte/confirmar-turno" with exactly one
         * slash at each joint.
         */
        public static final String PTE_PATH      = "/pte/";
        public static final String USR_PATH      = "/usr/";
        public static final String COM_PATH      = "/com/";
        public static final String TRA_PATH      = "/tra/";
        public static final String CHT_PATH      = "/cht/";

        /**
         * Unlike the other paths, this one and the next are package-private, so only classes in
         * this package can refer to them; the {tag_idioma} segment stays literal in the string and
         * has to be replaced with a value before a request is sent.
         */
        static final String INFO_SALA_ESPERA                            = WS_PATH + PTE_PATH + "info-sala-espera/{tag_idioma}";
        static final String NOTIFICAR_RECEPCION_PUSH                    = WS_PATH + USR_PATH + "notificar-recepcion-push";

        /** USER CONSTANTS **/
        public static final String LOGOUT                               = WS_PATH + USR_PATH + "logout";
        /**
         * Two placeholders, {application} then {platform}; placeholder names are shared with
         * whatever substitutes them, so renaming one here means renaming it at every substitution
         * site as well.
         */
        public static final String CHECK_VERSION                        = WS_PATH + COM_PATH + "check-version/{application}/{platform}";
        public static final String GET_NEWS                             = WS_PATH + COM_PATH + "get-news/{tipoUser}";
        public static final String CHECK_USER                           = WS_PATH + USR_PATH + "check-user";
        /**
         * Some resource names use underscores (get_videos_home) and others hyphens; the strings
         * are used verbatim, so every character of each spelling is significant.
         */
        public static final String VIDEOS_HOME                          = WS_PATH + USR_PATH + "get_videos_home";
        public static final String RESEND_ACTIVATION_LINK               = WS_PATH + USR_PATH + "resend-activation-mail";
        public static final String REGISTER_USER                        = WS_PATH + USR_PATH + "register-user";
        public static final String LOGIN_USER                           = WS_PATH + USR_PATH + "login-user";
        public static final String RESET_PASSWORD                       = WS_PATH + USR_PATH + "reset_password";
        public static final String EXTERNAL_LOGIN                       = WS_PATH + USR_PATH + "external-login";
        public static final String ASSOCIATE_SOCIAL_NETWORK             = WS_PATH + USR_PATH + "asociar-red-social";
        public static final String BRAND_ENVIRONMENT                    = WS_PATH + USR_PATH + "brand-enviroment";

        /**
         * From here most paths sit under PTE_PATH; the section segment is part of the route, so
         * moving an endpoint to another section changes its URL even when the resource name stays
         * the same.
         */
        public static final String ESPECIALIDADES_GUARDIA               = WS_PATH + PTE_PATH + "especialidades-guardia/{idIdioma}";
        public static final String UPDATE_PUSH_DATA                     = WS_PATH + PTE_PATH + "update-push-data";
        public static final String GET_MOTIVOS_CANCELACION              = WS_PATH + PTE_PATH + "get-motivos-cancelacion";
        public static final String CONFIRMAR_TURNO                      = WS_PATH + PTE_PATH + "confirmar-turno";
        public static final String GET_VALOR_CONSULTA                   = WS_PATH + PTE_PATH + "get-valor-consulta";
        public static final String INSERTAR_CONSULTA                    = WS_PATH + PTE_PATH + "insertar-consulta";
        public static final String CANCELAR_TURNO                       = WS_PATH + PTE_PATH + "cancelar-turno";
        public static final String CANCELAR_CONSULTA                    = WS_PATH + PTE_PATH + "cancelar-consulta";
        public static final String DEVOLVER_CONSULTA                    = WS_PATH + PTE_PATH + "devolver-consulta";
        public static final String CADUCAR_ATENCION                     = WS_PATH + PTE_PATH + "caducar-atencion";

        public static final String REPROGRAMAR_TURNO                    = WS_PATH + PTE_PATH + "reprogramar-turno";
        public static final String AGENDA_TURNOS                        = WS_PATH + PTE_PATH + "agenda-turnos";
        public static final String TURNOS_DISPONIBLES_PAGO_ELECTRONICO  = WS_PATH + PTE_PATH + "turnos-disponibles-pago-electronico";
        /**
         * Builds the same string as GET_HISTORIAL_CONSULTAS further down; they are separate
         * constants, so editing one leaves the other unchanged.
         */
        public static final String GET_HISTORIAL_ATENCIONES             = WS_PATH + PTE_PATH + "historial-atenciones/{pid}";
        /**
         * Most chat routes use CHT_PATH, but CHAT_ROOM_BY_ID and GET_SHARED_CHAT_INFO below use
         * PTE_PATH, so a constant's name does not tell which section its path is in.
         */
        public static final String CANCELAR_CONSULTA_CHAT               = WS_PATH + CHT_PATH + "cancelar-chat-paciente";
        public static final String CONSULTAS_ACTIVAS_CHAT_PACIENTE      = WS_PATH + CHT_PATH + "get-consultas-chat-paciente";
        public static final String GET_POST_CHAT_PACIENTE               = WS_PATH + CHT_PATH + "posts-chat-paciente/{idConsulta}";
        public static final String GET_CHAT_BY_ID                       = WS_PATH + CHT_PATH + "get-consulta-chat-paciente/{idConsulta}";
        public static final String INSERTAR_CONSULTA_CHAT               = WS_PATH + CHT_PATH + "insertar-consulta-chat";
        public static final String CONSULTORIOS_CHAT_DISPONIBLES        = WS_PATH + CHT_PATH + "consultorios-chat-pago-electronico";
        public static final String CHECK_PAGO_CHAT                      = WS_PATH + CHT_PATH + "check-pago-chat";
        public static final String ADJUNTAR_CONTENIDO_CHAT              = WS_PATH + CHT_PATH + "adjuntar-contenido-chat-paciente";
        public static final String SEND_POST_CHAT                       = WS_PATH + CHT_PATH + "insertar-post-chat-paciente";
        public static final String CHAT_ROOM_BY_ID                      = WS_PATH + PTE_PATH + "get-consultorio-chat-especialidad";
        public static final String GET_SHARED_CHAT_INFO                 = WS_PATH + PTE_PATH + "get-shared-chat-info";
        public static final String INSERT_VC_SHARED                     = WS_PATH + PTE_PATH + "insertar-consulta-shared";

        public static final String MOCK_AUTOATENDER                     = WS_PATH + PTE_PATH + "auto-atender-consulta";
        public static final String CONSULTA_HABILITADA                  = WS_PATH + PTE_PATH + "consulta-habilitada";
        public static final String GET_TOKEN_ACCESO                     = WS_PATH + PTE_PATH + "get-token-acceso";
        public static final String USAR_CONSULTA_GRATUITA               = WS_PATH + PTE_PATH + "consumir-consulta-gratuita";
        public static final String CHECK_CONSULTA_GRATIS                = WS_PATH + PTE_PATH + "check-consulta-gratuita";
        public static final String CHECK_PAGO                           = WS_PATH + PTE_PATH + "check-pago";
        /**
         * Placeholder order is {cause} then {idIdioma}; code that substitutes by position rather
         * than by name depends on this order.
         */
        public static final String GET_PREGUNTAS_MOTIVO                 = WS_PATH + PTE_PATH + "preguntas-consulta/{cause}/{idIdioma}";
        public static final String CUESTIONARIO_SALUD                   = WS_PATH + PTE_PATH + "cuestionario-salud";
        /**
         * Extends CUESTIONARIO_SALUD's path with one {pid} segment, giving
         * "/ws/pte/cuestionario-salud/{pid}" before substitution.
         */
        public static final String CUESTIONARIO_SALUD_PERSONA           = WS_PATH + PTE_PATH + "cuestionario-salud/{pid}";
        public static final String INGRESAR_ATENCION                    = WS_PATH + PTE_PATH + "ingresar-atencion";
        public static final String UPDATE_UBICACION_CONSULTA            = WS_PATH + PTE_PATH + "update-ubicacion-consulta";

        public static final String GET_ACCESSO_ATENCION                 = WS_PATH + PTE_PATH + "get_acceso_atencion/{cid}";
        public static final String GET_ESTADO_CONSULTA                  = WS_PATH + PTE_PATH + "get-estado-consulta/{idConsulta}";
        public static final String GET_CONSULTAS_ACTIVAS                = WS_PATH + PTE_PATH + "get_consultas_activas";
        public static final String PERSONAS_ASOCIADAS_AGREGAR           = WS_PATH + PTE_PATH + "personas-asociadas/agregar";
        public static final String GET_PERSONAS_ASOCIADAS               = WS_PATH + PTE_PATH + "personas-asociadas";
        /**
         * Sits under COM_PATH although its neighbours use PTE_PATH; {country} is its only variable
         * segment.
         */
        public static final String GET_TIPOS_IDENTIFICACION             = WS_PATH + COM_PATH + "tipos-identificacion/{country}";
        public static final String GET_IDIOMA_DISPONIBLE_PACIENTE       = WS_PATH + PTE_PATH + "check-disponibilidad-idioma-paciente/{idPatient}/{tagLanguage}";

        public static final String CODIGOS_TELEFONICOS                  = WS_PATH + COM_PATH + "codigos_telefonicos";
        public static final String DELETE_PERSONA_ASOCIADA              = WS_PATH + PTE_PATH + "delete-persona/{pid}";
        public static final String GET_ESPECIALIDADES_CONSULTORIOS      = WS_PATH + PTE_PATH + "especialidades-consultorios/{type}/{idIdioma}";
        /**
         * A USR_PATH route whose language segment is named {language_tag}, whereas
         * GET_ESPECIALIDADES_CONSULTORIOS above names it {idIdioma}.
         */
        public static final String GET_ESPECIALIDADES_CONSULTORIOS_TRIAGE = WS_PATH + USR_PATH + "especialidades-consultorios-triage/{type}/{language_tag}";
        public static final String CHECK_DOC24_CODE                     = WS_PATH + PTE_PATH + "validar-codigo-doc24";

        public static final String VOID_ATENCION                        = WS_PATH + PTE_PATH + "void-atencion";
        public static final String UPDATE_PROFILE                       = WS_PATH + PTE_PATH + "update-perfil-paciente";
        public static final String UPLOADS_ATENCION                     = WS_PATH + PTE_PATH + "uploads-atencion/{aid}";

        public static final String ADJUNTAR_CONTENIDO                   = WS_PATH + PTE_PATH + "adjuntar-contenido";
        public static final String CHECK_VOUCHER                        = WS_PATH + PTE_PATH + "check-vaucher";
        public static final String AUTORIZAR_PRESTACION                 = WS_PATH + PTE_PATH + "autorizar-prestacion";
        public static final String AGREGAR_FINANCIADOR                  = WS_PATH + PTE_PATH + "agregar-financiador";
        public static final String AGREGAR_FINANCIADOR_MINIMAL          = WS_PATH + PTE_PATH + "agregar-financiador-minimal";
        /**
         * Two placeholders, {iid} then {pid}, giving "/ws/pte/financiadores-personas/{iid}/{pid}"
         * before substitution.
         */
        public static final String GET_FINANCIADORES_PERSONA            = WS_PATH + PTE_PATH + "financiadores-personas/{iid}/{pid}";

        public static final String VALOR_CONSULTA                       = WS_PATH + PTE_PATH + "valor-consulta";
        public static final String TURNOS_DISPONIBLES_FINANCIADOR       = WS_PATH + PTE_PATH + "turnos-disponibles-financiador";
        public static final String INSERTAR_CONSULTA_VOUCHER            = WS_PATH + PTE_PATH + "insertar-consulta-vaucher";
        public static final String INSERTAR_CONSULTA_PROGRAMADA         = WS_PATH + PTE_PATH + "insertar-consulta-programada";
        public static final String GET_TOKEN_PRECALL                    = WS_PATH + PTE_PATH + "get_token_precall";
        public static final String FINALIZAR_ATENCION                   = WS_PATH + PTE_PATH + "finalizar-atencion";
        public static final String CALIFICAR_ATENCION                   = WS_PATH + PTE_PATH + "calificar-atencion";
        public static final String CHECK_CONVENIO_FINANCIADOR           = WS_PATH + PTE_PATH + "check-convenio-financiador/{idFinanciador}";
        public static final String SHARE_INVITATION                     = WS_PATH + PTE_PATH + "share-invitacion";
        /**
         * Placed under USR_PATH, while the related INSERT_VC_SHARED route uses PTE_PATH.
         */
        public static final String CONFIRM_SHARED_VC                    = WS_PATH + USR_PATH + "confirmar-consulta-shared";
        public static final String GET_CONSULTORIOS_2                   = WS_PATH + PTE_PATH + "consultorios2";
        public static final String GET_TIPOS_FINANCIADOR                = WS_PATH + PTE_PATH + "tipos-financiador";
        public static final String GET_FINANCIADORES_CONVENIO           = WS_PATH + PTE_PATH + "get-financiadores-convenio";
        public static final String GET_FINANCIADORES                    = WS_PATH + PTE_PATH + "financiadores/{uid}";
        /**
         * The {financiador} value is carried as a path segment rather than a query parameter.
         */
        public static final String SEARCH_INSURANCE                     = WS_PATH + PTE_PATH + "get-financiadores-inline/{financiador}";
        public static final String GET_TIPOS_EVENTOS                    = WS_PATH + PTE_PATH + "get-tipos-eventos";
        public static final String GET_FINANCIADORES_PLANES             = WS_PATH + PTE_PATH + "financiadores-planes/{iid}";
        public static final String SEARCH_DOCTOR                        = WS_PATH + PTE_PATH + "search-profesionales";
        public static final String GET_DETALLE_CONSULTA                 = WS_PATH + PTE_PATH + "historial-consulta/{consultationId}";
        public static final String GET_HISTORIAL_CONSULTAS              = WS_PATH + PTE_PATH + "historial-atenciones/{pid}";
        public static final String GET_ESTUDIOS_IMAGEN                  = WS_PATH + PTE_PATH + "get-uploads-phr-imagenes/{pid}";
        public static final String GET_ESTUDIOS_LABORATORIO             = WS_PATH + PTE_PATH + "get-uploads-phr-laboratorio/{pid}";
        public static final String GET_ESTUDIOS_OTROS                   = WS_PATH + PTE_PATH + "get-uploads-phr-otros/{pid}";
        public static final String INSERTAR_ESTUDIO_IMAGEN              = WS_PATH + PTE_PATH + "insertar-phr-upload-imagenes";
        public static final String INSERTAR_ESTUDIO_LABORATORIO         = WS_PATH + PTE_PATH + "insertar-phr-upload-laboratorio";
        public static final String INSERTAR_ESTUDIO_OTRO                = WS_PATH + PTE_PATH + "insertar-phr-upload-otros";
        public static final String GET_DOCTOR_ID                        = WS_PATH + PTE_PATH + "get-profesional-info/{idProfesional}";
        public static final String GET_TURNO_ID                         = WS_PATH + PTE_PATH + "get-turno/{idTurno}";

        public static final String GET_TIPOS_ESTUDIOS                   = WS_PATH + PTE_PATH + "get-tipos-practicas";
        public static final String GET_FINANCIADORES_SITUACION          = WS_PATH + PTE_PATH + "financiadores-situacion";
        public static final String GET_FINANCIADORES_TIPO_AFILIACION    = WS_PATH + PTE_PATH + "financiadores-tipos-afiliacion";
        public static final String INSERTAR_PARAMETROS                  = WS_PATH + PTE_PATH + "insertar-parametros-antropometricos";
        public static final String GET_PARAMETROS_PERSONAS              = WS_PATH + PTE_PATH + "parametros-actuales/{pid}";
        public static final String INSERTAR_EVENTO                      = WS_PATH + PTE_PATH + "insertar-evento-paciente";
        public static final String GET_EVENTOS_DIARIO                   = WS_PATH + PTE_PATH + "get-phr-eventos/{id_persona}";
        public static final String GET_PDF_IMAGES                       = WS_PATH + PTE_PATH + "get-pdf-imagenes";
        public static final String GET_PDF_LABORATORIES                 = WS_PATH + PTE_PATH + "get-pdf-laboratorios";
        public static final String GET_PDF_MEDS                         = WS_PATH + PTE_PATH + "get-pdf-medicamentos";
        public static final String GET_PDF_MEDS_BY_ID                   = WS_PATH + PTE_PATH + "get-pdf-medicamentos-byid";
        public static final String GET_PDF_OTHER_EXAM                   = WS_PATH + PTE_PATH + "get-pdf-otras";
        /**
         * Another COM_PATH route placed among the patient routes.
         */
        public static final String UPDATE_UBICACION_PACIENTE            = WS_PATH + COM_PATH + "update-ubicacion-paciente";
        public static final String SEARCH_PRESTADORES                   = WS_PATH + PTE_PATH + "search_prestadores";
        public static final String GET_PDF_ATENCION                     = WS_PATH + PTE_PATH + "get-pdf-vc";
        /**
         * The {brand} segment also appears in GET_RESOURCES and GET_SHARED_VC_INFO below.
         */
        public static final String GET_DISCLAIMER                       = WS_PATH + COM_PATH + "disclamer/{brand}";
        public static final String GET_RESOURCES                        = WS_PATH + COM_PATH + "get-resources/{brand}";

        public static final String GET_CONSULTORIOS_ESPONTANEOS_DISPONIBLES  = WS_PATH + PTE_PATH + "consultorios-espontaneos-disponibles";
        public static final String GET_BANNERS_SALA_ESPERA                   = WS_PATH + PTE_PATH + "get_banners_sala_espera";
        public static final String TURNOS_DISPONIBLES_PROMOCION         = WS_PATH + PTE_PATH + "turnos-disponibles-promocion";

        public static final String VALIDAR_CONSULTA_AC                  = WS_PATH + PTE_PATH + "validar-consulta-ac";

        public static final String GET_ESPECIALIDADES                   = WS_PATH + COM_PATH + "especialidades";
        public static final String GET_IDIOMAS                          = WS_PATH + COM_PATH + "idiomas";
        public static final String UPDATE_PACIENT                       = WS_PATH + PTE_PATH + "update-persona/{pid}";
        public static final String GET_MOTIVOS_CONSULTA                 = WS_PATH + PTE_PATH + "motivos-consulta/{specialty}/{idIdioma}";
        /**
         * Three placeholders in fixed order: {channel}, {token}, then {brand}.
         */
        public static final String GET_SHARED_VC_INFO                   = WS_PATH + USR_PATH + "get-info-shared-vc/{channel}/{token}/{brand}";
        public static final String GET_PAISES                           = WS_PATH + COM_PATH + "paises";
    }

    /**
     * Keys for Intent extras; sender and receiver have to use the same constant, because reading a
     * key that was never put returns the getter's default value instead of failing.
     */
    public static class IntentExtraName {
        public static final String EXTRA_TYPE       = "extra_type";
        public static final String USER             = "user";
        public static final String FROM_SIGNUP      = "from_signup";
        public static final String IS_INSURANCE     = "isInsurance";
        /**
         * Shares its name with Api.RESET_PASSWORD, so references have to be qualified by the
         * nested class to reach the intended one.
         */
        public static final String RESET_PASSWORD = "reset_password";

    }

    /**
     * The preferred capture size is 648 wide by 480 high, an aspect ratio of 1.35 rather than
     * exactly 4:3, which would be 640 by 480.
     */
    public static class Video {
        public static final int PREFERRED_CAPTURE_HEIGHT    = 480;
        public static final int PREFERRED_CAPTURE_WIDTH     = 648;
        /**
         * Not final, so it can be changed at runtime and later readers get the new value; being
         * non-constant, it is not inlined like the final fields beside it.
         */
        public static int FRAME_RATE                        = 15;
        /**
         * NV21 is Android's YUV 4:2:0 format with a full luma plane followed by interleaved V and
         * U samples.
         */
        public final static int PIXEL_FORMAT                = ImageFormat.NV21;
    }

    public static class OpenTok {
        /**
         * A mutable static kept as a String rather than a number, so any code can replace it at
         * runtime.
         */
        public static String API_KEY                        = "45292852";
    }

    public static class ImageResource {
        /**
         * Base location for specialty images; it ends with a slash so that a file name can be
         * appended directly.
         */
        public static final String IMG_PATH_SPECIALTIES     = "https://doc24-dev-public.s3-us-west-2.amazonaws.com/resources/images/especialidades/";
    }

    /**
     * Mutable defaults: both ids start at 9999999 and ConsultationAccess, having no initializer,
     * starts false; any code can reassign them and all readers share the one value.
     */
    public static class Mock {
        public static int DEFAULT_CLINIC = 9999999;
        public static int DEFAULT_CAUSE = 9999999;
        public static boolean ConsultationAccess;
    }

    /**
     * Colors as "#RRGGBB" text with six hex digits and no alpha, so they have to be parsed into
     * color ints before use.
     */
    public static class Doc24Colors {
        public static final String      COLOR_NAVBAR_TITLE          = "#ffffff";
        public static final String      COLOR_TEXT_PRIMARY          = "#929394";
        public static final String      COLOR_SECONDARY             = "#22374B";
        public static final String      COLOR_PRIMARY               = "#2962ff";
    }

    public static class Pager{
        /**
         * Mutable page size; changing it shifts every offset computed afterwards, so pages fetched
         * before and after a change can overlap or skip rows.
         */
        public static int LIMIT                     = 5;
        /**
         * Maps a 1-based page number to a row offset: page 1 gives 0, and page 3 gives (3 - 1) * 5
         * = 10 while LIMIT is 5.
         */
        public static int OFFSET(int page) {
            // Pages below 1, including 0 and negatives, are clamped to 1 so small inputs never
            // give a negative offset; very large pages can still overflow int when multiplied by
            // LIMIT.
            page = page < 1 ? 1 : page;
            return (page - 1) * LIMIT;
        }
    }

    public static class Payment {
        /**
         * Payment-method code with value 1; not final, so it can be reassigned like the other
         * mutable statics.
         */
        public static int MERCADO_PAGO                        = 1;
    }

    public static class Gender {
        /**
         * Single uppercase letters used as gender codes.
         */
        public static final String GENDER_FEM                   = "F";
        public static final String GENDER_MALE                  = "M";
    }
}
