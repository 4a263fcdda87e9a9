/*
 * Base activity that inflates the shared activity_base layout with data binding and implements
 * ProgressBarController by forwarding each call to the ProgressView in that layout, which starts
 * hidden once onCreate finishes.
 */
package com.renririo.mywren.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renririo.mywren.R
import com.renririo.mywren.databinding.ActivityBaseBinding
import com.renririo.mywren.ui.base.view.ProgressView

abstract class BaseActivity : AppCompatActivity(R.layout.activity_base),
    ProgressBarController {

    private lateinit var binding: ActivityBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_base
        )
        hideProgressBar()
    }

    /**
     * Subclasses can override this to send all three progress calls to a different ProgressView.
     */
    protected open fun getProgressBar(): ProgressView = binding.progressBar

    override fun showProgressBar() {
        getProgressBar().show()
    }

    override fun hideProgressBar() {
        getProgressBar().hide()
    }

    override fun manageProgressBarVisibility(show: Boolean) {
        getProgressBar().manageVisibility(show)
    }
}
