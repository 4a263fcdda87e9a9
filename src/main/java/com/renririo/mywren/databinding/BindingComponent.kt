/*
 * Supplies data binding with the two adapter objects, whose adapters are instance members, so
 * generated bindings can call them.
 */
package com.renririo.mywren.databinding

import androidx.databinding.DataBindingComponent

class BindingComponent : DataBindingComponent {

    override fun getImageViewBinding(): ImageViewBinding =
        ImageViewBinding

    override fun getEditTextBinding(): EditTextBinding =
        EditTextBinding
}
