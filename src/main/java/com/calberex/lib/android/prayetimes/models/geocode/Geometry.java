/*
 * Holds the position of a geocoded place. The location starts as a new Location, so getLocation is
 * not null when the JSON has no location key.
 */
package com.calberex.lib.android.prayetimes.models.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The position of a geocoded place.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Geometry implements Serializable {

	@JsonProperty("location")
	private Location mLocation = new Location();

	public Location getLocation() { return mLocation; }
}
