package com.calberex.lib.android.prayetimes.models.loadbalancer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * One entry of the load balancer's list: a service name and the base URL of a server giving it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Service(
        var name: String = "",
        var url: String = ""
) : Serializable
