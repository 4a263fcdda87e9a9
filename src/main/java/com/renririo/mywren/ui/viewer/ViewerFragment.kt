/*
 * Shows a PDF from the URI in its arguments, using the title argument as toolbar title. Once the
 * view exists, loadPdf sets up pdfView to open at the first page. It scrolls by vertical swipe,
 * supports double-tap and link handling, and shows no annotations, password or scroll handle. Load
 * errors are logged.
 */
package com.renririo.mywren.ui.viewer

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.renririo.mywren.R
import com.renririo.mywren.databinding.FragmentViewerBinding
import com.renririo.mywren.ui.base.BaseToolbarFragment
import timber.log.Timber

class ViewerFragment : BaseToolbarFragment<FragmentViewerBinding>(R.layout.fragment_viewer) {

    /**
     * Gives an empty title rather than null when arguments or the title are missing.
     */
    override val toolbarTitle: String
        get() = arguments?.getString(ViewerActivity.PDF_FILE_TITLE).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment to the layout's data-binding variable.
        binding.fragment = this

        loadPdf(Uri.parse(arguments?.getString(ViewerActivity.PDF_URI)))
    }

    private fun loadPdf(uri: Uri) {
        binding.pdfView.fromUri(uri)
            .defaultPage(DEFAULT_PAGE)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .enableAnnotationRendering(false)
            .linkHandler(DefaultLinkHandler(binding.pdfView))
            .password(null)
            .scrollHandle(null)
            .onError { throwable -> Timber.e(throwable) }
            .load()
    }

    companion object {
        private const val DEFAULT_PAGE = 0
    }
}
