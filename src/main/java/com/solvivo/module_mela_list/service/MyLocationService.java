/*
 * Runs as a started Android service that registers one ProviderListener for network updates and
 * one for GPS updates with the system LocationManager as soon as it is created. When either
 * listener receives a fix, it writes the fix's longitude and latitude to shared preferences and
 * stops the service. Stopping runs onDestroy, which unregisters the listeners so that fixes stop
 * arriving.
 */
package com.solvivo.module_mela_list.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import com.solvivo.lib_apidata.utils.SharedPrefUtil;

/**
 * 获取一次经纬度并保存到 SharedPreferences，拿到后停止服务
 */
public class MyLocationService extends Service {

    private LocationManager locationManager = null;
    /**
     * Minimum time between updates in milliseconds, passed to requestLocationUpdates as the
     * minTime hint: 10000 asks for at most one fix every ten seconds per provider.
     */
    private static final int LOCATION_INTERVAL = 10000;
    /**
     * Minimum distance in metres between updates, passed as minDistance.
     */
    private static final float LOCATION_DISTANCE = 1f;
    /**
     * Set once in initializeLocationManager from the provider state at creation time.
     */
    boolean gpsEnabled = false;
    boolean networkEnabled = false;

    /**
     * Index 0 serves GPS and index 1 serves network. onCreate registers them by these indices and
     * onDestroy walks every entry.
     */
    ProviderListener[] listeners = new ProviderListener[]{
            new ProviderListener(LocationManager.GPS_PROVIDER)
            , new ProviderListener(LocationManager.NETWORK_PROVIDER)
    };

    @Override
    public IBinder onBind(Intent arg0) {
        // Only started, never bound, so binding clients get no binder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("MyLocationService", "onStartCommand");
        super.onStartCommand(intent, flags, startId);
        Toast.makeText(this, "onstart", Toast.LENGTH_SHORT).show();
        // START_STICKY asks the system to recreate the service after it is killed, and the
        // recreated instance registers the listeners again in onCreate.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        Log.e("MyLocationService", "onCreate");
        initializeLocationManager();
        // Both registrations share one try block, so if the network call throws, the GPS
        // registration after it is skipped as well.
        try {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE, listeners[1]);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE, listeners[0]);
        } catch (SecurityException ex) {
            // Thrown when location permission is missing; the service then keeps running with no
            // listener registered.
            Log.i("MyLocationService", "fail to request location update, ignore", ex);
        } catch (IllegalArgumentException ex) {
            // Thrown when the provider does not exist on the device.
            Log.d("MyLocationService", "provider does not exist " + ex.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        Log.e("MyLocationService", "onDestroy");

        super.onDestroy();
        if (locationManager != null) {
            for (int i = 0; i < listeners.length; i++) {
                try {
                    // When neither fine nor coarse location permission is granted, the method
                    // returns here, so neither listener is removed.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    locationManager.removeUpdates(listeners[i]);
                } catch (Exception ex) {
                    Log.i("MyLocationService", "fail to remove location listener, ignore", ex);
                }
            }
        }
    }

    private void initializeLocationManager() {
        Log.e("MyLocationService", "initializeLocationManager - " + "LOCATION_INTERVAL: "
                + LOCATION_INTERVAL + " LOCATION_DISTANCE: " + LOCATION_DISTANCE);
        // Runs only once per instance, so repeated calls keep the first manager and the provider
        // flags read at that time.
        if (locationManager == null) {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    /**
     * Receives fixes for one provider and keeps a copy of the latest fix in location.
     */
    private class ProviderListener implements LocationListener {

        Location location;

        public ProviderListener(String provider) {
            Log.e("MyLocationService", "LocationListener " + provider);
            // Starts as an empty Location tagged with the provider name; each fix overwrites its
            // fields.
            location = new Location(provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            Log.e("MyLocationService", "onLocationChanged: " + location);
            // Copies the fix's fields into this listener's own Location object.
            this.location.set(location);
            if (location != null) {
                double lon = location.getLongitude();
                double lat = location.getLatitude();

                // Stored as strings through String.valueOf, so 116.4 is saved as "116.4" and
                // readers must parse it back.
                SharedPrefUtil.saveString(MyLocationService.this,"longitude",String.valueOf(lon));
                SharedPrefUtil.saveString(MyLocationService.this,"latitude",String.valueOf(lat));

                Toast.makeText(MyLocationService.this, lon + "", Toast.LENGTH_SHORT).show();
                Toast.makeText(MyLocationService.this, lat + "", Toast.LENGTH_SHORT).show();
                // Stopping leads to onDestroy, which removes both listeners, so fixes stop being
                // delivered once it runs.
                stopSelf();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.e("MyLocationService", "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.e("MyLocationService", "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.e("MyLocationService", "onStatusChanged: " + provider);
        }
    }

}
