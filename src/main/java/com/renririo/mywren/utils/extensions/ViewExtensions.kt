/*
 * Shorthands for view visibility, plus a helper that hides the soft keyboard.
 */
package com.renririo.mywren.utils.extensions

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

/**
 * GONE frees the layout space, while makeInvisible keeps it.
 */
fun View.makeGone() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    // A detached view has no window token, so the keyboard is not hidden.
    val inputMethodManager = this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0) //hide keyboard
}
