/*
 * Holds one update-check result: a version label, a title, release notes, a download location, an
 * MD5 digest and two integer flags saying whether an update exists and whether it is forced. The
 * setters store raw values, isUpdate and isForce turn the flags into booleans, and getTest builds
 * a filled sample instance.
 */
package com.lib.base.entites;

import java.io.Serializable;

public class VersionCheck implements Serializable{

    private String version;
    private String title;
    private String contents;
    private String downloadUrl;
    /**
     * Stored as an int, and only the value 1 reads as true through isUpdate, so 0, 2 or -1 all
     * mean no update.
     */
    private int isUpdate;
    /**
     * Follows the same rule as isUpdate: only 1 makes isForce return true.
     */
    private int isForce;
    private String md5;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * Compares against 1 rather than non-zero, so a stored flag of 2 returns false.
     */
    public boolean isUpdate() {
        return isUpdate==1;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isForce() {
        return isForce==1;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        // The md5 field is left out of this text, so two instances that differ only in digest
        // print identically.
        return "VersionCheck{" +
                "version='" + version + '\'' +
                ", title='" + title + '\'' +
                ", contents='" + contents + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", isUpdate=" + isUpdate +
                ", isForce=" + isForce +
                '}';
    }

    /**
     * Returns a new instance on every call, with the update flag set to 1 and the force flag set
     * to 0, so isUpdate() is true and isForce() is false. The contents are a long string split
     * into many lines by newline characters.
     */
    public static VersionCheck getTest() {
            VersionCheck versionCheck = new VersionCheck();
            versionCheck.setTitle("新版上线啦");
            versionCheck.setContents("1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n1、首页大改版\n2、只有你想不到1、首页大改版\n2、只有你想不到1、首页大改版\n2、只有你想不到1、首页大改版\n2、只有你想不到1、首页大改版\n2、只有你想不到1、首页大改版\n2、只有你想不到1、首页大改版\n2、只有你想不到1、首页大改版\n2、只有你想不到1、首页大改版\n2、只有你想不到");
            versionCheck.setDownloadUrl("http://download.example:18000/storage/mobile/app_t.apk");
            versionCheck.setIsForce(0);
            versionCheck.setIsUpdate(1);
            versionCheck.setVersion("v5.0.0");
            versionCheck.setMd5("e90cae46f0ab8a2b785a3c0e97e7398f");

            return versionCheck;
    }
}
