/*
 * A full-window progress overlay. onMeasure forces its size to the window size from the default
 * display, and show, hide and manageVisibility toggle only the inner progressContainer.
 */
package com.renririo.mywren.ui.base.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.renririo.mywren.databinding.ViewProgressBinding
import com.renririo.mywren.utils.extensions.makeGone
import com.renririo.mywren.utils.extensions.makeVisible

class ProgressView constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: ViewProgressBinding

    init {
        binding = ViewProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Always measured to the full window size, ignoring the parent's constraints
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getWindowSize is queried once for each dimension, so every measure pass reads the
        // display twice.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(getWindowSize().x, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getWindowSize().y, View.MeasureSpec.EXACTLY)
        )
    }

    fun show() {
        // Only the inner container changes visibility. The outer view keeps its own visibility and
        // its full-window measurement.
        binding.progressContainer.makeVisible()
    }

    fun hide() {
        binding.progressContainer.makeGone()
    }

    /**
     * Lets callers bind a boolean straight to the overlay, for example true from a loading flag
     * calls show.
     */
    fun manageVisibility(show: Boolean) {
        if (show) {
            show()
        } else hide()
    }

    /**
     * Returns the size of the default display in pixels, as reported by Display.getSize.
     */
    private fun getWindowSize(): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }
}
