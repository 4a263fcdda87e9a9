/*
 * Looks up strings by resource ID.
 */
package com.renririo.mywren.utils.resources

interface ResourceProviding {
    fun getString(stringResId: Int): String
}
