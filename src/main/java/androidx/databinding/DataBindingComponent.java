/*
 * Declares getters for the ImageViewBinding and EditTextBinding objects bindings can use.
 */
package androidx.databinding;

public interface DataBindingComponent {
  com.renririo.mywren.databinding.ImageViewBinding getImageViewBinding();

  com.renririo.mywren.databinding.EditTextBinding getEditTextBinding();
}
