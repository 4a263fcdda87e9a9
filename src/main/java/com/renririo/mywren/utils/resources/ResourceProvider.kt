/*
 * Resolves string resources through the injected Context, so callers need no Context themselves.
 */
package com.renririo.mywren.utils.resources

import android.content.Context
import javax.inject.Inject

class ResourceProvider @Inject constructor(private val context: Context) : ResourceProviding {

    override fun getString(stringResId: Int): String {
        return context.getString(stringResId)
    }
}
