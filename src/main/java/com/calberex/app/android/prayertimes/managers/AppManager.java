/*
 * Keeps app-wide state in the default SharedPreferences: a first-boot flag, a stored version code,
 * a full-screen ads counter and per-permission first-request flags. It also answers connectivity
 * and device-language queries and drives runtime permission checks. A single lazily built instance
 * fetches the preferences object from the application context in its constructor, so that context
 * must exist before the first getInstance call. updatePreferences migrates older first-boot keys
 * and records the version; checkPermission reports the outcome by posting the given granted or
 * denied event on the default EventBus.
 */
package com.calberex.app.android.prayertimes.managers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.solravel.library.android.uimobiletoolbox.events.Event;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class AppManager{
    private static AppManager INSTANCE;

    private final static String FIRST_BOOT = "first_boot";
    private final static String APP_VERSION = "app_version";
    private final static String COUNT_ADS = "count_ads";


    private SharedPreferences mPreferences;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static AppManager getInstance(){
        if (INSTANCE == null){
            INSTANCE = new AppManager();
        }
        return INSTANCE;
    }


    private AppManager(){
        mPreferences = PreferenceManager.getDefaultSharedPreferences(PrayertimesApplication.getContext());
    }

    public void updatePreferences() {

        // The migration runs only while the stored version is below 5 (0 if never stored) and
        // FIRST_BOOT is missing. FIRST_BOOT becomes the inverse of the old firstTutorial flag, so
        // a missing flag means first boot is true. The legacy key is then removed and the current
        // versionCode recorded. Once FIRST_BOOT exists, later calls skip the whole block.
        if (getVersion() < 5 && !mPreferences.contains(FIRST_BOOT)){
            // version < 5.0 first boot enregistrer la valeur
            mPreferences.edit().putBoolean(FIRST_BOOT, !mPreferences.getBoolean("firstTutorial", false)).commit();
            mPreferences.edit().remove("firstBoot").commit();
            setVersion();
        }


    }

    public boolean isFisrtBoot(){
        // Defaults to true when the key is absent, so a fresh install counts as a first boot until
        // setFirstBootFalse is called.
        return mPreferences.getBoolean(FIRST_BOOT, true);
    }

    public void setFirstBootFalse(){
        mPreferences.edit().putBoolean(FIRST_BOOT, false).commit();
    }

    public int getVersion(){
        return mPreferences.getInt(APP_VERSION, 0);
    }

    private void setVersion(){
        try {
            PackageInfo pInfo = PrayertimesApplication.getContext().getPackageManager().getPackageInfo(PrayertimesApplication.getContext().getPackageName(), 0);

            mPreferences.edit().putInt(APP_VERSION, pInfo.versionCode).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * The counter starts at -1 when missing, and each call stores the value it read plus one. It
     * returns true only when it reads 9, and then the stored value drops to 0. Trace: calls 1 to
     * 10 read -1 to 8 and return false, call 11 reads 9 and returns true, and after that every
     * tenth call returns true.
     */
    public boolean isAds(){
        boolean result = false;
        int nbShowAds = mPreferences.getInt(COUNT_ADS, -1);

        if (nbShowAds == 9){
            Log.d("Ads","Display Ads fullScreen....");
            result = true;
            nbShowAds = -1;
        }

        mPreferences.edit().putInt(COUNT_ADS, ++nbShowAds ).commit();

        return result;
    }

    public boolean isConnected() {
        ConnectivityManager connMgr = (ConnectivityManager)
                PrayertimesApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A null active network means offline; a network that is still connecting already counts
        // as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    public String getLanguage(){
        Locale locale = PrayertimesApplication.getContext().getResources().getConfiguration().locale;
        return locale.getLanguage();
    }


    public boolean isFirstPermission(String permission){
        // The flag is keyed as the permission string plus "_first" and defaults to true until
        // setFirstPermission stores false.
        return mPreferences.getBoolean(permission + "_first", true);
    }

    public void setFirstPermission(String permission){
        mPreferences.edit().putBoolean(permission + "_first", false).commit();
    }

    /**
     * Affiche popup permission si premiere fois d'acces
     * @param activity context
     */
    public void checkPermission(Activity activity, String permission, Event grantedEvent, Event deniedEvent){

        // Every request in this method uses request code 0, so result callbacks cannot tell the
        // two request paths apart by code.
        int request = 0;
        String microphone = Manifest.permission.RECORD_AUDIO;



        // The first-time test and request use RECORD_AUDIO's flag, not the permission argument.
        // When that flag is still set, the dialog is requested, the flag is cleared, and neither
        // event is posted.
        if (isFirstPermission(microphone)) {
            String[] requestPermission = { microphone };
            ActivityCompat.requestPermissions(activity, requestPermission, request);
            setFirstPermission(microphone);


        } else if (ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED) {
            // The denied event is posted before the method picks between asking again and opening
            // settings.
            EventBus.getDefault().post(deniedEvent);
            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission)) {

                String[] requestPermission = { permission };
                ActivityCompat.requestPermissions(activity, requestPermission, request);

            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }

        } else {
            EventBus.getDefault().post(grantedEvent);
            // Permission has already been granted
        }

    }


}
