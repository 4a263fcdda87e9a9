/*
 * An address is valid only if it is non-empty and fully matches Android's EMAIL_ADDRESS pattern.
 */
package com.renririo.mywren.utils.extensions

import android.util.Patterns

fun String.isValidEmail(): Boolean
        = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
