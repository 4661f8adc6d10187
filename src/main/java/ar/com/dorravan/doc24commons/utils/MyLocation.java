/*
 * getLocation stores the callback and the LocationManager, checks permission through
 * Utils.PermissionGranted, and reads both provider switches. It then registers one shared listener
 * on each enabled provider and starts a Timer. The first of the listener, the timer fallback and
 * the early exits to reach deliver supplies the result. deliver then flips a flag, cancels the
 * timer, removes the updates and calls back. All request state lives in instance fields.
 */
package ar.com.dorravan.doc24commons.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Gets one location from the platform LocationManager, for devices without Google Play services.
 * The result always arrives on the main thread: the first GPS or network fix, or after TIMEOUT the
 * newest last known location, which may be null. Without location permission or with both
 * providers off it answers null right away.
 */
public class MyLocation {

    /**
     * Milliseconds to wait for a fix before falling back to the last known location.
     */
    private static final long TIMEOUT = 20000;

    private LocationManager locationManager;
    private LocationResult locationResult;
    /**
     * Timer tasks run on the Timer's own thread. This handler moves the fallback onto the main
     * thread, where the listener callbacks also run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Timer timer;
    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;
    /**
     * Never reset, so each instance reports at most once.
     */
    private boolean delivered = false;

    @SuppressLint("MissingPermission")
    public void getLocation(Context context, LocationResult result) {
        locationResult = result;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean permitted = Utils.PermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, context)
                || Utils.PermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, context);
        // Both early exits call deliver before any updates or timer exist, so the callback runs
        // synchronously on the caller's thread.
        if (locationManager == null || !permitted) {
            deliver(null);
            return;
        }

        // An exception here leaves the flag false, so that provider is treated as off.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        if (!gpsEnabled && !networkEnabled) {
            deliver(null);
            return;
        }

        // A minimum time and distance of 0 ask for every fix, and the first fix to arrive ends the
        // request through deliver.
        if (gpsEnabled)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
        if (networkEnabled)
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires only if no fix came first. An earlier deliver cancels the timer, and the
                // delivered check drops a post that was already queued.
                handler.post(() -> deliver(getLastLocation()));
            }
        }, TIMEOUT);
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * The newer of the GPS and network last known locations.
     */
    @SuppressLint("MissingPermission")
    private Location getLastLocation() {
        Location gpsLocation = null;
        Location networkLocation = null;
        try {
            if (gpsEnabled)
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (networkEnabled)
                networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException ignored) {
        }

        // When both fixes exist, the one with the later getTime wins. On equal times the network
        // fix is returned.
        if (gpsLocation != null && networkLocation != null)
            return gpsLocation.getTime() > networkLocation.getTime() ? gpsLocation : networkLocation;
        return gpsLocation != null ? gpsLocation : networkLocation;
    }

    /**
     * Only the first result is passed on; the updates and the timer stop with it.
     */
    private void deliver(Location location) {
        if (delivered)
            return;
        // Set first, so any later listener call or queued timer post returns at once.
        delivered = true;
        if (timer != null)
            timer.cancel();
        // Null only when the system returned no LocationManager.
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
        locationResult.gotLocation(location);
    }

    public static abstract class LocationResult {
        public abstract void gotLocation(Location location);
    }
}
