/*
 * An empty public class with no fields or methods.
 */
package com.bradatra.paimai.deep;

public class LibraryDeepLinkModule {
}
