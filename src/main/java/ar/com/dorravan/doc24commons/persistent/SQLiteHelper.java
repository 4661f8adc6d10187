/*
 * Owns the app's SQLite database file. The first open runs onCreate, which builds the user session
 * table from SessionSQLiteHelper's statement and a notification table. Raising the version makes
 * onUpgrade drop both tables and rebuild them empty, so stored data is not carried over.
 */
package ar.com.dorravan.doc24commons.persistent;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper
{

    private static final String  DATABASE_NAME = "doc24.db1";
    private static final int     DATABASE_VERSION = 10;
    private static SQLiteHelper _instance = null;

    private SQLiteHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(SessionSQLiteHelper.DATABASE_CREATE);
        db.execSQL("create table notification(_id integer primary key autoincrement, type text not null, message text not null, datetime integer not null, state integer not null, id_consultation integer not null);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS " + SessionSQLiteHelper.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS notification");
        onCreate(db);
    }

    public static SQLiteHelper instance(Context context)
    {
        // The first caller's context is kept, and later calls return that same helper whatever
        // context they pass.
        if (_instance == null)
            _instance = new SQLiteHelper(context);

        return _instance;
    }
}
