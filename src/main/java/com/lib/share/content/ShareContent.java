package com.lib.share.content;

import android.support.annotation.DrawableRes;

/**
 * Title and text common to every share. imgUrl is the thumbnail to download; when it is empty,
 * handlers use the drawable imgId (or the app icon).
 */
public class ShareContent {

    private String title;
    private String des;
    private String imgUrl;
    @DrawableRes
    private int imgId;

    public ShareContent(String title, String des) {
        this.title = title;
        this.des = des;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(@DrawableRes int imgId) {
        this.imgId = imgId;
    }
}
