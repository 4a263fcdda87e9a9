/*
 * Connects the reset password layout to a ResetPasswordFragment and a ResetPasswordViewModel. The
 * email field is two way: viewModel.email sets its text, and the inverse listener writes typed
 * text back into that same field. viewModel.showEmailError picks the email field's border drawable
 * and the error label's visibility, fragment.toolbarTitle goes into the included toolbar, and the
 * reset button calls fragment.onResetPasswordPress. Setters and observed-field callbacks OR bits
 * into mDirtyFlags under the object lock, and executeBindings runs just the blocks whose masks
 * match a snapshot of those bits.
 */
package com.renririo.mywren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renririo.mywren.BR;
import com.renririo.mywren.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.renririo.mywren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root (0), email (1), error label (2), button (3), included toolbar (4) and two
        // views found by id (5, 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the root, slot 0; the toolbar layout's binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.renririo.mywren.R.layout.toolbar});
        // popup_view and reset_password_title are looked up by id only and become slots 5 and 6,
        // handed to the base class as popupView and resetPasswordTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renririo.mywren.R.id.popup_view, 5);
        sViewsWithIds.put(com.renririo.mywren.R.id.reset_password_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The error label; executeBindings shows it only while showEmailError is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed slots: viewModel.email (0), viewModel.showEmailError (1) and the toolbar (2).
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.renririo.mywren.ui.base.view.PopupView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.renririo.mywren.databinding.ToolbarBinding) bindings[4]
            );
        // Tags on bound views are cleared once their slots are filled; email and resetPassword are
        // the base class fields set just above.
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.resetPassword.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback3 = new com.renririo.mywren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x28, 0x31, 0x32 and 0x20
                // itself), so it alone reruns every block, listener setup included.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.fragment and BR.viewModel; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.fragment == variableId) {
            setFragment((com.renririo.mywren.ui.forgotPassword.ResetPasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renririo.mywren.ui.forgotPassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.renririo.mywren.ui.forgotPassword.ResetPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 matches only the 0x28 mask, so a new fragment rereads just the toolbar title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renririo.mywren.ui.forgotPassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches the 0x31 and 0x32 masks: a new view model rereads both its email and
            // its error flag and re-registers slots 0 and 1, but leaves the toolbar title alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are registered by updateRegistration during executeBindings; slot 2 is the
        // toolbar, registered by setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmailError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.renririo.mywren.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only BR._all counts, and bit 0x1 then matches just the 0x31 mask, so only the text is
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmailError, int fieldId) {
        // Bit 0x2 matches only the 0x32 mask, so only the border and the label visibility are
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.renririo.mywren.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x4 matches no mask below; the toolbar's own pending work runs through
        // executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set by another thread during this pass wait
            // for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        java.lang.Boolean viewModelShowEmailErrorGetValue = null;
        boolean viewModelShowEmailErrorUnboxed = false;
        android.graphics.drawable.Drawable emailErrorvisibleShowGone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmailError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        int emailErrorvisibleShowGone1 = 0;
        java.lang.String fragmentToolbarTitle = null;
        com.renririo.mywren.ui.forgotPassword.ResetPasswordFragment fragment = mFragment;
        com.renririo.mywren.ui.forgotPassword.ResetPasswordViewModel viewModel = mViewModel;

        // 0x3b covers bits 0x1, 0x2, 0x8, 0x10 and 0x20, every bit but the toolbar's 0x4, so a
        // toolbar-only change skips all reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    if (fragment != null) {
                        // read fragment.toolbarTitle
                        fragmentToolbarTitle = fragment.getToolbarTitle();
                    }
            }
            // 0x31 means the email field changed, the view model changed, or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Called even when the field is null, so slot 0 tracks whatever email field the
                // current view model has, or none.
                updateRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModelEmail.get()
                    viewModelEmailGetValue = viewModelEmail.get();
                }
            }
            // 0x32 means the error flag changed, the view model changed, or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmailError
                    viewModelShowEmailError = viewModel.getShowEmailError();
                }
                updateRegistration(1, viewModelShowEmailError);
                if (viewModelShowEmailError != null) {
                    // read viewModelShowEmailError.get()
                    viewModelShowEmailErrorGetValue = viewModelShowEmailError.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmailError.get())
                viewModelShowEmailErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmailErrorGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowEmailErrorUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read email.getContext()
                    emailErrorvisibleShowGone = androidx.appcompat.content.res.AppCompatResources.getDrawable(email.getContext(), viewModelShowEmailErrorUnboxed ? R.drawable.bg_border_red : R.drawable.bg_border_light);

                    // Both results follow the same flag: true gives bg_border_red (loaded above
                    // through the email view's context) and VISIBLE, while false or null gives
                    // bg_border_light and GONE.
                    emailErrorvisibleShowGone1 = viewModelShowEmailErrorUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners and the text watcher are attached on a full invalidation only.
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs a watcher whose only hook is emailandroidTextAttrChanged, so each edit of
            // the email text is passed to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.resetPassword.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Border and error label are set together from values computed under the same 0x32
            // mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.email, emailErrorvisibleShowGone);
            this.mboundView2.setVisibility(emailErrorvisibleShowGone1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so echoing a value the user just typed does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // bind:toolbarTitleString="@{fragment.toolbarTitle}" on the included toolbar
            this.toolbar.setToolbarTitleString(fragmentToolbarTitle);
        }
        // Runs last so the title set just above is applied within this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.renririo.mywren.ui.forgotPassword.ResetPasswordFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read at click time, so a fragment set since the last pass is used; with
        // none set, the press is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onResetPasswordPress();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired for each change to the email text; it copies the text into viewModel.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String emailGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.renririo.mywren.ui.forgotPassword.ResetPasswordViewModel viewModel = mViewModel;



            // A missing view model or a null email field drops the typed text without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // When slot 0 is registered on this field, the set comes back through
                    // onChangeViewModelEmail as bit 0x1 and the next pass reapplies the same text.
                    viewModelEmail.set(((java.lang.String) (emailGetValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.showEmailError
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showEmailError ? @drawable/bg_border_red : @drawable/bg_border_light
        flag 7 (0x80L): viewModel.showEmailError ? @drawable/bg_border_red : @drawable/bg_border_light
        flag 8 (0x100L): viewModel.showEmailError ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showEmailError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
