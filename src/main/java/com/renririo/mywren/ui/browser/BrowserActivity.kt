/*
 * Hosts one browser fragment in R.id.container. openBrowser starts the activity with or without a
 * URL extra, and onCreate picks ExternalBrowserFragment when a URL is present and
 * WrenBrowserFragment when it is not.
 */
package com.renririo.mywren.ui.browser

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renririo.mywren.R
import com.renririo.mywren.ui.base.BaseActivity
import com.renririo.mywren.utils.extensions.replaceFragment

class BrowserActivity: BaseActivity() {
    companion object {
        const val BROWSE_URL = "browse_url"
        fun openBrowser(activity: FragmentActivity) {
            activity.apply {
                startActivity(Intent(activity, BrowserActivity::class.java))
            }
        }
        fun openBrowser(activity: FragmentActivity, url: String) {
            activity.apply {
                startActivity(Intent(activity, BrowserActivity::class.java).putExtra(BROWSE_URL, url))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so a fragment is
        // added only on first creation.
        if(savedInstanceState == null) {
            // The URL is passed on under the same BROWSE_URL key in the fragment's arguments. A
            // missing extra falls through to WrenBrowserFragment.
            intent.getStringExtra(BROWSE_URL)?.let { url ->
                replaceFragment(R.id.container, ExternalBrowserFragment().apply { arguments = Bundle().apply { putString(BROWSE_URL, url) } })
            } ?: replaceFragment(R.id.container, WrenBrowserFragment())
        }
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
