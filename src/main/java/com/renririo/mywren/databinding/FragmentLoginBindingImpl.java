/*
 * Binds the login screen's views to a LoginViewModel and a LoginFragment. Four observable fields
 * of the view model drive the email and password text, their border drawables and their error
 * labels, and an isProject flag shows and enables a settings button. Setters and observable
 * changes OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then
 * snapshots and clears those bits and writes only the views whose masks they hit. Typing flows
 * back into the view model through two inverse listeners, and three click listeners route by id
 * into one dispatch method that reads the fragment or view model at click time.
 */
package com.renririo.mywren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.mywren.BR;
import com.renririo.mywren.R;

/**
 * Acts as its own click dispatcher: each listener is built with this object and an id from 1 to 3,
 * matching the cases of _internalCallbackOnClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.renririo.mywren.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only has to find the views of this layout
     * itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 15 of the bindings array; these views are found by id and handed
     * to the superclass, but executeBindings writes no values to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.popup_view, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.textView5, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageButton in slot 1 is shown and made clickable only when the view model reports
     * isProject, and its click id 1 opens settings.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Created once in the constructor and attached again on each full bind: id 2 for sign in, id 1
     * for the settings button, id 3 for the cant-login text.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Collects all 16 views of the inflated layout into one array, each at its fixed index, before
     * handing it to the private constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of tracked observable fields, matching localFieldId 0 to 3 in
     * onFieldChange. A view of another type at one of these slots makes its cast throw
     * ClassCastException.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[2]
            , null
            , (android.widget.EditText) bindings[3]
            , (com.renririo.mywren.ui.base.view.PopupView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // mapBindings has already placed each view in the array, so their tags are cleared here,
        // and setRootTag then tags the root for this binding.
        this.cantLogin.setTag(null);
        this.createAccount.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.password.setTag(null);
        this.signIn.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.renririo.mywren.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.renririo.mywren.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.renririo.mywren.generated.callback.OnClickListener(this, 3);
        // Requests the first full bind, which also attaches the listeners above.
        invalidateAll();
    }

    /**
     * Sets only flag 6, yet every mask tested in executeBindings (0x6f, 0x60, 0x61, 0x62, 0x64,
     * 0x68, 0x40) contains 0x40. So every view is rebound and the one-time listener setup under
     * 0x40 runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true while any setter or field change has set a flag that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids match the values passed to notifyPropertyChanged in the setters. Any other id returns
     * false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A wrong object type for a known id throws ClassCastException from the cast below instead
        // of returning false.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.renririo.mywren.ui.auth.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renririo.mywren.ui.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is not read while binding views; click cases 1 and 3 read mFragment at click
     * time, so a new fragment takes effect on the next click.
     */
    @Override
    public void setFragment(@Nullable com.renririo.mywren.ui.auth.LoginFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Flag 0x20 lies in every view-model mask, so a new view model rereads isProject,
     * createAccountText and all four observables and re-registers each one. A null view model
     * leaves null text, false error flags and a hidden settings button.
     */
    @Override
    public void setViewModel(@Nullable com.renririo.mywren.ui.auth.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change notices from the observables registered in executeBindings. localFieldId is
     * the slot given to updateRegistration, and a true result schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPasswordError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmailError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with field id 0, so only that id marks flag 0x1. For
     * example, viewModel.email.set("a") leads to a pass where only the 0x61 block rereads the
     * value and only the email text is set.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 refreshes the password border and the textView7 label only.
     */
    private boolean onChangeViewModelShowPasswordError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 refreshes the password field's text only.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 refreshes the email border and the textView6 label only.
     */
    private boolean onChangeViewModelShowEmailError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes that arrive mid-pass set fresh
     * bits for a later pass instead of being lost. It then computes values only for the groups
     * whose masks match and writes only those views at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.Boolean viewModelShowEmailErrorGetValue = null;
        boolean viewModelShowEmailErrorUnboxed = false;
        android.graphics.drawable.Drawable emailErrorvisibleShowGone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.text.SpannableString viewModelCreateAccountText = null;
        int viewModelIsProjectShowGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmailError = null;
        java.lang.Boolean viewModelShowPasswordErrorGetValue = null;
        boolean viewModelShowPasswordErrorUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        android.graphics.drawable.Drawable passwordErrorvisibleShowGone = null;
        boolean viewModelIsProject = false;
        int passwordErrorvisibleShowGone1 = 0;
        int emailErrorvisibleShowGone1 = 0;
        com.renririo.mywren.ui.auth.LoginFragment fragment = mFragment;
        com.renririo.mywren.ui.auth.LoginViewModel viewModel = mViewModel;

        // 0x6f combines the four field flags, the view-model flag and the full-bind flag, so a
        // fragment-only change (0x10) skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x60L) != 0) {
                    // With no view model, isProject stays false and the text stays null, which
                    // hides the settings button and clears the create-account text.
                    if(viewModel != null) {
                        // read viewModel.isProject()
                        viewModelIsProject = viewModel.isProject();
                        // read viewModel.createAccountText
                        viewModelCreateAccountText = viewModel.getCreateAccountText();
                    }
                    // These bits go into the local dirtyFlags only, because mDirtyFlags was
                    // already cleared above.
                    if((dirtyFlags & 0x60L) != 0) {
                        if(viewModelIsProject) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    viewModelIsProjectShowGone = viewModelIsProject ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Re-points slot 0 at the current email observable even when it is null. A
                // replaced view model's field is then the one whose changes reach onFieldChange.
                updateRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModelEmail.get()
                    viewModelEmailGetValue = viewModelEmail.get();
                }
            }
            // safeUnbox turns a null Boolean into false, whether it comes from a missing view
            // model, a missing field or an unset value. In that case the password keeps the light
            // border and textView7 stays GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPasswordError
                    viewModelShowPasswordError = viewModel.getShowPasswordError();
                }
                updateRegistration(1, viewModelShowPasswordError);
                if (viewModelShowPasswordError != null) {
                    // read viewModelShowPasswordError.get()
                    viewModelShowPasswordErrorGetValue = viewModelShowPasswordError.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPasswordError.get())
                viewModelShowPasswordErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPasswordErrorGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowPasswordErrorUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read password.getContext()
                    passwordErrorvisibleShowGone = androidx.appcompat.content.res.AppCompatResources.getDrawable(password.getContext(), viewModelShowPasswordErrorUnboxed ? R.drawable.bg_border_red : R.drawable.bg_border_light);

                    // For example, showPasswordError true gives bg_border_red on the password box
                    // and VISIBLE for textView7, while false gives bg_border_light and GONE.
                    passwordErrorvisibleShowGone1 = viewModelShowPasswordErrorUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 2 tracks the password observable, whose value is copied into the password
                // field after this block.
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModelPassword.get()
                    viewModelPasswordGetValue = viewModelPassword.get();
                }
            }
            // The email error works the same way: a true value gives the red border on email and
            // shows textView6, while a false or null value gives the light border and hides it.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmailError
                    viewModelShowEmailError = viewModel.getShowEmailError();
                }
                updateRegistration(3, viewModelShowEmailError);
                if (viewModelShowEmailError != null) {
                    // read viewModelShowEmailError.get()
                    viewModelShowEmailErrorGetValue = viewModelShowEmailError.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmailError.get())
                viewModelShowEmailErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmailErrorGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowEmailErrorUnboxed) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read email.getContext()
                    emailErrorvisibleShowGone = androidx.appcompat.content.res.AppCompatResources.getDrawable(email.getContext(), viewModelShowEmailErrorUnboxed ? R.drawable.bg_border_red : R.drawable.bg_border_light);

                    emailErrorvisibleShowGone1 = viewModelShowEmailErrorUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }

        }
        // Runs only on a full bind. It attaches the click listeners and text watchers that have no
        // afterTextChanged callback but whose inverse listener pushes typed text back into the
        // view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cantLogin.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.signIn.setOnClickListener(mCallback9);
        }
        // setOnClick both attaches listener id 1 and sets clickable from isProject, so when
        // isProject is false the button is both hidden and not clickable.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAccount, viewModelCreateAccountText);
            this.mboundView1.setVisibility(viewModelIsProjectShowGone);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback8, viewModelIsProject);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.email, emailErrorvisibleShowGone);
            this.textView6.setVisibility(emailErrorvisibleShowGone1);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. This stops a
        // loop when a keystroke sets viewModel.email and triggers this rebind, and it keeps the
        // cursor in place.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.password, passwordErrorvisibleShowGone);
            this.textView7.setVisibility(passwordErrorvisibleShowGone1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.renririo.mywren.ui.auth.LoginFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renririo.mywren.ui.auth.LoginViewModel viewModel = mViewModel;



        // The fields were copied to locals and are null-checked per case, so a click does nothing
        // while no fragment or view model is attached. Ids other than 1 to 3 are ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.openSettings();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.onCantLoginClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the email field's text watcher after each edit. It copies the text into
        // viewModel.email, which through onFieldChange sets flag 0x1 and schedules a rebind of the
        // email text.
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
            com.renririo.mywren.ui.auth.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its email field is null, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (emailGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener: edits go into viewModel.password, which sets flag 0x4, and
        // are dropped when the view model or its password field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String passwordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.renririo.mywren.ui.auth.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (passwordGetValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.showPasswordError
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.showEmailError
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showPasswordError ? @drawable/bg_border_red : @drawable/bg_border_light
        flag 8 (0x100L): viewModel.showPasswordError ? @drawable/bg_border_red : @drawable/bg_border_light
        flag 9 (0x200L): viewModel.isProject() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isProject() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showEmailError ? @drawable/bg_border_red : @drawable/bg_border_light
        flag 12 (0x1000L): viewModel.showEmailError ? @drawable/bg_border_red : @drawable/bg_border_light
        flag 13 (0x2000L): viewModel.showEmailError ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showEmailError ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showPasswordError ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showPasswordError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
