/*
 * Declares the login layout's views as final fields plus two bindable variables, a LoginFragment
 * and a LoginViewModel, whose setters a subclass must supply. The inflate overloads all reach
 * inflateInternal with R.layout.fragment_login and the bind overloads reach ViewDataBinding.bind
 * with the same id, so the app mapper picks the concrete subclass and checks the root tag.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.mywren.R;
import com.renririo.mywren.ui.auth.LoginFragment;
import com.renririo.mywren.ui.auth.LoginViewModel;
import com.renririo.mywren.ui.base.view.PopupView;

/**
 * Exposes the login screen's views. The two @Nullable views exist in no fragment_login layout of
 * this app, so they are always null.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView cantLogin;

  @NonNull
  public final TextView createAccount;

  @Nullable
  public final View createAccountDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText email;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final EditText password;

  @NonNull
  public final PopupView popupView;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by subclass setters; getFragment returns whatever was last set, or null before that.
   */
  @Bindable
  protected LoginFragment mFragment;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class and sets how many observed slots the subclass
   * can use; the view arguments are stored as given.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cantLogin, TextView createAccount, View createAccountDivider, View divider,
      EditText email, Guideline guideline, EditText password, PopupView popupView, Button signIn,
      TextView textView, TextView textView2, TextView textView3, TextView textView5,
      TextView textView6, TextView textView7, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cantLogin = cantLogin;
    this.createAccount = createAccount;
    this.createAccountDivider = createAccountDivider;
    this.divider = divider;
    this.email = email;
    this.guideline = guideline;
    this.password = password;
    this.popupView = popupView;
    this.signIn = signIn;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding comes back typed through the type argument; with attachToRoot true the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, so its root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's fragment_login case accepts only a view tagged layout/fragment_login_0 and
    // throws IllegalArgumentException for any other tag, so a view from another layout fails here.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
