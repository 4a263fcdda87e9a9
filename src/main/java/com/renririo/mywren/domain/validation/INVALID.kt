/*
 * Failed validation result that carries the string resource ID of the message to show.
 */
package com.renririo.mywren.domain.validation

class INVALID(val messageId: Int) : ValidationResult()
