/*
 * Binds a BaseViewModel's LiveData to a fragment: progressBarVisibility drives the host activity's
 * progress bar, and errorMessage becomes a popup. Both observers follow the fragment's lifecycle
 * and skip null values.
 */
package com.renririo.mywren.utils.extensions

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.renririo.mywren.R
import com.renririo.mywren.ui.base.BaseFragment
import com.renririo.mywren.ui.base.BaseViewModel
import com.renririo.mywren.ui.base.view.PopupView

fun BaseViewModel.observeToProgressBar(fragment: Fragment) {
    this.progressBarVisibility.observe(fragment, Observer { showProgressBar ->
        showProgressBar?.let {
            fragment.manageProgressBarVisibility(it)
        }
    })
}

fun BaseViewModel.observeToErrorView(fragment: BaseFragment<out ViewDataBinding>, popupView: PopupView) {
    this.errorMessage.observe(fragment, Observer { message ->
        message?.let {
            // The message is replaced by the generic no-internet title and text when no network is
            // connected, or when the fragment has no context.
            if (fragment.context?.isNetworkConnected() == true) {
                fragment.showPopup(message = message, popupView = popupView)
            } else {
                fragment.showPopup(
                    title = fragment.getString(R.string.error_no_internet_title),
                    message = fragment.getString(R.string.error_no_internet),
                    popupView = popupView
                )
            }
        }
    })
}
