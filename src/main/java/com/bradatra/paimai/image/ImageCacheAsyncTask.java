/*
 * Downloads an image in the background through Glide and hands the resulting file back to the main
 * thread. The URL to fetch comes from the execute arguments, while the constructor's URL is the
 * one onPostExecute hashes. Any failure during the download ends with a null result, and
 * onPostExecute then does nothing.
 */
package com.bradatra.paimai.image;

import android.content.Context;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.lib.utils.util.MD5Util;

import java.io.File;

public class ImageCacheAsyncTask extends AsyncTask<String, Void, File> {

    private final Context context;

    private String mUrl;

    public ImageCacheAsyncTask(Context context, String url) {
        this.context = context;
        this.mUrl = url;
    }

    @Override
    protected File doInBackground(String... params) {
        // execute must be given at least one URL; this read sits outside the try, so an empty
        // argument list fails here.
        String imgUrl = params[0];
        File file = null;
        try {
            // The application context keeps the download from being tied to one activity.
            // Integer.MIN_VALUE is Glide's original-size value, and get blocks until the file is
            // ready, which is acceptable on the worker thread.
            file = Glide.with(context.getApplicationContext()).load(imgUrl).
                    downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
        }
        return file;
    }

    @Override
    protected void onPostExecute(File result) {
        if (result != null) {
            try {
                String path = result.getPath();
                String md5 = MD5Util.getMD5(mUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
