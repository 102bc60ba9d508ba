/*
 * Models one geocoding result parsed from JSON: address types, a formatted address, address
 * components, geometry and a partial-match flag, with unknown keys ignored. The constructor gives
 * each field an empty default, so keys absent from the input keep those values. toString builds on
 * toJSON, turning the object into a Jackson tree and then into text.
 */
package com.calberex.lib.android.prayetimes.models.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Geocode implements Serializable {
	@JsonProperty("types")
    private List<String> mTypes;
	
	@JsonProperty("formatted_address")
    private String mFormattedAddress;
	
	@JsonProperty("address_components")
    private List<AddressComponent> mAddressComponents;
	
	@JsonProperty("geometry")
    private Geometry mGeometry;
	
	@JsonProperty("partial_match")
    private Boolean mPartialMatch;
    
    public Geocode() {
        mTypes = new ArrayList<String>();
        mFormattedAddress = "";
        mAddressComponents = new ArrayList<AddressComponent>();
        mGeometry = new Geometry();
        // Defaults to false, so a result without partial_match reads as a full match.
        mPartialMatch = Boolean.valueOf(false);
    }

    public List<String> getTypes() {
        return mTypes;
    }

    public String getFormattedAddress() {
        return mFormattedAddress;
    }

    public List<AddressComponent> getAddressComponents() {
        return mAddressComponents;
    }
    public Geometry getGeometry() {
        return mGeometry;
    }

    public Boolean getPartialMatch() {
        return mPartialMatch;
    }
    
    /**
     * Each call makes a new ObjectMapper and converts the object to an ObjectNode tree.
     */
    public JsonNode toJSON() {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode ret = mapper.valueToTree(this);
        
        return ret;
    }

    @Override
    public String toString() {
        ObjectMapper mapper = new ObjectMapper();
        String ret = null;
        // If writing fails, the stack trace is printed and null is returned instead of throwing.
        try {
            ret = mapper.writeValueAsString(toJSON());
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        
        return ret;
    }
}
