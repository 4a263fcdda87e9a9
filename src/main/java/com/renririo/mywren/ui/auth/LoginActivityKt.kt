/*
 * Shared intent and argument key for the after-logout flag.
 */
@file:JvmName("LoginActivityKt")

package com.renririo.mywren.ui.auth

const val IS_AFTER_LOGOUT = "is_after_logout"
