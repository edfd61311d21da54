/*
 * Declares an empty class with no fields or methods.
 */
package com.rennolix.library.util;

public class GlideUtil {
}
