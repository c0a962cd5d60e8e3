/*
 * Stores up to two command-line URLs in MMKV, then prints the URLs ServerUrls resolves: as stored,
 * with both fallbacks on, with the alternate domain on, and finally the defaults.
 */
package com.lanlatra.basic.config;

import com.tencent.mmkv.MMKV;

public final class ServerUrlsExample {
    public static void main(String[] args) {
        // 在 ServerUrls 加载前保存传入的地址
        if (args.length > 0) MMKV.defaultMMKV().encode("oss_api_url", args[0]);
        if (args.length > 1) MMKV.defaultMMKV().encode("oss_static_url", args[1]);

        // The flags are never reset, so each later step keeps the settings of the earlier ones.
        print("current");
        ServerUrls.useApiFallback = true;
        ServerUrls.useStaticFallback = true;
        print("fallback");
        ServerUrls.setUseAltDomain(true);
        print("alternate");
        System.out.println("default: " + ServerUrls.getDefaultApiUrl() + " " + ServerUrls.getDefaultStaticUrl());
    }

    private static void print(String step) {
        System.out.println(step + ": " + ServerUrls.getApiUrl() + " " + ServerUrls.getStaticUrl());
    }
}
