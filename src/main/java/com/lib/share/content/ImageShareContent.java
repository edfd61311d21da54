package com.lib.share.content;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Image share. Handlers send the image file; WeChat takes the bitmap when one is set.
 */
public class ImageShareContent extends ShareContent {

    private Bitmap bitmap;
    private File file;

    public ImageShareContent(String title, String des) {
        super(title, des);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
