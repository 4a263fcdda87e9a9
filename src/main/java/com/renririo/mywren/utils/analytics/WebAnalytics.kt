/*
 * Contract for logging a named event with key-value parameters.
 */
package com.renririo.mywren.utils.analytics

interface WebAnalytics {

    fun logEvent(name: String, parameters: Map<String, Any>)

}
