/*
 * Factory that builds a single view-model type: create checks the requested class, then delegates
 * to createViewModel.
 */
package com.renririo.mywren.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelFactory<T : ViewModel>(
    private val classViewModel: Class<T>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        validateClass(modelClass)
        return createViewModel() as T
    }

    private fun <T : ViewModel> validateClass(modelClass: Class<T>) {
        // Passes when the requested class is the factory's class or a supertype of it, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(classViewModel)) return
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    abstract fun createViewModel(): T
}
