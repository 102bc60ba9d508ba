/*
 * Schedules a single wake-up alarm for the next upcoming event of the default box. It cancels any
 * pending broadcast to OnAlarmReceiver, computes the box's times, and checks fajr shifted by a
 * preference, then fajr, dhuhr, asr, maghrib and isha, tagging the intent with "alarm" or a
 * "prayer" index. If all have passed, it moves the box's date forward one day and targets that
 * day's shifted fajr.
 */
package com.calberex.app.android.prayertimes.times;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ManagerEvents {
    
    /**
     * Schedules the next prayer alarm for the default box.
     */
    public static void initialize() {
        
        Context context = PrayertimesApplication.getContext();
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        
        AlarmManager aManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context,OnAlarmReceiver.class);
        // The same request code and target intent identify the earlier pending intent, so cancel
        // clears any previously scheduled alarm.
        PendingIntent iPending = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        aManager.cancel(iPending);
        
        BoxTimes boxTimes = ManagerBox.getInstance().getDefaultBox();
        
        if (boxTimes != null) {
            
            // Must run before any getter, because the getters parse the times and use the
            // formatter that initTimes builds.
            boxTimes.initTimes();
            Date currentTime = new Date();
            Date timeres = null;
            
            // A getter returns null when its time string fails to parse, so nothing is scheduled
            // then.
            if (boxTimes.getFajr() == null || boxTimes.getDhuhr() == null ||
                    boxTimes.getAsr() == null || boxTimes.getMaghrib() == null || boxTimes.getIsha() == null) {
                return;
            }
            
            // The preference is in minutes, default -20: a fajr of 05:00 gives 04:40, so the
            // pre-fajr alarm is tried first.
            Date timefajr = new Date(boxTimes.getFajr().getTime()+
                    Integer.parseInt(mPreferences.getString("alarm_fajr_adjust", "-20"))*60*1000);
            
            // Checked in time order, so the earliest future event wins; sunrise is never
            // scheduled.
            if (timefajr.after(currentTime)) {
                timeres = timefajr;
                intent.putExtra("alarm",true);
            } else if (boxTimes.getFajr().after(currentTime)) {
                timeres = boxTimes.getFajr();
                intent.putExtra("prayer",0);
            } else if (boxTimes.getDhuhr().after(currentTime)) {
                timeres = boxTimes.getDhuhr();
                intent.putExtra("prayer",1);
            } else if (boxTimes.getAsr().after(currentTime)) {
                timeres = boxTimes.getAsr();
                intent.putExtra("prayer",2);
            } else if (boxTimes.getMaghrib().after(currentTime)) {
                timeres = boxTimes.getMaghrib();
                intent.putExtra("prayer",3);
            } else if (boxTimes.getIsha().after(currentTime)) {
                timeres = boxTimes.getIsha();
                intent.putExtra("prayer",4);
            }
            
            // Reached after isha, so this retargets the next day's shifted fajr.
            if (timeres == null) {
                boxTimes.upDate();
                boxTimes.initTimes();
                timefajr = new Date(boxTimes.getFajr().getTime()+
                        Integer.parseInt(mPreferences.getString("alarm_fajr_adjust", "-20"))*60*1000);

                timeres = timefajr;
                intent.putExtra("alarm",true);
                SimpleDateFormat formatter =new SimpleDateFormat("dd-MM-y",Locale.US);
                Log.d("ManagerEvents","Date = "+formatter.format(timeres));
            }
            
            // FLAG_UPDATE_CURRENT carries the extras added above into the pending intent.
            iPending = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
            aManager.set(AlarmManager.RTC_WAKEUP,timeres.getTime(),iPending);
            
        }       
    }
    
}
