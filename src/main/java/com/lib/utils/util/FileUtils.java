/*
 * Resolves the app's storage directories and reads, writes and searches files by path. Every write
 * goes through writeFileFromIS, which copies an input stream to the file in 8 KB chunks and then
 * closes both streams. Failures are printed and become false or null instead of exceptions.
 */
package com.lib.utils.util;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * The app's external files dir, or the internal files dir when external storage is not mounted.
     */
    public static String getExternalDir(Context context) {
        // The mounted state alone is not enough: getExternalFilesDir can still return null, so the
        // dir is checked before it is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) {
                return dir.getAbsolutePath();
            }
        }
        return getFileDir(context);
    }

    public static String getFileDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * Files under dir (and its sub dirs) whose names end with extension, ignoring case. Empty if
     * dir is no directory.
     */
    public static List<File> searchFileInDirByEx(String dir, String extension) {
        List<File> list = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles returns null when dir is missing, is not a directory or cannot be read, and
        // each of these cases gives an empty list.
        if (files == null) {
            return list;
        }
        // Both names are upper-cased before the compare, so "jpg" matches "a.JPG". No dot is
        // added, so "jpg" also matches "xjpg".
        for (File file : files) {
            if (file.isDirectory()) {
                // Each sub dir is searched before later siblings, so matches come depth-first in
                // listFiles order, which is not sorted.
                list.addAll(searchFileInDirByEx(file.getAbsolutePath(), extension));
            } else if (file.getName().toUpperCase().endsWith(extension.toUpperCase())) {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * Copies is into the file at path, creating parent dirs; closes is. False on failure.
     */
    public static boolean writeFileFromIS(String path, InputStream is, boolean append) {
        OutputStream os = null;
        try {
            File file = new File(path);
            // The result of mkdirs is ignored because an existing dir also gives false. A real
            // failure shows up when the stream is opened.
            file.getParentFile().mkdirs();
            // With append true, bytes go after the existing content; with false, the file is
            // truncated first.
            os = new FileOutputStream(file, append);
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // is is closed here too, so callers must not reuse the stream they passed in. This
            // runs on both the true and the false path.
            CloseUtils.closeIO(is, os);
        }
    }

    public static boolean writeFileFromString(String path, String content, boolean append) {
        // The text is encoded as UTF-8 before writing, so "é" takes two bytes in the file.
        return writeFileFromIS(path, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), append);
    }

    /**
     * The whole file as text in charsetName; null on failure.
     */
    public static String readFile2String(String path, String charsetName) {
        InputStream is = null;
        try {
            is = new FileInputStream(path);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            // The bytes are decoded once, at the end, so a multi-byte character split across two 8
            // KB reads stays whole. An unknown charsetName throws UnsupportedEncodingException,
            // which is an IOException, so the method returns null.
            return bos.toString(charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            CloseUtils.closeIO(is);
        }
    }
}
