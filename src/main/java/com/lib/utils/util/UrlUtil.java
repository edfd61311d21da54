/*
 * Splits the query part of a URL into a name-to-value map, with no decoding of the text.
 */
package com.lib.utils.util;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    /**
     * Query parameters after the first '?', e.g. "a?x=1&y" gives {x=1, y=""}. Values are not decoded.
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new HashMap<>();
        int index = url.indexOf('?');
        if (index < 0) {
            return params;
        }
        // Pairs are split on '&'. A pair that starts with '=' or is empty is dropped, a repeated
        // name keeps its last value ("?a=1&a=2" gives a=2), and any '#' fragment stays in the last
        // value.
        for (String pair : url.substring(index + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            } else if (eq < 0 && pair.length() > 0) {
                params.put(pair, "");
            }
        }
        return params;
    }
}
