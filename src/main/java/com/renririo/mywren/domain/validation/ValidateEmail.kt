/*
 * Checks an email string and returns VALID or an INVALID that carries a message resource ID.
 */
package com.renririo.mywren.domain.validation

import com.renririo.mywren.R
import com.renririo.mywren.utils.extensions.isValidEmail

class ValidateEmail {

    /**
     * Blank is checked first, so "  " gives empty_email rather than the wrong-format message.
     */
    fun validateEmail(email: String): ValidationResult = when {
        email.isBlank() -> INVALID(R.string.empty_email)
        !email.isValidEmail() -> INVALID(R.string.error_email_is_wrong)
        else -> VALID
    }
}
