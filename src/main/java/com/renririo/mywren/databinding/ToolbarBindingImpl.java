/*
 * Holds the toolbar binding's state: one title string that is copied into the title TextView when
 * bindings run. Setting the title, directly or through setVariable, stores it, marks dirty bit 0x1
 * and requests a rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears
 * the bits under the object lock and writes the text if either bit was set.
 */
package com.renririo.mywren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.mywren.BR;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views from the tagged layout: slot 0 is the toolbar and slot 1 is the
        // title. No included layouts or id table are used, so both views are found by their
        // binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, which also drops the all-ones
                // start value the field gets before the constructor body runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The title is the only variable. Any other id returns false, and a non-String value would
        // throw ClassCastException.
        if (BR.toolbarTitleString == variableId) {
            setToolbarTitleString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarTitleString(@Nullable String ToolbarTitleString) {
        this.mToolbarTitleString = ToolbarTitleString;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so the change is seen
            // by the next pass that requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarTitleString);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a title set while bindings run marks a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitleString = mToolbarTitleString;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the text is written even while the title is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarTitle.setText(toolbarTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTitleString
        flag 1 (0x2L): null
    flag mapping end*/
}
