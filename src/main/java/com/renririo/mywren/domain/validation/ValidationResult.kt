/*
 * Sealed base that limits validation outcomes to VALID and INVALID, so `when` checks can be
 * exhaustive.
 */
package com.renririo.mywren.domain.validation

sealed class ValidationResult
