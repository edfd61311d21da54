/*
 * Downloads the launcher image into its local cache path once per process and then stops itself.
 * onStartCommand runs downImage only on the first start, because the companion flag is set and not
 * reset in this code. The download is skipped when the URL is empty or its cached file already
 * exists. Otherwise it runs asynchronously through OkHttp, writing the body to the cache path
 * before stopping the service.
 */
package com.bradatra.paimai.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.bradatra.paimai.utils.AppUtil
import com.lib.utils.util.FileUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LauncherDownService : Service() {

    override fun onBind(intent: Intent?): IBinder {
        TODO("not implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Later starts skip the download even if the first attempt failed.
        if (isStarted) {
            return super.onStartCommand(intent, flags, startId)
        } else {
            isStarted = true
            downImage()
            return super.onStartCommand(intent, flags, startId)
        }
    }

    fun downImage() {
        val url = AppUtil.getLauncherImageUrl();
        if (!TextUtils.isEmpty(url)) {
            if (AppUtil.exists(url)) {
                stopSelf()
            } else {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .get()
                    .url(url)
                    .build()

                // enqueue returns at once; both callbacks run on an OkHttp thread and end by
                // calling stopSelf.
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        stopSelf()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.isSuccessful) {
                            val body = response.body
                            if (body != null) {
                                val inputStream = body.byteStream();
                                // false overwrites the file instead of appending to it; an
                                // unsuccessful response or a null body writes nothing.
                                FileUtils.writeFileFromIS(AppUtil.getLauncherCachePath(url), inputStream, false)
                            }
                        }
                        response.close()
                        stopSelf()
                    }
                })
            }
        } else {
            stopSelf()
        }
    }

    companion object {

        var isStarted = false

        fun start(context: Context) {
            context.startService(Intent(context, LauncherDownService::class.java))
        }

    }

}
