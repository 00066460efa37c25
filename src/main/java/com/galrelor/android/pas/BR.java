/*
 * Fixed integer ids for the bindable property names; InnerBrLookup in DataBinderMapperImpl maps
 * each id back to its name.
 */
package com.galrelor.android.pas;

public class BR {
  public static final int _all = 0;

  public static final int error = 1;

  public static final int loading = 2;

  public static final int roomLayoutDescription = 3;

  public static final int roomLayoutName = 4;

  public static final int title = 5;

  public static final int viewState = 6;
}
