package com.renririo.mywren.utils.network

import android.content.Context
import android.content.Intent
import android.net.Uri

object WebUtil {

    /**
     * Hands the URL to whichever app views web pages.
     */
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
