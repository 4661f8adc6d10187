package ar.com.dorravan.doc24commons.persistent;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import ar.com.dorravan.doc24commons.model.Notification;

import java.util.ArrayList;

/**
 * The notification table created by SQLiteHelper. open() must be called before any other method,
 * since db is null until then. The state column holds Notification.NOTIFICATION_UNREAD (1) or
 * NOTIFICATION_READ (0); Notification.state is true for 1.
 */
public class NotificationDataSource {

    private static final String TABLE_NAME = "notification";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_MESSAGE = "message";
    private static final String COLUMN_DATETIME = "datetime";
    private static final String COLUMN_STATE = "state";
    private static final String COLUMN_CONSULTATION = "id_consultation";
    /**
     * Newest first.
     */
    private static final String ORDER = COLUMN_DATETIME + " DESC, " + COLUMN_ID + " DESC";

    private SQLiteDatabase db;
    private SQLiteHelper helper;

    public NotificationDataSource(Context context) {
        helper = SQLiteHelper.instance(context);
    }

    /**
     * Call before any query; the helper hands back its already open database on later calls.
     */
    public void open() {
        db = helper.getWritableDatabase();
    }

    private Notification cursorToNotification(Cursor cursor) {
        Notification notification = new Notification();
        // getColumnIndex gives -1 for an absent column, and reading -1 fails; every query feeding
        // this must select all columns.
        notification.id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
        notification.type = cursor.getString(cursor.getColumnIndex(COLUMN_TYPE));
        notification.text = cursor.getString(cursor.getColumnIndex(COLUMN_MESSAGE));
        // Stored as a long, so the DESC order goes by this value.
        notification.time = cursor.getLong(cursor.getColumnIndex(COLUMN_DATETIME));
        notification.state = cursor.getInt(cursor.getColumnIndex(COLUMN_STATE)) == Notification.NOTIFICATION_UNREAD;
        notification.idConsultation = cursor.getInt(cursor.getColumnIndex(COLUMN_CONSULTATION));
        return notification;
    }

    private ArrayList<Notification> list(String limit) {
        ArrayList<Notification> notifications = new ArrayList<>();
        // A null column list selects all columns; a null limit returns every row.
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, ORDER, limit);
        while (cursor.moveToNext()) {
            notifications.add(cursorToNotification(cursor));
        }
        cursor.close();
        return notifications;
    }

    /**
     * Returns null when there is no row with that id.
     */
    public Notification getNotificationById(int id) {
        // All columns, since cursorToNotification reads each of them.
        Cursor cursor = db.query(TABLE_NAME, null, COLUMN_ID + " = ?", new String[]{String.valueOf(id)}, null, null, null);
        Notification notification = cursor.moveToFirst() ? cursorToNotification(cursor) : null;
        cursor.close();
        return notification;
    }

    public ArrayList<Notification> getAllNotification() {
        return list(null);
    }

    /**
     * One-based pages of Notification.PAGE_SIZE rows, newest first; a page below 1 reads as 1.
     */
    public ArrayList<Notification> getAllNotification(int page) {
        // Example: page 3 with a PAGE_SIZE of 20 skips 40 rows; page 0 or -5 skips none.
        int offset = (Math.max(page, 1) - 1) * Notification.PAGE_SIZE;
        // SQLite reads "a,b" as skip a rows, then return b rows; here that is "40,20".
        return list(offset + "," + Notification.PAGE_SIZE);
    }

    /**
     * Fails, returning false, when type or text is null, since those columns are not null.
     */
    public boolean createNotification(Notification notif) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, notif.type);
        values.put(COLUMN_MESSAGE, notif.text);
        values.put(COLUMN_DATETIME, notif.time);
        // The inverse of cursorToNotification: true is stored as unread.
        values.put(COLUMN_STATE, notif.state ? Notification.NOTIFICATION_UNREAD : Notification.NOTIFICATION_READ);
        values.put(COLUMN_CONSULTATION, notif.idConsultation);
        // insert returns -1 on failure instead of throwing; the new row id is not copied into
        // notif.
        return db.insert(TABLE_NAME, null, values) != -1;
    }

    public void deleteNoticationByID(int id) {
        // Does nothing, without error, when no row has that id.
        db.delete(TABLE_NAME, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
    }

    public void deleteAllNotifications() {
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * state is stored as given; any value but NOTIFICATION_UNREAD reads back as read.
     */
    public void setNotificationRead(int notificationId, int state) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATE, state);
        db.update(TABLE_NAME, values, COLUMN_ID + " = ?", new String[]{String.valueOf(notificationId)});
    }

    /**
     * Id of the newest notification of the given type for that consultation, or -1 when there is
     * none.
     */
    private int findByConsultation(String type, int consultationId) {
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_ID},
                COLUMN_TYPE + " = ? AND " + COLUMN_CONSULTATION + " = ?",
                new String[]{type, String.valueOf(consultationId)}, null, null, ORDER, "1");
        // Index 0 is _id, the only selected column.
        int id = cursor.moveToFirst() ? cursor.getInt(0) : -1;
        cursor.close();
        return id;
    }

    /**
     * Looks for a chat notification whose id_consultation is the given id; returns its row id or -1.
     */
    public int getChatIfExist(int consultationId) {
        return findByConsultation(Notification.NOTIFICATION_TYPE_CHAT, consultationId);
    }

    /**
     * Looks for a video call notification whose id_consultation is the given attention id; returns
     * its row id or -1.
     */
    public int getNotifVcIfExist(int attentionId) {
        // Chat and video call rows share the id_consultation column; only the type keeps them
        // apart.
        return findByConsultation(Notification.NOTIFICATION_TYPE_VC, attentionId);
    }

    public int getTotalNotification() {
        // queryNumEntries returns a long; the cast to int holds only below 2^31 rows.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    public int getTotalNotificationUnread() {
        // Counts only the rows whose state equals the unread value.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME, COLUMN_STATE + " = ?",
                new String[]{String.valueOf(Notification.NOTIFICATION_UNREAD)});
    }
}
