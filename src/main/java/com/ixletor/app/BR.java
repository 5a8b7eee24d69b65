/*
 * Fixed int ids for bindable names in the Android data binding style; the names after _all take 1
 * to 9 in alphabetical order.
 */
package com.ixletor.app;

public class BR {
  /**
   * 0 is kept for _all, which data binding reads as every property changed.
   */
  public static final int _all = 0;

  public static final int chatFragment = 1;

  public static final int checkUnique = 2;

  public static final int errorFragment = 3;

  public static final int errorModel = 4;

  public static final int handsupViewModel = 5;

  public static final int message = 6;

  public static final int pptviewmodel = 7;

  public static final int user = 8;

  public static final int viewmodel = 9;
}
