/*
 * Resolves the API and static-resource base URLs once, when the class loads. A non-empty URL
 * stored in MMKV replaces the built-in one, and the built-in one is kept as the fallback.
 * getApiUrl and getStaticUrl choose, in order: the alternate domain, then the fallback when its
 * flag is set, then the resolved URL. All state is static and shared by every caller.
 */
package com.lanlatra.basic.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public final class ServerUrls {
    /**
     * Returned only while useAltDomain is true, whatever the fallback flags say.
     */
    private static final String altApiUrl;
    private static final String altStaticUrl;

    // ----------------------
    // 配置开关与核心配置
    // ----------------------
    private static boolean useAltDomain = false;
    /**
     * Read by getApiUrl only while useAltDomain is false.
     */
    public static boolean useApiFallback = false;      // 记忆故障转移标志
    public static boolean useStaticFallback = false;   // 记忆故障转移标志
    public static String fallbackApiUrl = null;
    public static String fallbackStaticUrl = null;

    private static final String apiUrl;
    private static final String staticUrl;

    static {
        String parsedApiUrl = "https://video-api.primary.example";
        if (TextUtils.isEmpty(parsedApiUrl)) {
            parsedApiUrl = "https://video-api.default.example";
        }
        
        // 静态资源服务器
        String parsedStaticUrl = "http://video-static.default.example";
        if (TextUtils.isEmpty(parsedStaticUrl)) {
            parsedStaticUrl="http://video-static.default.example";
        }

        //动态备用域名
        MMKV kv = MMKV.defaultMMKV();
        // MMKV must already be initialized when this class first loads, or defaultMMKV fails
        // inside the static initializer.
        String backUpUrl = kv.decodeString("oss_api_url");
        if (!TextUtils.isEmpty(backUpUrl) && !backUpUrl.equals(parsedApiUrl)) {
            fallbackApiUrl = parsedApiUrl;
            parsedApiUrl = backUpUrl;
        } else {
            fallbackApiUrl = null;
        }

        backUpUrl = kv.decodeString("oss_static_url");
        if (!TextUtils.isEmpty(backUpUrl) && !backUpUrl.equals(parsedStaticUrl)) {
            fallbackStaticUrl = parsedStaticUrl;
            parsedStaticUrl = backUpUrl;
        } else {
            fallbackStaticUrl = null;
        }

        // 备用服务器
        String parsedAltApiUrl = "https://video-api.alternate.example";
        if (TextUtils.isEmpty(parsedAltApiUrl)) {
            parsedAltApiUrl = "https://video-api.alternate.example";
        }
        String parsedAltStaticUrl = "http://video-static.alternate.example";
        if (TextUtils.isEmpty(parsedAltStaticUrl)) {
            parsedAltStaticUrl = "http://video-static.alternate.example";
        }

        apiUrl = parsedApiUrl;
        staticUrl = parsedStaticUrl;
        altApiUrl = parsedAltApiUrl;
        altStaticUrl = parsedAltStaticUrl;
    }

    public static String getApiUrl() {
        if (useAltDomain) return altApiUrl;
        // If no distinct stored URL was found, fallbackApiUrl is null and this returns null.
        if (useApiFallback) return fallbackApiUrl;
        return apiUrl;
    }

    /**
     * Ignores every switch, so this may return the stored MMKV URL, not the built-in one.
     */
    public static String getDefaultApiUrl() {
        return apiUrl;
    }

    public static String getDefaultStaticUrl() {
        return staticUrl;
    }

    public static String getStaticUrl() {
        if (useAltDomain) return altStaticUrl;
        // As with the API URL, this returns null when fallbackStaticUrl was never set.
        if (useStaticFallback) return fallbackStaticUrl;
        return staticUrl;
    }

    public static void setUseAltDomain(boolean useAltDomain) {
        ServerUrls.useAltDomain = useAltDomain;
    }

}
