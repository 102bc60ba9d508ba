/*
 * Bounding box given by its southwest and northeast corners, read from JSON with unknown keys
 * skipped.
 */
package com.calberex.lib.android.prayetimes.models.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Area implements Serializable{
	@JsonProperty("southwest")
    private Location mSouthWest;
	
    @JsonProperty("northeast")
    private Location mNorthEast;
    
    /**
     * Both corners start at 0.0, 0.0, so a missing corner key leaves a usable Location instead of
     * null.
     */
    public Area() {
        mSouthWest = new Location();
        mNorthEast = new Location();
    }

    public Location getSouthWest() {
        return mSouthWest;
    }
    public Location getNorthEast() {
        return mNorthEast;
    }
}
