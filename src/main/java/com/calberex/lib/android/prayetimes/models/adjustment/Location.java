/*
 * Tells where an adjustment applies, by a type code with a city, a country and a geo position.
 * Jackson fills it from the adjustments server and ignores unknown keys.
 */
package com.calberex.lib.android.prayetimes.models.adjustment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Where an adjustment applies: type 0 around a position (geo), 1 a country, 2 the world.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Location implements Serializable {

	/**
	 * Boxed, with a default of 0, so a location without a type key reads as geo.
	 */
	@JsonProperty("type")
	private Integer mType = 0;
	@JsonProperty("city")
	private String mCity;
	@JsonProperty("country")
	private String mCountry;
	/**
	 * Geo starts empty, so getGeo is not null even for country or world locations that send no
	 * geo.
	 */
	@JsonProperty("geo")
	private Geo mGeo = new Geo();

	public Integer getType() { return mType; }
	public String getCity() { return mCity; }
	public String getCountry() { return mCountry; }
	public Geo getGeo() { return mGeo; }

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Geo implements Serializable {
		/**
		 * Boxed Doubles, so a missing coordinate is null rather than 0.0, and unboxing it needs a
		 * null check.
		 */
		@JsonProperty("latitude")
		private Double mLatitude;
		@JsonProperty("longitude")
		private Double mLongitude;

		public Double getLatitude() { return mLatitude; }
		public Double getLongitude() { return mLongitude; }
	}
}
