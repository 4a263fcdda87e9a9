/*
 * Single shared result value that stands for input passing validation.
 */
package com.renririo.mywren.domain.validation

object VALID : ValidationResult()
