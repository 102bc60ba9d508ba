/*
 * Jackson-mapped time zone lookup result holding a status, DST and raw offsets as Double, and a
 * zone ID and name. Empty strings and 0.0 stay as defaults when a key is missing from the JSON,
 * and unknown keys are ignored.
 */
package com.calberex.lib.android.prayetimes.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimezoneResponse implements Serializable {
	private static final long serialVersionUID = 874071281947614361L;

	/**
	 * Values to compare against getStatus; nothing in this class checks them.
	 */
	public static final String STATUS_OK = "OK";
	public static final String STATUS_KO = "KO";
	
	@JsonProperty("status")
	private String mStatus = "";
	
	@JsonProperty("dstOffset")
	private Double mDstOffset = 0.0;
	
	@JsonProperty("rawOffset")
	private Double mRawOffset = 0.0;
	
	@JsonProperty("timeZoneId")
	private String mTimeZoneId = "";
	
	@JsonProperty("timeZoneName")
	private String mTimeZoneName = "";

	public String getStatus() {
		return mStatus;
	}

	public Double getDstOffset() {
		return mDstOffset;
	}

	public Double getRawOffset() {
		return mRawOffset;
	}

	public String getTimeZoneId() {
		return mTimeZoneId;
	}

	public String getTimeZoneName() {
		return mTimeZoneName;
	}

}
