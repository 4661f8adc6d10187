package ar.com.dorravan.doc24commons.model;

/**
 * Describes one in-app notification: a type code, a boolean state, text, its own id, a
 * consultation id and a long time. Class-wide constants give type codes, icon strings, a page size
 * of 10 and int read and unread markers.
 */
public class Notification {

    public static String NOTIFICATION_TYPE_CHAT = "CH";
    public static String NOTIFICATION_TYPE_VC = "VC";
    public static final String NOTIFICATION_TYPE_NOT = "NOT";

    public static String ICON_TYPE_CHAT = "{fa-comments}";
    public static String ICON_TYPE_VC = "{fa-video-camera}";

    public static int PAGE_SIZE = 10;
    public static int NOTIFICATION_UNREAD = 1;
    public static int NOTIFICATION_READ = 0;
    public String type;
    public boolean state;
    public String text;
    public int id;
    public int idConsultation;
    public long time;

}
