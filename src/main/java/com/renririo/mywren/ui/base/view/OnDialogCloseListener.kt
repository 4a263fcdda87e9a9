/*
 * Callback that PopupView calls when its close button is tapped, just before the popup hides
 * itself.
 */
package com.renririo.mywren.ui.base.view

interface OnDialogCloseListener {
    fun onCloseClick()
}
