/*
 * Holds the login SDK's shared state in one lazily created object reached through getInstance.
 * That state covers the current call's credentials and ids, the server session and chain id that
 * LoginSdkApi sends, colours, language, texts and the host's listener. reset swaps in a fresh
 * object rather than clearing this one, so callers must fetch getInstance again to see the new
 * state.
 */
package com.sysabex.loginsdk.pojo;

import android.graphics.Color;

import com.sysabex.loginsdk.helper.LoginSdk;
import com.sysabex.loginsdk.helper.SdkListener;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the login SDK for the running app: the credentials and ids of the current call, the
 * server session, texts and colours, and the host's listener.
 */
public class LoginSdkSession {

    /**
     * Replaced by reset, so a reference kept from an earlier getInstance still points at the old
     * object and its values.
     */
    private static LoginSdkSession instance;

    private String msisdn;
    private String password;
    private String sessionId;
    private String chainId;
    private String token;
    private String deviceId;
    private String fontName;
    /**
     * Colours are ARGB ints. For example, 0x99FFFFFF for hint text is white with alpha 0x99 (153
     * of 255, about 60% opaque), and the other defaults are fully opaque.
     */
    private int textColor = Color.WHITE;
    private int buttonTextColor = Color.WHITE;
    private int buttonBackgroundColor = 0xFF2855A4;
    private int hintTextColor = 0x99FFFFFF;
    private int popupTextColor = 0xFF333333;
    private LoginSdk.Language language = LoginSdk.Language.TR;
    /**
     * getTranslations returns this map itself, so entries a caller puts in are seen by every later
     * reader of the same session.
     */
    private Map<String, String> translations = new HashMap<>();
    private SdkListener sdkListener;

    /**
     * Synchronized on the class, so two threads calling it for the first time at once still create
     * only one object.
     */
    public static synchronized LoginSdkSession getInstance() {
        if (instance == null) {
            instance = new LoginSdkSession();
        }
        return instance;
    }

    /** Starts a new session; the host's listener is kept. */
    public void reset() {
        // The listener is read from this object before the swap, so it is carried over even when
        // reset is called on a stale reference.
        SdkListener listener = sdkListener;
        instance = new LoginSdkSession();
        instance.sdkListener = listener;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** The id that CommonFunctions.storeDeviceId saved with setDeviceId. */
    public String getStoredDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFontName() {
        return fontName;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public int getHintTextColor() {
        return hintTextColor;
    }

    public int getPopupTextColor() {
        return popupTextColor;
    }

    public LoginSdk.Language getLanguage() {
        return language;
    }

    public Map<String, String> getTranslations() {
        return translations;
    }

    public SdkListener getSdkListener() {
        return sdkListener;
    }

    public void setSdkListener(SdkListener sdkListener) {
        this.sdkListener = sdkListener;
    }
}
