/*
 * Writes platform key, profile key and URL into the metadata preferences file under the public key
 * constants. Each setter returns this, so calls can be chained.
 */
package com.sysabex.idpool.android.sdk.core.configuration;

public class Metadata {
    public static String METADATA_PLATFORM_KEY = "platform-key";
    public static String METADATA_PROFILE_KEY = "profile-key";
    public static String METADATA_URL = "url";

    public Metadata setPlatformKey(String platformKey) {
        SharedPreferencesManager.writeMetadata(METADATA_PLATFORM_KEY, platformKey);
        return this;
    }

    public Metadata setProfileKey(String profileKey) {
        SharedPreferencesManager.writeMetadata(METADATA_PROFILE_KEY, profileKey);
        return this;
    }

    public Metadata setUrl(String url) {
        SharedPreferencesManager.writeMetadata(METADATA_URL, url);
        return this;
    }
}
