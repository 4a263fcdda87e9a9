/*
 * Loosely checks that a string looks like a Sentry DSN by substring tests.
 */
@file:JvmName("WrenApplicationKt")

package com.renririo.mywren.app

fun String.validateSentryDSN() = isNotEmpty() && contains("https") && contains("sentry")
