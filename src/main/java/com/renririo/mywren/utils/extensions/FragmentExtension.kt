/*
 * Fragment counterparts of the activity helpers. Transactions use childFragmentManager, so the
 * container id must belong to this fragment's view.
 */
package com.renririo.mywren.utils.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.renririo.mywren.ui.base.ProgressBarController

fun Fragment.addBackStackFragment(@IdRes id: Int, fragment: Fragment): Int =
    childFragmentManager.beginTransaction()
        .addToBackStack(null)
        .add(id, fragment)
        .commit()

fun Fragment.replaceFragment(@IdRes id: Int, fragment: Fragment): Int =
    childFragmentManager.beginTransaction()
        .replace(id, fragment)
        .commit()

/**
 * Has no effect when the fragment is detached or no view has focus.
 */
fun Fragment.hideKeyboard() {
    activity?.currentFocus?.hideKeyboard()
}

/**
 * Does nothing unless the host activity implements ProgressBarController.
 */
fun Fragment.manageProgressBarVisibility(show: Boolean) {
    (activity as? ProgressBarController)?.manageProgressBarVisibility(show)
}
