/*
 * Wires the password confirmation layout to a ConfirmationFragment: two buttons call
 * goToResetEmail and goToLogin on it, and its toolbarTitle is pushed into the included toolbar
 * binding. State lives in mDirtyFlags, where 0x1 marks a toolbar change, 0x2 a new fragment and
 * 0x4 a full invalidation; setters and change callbacks set bits under the object lock,
 * requestRebind schedules a pass, and executeBindings snapshots and clears the bits, then runs
 * only the blocks whose masks match. Invalidation, pending checks and the lifecycle owner are
 * passed on to the toolbar binding as well.
 */
package com.renririo.mywren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renririo.mywren.BR;

public class FragmentPasswordConfirmationBindingImpl extends FragmentPasswordConfirmationBinding implements com.renririo.mywren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root (0), the two buttons (1, 2) and the included toolbar (3).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in slot 0, the root; its tag "toolbar" sends the toolbar layout's
        // binding to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.renririo.mywren.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPasswordConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 holds the toolbar, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.renririo.mywren.databinding.ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar as a contained binding so its changes arrive in onFieldChange as
        // slot 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renririo.mywren.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renririo.mywren.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone satisfies both the 0x6 and 0x4 masks in
                // executeBindings, so every block runs.
                mDirtyFlags = 0x4L;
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
        // Only BR.fragment is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.renririo.mywren.ui.forgotPassword.ConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.renririo.mywren.ui.forgotPassword.ConfirmationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread fragment.toolbarTitle; the click listeners read
            // mFragment directly and need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.renririo.mywren.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.renririo.mywren.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentToolbarTitle = null;
        com.renririo.mywren.ui.forgotPassword.ConfirmationFragment fragment = mFragment;

        // 0x6 is fragment (0x2) or full (0x4); for example setFragment yields 0x2, so the title is
        // reread while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (fragment != null) {
                    // read fragment.toolbarTitle
                    fragmentToolbarTitle = fragment.getToolbarTitle();
                }
        }
        // The click listeners are attached on a full invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the read above, so a null fragment clears the toolbar title rather
        // than leaving the old one.
        if ((dirtyFlags & 0x6L) != 0) {

            // bind:toolbarTitleString="@{fragment.toolbarTitle}" on the included toolbar
            this.toolbar.setToolbarTitleString(fragmentToolbarTitle);
        }
        // Runs after the title is set, so the toolbar applies the new value in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.renririo.mywren.ui.forgotPassword.ConfirmationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback1 and 2 from mCallback2; with no fragment set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goToResetEmail();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.goToLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
