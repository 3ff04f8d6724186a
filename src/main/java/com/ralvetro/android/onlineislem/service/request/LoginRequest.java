/*
 * Holds login inputs: an auth token, a login type, a widget string, an SDK flag and an SDK app id.
 * All of them are filled through setters after the default constructor.
 */
package com.ralvetro.android.onlineislem.service.request;

@SuppressWarnings("unused")
public class LoginRequest {

    private String authToken;
    private String loginType;
    private String androidWidget;
    //yeni sdk version girisi yapilip yapilmadigini kontrol ediyoruz
    private boolean isNewSdkReq;
    private String sdkAppId;

    public String getAuthToken() {
        return authToken;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getAndroidWidget() {
        return androidWidget;
    }

    public void setAndroidWidget(String androidWidget) {
        this.androidWidget = androidWidget;
    }

    /**
     * The accessor names for isNewSdkReq differ from the usual bean pattern: it is read with
     * isNewSdkReq() and written with setIsNewSdkReq(), and it stays false until set.
     */
    public boolean isNewSdkReq() {
        return isNewSdkReq;
    }

    public void setIsNewSdkReq(boolean isNewSdkReq) {
        this.isNewSdkReq = isNewSdkReq;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
