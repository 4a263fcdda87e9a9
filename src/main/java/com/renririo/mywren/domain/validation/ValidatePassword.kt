/*
 * Password check that rejects only blank input and accepts any other text.
 */
package com.renririo.mywren.domain.validation

import com.renririo.mywren.R

class ValidatePassword {

    fun validatePassword(password: String): ValidationResult = when {
        password.isBlank() -> INVALID(R.string.empty_password)
        else -> VALID
    }
}
