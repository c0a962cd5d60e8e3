/*
 * Checks that URLs stored before ServerUrls loads replace the built-in ones, and how the fallback
 * flags and the alternate domain then choose among stored, built-in and alternate URLs. The static
 * flags are shared, so they are reset after every test.
 */
package com.lanlatra.basic.config;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

// URLs stored in MMKV before ServerUrls loads, as the app stores an address it was handed.
public class OverrideStoredTest {
    /**
     * Runs once before any test, so the values are in MMKV before the first ServerUrls call from
     * this class.
     */
    @BeforeClass
    public static void store() {
        MMKV.defaultMMKV().encode("oss_api_url", "https://api.mine.example");
        MMKV.defaultMMKV().encode("oss_static_url", "http://static.mine.example");
    }

    @After
    public void resetFlags() {
        ServerUrls.setUseAltDomain(false);
        ServerUrls.useApiFallback = false;
        ServerUrls.useStaticFallback = false;
    }

    @Test
    public void storedUrlsReplaceBuiltInOnes() {
        assertEquals("https://api.mine.example", ServerUrls.getApiUrl());
        // The stored URL also becomes the default, not only the current URL.
        assertEquals("https://api.mine.example", ServerUrls.getDefaultApiUrl());
        assertEquals("http://static.mine.example", ServerUrls.getStaticUrl());
        assertEquals("http://static.mine.example", ServerUrls.getDefaultStaticUrl());
    }

    @Test
    public void altDomainWinsOverFallbackToBuiltInUrls() {
        ServerUrls.useApiFallback = true;
        ServerUrls.useStaticFallback = true;
        assertEquals("https://video-api.primary.example", ServerUrls.getApiUrl());
        assertEquals("http://video-static.default.example", ServerUrls.getStaticUrl());
        // Both fallback flags are still set here, yet the alternate URLs are returned.
        ServerUrls.setUseAltDomain(true);
        assertEquals("https://video-api.alternate.example", ServerUrls.getApiUrl());
        assertEquals("http://video-static.alternate.example", ServerUrls.getStaticUrl());
        // Switching it off brings back the built-in URL, because fallback is still on.
        ServerUrls.setUseAltDomain(false);
        assertEquals("https://video-api.primary.example", ServerUrls.getApiUrl());
    }
}
