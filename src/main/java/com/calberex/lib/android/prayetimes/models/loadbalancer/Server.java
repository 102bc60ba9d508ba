/*
 * Server entry read from JSON, naming its subdomain and load; the defaults are an empty subdomain
 * and zero load.
 */
package com.calberex.lib.android.prayetimes.models.loadbalancer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Server implements Serializable {
    private static final long serialVersionUID = 2830505966274726761L;
    
    @JsonProperty("subdomain")
    private String mSubdomain;
    
    @JsonProperty("load")
    private Double mLoad;
    
    public Server() {
        mSubdomain = "";
        mLoad = 0.0;
    }

    public String getSubdomain() {
        return mSubdomain;
    }

    /**
     * Returns the boxed load unboxed to a primitive double.
     */
    public double getLoad() {
        return mLoad;
    }
}
