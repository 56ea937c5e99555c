/*
 * Holds the base URL and logging switch that RetrofitUtils reads.
 */
package com.dorderia.teacher.utils.upload;

/**
 * 网络相关的配置
 */

public class NetConfig {
    public static String BASE_URL;
    public static boolean SHOW_NET_LOG = true;//是否显示网络请求log
}
