/*
 * Data binding adapter that switches a TextInputLayout's background according to a validation
 * result.
 */
package com.renririo.mywren.databinding

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout
import com.renririo.mywren.R
import com.renririo.mywren.domain.validation.INVALID
import com.renririo.mywren.domain.validation.ValidationResult

object EditTextBinding {

    /**
     * The extension receiver is the bound view; the attribute value arrives as the parameter.
     */
    @BindingAdapter("error")
    fun TextInputLayout.setError(validationResult: ValidationResult) {
        // Only an INVALID result gets the error background; any other ValidationResult restores
        // the normal one.
        if (validationResult is INVALID) {
            background = context.getDrawable(R.drawable.bg_error_edit_text)
        } else {
            background = context.getDrawable(R.drawable.bg_edit_text)
        }
    }
}
