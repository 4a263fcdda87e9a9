/*
 * Account type and user-data keys that AccountRepository uses to store login state.
 */
@file:JvmName("AccountRepositoryKt")

package com.renririo.mywren.data.auth

const val ACCOUNT_TYPE = "com.renririo.mywren"
const val IS_LOGGED = "is_logged"
const val UUID = "uuid"
