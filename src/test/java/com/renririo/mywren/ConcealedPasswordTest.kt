/*
 * Checks withConcealedPassword, which replaces the value of the user-password key in a logged JSON
 * body with a fixed four-star mask, whatever the value's length.
 */
package com.renririo.mywren

import com.renririo.mywren.di.modules.withConcealedPassword
import org.junit.Assert.assertEquals
import org.junit.Test

/** The request log's masking rule. */
class ConcealedPasswordTest {

    @Test
    fun theValueAfterTheKeyIsMasked() {
        assertEquals("{\"user-email\":\"a@b.c\",\"user-password\":\"****\"}",
            "{\"user-email\":\"a@b.c\",\"user-password\":\"abc\"}".withConcealedPassword())
    }

    @Test
    fun anEqualValueBeforeTheKeyIsNotMasked() {
        // The email value equals the password, yet stays: only the value after the key is masked,
        // not every occurrence.
        assertEquals("{\"user-email\":\"abc\",\"user-password\":\"****\"}",
            "{\"user-email\":\"abc\",\"user-password\":\"abc\"}".withConcealedPassword())
    }

    @Test
    fun aPasswordThatOccursInTheKeyIsMaskedOnlyInTheValue() {
        assertEquals("{\"user-password\":\"****\"}", "{\"user-password\":\"password\"}".withConcealedPassword())
    }

    @Test
    fun aBodyWithoutTheKeyIsUnchanged() {
        assertEquals("{\"email\":\"a@b.c\"}", "{\"email\":\"a@b.c\"}".withConcealedPassword())
    }
}
