/*
 * Concrete binding for the viewer screen. It maps the inflated views into slots, keeps a bit mask
 * of what changed, and on rebind copies the fragment's toolbar title into the included toolbar
 * binding. Setting the fragment through setVariable or setFragment sets its dirty bit and requests
 * a rebind. executeBindings then takes and clears the mask under the object lock and acts on the
 * bits. A change reported by the toolbar binding sets its own bit. invalidateAll, lifecycle-owner
 * changes and pending-binding checks are all passed on to the toolbar binding too.
 */
package com.renririo.mywren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renririo.mywren.BR;

public class FragmentViewerBindingImpl extends FragmentViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root (0), included toolbar (1) and the PDF view found by id (2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0's layout includes one layout, tagged "toolbar", into slot 1 from
        // R.layout.toolbar, so mapBindings puts its ToolbarBinding in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.renririo.mywren.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The PDF view is found by its id and stored in slot 2.
        sViewsWithIds.put(com.renririo.mywren.R.id.pdf_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array from the root using the tables above; the private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is the toolbar binding, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (com.renririo.mywren.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one; executeBindings later runs its pending
        // work through executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes the toolbar title even before any
        // fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the flag tied to no variable, and 0x4 & 0x6 is
                // non-zero, so the next rebind rewrites the title.
                mDirtyFlags = 0x4L;
        }
        // Done outside the lock so the toolbar binding's own state is reset as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed a change; the toolbar is
            // checked next because its pending work runs as part of this binding.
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
        // Only BR.fragment is handled; any other id returns false so the caller knows it was not
        // applied. A value that is not a ViewerFragment fails the cast with ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.renririo.mywren.ui.viewer.ViewerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.renririo.mywren.ui.viewer.ViewerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is the fragment flag; ORing keeps bits already pending, such as 0x1 from the
            // toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included toolbar's bindings tied to the same lifecycle
        // owner.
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
        // Only a whole-object change of the toolbar (BR._all) sets bit 0x1 and returns true to ask
        // for a rebind; other field ids are ignored. With only 0x1 set, executeBindings skips the
        // title (0x1 & 0x6 is 0) but still runs the toolbar's bindings.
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
            // The mask is copied and cleared in one locked step, so a change arriving during the
            // rebind sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentToolbarTitle = null;
        com.renririo.mywren.ui.viewer.ViewerFragment fragment = mFragment;

        // 0x6 covers the fragment flag (0x2) and full invalidation (0x4). A null fragment leaves
        // the title null, and that null is still pushed to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {



                if (fragment != null) {
                    // read fragment.toolbarTitle
                    fragmentToolbarTitle = fragment.getToolbarTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // bind:toolbarTitleString="@{fragment.toolbarTitle}" on the included toolbar
            this.toolbar.setToolbarTitleString(fragmentToolbarTitle);
        }
        // Runs the toolbar's pending bindings now, so the title set above reaches its views in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
