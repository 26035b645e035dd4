/*
 * Declares an empty public class with no fields or methods.
 */
package com.prilania.vtbwallpaperfour;

public class DataBindingTriggerClass {
}
