package com.sysabex.dssgate.util;

import android.text.TextUtils;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.model.DGLanguage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ConfigUtil {

    /**
     * Localized key value pairs used by the app
     */
    private Map<String, String> configMap;

    /**
     * Selected language code
     */
    private String language;

    /**
     * Singleton Instance for ConfigUtil
     */
    private static ConfigUtil instance;

    private ConfigUtil(Map<String, String> configMap, String language) {
        this.configMap = configMap;
        this.language = language;
    }

    /**
     * Returns the singleton ConfigUtil holding the localized key value pairs.
     *
     * @return ConfigUtil instance
     */
    public static ConfigUtil getInstance() {
        // The instance is lazily created and not synchronized. The config map and language are
        // captured once, so call clear() after either one changes.
        if (instance == null) {
            DGLogin instance2 = DGLogin.getInstance();
            Map<String, String> configMap = instance2.getConfigMap();
            if (configMap == null) {
                configMap = new HashMap<>();
            }
            instance = new ConfigUtil(configMap, instance2.getLanguage());
        }
        return instance;
    }

    /**
     * Returns boolean value from configMap for the given key
     *
     * @return Boolean configMap.get(key)
     */
    public static boolean getConfigValueAsBoolean(String key) {
        String issueTicketResult = getConfigValueAsString(key);
        // Only "true", "1" or "yes" count as true, ignoring case. A missing key returns the common
        // error text, which is not one of these, so it reads as false.
        if (!TextUtils.isEmpty(issueTicketResult) && (issueTicketResult.equalsIgnoreCase("true") || issueTicketResult.equalsIgnoreCase("1") || issueTicketResult.equalsIgnoreCase("yes"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns String value from configMap for the given key, using the common error message as default.
     * @return String configMap.get(key)
     */
    public static String getConfigValueAsString(String key) {
        // A missing key returns the common error message instead of the key, so existence cannot
        // be detected this way.
        return String.valueOf(getConfigValue(key, Constants.NO_KEY_COMMON_ERROR));
    }

    /**
     * Returns String value from configMap for the given key, including custom default message.
     * @param key
     * @param defaultMessage
     * @return String configMap.get(key)
     */
    public static String getConfigValueAsString(String key, String defaultMessage) {
        return String.valueOf(getConfigValue(key, defaultMessage));
    }

    public static int getConfigValueAsInteger(String key) {
        // A missing key falls back to the common error text, which fails to parse, so the method
        // returns 0. Any unparsable value also gives 0.
        String issueTicketResult = getConfigValueAsString(key);
        try {
            return Integer.parseInt(issueTicketResult);
        } catch (Exception e) {

        }
        return 0;
    }

    private static String getConfigValue(String key) {
        return getConfigValue(key, null);
    }

    private static String getConfigValue(String key, String defaultMessage) {
        // Keys are prefixed with the lower-case language code, for example "tr.common.error".
        // English locale rules keep the lower-casing stable on Turkish devices.
        String lValue = getInstance().getLanguage().toLowerCase(Locale.ENGLISH) + "." + key;
        String retValue = lValue;
        if (getInstance().configMap != null) {
            retValue = getInstance().configMap.get(lValue);
            // A missing or empty value gives the prefixed key itself, which acts as the "not
            // found" marker.
            if (TextUtils.isEmpty(retValue)) {
                retValue = lValue;
            }
        }
        // The default is used only when it is non-empty. Otherwise the caller gets the prefixed
        // key, for example "tr.popup.info.title".
        if (retValue.equals(lValue) && !android.text.TextUtils.isEmpty(defaultMessage)) {
            return defaultMessage;
        }
        return retValue;
    }

    private String getLanguage() {
        // A null language falls back to Turkish.
        return language == null ? DGLanguage.TR.toString() : language;
    }

    public static void clear() {
        // The next getInstance call rebuilds the instance from the current config map and
        // language.
        instance = null;
    }
}
