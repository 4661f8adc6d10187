/*
 * Collects static helpers that screens call directly: progress and alert dialogs, screen wake-up,
 * notifications on two channels, and permission, network, battery and device checks. It also
 * covers date and unit conversions and copying, decoding and rotating images. The only mutable
 * state is the counter behind progress notification ids; everything else reads the Context or
 * Activity passed in. The notification helpers rely on channels created through
 * createChannelNotification and createBatteryChannelNotification on Android 8 and later. The image
 * helpers go through ScalingUtilities to bound decoded sizes before scaling or rotating.
 */
package ar.com.dorravan.doc24commons.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.fragments.ChargeDeviceDialogFragment;
import ar.com.dorravan.doc24commons.model.Appointment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Static helpers shared by the screens: dialogs, notifications, device state, dates and bitmaps.
 */
public final class Utils {

    /**
     * Channel ids must stay stable: the system keeps a channel's settings by id, and a new id
     * creates a separate channel.
     */
    private static final String CHANNEL_ID = "doc24_consultation";
    private static final String BATTERY_CHANNEL_ID = "doc24_battery";

    /**
     * Fixed ids make each new consultation or battery notification replace the previous one of its
     * kind.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final int BATTERY_NOTIFICATION_ID = 2;
    /**
     * Starts above the fixed ids 1 and 2, so the first ProgressNotification returns 101.
     */
    private static int progressNotificationId = 100;

    /**
     * Devices whose total RAM, as read by getMemorySize, is below this byte count get
     * MAX_FILE_SIZE_LOW_MEMORY in getFile.
     */
    private static final long LOW_MEMORY_SIZE = 1014091776L;
    /**
     * Byte limits. ScaleBitmap checks only MAX_FILE_SIZE, while getFile picks one of the two by
     * RAM.
     */
    private static final long MAX_FILE_SIZE = 10485760L;
    private static final long MAX_FILE_SIZE_LOW_MEMORY = 2097152L;

    private Utils() {
    }

    //**** UI

    public static void Toast(Context context, int resId) {
        // A null context skips the toast instead of throwing.
        if (context == null) return;
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void Toast(Context context, String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a non-cancelable progress dialog with the given message and returns it; callers
     * dismiss it themselves.
     */
    public static Dialog Preloader(Activity activity, int resId) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(resId));
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Showing a window for a finishing activity can throw, so in that case the dialog is
        // returned unshown. dismissPreloader copes with such a dialog.
        if (!activity.isFinishing())
            dialog.show();
        return dialog;
    }

    public static void dismissPreloader(Dialog preloader) {
        // Accepts null, and dialogs that were never shown or are already closed.
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();
    }

