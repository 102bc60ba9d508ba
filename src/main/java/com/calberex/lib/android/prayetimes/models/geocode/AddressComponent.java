package com.calberex.lib.android.prayetimes.models.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One part of a geocoded address, e.g. the locality or the country, with its types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressComponent implements Serializable {

	@JsonProperty("long_name")
	private String mLongName = "";
	@JsonProperty("short_name")
	private String mShortName = "";
	@JsonProperty("types")
	private List<String> mTypes = new ArrayList<String>();

	public String getLongName() { return mLongName; }
	public String getShortName() { return mShortName; }
	public List<String> getTypes() { return mTypes; }
}
