/*
 * Wraps one private SharedPreferences file, DIGITAL_GATE_PREFERENCES, behind static getters and
 * setters for the theme, the app name, an encrypted msisdn, cookie strings and a client secret.
 * Every method opens the file through the given Context, and when that Context is null a setter
 * does nothing and a getter returns its default. Writes go through apply(), so later reads in the
 * same process see them at once while the disk write happens in the background. The client secret
 * alone passes through DGEncryptionUtil on the way in and out, and its raw accessors are private,
 * so outside callers only reach the encrypting and decrypting pair.
 */
package com.sysabex.dssgate.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class DGPrefs {

  private static final String PREF_NAME = "DIGITAL_GATE_PREFERENCES";
  private static final String PREF_DG_THEME = "dgTheme";
  private static final String PREF_CLIENT_SECRET = "clientSecret";
  private static final String PREF_APP_NAME = "application_name";
  /**
   * Its value equals Cookies.FAST_LOGIN_REMEMBER_ME, so putCookieSharedPref with that key and
   * putMCRMCookieSharedPref write the very same entry.
   */
  private static final String PREF_MC_COOKIES = "mobileConnectCookiesRememberMe";
  private static final String PREF_ENCRYPTED_MSISDN = "encrypted_msisdn";

  /**
   * Falls back to "hashedId" in three cases: null Context, no stored entry, or a stored empty
   * string, so storing "" reads back as "hashedId" and never as "".
   */
  static String getEncryptedMsisdn(Context context) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      String encryptedMsisdn = settings.getString(PREF_ENCRYPTED_MSISDN, "hashedId");
      if (encryptedMsisdn.isEmpty()) {
        encryptedMsisdn = "hashedId";
      }
      return encryptedMsisdn;
    }
    return "hashedId";
  }

  static void putEncryptedMsisdn(Context context, String encryptedMsisdn) {
    if (context != null) {
      SharedPreferences.Editor settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
      settings.putString(PREF_ENCRYPTED_MSISDN, encryptedMsisdn);
      settings.apply();
    }
  }

  static void putMCRMCookieSharedPref(Context context, String cookie) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.putString(PREF_MC_COOKIES, cookie);
      editor.apply();
    }
  }

  /**
   * Accepts any key, usually one from Cookies, and writes it into the same file as the fixed
   * entries, so a key equal to one of the constants above would replace that entry.
   */
  static void putCookieSharedPref(Context context, String cookieKey, String cookie) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.putString(cookieKey, cookie);
      editor.apply();
    }
  }

  /**
   * Removing a key makes getCookieSharedPref return an empty string for it again.
   */
  static void removeCookieSharedPref(Context context, String cookieKey) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.remove(cookieKey);
      editor.apply();
    }
  }

  static String getAppName(Context context) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      return settings.getString(PREF_APP_NAME, "");
    }
    return "";
  }

  static void putAppName(Context context, String name) {
    if (context != null) {
      SharedPreferences.Editor settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
      settings.putString(PREF_APP_NAME, name);
      settings.apply();
    }
  }

  /**
   * An unset entry reads as an empty string rather than null, the same as getCookieSharedPref and
   * getAppName.
   */
  static String getMCRMCookieSharedPref(Context context) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      return settings.getString(PREF_MC_COOKIES, "");
    }
    return "";
  }

  static String getCookieSharedPref(Context context, String cookieKey) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      return settings.getString(cookieKey, "");
    }
    return "";
  }

  private static void putClientSecretSharedPref(Context context, String clientSecretEncrypted) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.putString(PREF_CLIENT_SECRET, clientSecretEncrypted);
      editor.apply();
    }
  }

  static void putDGThemeSharedPref(Context context, String dgTheme) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.putString(PREF_DG_THEME, dgTheme);
      editor.apply();
    }
  }

  /**
   * After removal, getClientSecretDecrypted returns null because the stored value is gone.
   */
  static void removeClientSecretSharedPref(Context context) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.remove(PREF_CLIENT_SECRET);
      editor.apply();
    }
  }

  /**
   * Unlike the other string getters, both an unset theme and a null Context yield null, so callers
   * must check for null before using the result.
   */
  static String getDGThemeSharedPref(Context context) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      return settings.getString(PREF_DG_THEME, null);
    }
    return null;
  }

  private static String getClientSecretSharedPref(Context context) {
    if (context != null) {
      SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      return settings.getString(PREF_CLIENT_SECRET, null);
    }
    return null;
  }

  /**
   * The value is run through encryptString before storage, so only that result is ever written
   * under clientSecret; the null-Context check happens afterwards, inside
   * putClientSecretSharedPref.
   */
  static void putClientSecretEncrypted(Context context, String clientSecret) {
    String clientSecretEncrypted = DGEncryptionUtil.getInstance(context).encryptString(clientSecret);
    putClientSecretSharedPref(context, clientSecretEncrypted);
  }

  /**
   * A null or empty stored value returns null without calling decryptString, so a removed or
   * never-set secret reads back as null.
   */
  static String getClientSecretDecrypted(Context context) {
    String clientSecretEncrypted = getClientSecretSharedPref(context);
    if (TextUtils.isEmpty(clientSecretEncrypted)) return null;
    return DGEncryptionUtil.getInstance(context).decryptString(clientSecretEncrypted);
  }

  /**
   * Key names for the generic cookie methods; FAST_LOGIN_REMEMBER_ME is the same string as
   * PREF_MC_COOKIES, so the two access paths share one value.
   */
  public interface Cookies {
    String FAST_LOGIN_REMEMBER_ME = "mobileConnectCookiesRememberMe";
    String FAST_LOGIN_EMAIL = "fastLoginCookiesEmail";
    String FAST_LOGIN_OPEN_TAB = "fastLoginCookiesOpenTab";
  }
}
