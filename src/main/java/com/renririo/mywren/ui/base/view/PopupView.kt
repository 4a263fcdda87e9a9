/*
 * Inflates a popup layout with a title, a body text and a close button, and binds them to the
 * setters here. Tapping close first notifies the optional OnDialogCloseListener and then sets the
 * popup to gone.
 */
package com.renririo.mywren.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renririo.mywren.R
import com.renririo.mywren.databinding.ViewPopupBinding
import com.renririo.mywren.utils.extensions.makeGone
import com.renririo.mywren.utils.extensions.makeInvisible

class PopupView constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: ViewPopupBinding

    /**
     * Holds at most one listener, and each call to setCloseListener replaces the previous one.
     */
    private var closeListener: OnDialogCloseListener? = null


    init {
        binding = ViewPopupBinding.inflate(LayoutInflater.from(context), this, true)

        // The listener runs before makeGone, so it still sees the popup as visible. The popup
        // hides even when no listener was set.
        binding.close.setOnClickListener {
            closeListener?.onCloseClick()
            makeGone()
        }
    }

    fun setTitle(title: String?) {
        binding.popupTitle.text = title
    }

    fun hideTitle() {
        // Invisible, not gone, so the title keeps its space and the text below does not move up.
        binding.popupTitle.makeInvisible()
    }

    fun setText(text: String?) {
        binding.popupText.text = text
    }

    fun setCloseListener(closeListener: OnDialogCloseListener) {
        this.closeListener = closeListener
    }

    fun setNotTransparentBackground() {
        binding.popupParent.setBackgroundColor(ContextCompat.getColor(context, R.color.popup_not_transparent_background))
    }
}
