/*
 * Adjustment method that pairs the parent's Fajr angle with an Isha angle; Jackson reads and
 * writes the Isha value through the ishaAngle field.
 */
package com.calberex.lib.android.prayetimes.models.adjustment;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Angle to StartTime | Angle to EndTime
 */
public class MethodAngleAngle extends MethodAngleOther {
	@JsonProperty("ishaAngle")
    private Float mIshaAngle;
    
    /**
     * Used by Jackson; the name and both angles stay null until JSON supplies them.
     */
    public MethodAngleAngle() {
        
    }
    
    public MethodAngleAngle(final Float fajrAngle, final Float ishaAngle) {
        super(fajrAngle);
        setName("Method Angle Angle");
        
        setIshaAngle(ishaAngle);
    }

    @JsonIgnore
    public Float getIshaAngle() {
        return mIshaAngle;
    }

    public void setIshaAngle(final Float ishaAngle) {
        mIshaAngle = ishaAngle;
    }
}
