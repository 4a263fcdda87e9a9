/*
 * Helpers that run fragment transactions on the activity's supportFragmentManager and set up a
 * toolbar. commit is asynchronous, so the fragment is not yet attached when these helpers return.
 */
package com.renririo.mywren.utils.extensions

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Adds on top without removing the current fragment and records the transaction on the back stack,
 * so Back pops it.
 */
fun FragmentActivity.addBackStackFragment(@IdRes id: Int, fragment: Fragment): Int =
    supportFragmentManager.beginTransaction()
        .addToBackStack(null)
        .add(id, fragment)
        .commit()

fun FragmentActivity.replaceFragment(@IdRes id: Int, fragment: Fragment): Int =
    supportFragmentManager.beginTransaction()
        .replace(id, fragment)
        .commit()

/**
 * Lets a background thread post a toast by running it on the UI thread.
 */
fun FragmentActivity.showToastInUiThread(messageResId: Int) =
    runOnUiThread {
        showToast(messageResId)
    }

/**
 * Makes the toolbar the action bar with an Up arrow and no title text, so Up presses reach
 * onSupportNavigateUp.
 */
fun AppCompatActivity.enableBackButton(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
}
