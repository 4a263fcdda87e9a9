/*
 * Numbers the bindable names; the mapper's name table mirrors these ids.
 */
package com.renririo.mywren;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int toolbarTitleString = 2;

  public static final int viewModel = 3;
}
