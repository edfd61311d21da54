package com.bradatra.paimai.enums

object Env {

    // 以下用于设置生成Debug还是Release
    // 只有这里需要根据环境改变，其他地方不需改变

    const val isDebug = false

    /**
     * This does not follow isDebug, so keep both in step when switching builds.
     */
    fun getEnv() = EEnv.RELEASE


    /**
     * APP 当前环境
     * 后台根url
     * 后台根api提交地址
     */
    enum class EEnv(private val pageRoot:String, private val apiRoot:String, private val ioServer: String
    ) {
        /**
         * Each entry holds the page root, the API root under /api/, and the socket server on port
         * 3030.
         */
        DEBUG( "http://auction-test.example/",
                "http://auction-test.example/api/",
                "http://203.0.113.10:3030" ),
        RELEASE ("http://auction.example/",
                "http://auction.example/api/",
                "http://203.0.113.20:3030");

        val url: String get() = local("/") ?: pageRoot
        val apiUrl: String get() = local("/api/") ?: apiRoot
        val ioServerUrl: String get() = local("") ?: ioServer
    }

    /**
     * The system property paimai.backend (an origin such as http://127.0.0.1:8080) points the page
     * root, the API root and the socket server at that one local server; unset, the URLs above stay.
     */
    private fun local(path: String): String? = System.getProperty("paimai.backend")?.let { it + path }
}
