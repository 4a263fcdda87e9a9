/*
 * Browser action names, each paired with the string value it carries on the wire.
 */
package com.renririo.mywren.data.browser.action

enum class BrowserAction (val value: String) {
    LOGOUT("logout"),
    SHARE("shareUrl"),
    DOWNLOAD_FILE("downloadFile"),
    VIEW_FILE("viewFile"),
    LOG_EVENT("logEvent")
}
