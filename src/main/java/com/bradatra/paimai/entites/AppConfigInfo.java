/*
 * Holds configuration values under the names versionCheck, appCfg, NavBarDomainWhiteList,
 * startTime and cookieDomain, exposed only through plain getters and setters. No method validates
 * or copies anything, so list fields hold whatever references the setters receive and stay null
 * until set, while startTime defaults to 0.
 */
package com.bradatra.paimai.entites;

import com.lib.base.entites.VersionCheck;

import java.util.List;

public class AppConfigInfo {

    private VersionCheck versionCheck;

    private AppCfg appCfg;
    /**
     * The capitalised field name differs from the setter's parameter only in case, so the setter
     * assigns it without needing this.
     */
    private List<String> NavBarDomainWhiteList;

    private long startTime;

    private List<String> cookieDomain;

    public List<String> getNavBarDomainWhiteList() {
        return NavBarDomainWhiteList;
    }

    public AppCfg getAppCfg() {
        return appCfg;
    }

    public void setAppCfg(AppCfg appCfg) {
        this.appCfg = appCfg;
    }

    public void setNavBarDomainWhiteList(List<String> navBarDomainWhiteList) {
        NavBarDomainWhiteList = navBarDomainWhiteList;
    }

    public VersionCheck getVersionCheck() {
        return versionCheck;
    }

    public void setVersionCheck(VersionCheck versionCheck) {
        this.versionCheck = versionCheck;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<String> getCookieDomain() {
        return cookieDomain;
    }

    public void setCookieDomain(List<String> cookieDomain) {
        this.cookieDomain = cookieDomain;
    }

    @Override
    public String toString() {
        return "AppConfigInfo{" +
                "versionCheck=" + versionCheck +
                ", startTime=" + startTime +
                ", cookieDomain=" + cookieDomain +
                '}';
    }
}
