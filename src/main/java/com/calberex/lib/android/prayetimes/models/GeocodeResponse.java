/*
 * Jackson-mapped geocoding reply that holds a status and a list of Geocode results. Its helpers
 * scan a result's address components by type tag ("locality", "country", "postal_code") to pull
 * out a city, a country, a country code, a postal code or a point. The index-based helpers pick
 * the result, while the no-argument ones read only the first result.
 */
package com.calberex.lib.android.prayetimes.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.calberex.lib.android.prayetimes.models.geocode.AddressComponent;
import com.calberex.lib.android.prayetimes.models.geocode.Geocode;
import com.calberex.lib.android.prayetimes.models.geocode.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeocodeResponse implements Serializable {
	private static final long serialVersionUID = -7829729896285238228L;
	
	@JsonProperty("status")
	private String mStatus = "";
	
	@JsonProperty("results")
	private List<Geocode> mResults = new ArrayList<Geocode>();

	public String getStatus() {
		return mStatus;
	}

	public List<Geocode> getResults() {
		return mResults;
	}

	/**
	 * Looks for a locality component, then falls back to a country component; either way it
	 * returns the whole result's geometry location, so the only difference is null when neither
	 * type is present.
	 */
	public Location getGeo(int index) {
		boolean find = false;
		Location ret = null;
		// An index outside the results list throws IndexOutOfBoundsException.
		Geocode res = mResults.get(index);
		for (AddressComponent addressComponent : res.getAddressComponents()) {
			for (String type : addressComponent.getTypes()) {
				if (type.equals("locality")) {
					ret = res.getGeometry().getLocation();
					find = true;
					break;
				}
			}
			if (find)
				break;
		}
		if (find == false) {
			for (AddressComponent addressComponent : res.getAddressComponents()) {
				for (String type : addressComponent.getTypes()) {
					if (type.equals("country")) {
						ret = res.getGeometry().getLocation();
						find = true;
						break;
					}
				}
				if (find)
					break;
			}
		}
		return ret;
	}
	
	/**
	 * Returns the short name of the first country component, or null if there is none.
	 */
	public String getCountryCode(int index) {
		String ret = null;
		Geocode res = mResults.get(index);
		for (AddressComponent addressComponent : res.getAddressComponents()) {
			for (String type : addressComponent.getTypes()) {
				if (type.equals("country")) {
					ret = addressComponent.getShortName();
					return ret;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Gives the locality's long name, falling back to the country's long name, or null when
	 * neither exists.
	 */
	public String getCity(int index) {
		boolean find = false;
		String ret = null;
		Geocode res = mResults.get(index);
		for (AddressComponent addressComponent : res.getAddressComponents()) {
			for (String type : addressComponent.getTypes()) {
				if (type.equals("locality")) {
					ret = addressComponent.getLongName();
					find = true;
					break;
				}
			}
			if (find)
				break;
		}
		if (find == false) {
			for (AddressComponent addressComponent : res.getAddressComponents()) {
				for (String type : addressComponent.getTypes()) {
					if (type.equals("country")) {
						ret = addressComponent.getLongName();
						find = true;
						break;
					}
				}
				if (find)
					break;
			}
		}
		return ret;
	}
	
	/**
	 * Builds one label per result, e.g. locality "Lyon" then country "France" gives "Lyon -
	 * France"; a country with no locality gives " - France". A locality that comes after the
	 * country resets the name. Results with neither type are left out.
	 */
	public List<String> getListCity() {
		List<String> ret = new ArrayList<String>();
		for (Geocode res : mResults) {
			String name = null;
			for (AddressComponent addressComponent : res.getAddressComponents()) {
				for (String type : addressComponent.getTypes()) {
					if (type.equals("locality")) {
						name = new String();
						name += addressComponent.getLongName();
					}
					if (type.equals("country")) {
						if (name == null) {
							name = new String();
						}
						name += " - " + addressComponent.getLongName();
					}
				}
			}
			if (name != null) {
				ret.add(name);
			}
		}
		return ret;
	}
	
	/**
	 * Needs at least one result; the last matching locality in the first result wins, and "" is
	 * returned when there is none.
	 */
	public String getCity() {
		String ret = "";
		for (AddressComponent addressComponent : mResults.get(0).getAddressComponents()) {
			for (String type : addressComponent.getTypes()) {
				if (type.equals("locality")) {
					ret = addressComponent.getLongName();
				}
			}
		}
		return ret;
	}
	
	public String getCountry() {
		String ret = "";
		for (AddressComponent addressComponent : mResults.get(0).getAddressComponents()) {
			for (String type : addressComponent.getTypes()) {
				if (type.equals("country")) {
					ret = addressComponent.getLongName();
				}
			}
		}
		return ret;
	}
	
	public String getCountryCode() {
		String ret = "";
		// Unlike getCity, getCountry and getPostalCode, this guards against an empty results list
		// and returns "".
		if (mResults.size() > 0) {
			for (AddressComponent addressComponent : mResults.get(0).getAddressComponents()) {
				for (String type : addressComponent.getTypes()) {
					if (type.equals("country")) {
						ret = addressComponent.getShortName();
					}
				}
			}
		}
		return ret;
	}
	
	public String getPostalCode() {
		String ret = "";
		for (AddressComponent addressComponent : mResults.get(0).getAddressComponents()) {
			for (String type : addressComponent.getTypes()) {
				if (type.equals("postal_code")) {
					ret = addressComponent.getLongName();
				}
			}
		}
		return ret;
	}

}
