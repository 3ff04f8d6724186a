// Stand-in for Huawei's service-routing (GRS) request parameters (not served by Maven Central).
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String androidVersion;
    private String appName;
    private String deviceModel;
    private String issueCountry;
    private String regCountry;
    private String romVersion;
    private String serCountry;
    private String uid;
    private String versionName;

    public String getAndroidVersion() { return androidVersion; }
    public void setAndroidVersion(String v) { androidVersion = v; }
    public String getAppName() { return appName; }
    public void setAppName(String v) { appName = v; }
    public String getDeviceModel() { return deviceModel; }
    public void setDeviceModel(String v) { deviceModel = v; }
    public String getIssueCountry() { return issueCountry; }
    public void setIssueCountry(String v) { issueCountry = v; }
    public String getRegCountry() { return regCountry; }
    public void setRegCountry(String v) { regCountry = v; }
    public String getRomVersion() { return romVersion; }
    public void setRomVersion(String v) { romVersion = v; }
    public String getSerCountry() { return serCountry; }
    public void setSerCountry(String v) { serCountry = v; }
    public String getUid() { return uid; }
    public void setUid(String v) { uid = v; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String v) { versionName = v; }
}
