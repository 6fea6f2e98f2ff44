/*
 * Gathers fixed addresses and the network cache path. url() moves a default address onto the
 * server named by the worker.server property. TEST_DATA_BASE_URL is computed through it once, when
 * the class is first initialised, so the property must be set before that.
 */
package com.teldavia.worker;

import java.io.File;

/**
 * 接口地址与常量
 */
public class ApiConstants {

    /**
     * 设置项: 系统属性 worker.server (例如 http://127.0.0.1:8080) 把所有接口地址指向这台服务器,
     * 不设置时使用代码里的地址
     */
    public static final String SERVER = "worker.server";

    /**
     * 试验数据网页
     */
    public static final String TEST_DATA_BASE_URL = url("https://gateway.example/testdata/");

    /**
     * 百度语音合成secretKey
     */
    public static final String BAI_DU_SECRETKEY = "";

    /**
     * 按设置项替换地址的协议、主机和端口,路径不变
     */
    public static String url(String defaultUrl) {
        // An unset or empty property leaves the default untouched.
        String server = System.getProperty(SERVER);
        if (server == null || server.isEmpty()) {
            return defaultUrl;
        }
        int hostEnd = defaultUrl.indexOf('/', defaultUrl.indexOf("//") + 2);
        return server + (hostEnd < 0 ? "/" : defaultUrl.substring(hostEnd));
    }

    public static class Paths {
        /**
         * Evaluated on first access to Paths, which calls App.getInstance(). Touching Paths before
         * App.onCreate has set the instance throws a NullPointerException, and the path stays
         * fixed from then on.
         */
        public static final String PATH_CACHE = App.getInstance().getCacheDir().getAbsolutePath()
                + File.separator + "NetCache";
    }
}
