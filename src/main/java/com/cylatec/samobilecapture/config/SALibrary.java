/*
 * Reports fixed library name and version strings and answers two questions. The first is whether
 * debug mode is on, which it reads from the shared SAConfig. The second is whether the running
 * package appears on an allowed list, which is decrypted at call time and matched by exact string
 * comparison.
 */
package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class SALibrary {
    public static String getLibraryName() {
        return "SAMobileCapture";
    }

    public static String getLibraryVersionCode() {
        return "16";
    }

    public static String getLibraryVersionName() {
        return "1.1.5";
    }

    public static boolean isLibraryDebuggable(@NonNull Context context) {
        // Creates the SAConfig singleton, with SoLoader initialization on, if no caller has done
        // so yet.
        return SAConfig.createConfig(context).isDebuggable();
    }

    public static boolean isLibraryLoaded(@NonNull Context context) {
        try {
            String currentPackageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;

            if (!TextUtils.isEmpty(currentPackageName)) {
                // Decoded value is a '&'-separated list of allowed package names
                String result = StringCipher.decrypt("iMlr7karWlJCpUcOM7uB/xmZfjtrXrIFxVcGj29lhF6adl51FaX39KDDw/wxwWX38Pq5ko0tjaH" +
                                "N\nI5piPtGPB6cYHMAzaVoYPMOhCT6kEBn50nP2t+kBtN///g0QLBNbFlUtWIuaA8eo118bzMkx09z/\n8I" +
                                "psv4saoq2eYu1BCxA06MQii4ZjOnzwaJBulXfrjHcD6jUXywHgLtTwY1CB/XOyJHmjHqDTm26K\n8nhqAEPw" +
                                "aOcccK2itEK9L0jQMBzy",
                        "YOUR_LIBRARY_KEY");

                String packageNames[];
                // The length check matters, because "&".split("&") yields an empty array, and then
                // no comparison is made.
                if (!TextUtils.isEmpty(result) && (packageNames = result.split("&")).length > 0) {
                    for (int index = 0; index < packageNames.length; index++) {
                        // Comparison is exact and case-sensitive, so "a.b" does not match "A.b".
                        if (currentPackageName.equals(packageNames[index]))
                            return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no entry matches. Any exception from the package lookup or the decryption
        // is also swallowed, so it too ends here with false.
        return false;
    }
}
