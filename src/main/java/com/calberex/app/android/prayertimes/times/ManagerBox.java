package com.calberex.app.android.prayertimes.times;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.calberex.app.android.prayertimes.PrayertimesApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the persisted boxes. "allBox" holds the Gson JSON of all boxes, "defaultBox" the default
 * box ID (-1 for none), and "idBox" the next ID to assign.
 */
public class ManagerBox {
    
    /** The prayer times box for settings. */
    private BoxTimes mSettingsBoxTimes;
    
    /** Actual box list for all other boxes. */
    private List<BoxTimes> mAllOtherBoxTimes;
    
    /** The ID of actual box for create a new one. */
    private int mId;
    
    /** The default box. */
    private BoxTimes mDefaultBoxTimes;
 
    /** The INSTANCE for singleton. */
    private static ManagerBox INSTANCE = null;
    
    /** The mContext of the application. */
    private Context mContext;
    
    /** The shared preferences. */
    private SharedPreferences mPreferences;
    
    private Gson gson;
    
    /**
     * Instantiates a new manager box.
     */
    private ManagerBox() {
        mContext = PrayertimesApplication.getContext();
        mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Only @Expose fields are written and read, so computed times and mDate never reach
        // storage.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        
        Log.d("ManagerBox",mPreferences.getString("allBox",""));
        
        Type typeList = new TypeToken<List<BoxTimes>>() {}.getType();
        // Gson returns null for the empty default string, hence the fallback to an empty list.
        mAllOtherBoxTimes = gson.fromJson(mPreferences.getString("allBox",""),typeList);
        if (mAllOtherBoxTimes == null) {
            mAllOtherBoxTimes = new ArrayList<BoxTimes>();
        }
        // A stored ID with no matching box leaves the default null.
        if (mPreferences.getInt("defaultBox",-1) != -1) {
            for (BoxTimes boxTimes : mAllOtherBoxTimes) {
                if (mPreferences.getInt("defaultBox",-1) == boxTimes.getID()) {
                    mDefaultBoxTimes =boxTimes;
                }
            }
        }
        mId = mPreferences.getInt("idBox", 0);
    }
    
    /**
     * Gets the single instance of ManagerBox.
     *
     * @return single instance of ManagerBox
     */
    public static ManagerBox getInstance() {
        if (INSTANCE == null ) {
            INSTANCE = new ManagerBox();
        }
        return INSTANCE;
    }
    
    /**
     * Gets the default box.
     *
     * @return the default box
     */
    public BoxTimes getDefaultBox() {
        return mDefaultBoxTimes;
    }
    
    /**
     * Gets the all other box.
     *
     * @return the all other box
     */
    public List<BoxTimes> getAllOtherBox() {
        return mAllOtherBoxTimes;
    }
    
    /**
     * Sets the default box.
     *
     * @param boxTimes the new default box
     */
    public void setDefaultBox(BoxTimes boxTimes) {
        mPreferences.edit().putInt("defaultBox", boxTimes.getID()).commit();
        mDefaultBoxTimes = boxTimes;
    }
    
    /**
     * Adds the box.
     *
     * @param boxTimes the box times
     */
    public void addBox(BoxTimes boxTimes) {
        // Post-increment: with idBox 3 the box gets ID 3 and 4 is stored, so IDs are never reused
        // after removals.
        boxTimes.setID(mId++);
        mPreferences.edit().putInt("idBox", mId).commit();
        mAllOtherBoxTimes.add(boxTimes);
        
        Type typeList = new TypeToken<List<BoxTimes>>() {}.getType();
        mPreferences.edit().putString("allBox", gson.toJson(mAllOtherBoxTimes,
                typeList)).commit();
       
        // The first box added becomes the default.
        if (mDefaultBoxTimes == null) {
            setDefaultBox(boxTimes);
        }
    }
    
    /**
     * Removes the box.
     *
     * @param boxTimes the box times
     */
    public void removeBox(BoxTimes boxTimes) {
        
        // Remove the box time from list
        mAllOtherBoxTimes.remove(boxTimes);

        // Update all box time in preferences
        Type typeList = new TypeToken<List<BoxTimes>>() {}.getType();
        // BoxTimes has no equals override, so the removal above matches by identity and the
        // argument must be the instance from this list. The ID check below also requires a default
        // box to be set.
        mPreferences.edit().putString("allBox",
                gson.toJson(mAllOtherBoxTimes,typeList)).commit();

        // If the removed box is the default box, change the default box
        if (boxTimes.getID() == mDefaultBoxTimes.getID()) {
            // Falls back to the first remaining box. When the list is empty, -1 is stored, which
            // the constructor treats as no default.
            if (mAllOtherBoxTimes.size() >0) {
                mDefaultBoxTimes = mAllOtherBoxTimes.get(0);
                mPreferences.edit().putInt("defaultBox",
                        mDefaultBoxTimes.getID()).commit();
            } else {
                mDefaultBoxTimes = null;
                mPreferences.edit().putInt("defaultBox", -1).commit();
            }
        }
    }
    
    /**
     * Update the box properties.
     * 
     * @param boxTimes the box times
     */
    public void updateBox(BoxTimes boxTimes) {
    }
    
    /**
     * Sets the settings box times.
     *
     * @param boxTimes the new settings box times
     */
    public void setSettingsBoxTimes(BoxTimes boxTimes) {
        mSettingsBoxTimes = boxTimes;
        
        if (mSettingsBoxTimes != null) {
            // Copies the box values into the shared preferences. saveSettingsBoxTimes later reads
            // them back into this same instance.
            mSettingsBoxTimes.loadingSharedPreferences(mContext);
        }
        
    }
    
    /**
     * Save settings box times to application.
     */
    public void saveSettingsBoxTimes() {
        if (mSettingsBoxTimes != null)  { mSettingsBoxTimes.saveSharedPreferences(mContext); }
    }
    
    public void updateAllBox() {
        // Serialized without the explicit list type, unlike in addBox and removeBox.
        mPreferences.edit().putString("allBox", gson.toJson(mAllOtherBoxTimes)).commit();
    }
    
}
