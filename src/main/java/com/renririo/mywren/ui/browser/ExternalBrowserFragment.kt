package com.renririo.mywren.ui.browser

import android.os.Bundle
import android.view.View
import com.renririo.mywren.ui.base.BaseActivity
import com.renririo.mywren.utils.extensions.enableBackButton

/**
 * Shows a page outside the site, given as BROWSE_URL, under a toolbar whose back arrow closes it.
 */
class ExternalBrowserFragment : BaseBrowserFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).enableBackButton(binding.toolbar.toolbar)
    }

    override fun listenObservables(browserViewModel: BrowserViewModel) {
    }

    override fun loadStartPage() {
        arguments?.getString(BrowserActivity.BROWSE_URL)?.let { binding.browserWebView.loadUrl(it) }
    }
}
