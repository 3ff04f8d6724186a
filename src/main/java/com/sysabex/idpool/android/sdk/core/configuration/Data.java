/*
 * Stores and reads the user reference in the data preferences file; reading returns null until it
 * has been set.
 */
package com.sysabex.idpool.android.sdk.core.configuration;

public class Data {
    private static String DATA_USER_REFERENCE = "user-reference";

    public String getUserReference() {
        return SharedPreferencesManager.readDataString(DATA_USER_REFERENCE);
    }

    public void setUserReference(String userReference) {
        SharedPreferencesManager.writeData(DATA_USER_REFERENCE, userReference);
    }
}
