package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Settings the server hands to the SDK; a config push with a higher version makes the SDK fetch
 * them again.
 */
class AppConfig {
    @SerializedName("ver")
    private int version;
    @SerializedName("ppi")
    private List<String> privateProfileInfoList;

    int getVersion() {
        return version;
    }

    List<String> getPrivateProfileInfoList() {
        return privateProfileInfoList;
    }
}
