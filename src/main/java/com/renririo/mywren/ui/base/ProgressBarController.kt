/*
 * Contract for showing, hiding or toggling a progress indicator, implemented by BaseActivity.
 */
package com.renririo.mywren.ui.base

interface ProgressBarController {

    fun showProgressBar()
    fun hideProgressBar()
    fun manageProgressBarVisibility(show: Boolean)
}
