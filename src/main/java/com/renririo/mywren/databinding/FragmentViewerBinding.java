/*
 * Abstract binding for the fragment_viewer layout. It holds the PDF view and the included
 * toolbar's binding as public final fields, plus the fragment variable that the concrete subclass
 * reads when it rebinds. Callers get an instance through the static inflate or bind methods. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which inflate R.layout.fragment_viewer or bind an existing view and cast the result. setFragment
 * is abstract so the subclass can mark its state dirty and schedule a rebind as well as store the
 * value.
 */
package com.renririo.mywren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.renririo.mywren.R;
import com.renririo.mywren.ui.viewer.ViewerFragment;

/**
 * Exposes the PDF viewer screen's views. The toolbar is the binding of an included layout.
 */
public abstract class FragmentViewerBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected ViewerFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the included toolbar binding.
   */
  protected FragmentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable ViewerFragment fragment);

  @Nullable
  public ViewerFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewerBinding>inflateInternal(inflater, R.layout.fragment_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewerBinding>inflateInternal(inflater, R.layout.fragment_viewer, null, false, component);
  }

  @NonNull
  public static FragmentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from the fragment_viewer layout.
    return (FragmentViewerBinding)bind(component, view, R.layout.fragment_viewer);
  }
}
