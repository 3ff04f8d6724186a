package com.ralnevio.core;

import android.content.Context;

import org.json.JSONObject;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Stand-in for the reader's native core (libAndroidSdk, not in the first commit), for the
 * Robolectric host: it takes the place of NativeWrapper's native members, so that the Java side
 * runs as far as the core. Registered in robolectric.properties (shadows, instrumentedPackages).
 * <ul>
 * <li>the library "loads";</li>
 * <li>initialization (12100) always refuses the licence: no licence check of the real core can be
 * made here, so none passes;</li>
 * <li>the database check (12109) does its work for real: it offers the database that the
 * descriptor names ("url", "hash_sha", with its description) and says whether it must be
 * downloaded, which it need not when the installed db.dat already has that SHA-256;</li>
 * <li>every other command (recognition, chip reading) gives no reply, as a core that fails does.</li>
 * </ul>
 */
@Implements(NativeWrapper.class)
public class ShadowNativeWrapper {

    @Implementation
    protected boolean init() {
        return true;
    }

    @Implementation
    protected static String process(Context reader, int message, byte[] imgContainerRequest, String sendingProperties) {
        try {
            switch (message) {
                case 12100:
                    return new JSONObject().put("responseCode", 1)
                            .put("message", "The licence is refused: the native core is not in this build").toString();
                case 12109:
                    return checkDatabase(new JSONObject(sendingProperties));
                default:
                    return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected static String processImgContainer(Context reader, int message, ImageResult[] imgContainer, String sendingProperties, byte[] imgContainerRequest) {
        return null;
    }

    @Implementation
    protected String readRfid(String sendingProperties) {
        return null;
    }

    @Implementation
    protected void setSender(@ClassName("com.ralnevio.core.NativeWrapper$RequestResponseTransceiver") Object sender) {
    }

    private static String checkDatabase(JSONObject root) throws Exception {
        String url = root.optString("url");
        String hash = root.optString("hash_sha");
        if (url.isEmpty() || hash.isEmpty())
            return null;
        JSONObject initParam = root.optJSONObject("initParam");
        File installed = new File(initParam != null ? initParam.optString("applicationPath") : "", "db.dat");
        boolean needed = !(installed.isFile() && hash.equalsIgnoreCase(sha256(installed)));
        JSONObject reply = new JSONObject(root.toString());
        reply.remove("initParam");
        return reply.put("downloadDbJson", needed).toString();
    }

    private static String sha256(File file) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0)
                md.update(buffer, 0, read);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest())
            sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
