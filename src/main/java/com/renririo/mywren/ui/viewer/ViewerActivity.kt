/*
 * Opens the PDF viewer screen. openViewer puts a title and the URI, as a string, into the intent
 * extras. onCreate copies those two extras into the arguments of a new ViewerFragment placed in
 * the container. The two key constants tie caller, activity and fragment together, so changing a
 * key breaks that handoff.
 */
package com.renririo.mywren.ui.viewer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renririo.mywren.R
import com.renririo.mywren.ui.base.BaseActivity
import com.renririo.mywren.utils.extensions.replaceFragment

class ViewerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, because after recreation the fragment manager restores the
        // existing ViewerFragment with its arguments, and adding another would duplicate it.
        if (savedInstanceState == null) {
            val extras = intent.extras
            val pdfFileTitle = extras?.getString(PDF_FILE_TITLE)
            val pdfUrl = extras?.getString(PDF_URI)
            replaceFragment(R.id.container, ViewerFragment().apply {
                val bundle = Bundle()
                bundle.putString(PDF_FILE_TITLE, pdfFileTitle)
                bundle.putString(PDF_URI, pdfUrl)
                arguments = bundle
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        const val PDF_FILE_TITLE = "pdf_file_title"
        const val PDF_URI = "pdf_url"

        fun openViewer(activity: FragmentActivity, title: String, uri: Uri) {
            val intent = Intent(activity, ViewerActivity::class.java)
            intent.putExtra(PDF_FILE_TITLE, title)
            // Stored as a string because the fragment reads it back with getString and parses it.
            intent.putExtra(PDF_URI, uri.toString())
            activity.startActivity(intent)
        }
    }
}
