/*
 * Typed handle on the fragment_browser layout, exposing its WebView, a loading FrameLayout, a
 * PopupView and the nested toolbar binding. Every inflate and bind overload routes to
 * ViewDataBinding with R.layout.fragment_browser. The overloads without a component first supply
 * DataBindingUtil's default component. FragmentBrowserBindingImpl is the subclass that fills these
 * fields through the protected constructor.
 */
package com.renririo.mywren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.mywren.R;
import com.renririo.mywren.ui.base.view.PopupView;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final WebView browserWebView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final PopupView popupView;

  /**
   * This is a child binding for an included layout rather than a plain view, so it carries its own
   * invalidation and lifecycle.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView browserWebView, FrameLayout loadingView, PopupView popupView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserWebView = browserWebView;
    this.loadingView = loadingView;
    this.popupView = popupView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the inflated view is left detached whatever attachToRoot
    // says.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view, and the result is cast to this type.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
