/*
 * Abstract base for adjustment methods, holding the Fajr angle and a display name that both
 * subclasses share. Jackson writes a "class" property naming the concrete type and reads it back
 * to pick the subclass when deserializing.
 */
package com.calberex.lib.android.prayetimes.models.adjustment;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

/**
 * A "class" value not listed here fails deserialization into this base type.
 */
@JsonSubTypes({
    @JsonSubTypes.Type(name = "MethodAngleAngle", value = MethodAngleAngle.class)
    ,@JsonSubTypes.Type(name = "MethodAngleTime", value = MethodAngleTime.class)
    
})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "class", use = JsonTypeInfo.Id.NAME)
public abstract class MethodAngleOther implements Serializable {
	// Fajr
	@JsonProperty("fajrAngle")
    private Float mFajrAngle;

	@JsonProperty("name")
    private String mName;
	
	public MethodAngleOther() {}
	
	public MethodAngleOther(final Float fajrAngle) {
	    setFajrAngle(fajrAngle);
	}
	
    // @JsonIgnore hides this getter from Jackson, so the annotated field alone carries the name.
    @JsonIgnore
	public String getName() {
        return mName;
    }
    public void setName(final String name) {
        mName = name;
    }
    
    @JsonIgnore
    public Float getFajrAngle() {
        return mFajrAngle;
    }
    public void setFajrAngle(Float fajrAngle) {
        mFajrAngle = fajrAngle;
    }
}
