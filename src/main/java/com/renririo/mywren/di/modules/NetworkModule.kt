package com.renririo.mywren.di.modules

const val TIMEOUT_SEC = 30L

const val SSL = "SSL"

/**
 * A fun to search and hide Password in server log body
 * */
internal fun String.withConcealedPassword(): String {
    val patternPassword = "\"user-password\":"
    var result = this
    if (contains(patternPassword)) {
        // The value is the first quoted token after the first key. For example,
        // {"user-password":"abc"} becomes {"user-password":"****"}.
        val firstOneAfterPattern = split(patternPassword)[1]
        val passwordFromLogs = firstOneAfterPattern.split("\"")[1]

        // look for the password only after its key, so an equal value earlier in the body is not masked instead
        val indexStart = this.indexOf(passwordFromLogs, this.indexOf(patternPassword))
        // The IntRange includes both ends, so for "abc" starting at 18 the range is 18..20.
        val indexEnd = indexStart + passwordFromLogs.length - 1

        result = this.replaceRange(indexStart..indexEnd, "****")
    }
    return result
}
