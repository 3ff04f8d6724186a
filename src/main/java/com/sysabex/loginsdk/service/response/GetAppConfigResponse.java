/*
 * Holds the app configuration returned to the login SDK: a chain id, remember-me and display
 * flags, a string property map, login and UX type strings, and region settings with a list of
 * RegionItem entries. Fields are filled by Gson deserialization or by the setters, and read back
 * through the matching getters. No method here validates, converts or derives a value.
 */
package com.sysabex.loginsdk.service.response;

import com.google.gson.annotations.SerializedName;
import com.sysabex.loginsdk.pojo.RegionItem;

import java.util.List;
import java.util.Map;

public class GetAppConfigResponse extends BaseResponse{

    private String chainId;
    private boolean skip3gRememberMeScreen;
    /**
     * Gson maps fields by their names by default, so this field reads the JSON key
     * isRememberMeChecked. The setter is named setIsRememberMeChecked while the getter is
     * isRememberMeChecked().
     */
    private boolean isRememberMeChecked;
    private boolean showNonSysabexInfo;
    /**
     * Gson fills this map from the JSON key properties, not propertiesMap. Renaming the field
     * keeps that key, but removing the annotation would change it.
     */
    @SerializedName("properties")
    private Map<String, String> propertiesMap;
    private String loginType;
    private String uxType;
    /**
     * A primitive int, so it stays 0 when the response has no such key.
     */
    private int defaultRegion;
    private boolean showRegion;

    /**
     * Stays null, not empty, when the response has no regionCodeList key, so callers must check
     * before iterating.
     */
    private List<RegionItem> regionCodeList;

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public boolean isSkip3gRememberMeScreen() {
        return skip3gRememberMeScreen;
    }

    public void setSkip3gRememberMeScreen(boolean skip3gRememberMeScreen) {
        this.skip3gRememberMeScreen = skip3gRememberMeScreen;
    }

    public boolean isRememberMeChecked() {
        return isRememberMeChecked;
    }

    public void setIsRememberMeChecked(boolean rememberMeChecked) {
        isRememberMeChecked = rememberMeChecked;
    }

    public boolean isShowNonSysabexInfo() {
        return showNonSysabexInfo;
    }

    public void setShowNonSysabexInfo(boolean showNonSysabexInfo) {
        this.showNonSysabexInfo = showNonSysabexInfo;
    }

    public Map<String, String> getPropertiesMap() {
        return propertiesMap;
    }

    public void setPropertiesMap(Map<String, String> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getUxType() {
        return uxType;
    }

    public void setUxType(String uxType) {
        this.uxType = uxType;
    }

    public int getDefaultRegion() {
        return defaultRegion;
    }

    public void setDefaultRegion(int defaultRegion) {
        this.defaultRegion = defaultRegion;
    }

    public boolean isShowRegion() {
        return showRegion;
    }

    public void setShowRegion(boolean showRegion) {
        this.showRegion = showRegion;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this response.
     */
    public List<RegionItem> getRegionCodeList() {
        return regionCodeList;
    }

    public void setRegionCodeList(List<RegionItem> regionCodeList) {
        this.regionCodeList = regionCodeList;
    }
}
