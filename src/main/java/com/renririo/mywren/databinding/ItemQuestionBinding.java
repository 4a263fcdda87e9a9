/*
 * Gives typed access to the views of the item_question layout: a TextView for the question and an
 * ImageView for its arrow, both kept in final fields that the protected constructor sets once. The
 * class is abstract, so instances come from a subclass that passes the found views in. The
 * non-deprecated inflate and bind methods only add the library's default binding component. They
 * then forward to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.renririo.mywren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.mywren.R;

public abstract class ItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionArrow;

  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView question, ImageView questionArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
    this.questionArrow = questionArrow;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated on its own, so no layout
    // parameters from a parent are applied to it.
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that the binding found for this layout id
    // is of this type.
    return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
  }
}
