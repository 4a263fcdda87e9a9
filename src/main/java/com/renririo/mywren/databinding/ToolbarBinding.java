/*
 * Abstract binding for the toolbar layout. It exposes the MaterialToolbar and its title TextView,
 * and keeps the title string that a concrete subclass binds into them. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated versions, which
 * inflate R.layout.toolbar. bind attaches to a view already inflated from that layout and casts
 * the result. FragmentViewerBindingImpl holds one of these and, in its own executeBindings, calls
 * setToolbarTitleString and then executeBindingsOn.
 */
package com.renririo.mywren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.renririo.mywren.R;

/**
 * Binds the shared toolbar layout. Including layouts pass their title through
 * setToolbarTitleString.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read back through getToolbarTitleString; it can be null, as when the viewer binding has no
   * fragment.
   */
  @Bindable
  protected String mToolbarTitleString;

  /**
   * The views are passed in already mapped by the subclass; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the subclass can mark the title dirty and schedule a rebind as well as store the
   * value.
   */
  public abstract void setToolbarTitleString(@Nullable String toolbarTitleString);

  @Nullable
  public String getToolbarTitleString() {
    return mToolbarTitleString;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated toolbar to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
