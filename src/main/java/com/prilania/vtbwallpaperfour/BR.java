/*
 * Declares binding property ids; the only one is _all, with value 0.
 */
package com.prilania.vtbwallpaperfour;

public class BR {
  public static final int _all = 0;
}
