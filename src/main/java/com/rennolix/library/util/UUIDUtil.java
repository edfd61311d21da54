/*
 * Gives a stable per-install device id. A random UUID is stored in a hidden file on first use and
 * read back later. It is cached in a static field and returned as its MD5 hash.
 */
package com.rennolix.library.util;

import android.content.Context;
import android.text.TextUtils;

import com.lib.utils.util.FileUtils;
import com.lib.utils.util.MD5Util;

import java.io.File;
import java.util.UUID;

public class UUIDUtil {
    /**
     * Raw UUID text as read or written; null or empty means not loaded yet.
     */
    private static String mDeviceId;

    /**
     * 写入 UUID
     *
     * @param context
     * @param path
     * @return
     */
    private static String writeUUID(Context context, String path) {
        UUID uuid = UUID.randomUUID();
        FileUtils.writeFileFromString(path, uuid.toString(), false);
        return uuid.toString();
    }

    /**
     * 从文件中读取 UUID
     *
     * @param context
     * @param path
     * @return
     */
    private static String readUUID(Context context, String path) {
        String uuid = "";
        File uuidFile = new File(path);
        // A missing file gets a fresh random UUID written to it, and that UUID is returned
        // directly.
        if (!uuidFile.exists()) {
            uuid = writeUUID(context, path);
        } else {
            uuid = FileUtils.readFile2String(path, "utf-8");
        }
        return uuid;
    }

    public static String getDeviceId(Context context) {
        if (TextUtils.isEmpty(mDeviceId)) {
            String path = getDeviceCachePath(context);
            File file = new File(path);
            // An existing file under the cache directory wins; otherwise the files-directory path
            // is used, and the file there is created if needed.
            if (!file.exists()) {
                path = getDeviceFilePath(context);
            }
            mDeviceId = readUUID(context, path);
        }
        // Hashing runs on every call, but the cached raw UUID does not change, so the result stays
        // the same.
        return MD5Util.string2MD5(mDeviceId);
    }

    /**
     * 文件保存路径
     *
     * @param context
     * @return
     */
    private static String getDeviceFilePath(Context context) {
        return FileUtils.getFileDir(context) + File.separator + ".hstuuid";
    }

    /**
     * 缓存路径
     *
     * @param context
     * @return
     */
    @Deprecated
    private static String getDeviceCachePath(Context context) {
        return FileUtils.getCacheDir(context) + File.separator + ".hstuuid";
    }
}
