/*
 * Declares an empty public class with no fields or methods.
 */
package com.bradatra.paimai.mvp;

public class d {
}
