/*
 * Produces local image files for the share handlers. getBitmap downloads an image URL on an
 * AsyncTask, compresses the image and saves it in the external cache dir under a name derived from
 * the URL by string2MD5. It then hands the saved path to a listener on the main thread.
 * getImageIconPath writes a drawable or the app icon to a file synchronously. The static
 * downLoading set holds the names of downloads in progress, so the same URL is not fetched twice
 * at once.
 */
package com.lib.share.handler;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.lib.utils.util.AppUtil;
import com.lib.utils.util.CloseUtils;
import com.lib.utils.util.EncryptUtils;
import com.lib.utils.util.ImageUtils;
import com.lib.utils.util.MD5Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class ShareImgHelper {
    /**
     * getBitmap must run on the main thread because AsyncTask.execute requires it, and the task's
     * callbacks also run there, so this set is only touched on that thread.
     */
    private static Set<String> downLoading = new HashSet<>();

    public interface OnDownloadListener {
        void download(String path);
    }

    public static void getBitmap(Context context, final String imagUrl, OnDownloadListener listener) {
        String fileName = MD5Util.string2MD5(imagUrl);
        // While a download for the same URL is in flight, the call is ignored and its listener is
        // never called.
        if (!downLoading.contains(fileName)) {
            downLoading.add(fileName);
            DownLoadImageAsyncTask downLoadImageAsyncTask = new DownLoadImageAsyncTask(context, fileName, listener);
            downLoadImageAsyncTask.execute(imagUrl);
        }
    }

    /**
     * Returns the absolute path if a file with exactly this name exists in the cache dir, else an
     * empty string.
     */
    private static String getPathFromCache(Context context, String fileName) {
        File file = new File(ImageUtils.getExternalCacheDir(context), fileName);
        return file.exists() ? file.getAbsolutePath() : "";
    }

    /**
     * The file name is the URL's string2MD5 value plus .jpeg; the returned path joins the cache
     * dir and the name by plain string concatenation.
     */
    private static String save(Context context, String imgUrl, Bitmap bitmap) {
        String fileNameByUrl = MD5Util.string2MD5(imgUrl);
        fileNameByUrl += ".jpeg";
        ImageUtils.saveBitmap(context, bitmap, fileNameByUrl);
        return ImageUtils.getExternalCacheDir(context) + fileNameByUrl;
    }

    private static Bitmap getBitmapFromCache(Context context, String imgUrl) {
        String fileNameByUrl = MD5Util.string2MD5(imgUrl);
        File file = new File(ImageUtils.getExternalCacheDir(context), fileNameByUrl);
        return !file.exists() ? null : ImageUtils.getBitmap(file);
    }

    private static Bitmap converToImage(String url) {
        return EncryptUtils.base64ToBitmap(url);
    }

    /**
     * Falls back to the app icon when the resource does not decode. An icon that is not a
     * BitmapDrawable is drawn into a bitmap. Every call writes the same file name, overwriting the
     * previous icon.
     */
    public static String getImageIconPath(Context context, @DrawableRes int imgId) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), imgId);
        if (icon == null) {
            Drawable drawable = AppUtil.getAppIcon(context);
            if (drawable instanceof BitmapDrawable) {
                icon = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable != null) {
                icon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, icon.getWidth(), icon.getHeight());
                drawable.draw(new Canvas(icon));
            }
        }
        File file = ImageUtils.saveBitmap(context, icon, "share_common_pic.png");
        return file.getAbsolutePath();
    }

    private static class DownLoadImageAsyncTask extends AsyncTask<String, Void, String> {
        private Context mContext;
        private OnDownloadListener mOnDownloadListener;
        private String mFileName;
        private ProgressDialog mProgressDialog;

        /**
         * Runs on the caller's thread and shows a non-cancelable progress dialog at once, so the
         * context must be able to show a dialog; onPostExecute dismisses it.
         */
        public DownLoadImageAsyncTask(Context context, String fileName, OnDownloadListener onDownloadListener) {
            mContext = context;
            mFileName = fileName;
            mOnDownloadListener = onDownloadListener;
            mProgressDialog = new ProgressDialog(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Light_Dialog : 0);
            mProgressDialog.setMessage("");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String[] params) {
            String imagUrl = params[0];
            URL url;
            HttpURLConnection conn = null;
            String path = getPathFromCache(mContext, mFileName);
            // A non-empty path from the cache is returned without a network request.
            if (TextUtils.isEmpty(path)) {
                InputStream is = null;
                try {
                    url = new URL(imagUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    // The decoded bitmap is compressed by quality against a 25 * 1024 target
                    // before being saved.
                    bitmap = ImageUtils.compressByQuality(bitmap, 25 * 1024, true);
                    path = save(mContext.getApplicationContext(), imagUrl, bitmap);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A null path marks failure, and the listener receives it as it is.
                    path = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    path = null;
                } finally {
                    // conn is still null when the URL is malformed, so disconnect is wrapped to
                    // absorb the resulting exception.
                    try {
                        conn.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CloseUtils.closeIO(is);
                }
            }
            return path;
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            // The mark is cleared before the listener runs, so a listener that requests the same
            // URL again is not ignored.
            downLoading.remove(mFileName);
            mOnDownloadListener.download(path);
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            downLoading.remove(mFileName);
        }
    }
}
