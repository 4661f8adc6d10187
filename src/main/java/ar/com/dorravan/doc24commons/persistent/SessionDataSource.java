/*
 * Stores the signed-in user as the sole row of the session table and reads it back. Callers build
 * it with a context and must call open() before any other method, because db is set only there;
 * close() ends the use. createSession clears the table before inserting, so it leaves at most the
 * new row. getCurrentSession reads that row back through cursorToUser, which maps each column onto
 * a User field.
 */
package ar.com.dorravan.doc24commons.persistent;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ar.com.dorravan.doc24commons.model.User;

public class SessionDataSource {

	/**
	 * Set only by open() and null until then.
	 */
	private SQLiteDatabase db;
	private SQLiteHelper helper;

	public SessionDataSource(Context context) {
        // All instances share the singleton helper, so they open the same database file.
        helper = SQLiteHelper.instance(context);
	}

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        // Requires a prior open(), since db is only assigned there.
        db.close();
    }

    /**
     * Expects the cursor already on a row. Each column is found by name, so the column order in
     * the table does not matter here.
     */
    private User cursorToUser(Cursor cursor) {
    	User user = new User();
        user.id_usuario = cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_UID));
        user.id_persona = cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_PID));
        user.apellido = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_APE));
        user.nombre = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_NOM));
        user.email = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_EMA));
        user.phone = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_TEL));
        user.id_tipo_identificacion = cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_IDTID));
        user.tipo_identificacion = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_TID));
        user.valor_identificacion = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_VID));
        user.fecha_nacimiento = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_NAC));
        user.sexo = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_SEX));
        user.codigo_alfa2 = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_ALFA));
        user.pais_nombre_iso = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_PISO));
        user.id_idioma = cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_IID));
        user.idioma = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_IDI));
        user.idioma_tag = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_ITAG));
        user.ps_token = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_TOK));
        user.pushUserId = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_PUSH_ID));
        user.pushRegistrationId = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_PUSH_RID));
        user.picUrl = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_PIC));
        user.thumbnailUrl = cursor.getString(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_THUMBNAIL));
        // Flag columns are read as integers and passed to User's setters, mirroring the getters
        // that createSession stores.
        user.setGuardia(cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_GUARD)));
        user.setProgramada(cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_SCHEDULED)));
        user.setTexto(cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_CHAT)));
        user.setMicrositio(cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_SEARCH_DOCTORS)));
        user.setHistorial(cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_HISTORY)));
        user.setAgregarPersonas(cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_ADD_ASSOCIATED_PEOPLE)));
        user.setExternalLogin(cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_EXTERNAL_LOGIN)));
        user.brandId = cursor.getInt(cursor.getColumnIndex(SessionSQLiteHelper.COLUMN_BRAND_ID));
        return user;
    }

    public void deleteSession() {
    	// A null where clause deletes every row in the table, not only the current user's row.
    	db.delete(SessionSQLiteHelper.TABLE_NAME, null, null);
    }
    
    public boolean createSession(final User user) {
    	// Clearing first keeps the table to one session. This delete runs outside the try, so its
    	// errors reach the caller instead of becoming false.
    	deleteSession();
    	ContentValues values = new ContentValues();
    	values.put(SessionSQLiteHelper.COLUMN_UID, user.id_usuario);
    	values.put(SessionSQLiteHelper.COLUMN_PID, user.id_persona);
    	values.put(SessionSQLiteHelper.COLUMN_APE, user.apellido);
    	values.put(SessionSQLiteHelper.COLUMN_EMA, user.email);
    	values.put(SessionSQLiteHelper.COLUMN_NOM, user.nombre);
    	values.put(SessionSQLiteHelper.COLUMN_TEL, user.phone);
    	values.put(SessionSQLiteHelper.COLUMN_IDTID, user.id_tipo_identificacion);
    	values.put(SessionSQLiteHelper.COLUMN_TID, user.tipo_identificacion);
    	values.put(SessionSQLiteHelper.COLUMN_VID, user.valor_identificacion);
    	values.put(SessionSQLiteHelper.COLUMN_NAC, user.fecha_nacimiento);
    	values.put(SessionSQLiteHelper.COLUMN_SEX, user.sexo);
    	values.put(SessionSQLiteHelper.COLUMN_ALFA, user.codigo_alfa2);
    	values.put(SessionSQLiteHelper.COLUMN_PISO, user.pais_nombre_iso);
    	values.put(SessionSQLiteHelper.COLUMN_IID, user.id_idioma);
    	values.put(SessionSQLiteHelper.COLUMN_IDI, user.idioma);
    	values.put(SessionSQLiteHelper.COLUMN_ITAG, user.idioma_tag);
    	// Null photo and thumbnail URLs are stored as empty text, so a reloaded user never gets
    	// null for these two fields.
    	values.put(SessionSQLiteHelper.COLUMN_PIC, user.picUrl != null ? user.picUrl : "");
    	values.put(SessionSQLiteHelper.COLUMN_THUMBNAIL, user.thumbnailUrl != null ? user.thumbnailUrl : "");
    	values.put(SessionSQLiteHelper.COLUMN_TOK, user.ps_token);
    	values.put(SessionSQLiteHelper.COLUMN_PUSH_ID, user.pushUserId);
    	values.put(SessionSQLiteHelper.COLUMN_PUSH_RID, user.pushRegistrationId);
    	values.put(SessionSQLiteHelper.COLUMN_GUARD, user.getGuardia());
    	values.put(SessionSQLiteHelper.COLUMN_SCHEDULED, user.getProgramada());
    	values.put(SessionSQLiteHelper.COLUMN_CHAT, user.getTexto());
    	values.put(SessionSQLiteHelper.COLUMN_SEARCH_DOCTORS, user.getMicrositio());
    	values.put(SessionSQLiteHelper.COLUMN_HISTORY, user.getHistorial());
    	values.put(SessionSQLiteHelper.COLUMN_ADD_ASSOCIATED_PEOPLE, user.getAgregarPersonas());
        values.put(SessionSQLiteHelper.COLUMN_EXTERNAL_LOGIN, user.isExternalLogin());
        values.put(SessionSQLiteHelper.COLUMN_BRAND_ID, user.brandId);
		try {
	    	// insert returns -1 when a constraint fails, for example a null apellido, nombre,
	    	// valor_identificacion or ps_token. Both that and a thrown exception yield false, but
	    	// the previous session has already been deleted by then.
	    	return (db.insert(SessionSQLiteHelper.TABLE_NAME, null, values) != -1);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return false;
    }
    
    public User getCurrentSession() {
        // LIMIT 1 takes whichever row SQLite returns first. Because createSession clears the
        // table, there is normally only one.
        Cursor cursor = db.rawQuery("SELECT * FROM " + SessionSQLiteHelper.TABLE_NAME + " LIMIT 1", new String[0]);
        cursor.moveToFirst();
        // moveToFirst fails on an empty table. The count check catches that case and returns null
        // instead of reading a missing row.
        if(cursor.getCount() == 0) {
        	cursor.close();
        	return null; // no hay session guardada
        }
        User currentUser = cursorToUser(cursor);
        cursor.close();

        return currentUser;
    }

}
