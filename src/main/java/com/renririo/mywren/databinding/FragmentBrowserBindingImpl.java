/*
 * Concrete binding for fragment_browser. The constructor maps the layout's six views into an
 * array, hands four of them to the parent's fields, and keeps the root LinearLayout and an
 * ImageView for itself. A long of dirty flags drives rebinding: invalidateAll sets bit 0x2, and
 * whole-toolbar changes set bit 0x1. executeBindings clears the flags; when 0x2 was set, it loads
 * the img_loading GIF into the ImageView before binding the toolbar. setVariable returns true for
 * any id.
 */
package com.renririo.mywren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renririo.mywren.BR;
import com.renririo.mywren.R;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: indexes 0 and 1 are bound views, 2 is the included toolbar, and 3
        // to 5 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.renririo.mywren.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renririo.mywren.R.id.popup_view, 3);
        sViewsWithIds.put(com.renririo.mywren.R.id.browser_web_view, 4);
        sViewsWithIds.put(com.renririo.mywren.R.id.loading_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.renririo.mywren.ui.base.view.PopupView) bindings[3]
            , (com.renririo.mywren.databinding.ToolbarBinding) bindings[2]
            );
        // Checks for a binding component up front, since executeBindings calls getImageViewBinding
        // on mBindingComponent.
        ensureBindingComponentIsNotNull(com.renririo.mywren.databinding.ImageViewBinding.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the toolbar's own state is reset by its invalidateAll
                // call below.
                mDirtyFlags = 0x2L;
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
        // Pending work in the child binding also counts, so callers see the state of the whole
        // tree.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
     * leaves the flags alone.
     */
    private boolean onChangeToolbar(com.renririo.mywren.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBindingComponent.getImageViewBinding().loadGif(this.mboundView1, R.drawable.img_loading);
        }
        // The toolbar is bound on every pass, whatever the flags hold.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
