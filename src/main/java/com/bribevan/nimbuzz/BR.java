/*
 * Holds fixed integer ids, 0 through 8, one per name, with _all taking 0.
 */
package com.bribevan.nimbuzz;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int hintText = 2;

  public static final int idHint = 3;

  public static final int idLabel = 4;

  public static final int labelText = 5;

  public static final int model = 6;

  public static final int profile = 7;

  public static final int title = 8;
}
