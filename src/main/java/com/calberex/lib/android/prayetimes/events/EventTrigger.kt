package com.calberex.lib.android.prayetimes.events

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable

/**
 * What starts an event. Stored with its kind in the "class" property, so the saved settings read
 * back as the same subtype.
 */
@JsonSubTypes(JsonSubTypes.Type(name = "TimeNameEventTrigger", value = TimeNameEventTrigger::class))
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "class", use = JsonTypeInfo.Id.NAME)
abstract class EventTrigger : Serializable
