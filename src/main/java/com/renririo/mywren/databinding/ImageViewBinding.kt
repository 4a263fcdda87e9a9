/*
 * Data binding adapters that load a drawable resource id into an ImageView with Glide,
 * center-cropped to fill the view.
 */
package com.renririo.mywren.databinding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

object ImageViewBinding {
    @BindingAdapter("gifImageResId")
    fun ImageView.loadGif(imageId: Int) {
        // asGif decodes the resource as an animated GIF and plays it in the view.
        Glide.with(context)
            .asGif()
            .centerCrop()
            .load(imageId)
            .into(this)
    }

    @BindingAdapter("forFirstFrameGifImageResId")
    fun ImageView.loadFirstFrameOfGif(imageId: Int) {
        // asBitmap decodes only one still image, the first frame of a GIF, so the view shows no
        // animation.
        Glide.with(context)
            .asBitmap()
            .centerCrop()
            .load(imageId)
            .into(this)
    }
}
