/*
 * Holds one adjustment read by Jackson from the adjustments server. The adjustment holds its
 * creator, where it applies, its method and its rules as integer codes, a Hijri day offset and
 * minute offsets for five prayers. Unknown JSON keys are ignored. The nested Method and Creator
 * classes hold the creator and the method. Comparators.CREATOR sorts adjustments by creator type.
 */
package com.calberex.lib.android.prayetimes.models.adjustment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One adjustment of the adjustments server: who made it, for which place, with which method, rules
 * and minute offsets. Codes are the integer values of MethodType, AsrMethodType,
 * AngleBasedMethodType and CreatorType.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Adjustment implements Serializable {

	@JsonProperty("uuid")
	private String mUuid;
	@JsonProperty("name")
	private String mName;
	@JsonProperty("description")
	private String mDescription;
	/**
	 * Creator, location and method start as empty objects, so their getters are not null when
	 * those keys are absent. Comparators.CREATOR depends on this for the creator.
	 */
	@JsonProperty("creator")
	private Creator mCreator = new Creator();
	@JsonProperty("location")
	private Location mLocation = new Location();
	@JsonProperty("timezone")
	private String mTimezone;
	@JsonProperty("method")
	private Method mMethod = new Method();
	/**
	 * The rules are integer codes and read as 0 when the key is absent. For AngleBasedMethodType,
	 * 0 is None, and fromInt returns null for a code that is not in its map.
	 */
	@JsonProperty("asr_method")
	private int mAsrMethod;
	@JsonProperty("angle_based_method")
	private int mAngleBasedMethod;
	@JsonProperty("midnight_method")
	private int mMidnightMethod;
	/**
	 * Days added to the Hijri date. It stays 0 when the server leaves it out.
	 */
	@JsonProperty("hijri")
	private int mHijri;
	/**
	 * Only five prayers carry offsets here, whereas ManualState also has sunrise, sunset,
	 * midnight, sahur and iftar.
	 */
	@JsonProperty("fajr_manual_adjustment")
	private int mFajrManualAdjustment;
	@JsonProperty("dhuhr_manual_adjustment")
	private int mDhuhrManualAdjustment;
	@JsonProperty("asr_manual_adjustment")
	private int mAsrManualAdjustment;
	@JsonProperty("maghrib_manual_adjustment")
	private int mMaghribManualAdjustment;
	@JsonProperty("isha_manual_adjustment")
	private int mIshaManualAdjustment;

	public String getUuid() { return mUuid; }
	public String getName() { return mName; }
	public String getDescription() { return mDescription; }
	public Creator getCreator() { return mCreator; }
	public Location getLocation() { return mLocation; }
	public String getTimezone() { return mTimezone; }
	public Method getMethod() { return mMethod; }
	public int getAsrMethod() { return mAsrMethod; }
	public int getAngleBasedMethod() { return mAngleBasedMethod; }
	public int getMidnightMethod() { return mMidnightMethod; }
	public int getHijri() { return mHijri; }
	public int getFajrManualAdjustment() { return mFajrManualAdjustment; }
	public int getDhuhrManualAdjustment() { return mDhuhrManualAdjustment; }
	public int getAsrManualAdjustment() { return mAsrManualAdjustment; }
	public int getMaghribManualAdjustment() { return mMaghribManualAdjustment; }
	public int getIshaManualAdjustment() { return mIshaManualAdjustment; }

	/**
	 * The calculation method; the custom ones carry their angles or minutes.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Method implements Serializable {
		@JsonProperty("type")
		private int mType;
		/**
		 * Has no default, unlike the outer objects, so getMethodParams is null when the JSON has
		 * no params key.
		 */
		@JsonProperty("params")
		private MethodAngleOther mMethodParams;

		public int getType() { return mType; }
		public MethodAngleOther getMethodParams() { return mMethodParams; }
	}

	/**
	 * Who made the adjustment: type 0 admin, 1 masjid, 2 user.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Creator implements Serializable {
		@JsonProperty("type")
		private int mType;
		@JsonProperty("uuid")
		private String mUuid;
		@JsonProperty("name")
		private String mName;

		public int getType() { return mType; }
		public String getUuid() { return mUuid; }
		public String getName() { return mName; }
	}

	public static class Comparators {
		/**
		 * Orders by creator type.
		 */
		public static final Comparator<Adjustment> CREATOR = new Comparator<Adjustment>() {
			@Override
			public int compare(Adjustment a, Adjustment b) {
				// Integer.compare avoids the overflow of subtracting. With creator types 0 admin,
				// 1 masjid and 2 user, types [2, 0, 1] sort to [0, 1, 2], so admin adjustments
				// come first.
				return Integer.compare(a.getCreator().getType(), b.getCreator().getType());
			}
		};
	}
}
