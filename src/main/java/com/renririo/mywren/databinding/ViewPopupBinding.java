/*
 * Gives typed access to the views of the view_popup layout: decorative images, a close button, a
 * title, a text and the parent ConstraintLayout, each kept in a final field that the protected
 * constructor sets. Being abstract, the class is instantiated through a subclass that passes the
 * found views in. The plain inflate and bind methods add the library's default binding component.
 * They then forward to the deprecated overloads, which inflate or bind R.layout.view_popup through
 * ViewDataBinding.
 */
package com.renririo.mywren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.mywren.R;

public abstract class ViewPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView branchWithBird;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView clouds;

  @NonNull
  public final ImageView messageBubble;

  /**
   * The implementation fills this from slot 0, the one view not listed in its id table.
   */
  @NonNull
  public final ConstraintLayout popupParent;

  @NonNull
  public final AppCompatTextView popupText;

  @NonNull
  public final AppCompatTextView popupTitle;

  protected ViewPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView branchWithBird, ImageButton close, ImageView clouds, ImageView messageBubble,
      ConstraintLayout popupParent, AppCompatTextView popupText, AppCompatTextView popupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchWithBird = branchWithBird;
    this.close = close;
    this.clouds = clouds;
    this.messageBubble = messageBubble;
    this.popupParent = popupParent;
    this.popupText = popupText;
    this.popupTitle = popupTitle;
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated popup is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewPopupBinding>inflateInternal(inflater, R.layout.view_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPopupBinding>inflateInternal(inflater, R.layout.view_popup, null, false, component);
  }

  public static ViewPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view_popup is a ViewPopupBinding.
    return (ViewPopupBinding)bind(component, view, R.layout.view_popup);
  }
}
