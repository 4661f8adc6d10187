/*
 * Keeps app-wide state in static fields. init stores the Context and picks the web-service
 * endpoint, preferring a non-empty saved value over the one passed in. controller() and sp()
 * lazily build the DataController and SharedPreferencesController from that state, and
 * initializeApp discards both so they are rebuilt. The remaining statics cast the stored Context
 * to PSApp and forward the call. init must run before any other method here, because each one
 * reads _context.
 */
package ar.com.dorravan.doc24commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import ar.com.dorravan.doc24commons.controllers.DataController;
import ar.com.dorravan.doc24commons.controllers.SharedPreferencesController;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.interfaces.PSApp;
import ar.com.dorravan.doc24commons.services.Doc24Constants.Doc24Colors;

public class CommonApp extends Application {

    /**
     * Assigned only in init; used when building the controllers and by every PSApp call below.
     */
    private static Context _context;

    /**
     * Chosen in init and read only when controller() builds a new DataController, so a later
     * change does not reach a controller that already exists.
     */
    public static String WS_ENDPOINT;
    public static String TAWK_TO_ID;
    public static ImageView LOGO_LANDING = null;
    public static String URL_TOOLBAR_LOGO;
    public static String BUTTON_TEXT;
    public static String BUTTON_NUMBER;
    /**
     * Parsed from the Doc24Colors strings when the class loads; they are public and mutable, so
     * callers can overwrite them after that.
     */
    public static int COLOR_PRIMARY = Color.parseColor(Doc24Colors.COLOR_PRIMARY);
    public static int COLOR_SECONDARY = Color.parseColor(Doc24Colors.COLOR_SECONDARY);
    public static int COLOR_TEXT_PRIMARY = Color.parseColor(Doc24Colors.COLOR_TEXT_PRIMARY);

    public static int COLOR_NAVBAR_TITLE = Color.parseColor(Doc24Colors.COLOR_NAVBAR_TITLE);

    public static int BRAND = 0;

    /**
     * These two flags are only stored here and exposed through the accessors at the end of the
     * class; nothing in this class reads them.
     */
    private static boolean ignoreBatteryOptimizationRequired = false;
    private static boolean plugDeviceRequired = false;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Stores the context and picks the saved endpoint, falling back to the given one.
     */
    public static void init(Context context, String wsendpoint) {
        _context = context;
        // sp() builds its controller with the context assigned just above. Example: a saved
        // endpoint of "" fails the isEmpty check, so wsendpoint is used.
        WS_ENDPOINT = (!sp().getWsEndpoint().isEmpty())?sp().getWsEndpoint() : wsendpoint;
    }

    /**
     * Clearing both caches makes the next controller() and sp() calls build new objects from the
     * current _context and WS_ENDPOINT. The controller() call just below already creates the new
     * DataController, and its session is cleared only when it reports a current user.
     */
    public static void initializeApp () {
        _dataController = null;
        _spController = null;
        if (controller().getCurrentUser() != null)
            controller().clearSession();
    }

    private static DataController _dataController;
    /**
     * Created once and reused, so it keeps whatever WS_ENDPOINT held at creation until
     * initializeApp clears the cache.
     */
    public static DataController controller() {
        if (_dataController == null)
            _dataController = new DataController(_context, WS_ENDPOINT);
        return _dataController;
    }

    private static SharedPreferencesController _spController;
    public static SharedPreferencesController sp() {
        if (_spController == null)
            _spController = new SharedPreferencesController(_context);
        return _spController;
    }


    /**
     * Unlike the other forwarders, this casts the context it is given rather than _context, so
     * that argument must implement PSApp.
     */
    public static void sendScreenToAnalytics (Context context, String screenName) {
        ((PSApp) context).sendScreenToAnalytics(context, screenName);
    }

    /**
     * This and every forwarder below require that the Context passed to init implements PSApp;
     * otherwise the cast throws ClassCastException.
     */
    public static void callMainActivity ( ) {
        ((PSApp) _context).callMainActivity();
    }

    public static void setCurrentActivity(Activity activity) {
        ((PSApp) _context).setCurrentActivity(activity);
    }

    public static Activity getCurrentActivity (){
        return ((PSApp) _context).getCurrentActivity();
    }

    public static Class<?> getMainActivityReference () {
        return ((PSApp) _context).getMainActivityReference();
    }

    public static int getNotificationIconSmall () {
        return ((PSApp) _context).getNotificationIconSmall();
    }

    public static int getNotificationIconLarge () {
        return ((PSApp) _context).getNotificationIconLarge();
    }

    public static String getAppVersionName() {
        return ((PSApp) _context).getAppVersionName();
    }

    public static void getOneSignalPushUser (ObjectCallback callback) {
        ((PSApp) _context).getOneSignalPushUser(callback);
    }


    public static void  restartApp(){ ((PSApp) _context).restartApp(); }

    public static void CallMainDocCalling() {
        ((PSApp) _context).CallMainDocCalling();
    }

    public static void initNotificationService() {
        ((PSApp) _context).initNotificationService();
    }

    public static boolean isIgnoreBatteryOptimizationRequired() {
        return ignoreBatteryOptimizationRequired;
    }

    public static boolean isPlugDeviceRequired() {
        return plugDeviceRequired;
    }

    public static void setIgnoreBatteryOptimizationRequired(boolean ignoreBatteryOptimizationRequired) {
        CommonApp.ignoreBatteryOptimizationRequired = ignoreBatteryOptimizationRequired;
    }

    public static void setPlugDeviceRequired(boolean plugDeviceRequired) {
        CommonApp.plugDeviceRequired = plugDeviceRequired;
    }
}
