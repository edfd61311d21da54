/*
 * An empty class with no fields or methods.
 */
package com.bradatra.paimai.event;

public class SyncCookieEvent {
}
