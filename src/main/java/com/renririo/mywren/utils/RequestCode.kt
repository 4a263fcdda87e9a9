/*
 * Codes are declaration order plus 800: REQUEST_SELECT_PICTURE is 800 and REQUEST_CAMERA_CAPTURE
 * is 801.
 */
package com.renririo.mywren.utils

enum class RequestCode {
    REQUEST_SELECT_PICTURE,
    REQUEST_CAMERA_CAPTURE;

    val id: Int
        get() = ordinal + MINIMAL_CODE_ID

    companion object {
        const val MINIMAL_CODE_ID = 800
    }
}
