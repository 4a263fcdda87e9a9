/*
 * Shared base for browser screens that use a WebView and a BrowserViewModel scoped to the
 * fragment. onAttach injects the fragment and the view model, onCreate hooks the progress bar and
 * the subclass observers, and onViewCreated configures the WebView and then asks the subclass to
 * load its first page. Subclasses supply the observers and the start page.
 */
package com.renririo.mywren.ui.browser

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.renririo.mywren.R
import com.renririo.mywren.app.WrenApplication
import com.renririo.mywren.databinding.FragmentBrowserBinding
import com.renririo.mywren.ui.base.BaseFragment
import com.renririo.mywren.utils.extensions.observeToProgressBar

abstract class BaseBrowserFragment : BaseFragment<FragmentBrowserBinding>(R.layout.fragment_browser) {
    protected val viewModel: BrowserViewModel by viewModels()

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, and therefore before onCreate, so the observers
        // registered there can use the injected fields of the fragment and the view model.
        WrenApplication.appComponent.inject(this)
        WrenApplication.appComponent.inject(viewModel)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered in onCreate, before any view exists, once for each fragment
        // instance.
        viewModel.apply {
            observeToProgressBar(this@BaseBrowserFragment)
            listenObservables(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings are applied before the start page loads, so the first page already runs with
        // JavaScript enabled.
        settingWebView()
        loadStartPage()
    }

    protected open fun settingWebView() {
        binding.apply {
            browserWebView.apply {
                // Subclasses can override this and call super to keep JavaScript on and the long
                // click consumed.
                settings.apply {
                    javaScriptEnabled = true
                }
                // Consume long clicks so the WebView shows no context menu
                setOnLongClickListener { return@setOnLongClickListener true }
            }
        }
    }

    /**
     * Receives the view model once, in onCreate, for the subclass to observe its LiveData.
     */
    abstract fun listenObservables(browserViewModel: BrowserViewModel)

    /**
     * Called after the WebView is configured, each time the fragment's view is created.
     */
    abstract fun loadStartPage()
}
