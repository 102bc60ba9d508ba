/*
 * Latitude and longitude pair mapped from the lat and lng keys, with unknown keys ignored; both
 * default to 0.0 when absent.
 */
package com.calberex.lib.android.prayetimes.models.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Location implements Serializable{
    /**
     * Fixed so Java serialization keeps reading stored instances if the class changes compatibly.
     */
    private static final long serialVersionUID = -771868345021494588L;
    
    @JsonProperty("lat")
    private Double mLat;
	
    @JsonProperty("lng")
    private Double mLng;
    
    public Location() {
        mLat = 0.0;
        mLng = 0.0;
    }
    
    public Double getLat() {
        return mLat;
    }
    public Double getLng() {
        return mLng;
    }
    
    
}
