/*
 * Declares the reset password layout's views and two bindable variables, a ResetPasswordFragment
 * and a ResetPasswordViewModel, whose setters a subclass implements. Every inflate and bind
 * overload resolves against R.layout.fragment_reset_password; those without a component use
 * DataBindingUtil.getDefaultComponent(), and the app mapper builds the concrete subclass after
 * checking the root tag.
 */
package com.renririo.mywren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.mywren.R;
import com.renririo.mywren.ui.base.view.PopupView;
import com.renririo.mywren.ui.forgotPassword.ResetPasswordFragment;
import com.renririo.mywren.ui.forgotPassword.ResetPasswordViewModel;

/**
 * Exposes the reset password screen's views. The toolbar is the binding of an included layout.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  /**
   * Bound two ways in the concrete class: its text is shown from viewModel.email and edits are
   * written back into it.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final PopupView popupView;

  @NonNull
  public final Button resetPassword;

  @NonNull
  public final TextView resetPasswordTitle;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * mFragment and mViewModel are written by the subclass setters and read by the getters below;
   * both stay null until set.
   */
  @Bindable
  protected ResetPasswordFragment mFragment;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The concrete class passes 3 observed slots and takes every view from its slot array.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText email, PopupView popupView, Button resetPassword,
      TextView resetPasswordTitle, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.popupView = popupView;
    this.resetPassword = resetPassword;
    this.resetPasswordTitle = resetPasswordTitle;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable ResetPasswordFragment fragment);

  @Nullable
  public ResetPasswordFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; the returned binding is
    // typed through the type argument.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root tagged layout/fragment_reset_password_0 passes the mapper; any other tag throws
    // IllegalArgumentException.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
