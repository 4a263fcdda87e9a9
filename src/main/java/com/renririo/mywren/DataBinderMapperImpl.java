/*
 * Turns layout resource ids and root view tags into concrete binding objects for nine layouts, and
 * maps tags and variable ids back to layout ids and names. Three static tables carry the data:
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local number for the switch in
 * getDataBinder, InnerLayoutIdLookup turns a root tag into an R.layout id, and InnerBrLookup turns
 * a variable id into its name. getDataBinder needs the root view to carry the tag of the requested
 * layout; any other tag throws instead of yielding a binding. collectDependencies adds the base
 * adapters mapper so its bindings are found as well.
 */
package com.renririo.mywren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renririo.mywren.databinding.ActivityBaseBindingImpl;
import com.renririo.mywren.databinding.FragmentBrowserBindingImpl;
import com.renririo.mywren.databinding.FragmentLoginBindingImpl;
import com.renririo.mywren.databinding.FragmentPasswordConfirmationBindingImpl;
import com.renririo.mywren.databinding.FragmentResetPasswordBindingImpl;
import com.renririo.mywren.databinding.FragmentViewerBindingImpl;
import com.renririo.mywren.databinding.ToolbarBindingImpl;
import com.renririo.mywren.databinding.ViewPopupBindingImpl;
import com.renririo.mywren.databinding.ViewProgressBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 9 and skip 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_FRAGMENTBROWSER = 2;

  private static final int LAYOUT_FRAGMENTLOGIN = 3;

  private static final int LAYOUT_FRAGMENTPASSWORDCONFIRMATION = 4;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTVIEWER = 6;

  private static final int LAYOUT_TOOLBAR = 7;

  private static final int LAYOUT_VIEWPOPUP = 8;

  private static final int LAYOUT_VIEWPROGRESS = 9;

  /**
   * Filled once in the static block below with one entry per layout constant, which is why the
   * initial capacity is 9.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.fragment_password_confirmation, LAYOUT_FRAGMENTPASSWORDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.fragment_viewer, LAYOUT_FRAGMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.view_popup, LAYOUT_VIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.mywren.R.layout.view_progress, LAYOUT_VIEWPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.toolbar maps to 7 (LAYOUT_TOOLBAR), while an id not in the table maps
    // to 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root carries no tag fails at
      // once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same one InnerLayoutIdLookup maps to that
      // layout; any other tag gets an IllegalArgumentException naming the tag received, so a view
      // inflated from a different layout is reported rather than bound.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDCONFIRMATION: {
          if ("layout/fragment_password_confirmation_0".equals(tag)) {
            return new FragmentPasswordConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWER: {
          if ("layout/fragment_viewer_0".equals(tag)) {
            return new FragmentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPUP: {
          if ("layout/view_popup_0".equals(tag)) {
            return new ViewPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESS: {
          if ("layout/view_progress_0".equals(tag)) {
            return new ViewProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP; every known layout either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root, so none binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from the table below.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for an unknown tag, so it is checked before unboxing, which would
    // otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 3; for example 2 yields
    // "toolbarTitleString", matching BR.toolbarTitleString.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, hence the capacity of 1; a new instance is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class its table is built on first use in convertBrIdToString, not when the outer
   * class loads; the four entries must stay in step with the ids in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "toolbarTitleString");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Built on first use in getLayoutId; each key is the tag getDataBinder accepts for the same
   * layout, so both lookups must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_base_0", com.renririo.mywren.R.layout.activity_base);
      sKeys.put("layout/fragment_browser_0", com.renririo.mywren.R.layout.fragment_browser);
      sKeys.put("layout/fragment_login_0", com.renririo.mywren.R.layout.fragment_login);
      sKeys.put("layout/fragment_password_confirmation_0", com.renririo.mywren.R.layout.fragment_password_confirmation);
      sKeys.put("layout/fragment_reset_password_0", com.renririo.mywren.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_viewer_0", com.renririo.mywren.R.layout.fragment_viewer);
      sKeys.put("layout/toolbar_0", com.renririo.mywren.R.layout.toolbar);
      sKeys.put("layout/view_popup_0", com.renririo.mywren.R.layout.view_popup);
      sKeys.put("layout/view_progress_0", com.renririo.mywren.R.layout.view_progress);
    }
  }
}
