/*
 * Declares the confirmation layout's one public field, the included toolbar's binding, and a
 * bindable ConfirmationFragment set through a subclass. The inflate and bind overloads all resolve
 * against R.layout.fragment_password_confirmation, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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

import com.renririo.mywren.R;
import com.renririo.mywren.ui.forgotPassword.ConfirmationFragment;

/**
 * Exposes the confirmation screen's included toolbar. Its buttons are bound to the fragment.
 */
public abstract class FragmentPasswordConfirmationBinding extends ViewDataBinding {
  /**
   * A child binding rather than a View, so callers reach the toolbar's own views and variables
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected ConfirmationFragment mFragment;

  /**
   * The local field count goes to the base class unchanged; the concrete class passes 1, for the
   * toolbar.
   */
  protected FragmentPasswordConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable ConfirmationFragment fragment);

  @Nullable
  public ConfirmationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordConfirmationBinding>inflateInternal(inflater, R.layout.fragment_password_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<FragmentPasswordConfirmationBinding>inflateInternal(inflater, R.layout.fragment_password_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentPasswordConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper accepts only the root tag layout/fragment_password_confirmation_0 here and throws
    // IllegalArgumentException for any other.
    return (FragmentPasswordConfirmationBinding)bind(component, view, R.layout.fragment_password_confirmation);
  }
}
