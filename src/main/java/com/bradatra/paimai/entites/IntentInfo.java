/*
 * Carries a URL together with two flags named isInternalIntent and isUseCache. Everything is set
 * once in the constructor and no setters exist, so an instance never changes after it is built.
 */
package com.bradatra.paimai.entites;

public class IntentInfo {
    private boolean isInternalIntent;
    private String url;
    private boolean isUseCache;

    /**
     * The url comes first in the argument list, even though the field order puts the flag first.
     */
    public IntentInfo(String url, boolean isInternalIntent, boolean isUseCache) {
        this.isInternalIntent = isInternalIntent;
        this.url = url;
        this.isUseCache = isUseCache;
    }

    public boolean isInternalIntent() {
        return isInternalIntent;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUseCache() {
        return isUseCache;
    }
}
