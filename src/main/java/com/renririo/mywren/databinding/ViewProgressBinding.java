/*
 * Gives typed access to the views of the view_progress layout, a ConstraintLayout container and
 * its ProgressBar, kept in final fields that the protected constructor sets. Being abstract, the
 * class is created through a subclass that supplies the found views. The plain inflate and bind
 * methods add the default binding component. They then forward to the deprecated overloads, which
 * inflate or bind R.layout.view_progress through ViewDataBinding.
 */
package com.renririo.mywren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.mywren.R;

public abstract class ViewProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final ProgressBar progressView;

  protected ViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout progressContainer, ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContainer = progressContainer;
    this.progressView = progressView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProgressBinding>inflateInternal(inflater, R.layout.view_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a standalone view, with no layout parameters from
    // a parent applied.
    return ViewDataBinding.<ViewProgressBinding>inflateInternal(inflater, R.layout.view_progress, null, false, component);
  }

  public static ViewProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view_progress is a ViewProgressBinding.
    return (ViewProgressBinding)bind(component, view, R.layout.view_progress);
  }
}
