/*
 * Holds the session table's name, its column names and the CREATE TABLE statement built from them.
 * SQLiteHelper uses these to create and drop the table, and SessionDataSource uses them to read
 * and write rows. The column constants are the only link between the schema and the data source,
 * so renaming one changes the table definition and every lookup at once.
 */
package ar.com.dorravan.doc24commons.persistent;

public class SessionSQLiteHelper
{
    public static final String TABLE_NAME = "user";
    /**
     * Autoincrement row key. SessionDataSource neither writes nor reads it.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_UID = "id_usuario";
    public static final String COLUMN_PID = "id_persona";
    public static final String COLUMN_APE = "apellido";
    public static final String COLUMN_EMA = "email";
    public static final String COLUMN_NOM = "nombre";
    public static final String COLUMN_TEL = "telefono";
    public static final String COLUMN_IDTID = "id_tipo_identificacion";
    public static final String COLUMN_TID = "tipo_identificacion";
    public static final String COLUMN_VID = "valor_identificacion";
    public static final String COLUMN_NAC = "fecha_nacimiento";
    public static final String COLUMN_SEX = "sexo";
    public static final String COLUMN_ALFA = "codigo_alfa2";
    public static final String COLUMN_PISO = "pais_nombre_iso";
    public static final String COLUMN_IID = "id_idioma";
    public static final String COLUMN_IDI = "idioma";
    public static final String COLUMN_ITAG = "idioma_tag";
    public static final String COLUMN_TOK = "ps_token";
    public static final String COLUMN_PIC = "link_foto";
    public static final String COLUMN_THUMBNAIL = "thumbnail";
    public static final String COLUMN_GUARD = "guardia";
    public static final String COLUMN_SCHEDULED = "programada";
    public static final String COLUMN_CHAT = "texto";
    public static final String COLUMN_SEARCH_DOCTORS = "micrositio";
    public static final String COLUMN_HISTORY = "historial";
    public static final String COLUMN_ADD_ASSOCIATED_PEOPLE = "agregar_personas";
    public static final String COLUMN_EXTERNAL_LOGIN = "external_login";
    public static final String COLUMN_BRAND_ID = "brand_id";
    public static final String COLUMN_PUSH_ID = "push_user_id";
    public static final String COLUMN_PUSH_RID = "push_user_rid";

    /**
     * Only apellido, nombre, valor_identificacion and ps_token are not null, so an insert lacking
     * any of them fails, while the other columns accept nulls. Column order here differs from the
     * insert order, which is harmless because ContentValues and cursor lookups go by name. Edits
     * to this text reach existing installs only when SQLiteHelper's DATABASE_VERSION is raised,
     * which drops and recreates the table.
     */
    public static final String DATABASE_CREATE =
            "create table " + TABLE_NAME +
            "(" + COLUMN_ID + " integer primary key autoincrement, "
                + COLUMN_APE + " text not null, "
                + COLUMN_NOM + " text not null, "
                + COLUMN_EMA + " text, "
                + COLUMN_TEL + " text, "
                + COLUMN_IDTID + " integer, "
                + COLUMN_TID + " text, "
                + COLUMN_VID + " text not null, "
                + COLUMN_NAC + " text, "
                + COLUMN_SEX + " text, "
                + COLUMN_ALFA + " text, "
                + COLUMN_PISO + " text, "
                + COLUMN_IID + " integer, "
                + COLUMN_IDI + " text, "
                + COLUMN_ITAG + " text, "
                + COLUMN_TOK + " text not null, "
                + COLUMN_PIC + " text, "
                + COLUMN_THUMBNAIL + " text, "
                + COLUMN_GUARD + " integer, "
                + COLUMN_SCHEDULED + " integer, "
                + COLUMN_CHAT + " integer, "
                + COLUMN_SEARCH_DOCTORS + " integer, "
                + COLUMN_HISTORY + " integer, "
                + COLUMN_ADD_ASSOCIATED_PEOPLE + " integer, "
                + COLUMN_EXTERNAL_LOGIN + " integer, "
                + COLUMN_BRAND_ID + " integer, "
                + COLUMN_UID + " integer, "
                + COLUMN_PUSH_ID + " text, "
                + COLUMN_PUSH_RID + " text, "
                + COLUMN_PID + " integer "
                + ");";
}
