/*
 * Adds to BaseFragment a title that each subclass must supply for its toolbar.
 */
package com.renririo.mywren.ui.base

import androidx.databinding.ViewDataBinding

abstract class BaseToolbarFragment<T : ViewDataBinding>(
    layoutId: Int
) : BaseFragment<T>(layoutId) {
    abstract val toolbarTitle: String
}
