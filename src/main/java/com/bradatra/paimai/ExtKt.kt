/*
 * Declares a log helper whose empty body ignores its tag and message.
 */
package com.bradatra.paimai

fun log(tag: String = "debug", msg: String?) {
}
