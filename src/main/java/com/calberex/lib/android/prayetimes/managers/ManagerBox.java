/*
 * Keeps a list of BoxTimes objects in the default SharedPreferences as JSON under "allBox", with
 * the default box's ID under "defaultBox" and the next ID counter under "idBox". One instance is
 * created lazily by getInstance, and its constructor reads all three keys back, rebuilding the
 * list and finding the default by matching IDs. addBox and removeBox change the in-memory list,
 * rewrite the whole JSON and keep the default pointing at a list member or cleared. A separate
 * settings box hands its loading and saving to BoxTimes, using the stored Context.
 */
package com.calberex.lib.android.prayetimes.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.calberex.lib.android.prayetimes.time.BoxTimes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ManagerBox {

	private List<BoxTimes> mAllOtherBoxTimes;
	private BoxTimes mDefaultBoxTimes;
	private BoxTimes mSettingsBoxTimes;

	private SharedPreferences mPreferences; 
	private Context mContext;
	private Gson gson;
	private int mId;

	private static ManagerBox INSTANCE;
	
	private ManagerBox(Context c) {
		mContext = c;
		mPreferences =  PreferenceManager.getDefaultSharedPreferences(mContext);
		// Only fields marked with Gson's @Expose are written or read, so other BoxTimes fields are
		// not persisted.
		gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

		Log.d("ManagerBox", mPreferences.getString("allBox", ""));
		Type typeList = new TypeToken<List<BoxTimes>>(){}.getType();

		mAllOtherBoxTimes = gson.fromJson(mPreferences.getString("allBox", ""), typeList);
		// On first run the stored string is empty and Gson returns null, so an empty list is used
		// instead.
		if (mAllOtherBoxTimes == null) {
			mAllOtherBoxTimes = new ArrayList<BoxTimes>();
		}
		
		// A value of -1 means no default; if no stored box has the saved ID, the default stays
		// null.
		if (mPreferences.getInt("defaultBox", -1) != -1) {
			for (BoxTimes box : mAllOtherBoxTimes) {
				if (mPreferences.getInt("defaultBox", -1) == box.getID()) {
					mDefaultBoxTimes = box;
				}
			}
		}
		
		mId = mPreferences.getInt("idBox", 0);
	}
	
	/**
	 * Only the Context passed on the first call is kept; later calls return the same instance
	 * whatever Context they pass.
	 */
	public static ManagerBox getInstance(Context c) {
		if (INSTANCE == null) {
			INSTANCE = new ManagerBox(c);
		}
		return INSTANCE;
	}
	
	public BoxTimes getDefaultBox() {
		return mDefaultBoxTimes;
	}
	
	public List<BoxTimes> getAllOtherBox() {
		return mAllOtherBoxTimes;
	}
	
	public void setDefaultBox(BoxTimes box) {
		mPreferences.edit().putInt("defaultBox", box.getID()).commit();
		mDefaultBoxTimes = box;
	}
	
	public void addBox(BoxTimes box) {

		// Post-increment with a persisted counter: if the counter is 3, the box gets ID 3 and 4 is
		// saved, so IDs are not reused after removals or restarts.
		box.setID(mId++);
		
		mPreferences.edit().putInt("idBox", mId).commit();
		
		mAllOtherBoxTimes.add(box);
		
		Type typeList = new TypeToken<List<BoxTimes>>() {}.getType(); 
		mPreferences.edit().putString("allBox", gson.toJson(mAllOtherBoxTimes, typeList)).commit();
				
		// The first box added while there is no default becomes the default.
		if (mDefaultBoxTimes == null) {
			setDefaultBox(box);
		}
		
	}

	public void removeBox(BoxTimes box) {
		mAllOtherBoxTimes.remove(box);
		
		Type typeList = new TypeToken<List<BoxTimes>>() {}.getType(); 
		mPreferences.edit().putString("allBox", gson.toJson(mAllOtherBoxTimes, typeList)).commit();
		
		// Boxes are matched by ID; removing the default promotes the first remaining box, or
		// stores -1 when the list is now empty.
		if (box.getID() == mDefaultBoxTimes.getID()) {
			if (mAllOtherBoxTimes.size() > 0) {
				mDefaultBoxTimes = mAllOtherBoxTimes.get(0);
				mPreferences.edit().putInt("defaultBox", mDefaultBoxTimes.getID()).commit();
			} else {
				mDefaultBoxTimes = null;
				mPreferences.edit().putInt("defaultBox", -1).commit();
			}
		}
	}
	
	public void updateAllBox() {
		mPreferences.edit().putString("allBox", gson.toJson(mAllOtherBoxTimes)).commit();
	}

	public void updateBox(BoxTimes box) {
		
	}
	
	public void setSettingsBoxTimes(BoxTimes settingsBox) {
	    mSettingsBoxTimes = settingsBox;
	    if (mSettingsBoxTimes != null) {
	    	mSettingsBoxTimes.loadingSharedPreferences(mContext);
	    }
	}
	
	public void saveSettingsBoxTimes() {
		if (mSettingsBoxTimes != null) {
			mSettingsBoxTimes.saveSharedPreferences(mContext);
		}
	}
	
	public void saveSettingsBoxTimes(BoxTimes box) {
		if (mSettingsBoxTimes != null) {
			mSettingsBoxTimes.saveBoxTimes(mContext, box);
		}
	}
	public void syncAuthorityAllBox() {
	}
	
}
