/*
 * Permission codes are declaration order plus 1, so CALL_PHONE is 1 and STORAGE_FOR_VIEW is 3.
 */
package com.renririo.mywren.utils

enum class PermissionCode {
    CALL_PHONE,
    STORAGE_FOR_UPLOAD,
    STORAGE_FOR_VIEW;

    val id: Int
        get() = ordinal + MINIMAL_CODE_ID

    companion object {
        const val MINIMAL_CODE_ID = 1
    }
}
