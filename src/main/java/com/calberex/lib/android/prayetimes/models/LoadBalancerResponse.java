/*
 * Jackson-mapped response with a status, a domain and a list of Server entries. Empty defaults
 * stay in place when the JSON leaves a key out, and unknown keys are ignored.
 */
package com.calberex.lib.android.prayetimes.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.calberex.lib.android.prayetimes.models.loadbalancer.Server;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoadBalancerResponse implements Serializable {
	private static final long serialVersionUID = 6540454034983520824L;
	
	@JsonProperty("status")
	private String mStatus = "";
	
	@JsonProperty("domain")
	private String mDomain = "";
	
	@JsonProperty("servers")
	private List<Server> mServers = new ArrayList<Server>();

	public String getStatus() {
		return mStatus;
	}

	public String getDomain() {
		return mDomain;
	}

	public List<Server> getServers() {
		return mServers;
	}

}
