/*
 * Adjustment method that pairs the parent's Fajr angle with an Isha time, held as a nullable
 * Integer under ishaTime, in place of a second angle.
 */
package com.calberex.lib.android.prayetimes.models.adjustment;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Angle to StartTime | Time to EndTime
 */
public class MethodAngleTime extends MethodAngleOther {
	@JsonProperty("ishaTime")
    private Integer mIshaTime;
    
	public MethodAngleTime() {
        
    }
	
    /**
     * Fixes the name to "Method Angle Time", while the empty constructor leaves it for JSON to
     * fill.
     */
    public MethodAngleTime(final Float fajrAngle, final Integer ishaTime) {
        super(fajrAngle);
        setName("Method Angle Time");
        
        setIshaTime(ishaTime);
    }
    
    @JsonIgnore
    public Integer getIshaTime() {
        return mIshaTime;
    }
    public void setIshaTime(final Integer ishaTime) {
        mIshaTime = ishaTime;
    }

}
