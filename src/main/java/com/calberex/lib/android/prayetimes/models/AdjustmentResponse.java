/*
 * Jackson-mapped response with a status string, an item count kept as text and a list of
 * Adjustment results; unknown JSON properties are skipped.
 */
package com.calberex.lib.android.prayetimes.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.calberex.lib.android.prayetimes.models.adjustment.Adjustment;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdjustmentResponse implements Serializable {
	private static final long serialVersionUID = -3675561335502706180L;
	
	/**
	 * Values to compare against getStatus; this class does not check them itself.
	 */
	public static final String STATUS_OK = "OK";
	public static final String STATUS_KO = "KO";
	
	@JsonProperty("status")
	private String mStatus;
	
	@JsonProperty("total_items")
	private String mTotalItems;
	
	@JsonProperty("results")
	private List<Adjustment> mResults;

	public String getStatus() {
		return mStatus;
	}

	public String getTotalItems() {
		return mTotalItems;
	}

	public List<Adjustment> getResults() {
		return mResults;
	}
	
}
