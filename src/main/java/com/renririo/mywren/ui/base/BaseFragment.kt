/*
 * Base fragment that inflates its layout through data binding, ties the binding to the view
 * lifecycle, and unbinds it in onDestroy. showPopup makes a given PopupView visible and applies
 * the title, message, close listener and background options to it.
 */
package com.renririo.mywren.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.renririo.mywren.ui.base.view.OnDialogCloseListener
import com.renririo.mywren.ui.base.view.PopupView
import com.renririo.mywren.utils.extensions.makeVisible

@Suppress("LeakingThis")
open class BaseFragment<T : ViewDataBinding>(
    private val layoutId: Int
) : Fragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        public set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            layoutId,
            container,
            false
        )
        // With viewLifecycleOwner, bound LiveData stops updating the views once the fragment's
        // view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    /**
     * A null title keeps the current one, and isHideTitle hides it even if a title is given (a popup
     * without it shows the title again). A null listener keeps any listener set earlier.
     */
    fun showPopup(
        title: String? = null,
        isHideTitle: Boolean = false,
        message: String?,
        listener: OnDialogCloseListener? = null,
        isBackgroundNotTransparent: Boolean = false,
        popupView: PopupView
    ) {
        popupView.makeVisible()
        title?.let { popupView.setTitle(it) }
        if (isHideTitle) {
            popupView.hideTitle()
        } else {
            popupView.binding.popupTitle.makeVisible()
        }
        popupView.setText(message)
        listener?.let { popupView.setCloseListener(it) }
        // No branch restores transparency, so false leaves the background as earlier calls left
        // it.
        if (isBackgroundNotTransparent) {
            popupView.setNotTransparentBackground()
        }
    }
}