    /**
     * Retry runs onRetry, the other button runs onCancel; the dialog can only be left through them.
     */
    public static void showNoConnectionDialog(Activity activity, final Callable<Void> onRetry, final Callable<Void> onCancel) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            // Dismissed before the callbacks run, so a callback can open another dialog without
            // stacking it on this one.
            dialog.dismiss();
            try {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (onRetry != null) onRetry.call();
                } else {
                    if (onCancel != null) onCancel.call();
                }
            } catch (Exception e) {
                // Exceptions thrown by either callback are printed and not rethrown.
                e.printStackTrace();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so neither the back button nor an outside tap can close it without
        // running one of the callbacks.
        builder.setCancelable(false);
        builder.setMessage(R.string.no_connection);
        builder.setPositiveButton(R.string.try_again, listener);
        builder.setNegativeButton(R.string.cancel, listener);
        builder.create().show();
    }

    /**
     * Asks to keep the device plugged in; the accept button of the dialog runs functionToCall.
     */
    public static void showDeviceUnpluggedModal(FragmentActivity activity, Callable<Void> functionToCall) {
        // Nothing is shown once the activity is finishing.
        if (activity.isFinishing()) return;
        ChargeDeviceDialogFragment dialog = ChargeDeviceDialogFragment.newInstance(activity, functionToCall);
        dialog.show(activity.getSupportFragmentManager(), "ChargeDeviceDialogFragment");
    }

    /**
     * Explains why the app must be excluded from battery optimization and opens the system request.
     */
    public static void showBatteryOptimizationModal(final Activity activity) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            dialog.dismiss();
            // The request intent exists from API 23. On older releases, accept only closes the
            // dialog.
            if (which == DialogInterface.BUTTON_POSITIVE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The system request expects the app's own package as a package: uri.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Used when no activity handles the direct request; it opens the system list
                    // of battery optimization settings.
                    activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(R.string.ignore_battery_optimization_message);
        builder.setPositiveButton(R.string.accept, listener);
        builder.setNegativeButton(R.string.cancel, listener);
        builder.create().show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view, the decor view still supplies the window token the input method
        // needs.
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Wakes the screen and shows the activity over the lock screen.
     */
    public static void turnOnScreen(Activity activity) {
        // setShowWhenLocked and setTurnScreenOn exist from API 27. The window flags do the same on
        // older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // The lock only switches the screen on; it is released by its timeout.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "clinicapp:TurnOnScreenWakeLock");
        wakeLock.acquire(10000);
    }

    //**** NOTIFICATIONS

    /**
     * Posts the "professional is ready" notification; tapping it opens the given activity.
     */
    public static void showNotification(String title, String text, int smallIcon, int largeIcon, Context context,
                                        int id, int brand, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // SINGLE_TOP with CLEAR_TOP reuses a running instance of the target and clears the
        // activities above it, so a tap hands the new extras to that instance through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", id);
        intent.putExtra("brand", brand);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call update one shared
        // PendingIntent, so its id and brand extras are always those of the latest notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // 0 means no large icon. A resource that fails to decode is skipped as well.
        if (largeIcon != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), largeIcon);
            if (bitmap != null)
                builder.setLargeIcon(bitmap);
        }

        // The id argument only travels in the intent. The notification itself always uses
        // NOTIFICATION_ID, so a new one replaces the last and cancelNotification removes it.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    public static void cancelNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }

    public static void createChannelNotification(Context context) {
        createChannel(context, CHANNEL_ID, R.string.videocall);
    }

    public static void createBatteryChannelNotification(Context context) {
        createChannel(context, BATTERY_CHANNEL_ID, R.string.battery_channel_name);
    }

    private static void createChannel(Context context, String id, int nameResId) {
        // Channels exist only from Android 8. Earlier releases take priority and defaults from the
        // builder instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        // Creating a channel with an existing id again does not change its importance or
        // vibration, because the system keeps the user's settings for it.
        NotificationChannel channel = new NotificationChannel(id,
                context.getString(nameResId), NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    public static void showBatteryUnpluggedNotification(Context context) {
        String text = context.getString(R.string.device_unplugged_message);
        // Uses BATTERY_CHANNEL_ID without creating it, so on Android 8 and later
        // createBatteryChannelNotification must have run first.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, BATTERY_CHANNEL_ID)
                .setSmallIcon(CommonApp.getNotificationIconSmall())
                .setContentTitle(context.getString(R.string.device_unplugged_title))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true);

        NotificationManagerCompat.from(context).notify(BATTERY_NOTIFICATION_ID, builder.build());
    }

    /**
     * Shows an ongoing indeterminate progress notification and returns its id for
     * CancelProgressNotification.
     */
    public static int ProgressNotification(Context context, String title, String text) {
        // Creates the channel on every call, so this notification works even if no caller set the
        // channel up. Repeating the creation leaves an existing channel's importance as it was.
        createChannelNotification(context);
        // Pre-increment on a static counter, so each call in the process gets a new id: 101, 102
        // and so on.
        int id = ++progressNotificationId;
        // Ongoing notifications cannot be swiped away, so the returned id must reach
        // CancelProgressNotification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(CommonApp.getNotificationIconSmall())
                .setContentTitle(title)
                .setContentText(text)
                .setProgress(0, 0, true)
                .setOngoing(true)
                .setOnlyAlertOnce(true);

        NotificationManagerCompat.from(context).notify(id, builder.build());
        return id;
    }

    public static void CancelProgressNotification(Context context, int id) {
        if (context == null) return;
        NotificationManagerCompat.from(context).cancel(id);
    }

    private static int pendingIntentFlags() {
        // Android 12 and later reject a PendingIntent without a mutability flag. FLAG_IMMUTABLE
        // exists from API 23, hence the version split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    //**** PERMISSIONS, CONNECTIVITY AND DEVICE

    public static boolean PermissionGranted(String permission, Context context) {
        // On releases before runtime permissions, a permission declared in the manifest reports as
        // granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean PermissionsGranted(String[] permissions, Context context) {
        // An empty array returns true; the first denied permission ends the loop with false.
        for (String permission : permissions) {
            if (!PermissionGranted(permission, context))
                return false;
        }
        return true;
    }

    /**
     * String resource naming the permission for the user.
     */
    public static int ReadablePermission(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return R.string.camera_permission;
            case Manifest.permission.RECORD_AUDIO:
                return R.string.record_audio_permission;
            case Manifest.permission.MODIFY_AUDIO_SETTINGS:
                return R.string.modify_audio_settings_permission;
            default:
                // Any other permission gets the platform's generic unknown-name string.
                return android.R.string.unknownName;
        }
    }

    /**
     * Takes no context, so it checks the network through the activity the app registered as
     * current; with none registered the device is taken as online.
     */
    public static boolean isOnline() {
        Activity activity = CommonApp.getCurrentActivity();
        if (activity == null)
            return true;
        return isConnected(activity.getApplicationContext());
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = Connectivity.getNetworkInfo(context);
        // A network that exists but is still connecting counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isDevicePlugged(Context context) {
        // A null receiver registers nothing. The call only returns the last sticky battery
        // broadcast, which carries EXTRA_PLUGGED.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) return false;
        // The value is -1 when the extra is missing and 0 when running on battery; both give
        // false.
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        return plugged == BatteryManager.BATTERY_PLUGGED_AC
                || plugged == BatteryManager.BATTERY_PLUGGED_USB
                || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
    }

    public static boolean isIgnoringBatteryOptimization(Context context) {
        // Before Android 6 there is no battery optimization to be exempt from, so the app counts
        // as exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * MIUI sets the ro.miui.ui.version.name system property.
     */
    public static boolean isMiUi() {
        try {
            // SystemProperties is a hidden platform class, reached through reflection. Any failure
            // to look it up or invoke it returns false.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            String version = (String) get.invoke(null, "ro.miui.ui.version.name");
            // isValid rejects null, empty and blank values, so only a non-blank version name
            // counts.
            return isValid(version);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isScreenAwake(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isInteractive();
    }

    /**
     * True unless this app's process is the foreground one.
     */
    public static boolean appInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list is treated as background.
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The app counts as foreground only when a process at foreground importance lists this
            // package. Visible or service importance does not count.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.pkgList != null) {
                for (String pkg : process.pkgList) {
                    if (pkg.equals(context.getPackageName()))
                        return false;
                }
            }
        }
        return true;
    }

    public static boolean isLocationAvailable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return false;
        // Either provider being enabled is enough. This only reads the settings and never requests
        // a fix.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean IsTablet(Context context) {
        // The size bits are masked out and compared, so both LARGE and XLARGE screens count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Total RAM of the device in bytes.
     */
    public static long getMemorySize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // totalMem is in bytes, and getFile compares it with LOW_MEMORY_SIZE.
        return memoryInfo.totalMem;
    }

    /**
     * Device language as an upper-case tag, e.g. "ES", "EN" or "PT".
     */
    public static String getMobileLanguage() {
        // Locale.ROOT keeps the upper-casing independent of the device locale, which matters for
        // letters such as the Turkish dotless i.
        return Locale.getDefault().getLanguage().toUpperCase(Locale.ROOT);
    }

    //**** STRINGS, DATES AND UNITS

    public static boolean isValid(String value) {
        // Whitespace-only strings are invalid, as are null and empty ones.
        return value != null && !value.trim().isEmpty();
    }

    public static boolean intToBoolean(int value) {
        // Only exactly 1 gives true; 0, 2 and -1 all give false.
        return value == 1;
    }

    /**
     * Splits a date such as "1990-05-15" (or "15/05/1990") on the separator. A string without the
     * separator throws ArrayIndexOutOfBoundsException.
     */
    public static Calendar GetDate(String date, String separator) {
        // Drops anything after the first space, such as a time, before splitting. The separator is
        // a regular expression, so a dot would need escaping.
        String[] parts = date.trim().split(" ")[0].split(separator);
        int year, day;
        // Calendar months are zero-based, so "05" becomes 4.
        int month = Integer.parseInt(parts[1].trim()) - 1;
        // A four-digit first part means the year comes first. "1990-05-15" gives year 1990 and day
        // 15, while "15/05/1990" gives day 15 and year 1990.
        if (parts[0].trim().length() == 4) {
            year = Integer.parseInt(parts[0].trim());
            day = Integer.parseInt(parts[2].trim());
        } else {
            day = Integer.parseInt(parts[0].trim());
            year = Integer.parseInt(parts[2].trim());
        }
        return new GregorianCalendar(year, month, day);
    }

    public static String DateFormatter(Calendar calendar, String format) {
        // Month and day names follow the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Reformats a "yyyy-MM-dd" date with the given pattern; an unparsable date is returned as is.
     */
    public static String DateFormatter(String date, String format) {
        // null becomes an empty string rather than the text "null".
        if (date == null) return "";
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            // parse reads from the start and ignores trailing text, so "1990-05-15 10:30" parses
            // as the date alone.
            calendar.setTime(parser.parse(date));
            return DateFormatter(calendar, format);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    public static boolean IsOlderThan(Calendar birthday, int years) {
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, -years);
        // Uses "not after" rather than "before", so the boundary day counts. With years 18, a
        // midnight birthday from GetDate gives true from the 18th birthday onward, because the
        // limit keeps the current time of day.
        return !birthday.after(limit);
    }

    public static String getPacientName(Appointment appointment) {
        // A null name becomes "", and surrounding spaces are dropped.
        return appointment.pacientName != null ? appointment.pacientName.trim() : "";
    }

    public static String getPacientLastName(Appointment appointment) {
        return appointment.pacientLastName != null ? appointment.pacientLastName.trim() : "";
    }

    public static int DIP(Context context, int dp) {
        // Rounds to the nearest pixel. At density 1.5, 10 dp gives 15 px, and 3 dp gives 4.5,
        // which rounds to 5.
        return Math.round(dpToPx(context, dp));
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    //**** FILES AND BITMAPS

    /**
     * Copies the content behind the uri into the cache folder. Returns null when it cannot be read
     * or is over the size limit (2 MB on low-memory devices, 10 MB otherwise).
     */
    public static File getFile(Context context, Uri uri, String extension, String type) {
        // The limit depends on total RAM, not on free memory.
        long maxSize = getMemorySize(context) < LOW_MEMORY_SIZE ? MAX_FILE_SIZE_LOW_MEMORY : MAX_FILE_SIZE;
        // The millisecond timestamp keeps the names of separate calls apart.
        File file = new File(context.getCacheDir(), "attach_" + System.currentTimeMillis() + "." + extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            // Copies in 8 KB chunks and stops at the first chunk that pushes the total past the
            // limit; that chunk is not written. A 3 MB file on a low-memory device therefore
            // breaks once the total passes the 2 MB limit, and the partial copy is discarded
            // below.
            while ((read = in.read(buffer)) != -1) {
                total += read;
                if (total > maxSize) break;
                out.write(buffer, 0, read);
            }
            // A file of exactly the limit is kept.
            if (total <= maxSize)
                return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on overflow or on any exception, including a null stream from the resolver. The
        // partial copy is removed.
        file.delete();
        return null;
    }

    public static String getRealPathFromURI(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null)
                    return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        // Falls back to the uri's path when there is no row, no usable column or a null value, or
        // when the query fails.
        return uri.getPath();
    }

    /**
     * Decodes the image at path at most 1600x1200 and turns it upright following its EXIF
     * orientation.
     */
    public static Bitmap decodeFile(String path) {
        // The decoder samples by powers of two and keeps at least the target size. A 4000x3000
        // photo gets sample size 2 and comes out 2000x1500.
        Bitmap bitmap = ScalingUtilities.decodeFile(path, 1600, 1200, ScalingUtilities.ScalingLogic.FIT);
        if (bitmap == null) return null;
        // Then comes the exact fit: 2000x1500 is scaled to 1600x1200, and the sampled copy is
        // recycled.
        if (bitmap.getWidth() > 1600 || bitmap.getHeight() > 1200) {
            Bitmap scaled = ScalingUtilities.createScaledBitmap(bitmap, 1600, 1200, ScalingUtilities.ScalingLogic.FIT);
            bitmap.recycle();
            bitmap = scaled;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation values are applied. Normal, mirrored and other orientations
            // return the bitmap as decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    // rotateBitmap returns a new bitmap. Rotations of 90 and 270 swap the sides,
                    // so 1600x1200 becomes 1200x1600.
                    return rotateBitmap(bitmap, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateBitmap(bitmap, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateBitmap(bitmap, 270);
            }
        } catch (Exception e) {
            // A missing or unreadable EXIF block leaves the image unrotated.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Decodes the image behind the uri so that neither side is over size. Returns null when the
     * file is over 10 MB or cannot be decoded.
     */
    public static Bitmap ScaleBitmap(Activity context, Uri uri, int size) {
        try {
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                // getStatSize is -1 when the size is unknown, so such files pass this check.
                if (pfd != null && pfd.getStatSize() > MAX_FILE_SIZE) return null;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) return null;

            int sampleSize = 1;
            // Doubles the sample while a halved side would still be at least size. For 4000x3000
            // and size 1000 it stops at 4, which decodes to 1000x750.
            while (options.outWidth / (sampleSize * 2) >= size || options.outHeight / (sampleSize * 2) >= size)
                sampleSize *= 2;

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            Bitmap bitmap;
            // The bounds pass consumed its stream, so the real decode opens the uri again.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, decodeOptions);
            }
            if (bitmap == null) return null;

            // Power-of-two sampling can leave a side above size. For 3000x2000 and size 1000 the
            // sample is 2, giving 1500x1000, which is then scaled to 1000x666.
            if (bitmap.getWidth() > size || bitmap.getHeight() > size) {
                Bitmap scaled = ScalingUtilities.createScaledBitmap(bitmap, size, size, ScalingUtilities.ScalingLogic.FIT);
                bitmap.recycle();
                bitmap = scaled;
            }
            return bitmap;
        } catch (Exception e) {
            // Security, IO and missing-file errors all end as null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens a downloaded PDF with an installed viewer.
     */
    public static void openPdfFile(Context context, String path) {
        if (path == null) return;
        StorageUtils.openDownloadedAttachment(context, Uri.fromFile(new File(path)), "application/pdf");
    }

    public static int sizeOf(Bitmap bitmap) {
        // Width times height times bytes per pixel, so a 1600x1200 ARGB_8888 bitmap is 7,680,000
        // bytes.
        return bitmap.getByteCount();
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Passing true applies bilinear filtering to the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
