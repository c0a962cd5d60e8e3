/*
 * Seeds MMKV before this test's first ServerUrls call, then reads both URLs twice: before and
 * after setting both fallback flags.
 */
package com.lanlatra.basic.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mmkv.MMKV;
import org.junit.Test;

// An empty stored URL, or one equal to the built-in URL, leaves the built-in URL and no fallback.
public class IgnoredStoredTest {
    @Test
    public void builtInUrlsWithoutFallback() {
        MMKV.defaultMMKV().encode("oss_api_url", "");
        MMKV.defaultMMKV().encode("oss_static_url", "http://video-static.default.example");
        assertEquals("https://video-api.primary.example", ServerUrls.getApiUrl());
        assertEquals("http://video-static.default.example", ServerUrls.getStaticUrl());
        ServerUrls.useApiFallback = true;
        ServerUrls.useStaticFallback = true;
        // Null means fallback has no URL to switch to when nothing replaced the built-in one; the
        // flags stay set afterwards, since this class resets nothing.
        assertNull(ServerUrls.getApiUrl());
        assertNull(ServerUrls.getStaticUrl());
    }
}
