/*
 * Declares an empty public class with no fields or methods.
 */
package com.teldalio.warehouse;

public class DataBindingInfo {

}
