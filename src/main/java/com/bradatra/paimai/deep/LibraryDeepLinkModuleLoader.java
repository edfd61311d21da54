/*
 * Resolves an incoming URI string to one of two fixed deep-link entries from a static registry.
 * parseUri walks REGISTRY in declaration order and returns the first entry whose
 * DeepLinkEntry.matches accepts the string, or null when none does. The list is wrapped as
 * unmodifiable, so callers can read it but cannot add or remove entries.
 */
package com.bradatra.paimai.deep;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.bradatra.paimai.LaunchActivity;
import com.bradatra.paimai.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LibraryDeepLinkModuleLoader implements Parser {

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            // Deeplink def: chuantongpaimai://com.bradatra.paimai/main/{url}
            new DeepLinkEntry(UriConstant.APP_MAIN,
                    DeepLinkEntry.Type.CLASS,
                    MainActivity.class,
                    null),
            // Deeplink def: chuantongpaimai://com.bradatra.paimai/
            new DeepLinkEntry(UriConstant.APP_START,
                    DeepLinkEntry.Type.CLASS,
                    LaunchActivity.class,
                    null)
    ));

}
