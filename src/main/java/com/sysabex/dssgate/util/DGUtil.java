/*
 * Static helpers shared across the login SDK. They cover unit and colour conversion, turning
 * objects into Bundles and maps back into objects with Jackson, hiding the keyboard, input checks,
 * network and carrier checks, analytics events, device ID caching, and typed access to stored
 * values. Account lists travel as Bundles holding lists of maps, which getBundleAccountList turns
 * back into Account objects through mapToObject. Login state, the cached device ID and analytics
 * calls go through the DGLogin singleton. Stored values such as the client secret, encrypted
 * MSISDN, cookies, app name and theme JSON are read and written here only through DGPrefs, and the
 * class keeps no fields of its own.
 */
package com.sysabex.dssgate.util;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.DGTheme;
import com.sysabex.dssgate.client.dto.response.BaseLoginResponseDto;
import com.sysabex.dssgate.client.model.Account;
import com.sysabex.dssgate.client.model.FlowType;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DGUtil {

    /*
     * converts a dp value to pixel
     */
    public static float dpToPixel(Context context, float dp) {
        // Android's baseline density is 160 dpi, so the factor is densityDpi/160. At 480 dpi, 10
        // dp becomes 10 × 3 = 30 px, and the result is not rounded.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /*
     * returns color of specific color resource
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /*
     * converts objects' variables to key-value pairs in a bundle
     */
    public static Bundle objectVariablesToBundle(Object object) {
        // Jackson turns the object's properties into a map whose nested objects become maps and
        // lists. Each value is then stored as Serializable, and a value that is not Serializable
        // makes the cast below throw ClassCastException.
        Map<String, Object> map = new ObjectMapper().convertValue(object, new TypeReference<Map<String, Object>>() {
        });
        Bundle bundle = new Bundle();

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            bundle.putSerializable(entry.getKey(), (Serializable) entry.getValue());
        }

        return bundle;
    }

    //hide keyboard
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a throwaway view stands in so there is still a view to ask for a
        // window token.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Rebuilds Account objects from the list of maps stored under "accountList". Maps that convert
     * to null are dropped, and the result is an empty list, never null, when the key is absent or
     * holds null.
     */
    public static List<Account> getBundleAccountList(Bundle bundle) {
        List<Account> returnList = new ArrayList<>();

        if (bundle.containsKey("accountList")) {
            // The cast is unchecked, so a wrong element type only fails with ClassCastException
            // when the loop reads that element.
            List<HashMap<String, Object>> accountMapList = (List<HashMap<String, Object>>) bundle.getSerializable("accountList");

            if (accountMapList != null) {
                for (HashMap<String, Object> map : accountMapList) {
                    Account account = mapToObject(map, Account.class);
                    if (account != null) {
                        returnList.add(account);
                    }
                }
            }
        }
        return returnList;
    }

    /**
     * A new ObjectMapper is created for every call, and convertValue throws
     * IllegalArgumentException when the input cannot be mapped onto the target type.
     */
    public static <T> T mapToObject(Object object, Class<T> type) {
        return new ObjectMapper().convertValue(object, type);
    }

    /**
     * Returns the name of a "com.google" account whose name matches the email pattern. It returns
     * null when the GET_ACCOUNTS permission is not granted or no account matches.
     */
    public static String getUserEmailAddress(Context context) {

        String possibleEmail = null;

        Pattern emailPattern = Patterns.EMAIL_ADDRESS;

        boolean hasGetAccountsPermission = isAppHasPermission(context, Manifest.permission.GET_ACCOUNTS);

        if (hasGetAccountsPermission) {
            android.accounts.Account[] accounts = AccountManager.get(context).getAccounts();

            // The loop does not stop at the first hit, so with several matching accounts the last
            // one in AccountManager's order wins.
            for (android.accounts.Account account : accounts) {
                if (account.type.equalsIgnoreCase("com.google") && emailPattern.matcher(account.name).matches()) {
                    possibleEmail = account.name;
                }
            }
        }
        return possibleEmail;
    }

    private static boolean isAppHasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    //Is valid Msisdn with length
    public static boolean isValidMsisdn(String msisdn) {
        // Only the plain space character is stripped, then exactly ten characters must remain,
        // whatever they are. For example, "532 123 45 67" becomes "5321234567" (10 chars) and
        // passes. A null argument throws here.
        msisdn = msisdn.replaceAll(" ", "");
        return !TextUtils.isEmpty(msisdn) && msisdn.length() == 10;
    }

    //Is valid Email
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Both must hold: mobile data is the active path, and the serving network's MCC+MNC is 286/01.
     */
    public static boolean connectionIs3GAndSysabexSim(Context context) {
        return connectionIs3G(context) && carrierIsSysabex(context);
    }

    private static boolean connectionIs3G(Context context) {
        boolean is3G = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            //For 3G check
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                    && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                    && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != null
                    && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() != null) {
                NetworkInfo.State mobileStateOfNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                NetworkInfo.State wifiStateOfNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

                // Counts as mobile only when Wi-Fi is neither connected nor connecting and mobile
                // is connected or connecting, so any active Wi-Fi gives false. Because of the null
                // guards above, a device that reports no Wi-Fi NetworkInfo also gets false.
                if (wifiStateOfNetwork != NetworkInfo.State.CONNECTED && wifiStateOfNetwork != NetworkInfo.State.CONNECTING && (mobileStateOfNetwork == NetworkInfo.State.CONNECTED || mobileStateOfNetwork == NetworkInfo.State.CONNECTING)) {
                    is3G = true;
                }
            }
        }
        return is3G;
    }

    private static boolean carrierIsSysabex(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        String netWorkOperatorName = telephonyManager.getNetworkOperatorName();
        String carrierId = telephonyManager.getNetworkOperator();
        boolean isSysabex = false;

        DGLogger.d("networkOperator: " + carrierId);
        DGLogger.d("netWorkOperatorName: " + netWorkOperatorName);
        // Both values must be present, but the operator name is only logged and plays no part in
        // the match.
        if (carrierId != null && netWorkOperatorName != null) {
            //Each carrier has a different Carrier ID called the MCC+MNC (Mobile Country Codes + Mobile Network Codes).
            //Sysabex is MCC 286, MNC 01.
            if (carrierId.length() >= 5) {
                // The length check keeps these substrings in range. For example, "28601" gives MCC
                // "286" and MNC "01" and matches, while "28602" does not.
                String mccInNetwork = carrierId.substring(0, 3);
                String mncInNetwork = carrierId.substring(3, 5);
                if (mccInNetwork.equalsIgnoreCase("286") && mncInNetwork.equalsIgnoreCase("01")) isSysabex = true;
            }
        }

        return isSysabex;
    }

    public static void sendGAFunction(Activity activity, String category, String action) {
        // Fire-and-forget: the call is enqueued asynchronously and both callbacks are empty, so
        // server replies and network failures are ignored.
        DGLogin.getInstance().prepareFunctionEvent(activity, category, action).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Sends an event only when the flow type is EXIT or CONTINUE_LOGIN; any other flow type sends
     * nothing.
     */
    public static void sendGAFunction(Activity activity, BaseLoginResponseDto response, String category) {

        String encryptedMsisdn = getEncryptedMsisdn(activity);
        boolean isLogged = response.getResultStatus().getFlowType() == FlowType.CONTINUE_LOGIN;
        // encryptedMsisdn is the stored value, so it is kept and also used as the action for
        // CONTINUE_LOGIN.
        putEncryptedMsisdn(activity, encryptedMsisdn);

        if (response.getResultStatus().getFlowType() == FlowType.EXIT || isLogged) {
            String action;

            // CONTINUE_LOGIN uses the stored encrypted MSISDN as the value, and EXIT uses the
            // server's detail result text.
            if (isLogged) {
                action = encryptedMsisdn;
            } else {
                action = response.getResultStatus().getDetailResult();
            }

            // Resolves to the Activity/String/String overload, with action in its second parameter
            // and category in its third.
            sendGAFunction(activity, action, category);
        }
    }

    /**
     * Returns the ID cached in DGLogin when it is non-empty. Otherwise it reads ANDROID_ID and
     * caches it there, so later calls skip the settings lookup.
     */
    public static String getUniqueId(Context context) {

        if (!TextUtils.isEmpty(DGLogin.getInstance().getUniqueId())) {
            return DGLogin.getInstance().getUniqueId();
        } else {
            return generateUniqueID(context);
        }
    }

    public static String getAndroidID(Context context) {
        // Concatenating with "" turns a null setting into the text "null" rather than returning
        // null.
        return "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Synchronized, so concurrent generation calls run one at a time. A null context returns ""
     * without caching anything, so the next call tries again.
     */
    private static synchronized String generateUniqueID(Context context) {

        if (context == null) {
            return "";
        }

        String uniqueId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DGLogin.getInstance().setUniqueId(uniqueId);
        return uniqueId;
    }

    //hashes a string to long, 0 for null or empty
    public static long hashCodeLong(String text) {
        // Polynomial hash seeded at 1 with multiplier 63, and long overflow wraps silently. For
        // example, "ab" gives 1×63+97 = 160, then 160×63+98 = 10178.
        long hash = 1;
        if (text != null && text.length() > 0) {
            for (int i = 0; i < text.length(); i++) {
                hash = hash * 63 + text.charAt(i);
            }
            return hash;
        } else {
            return hash - 1;
        }
    }

    /**
     * This and the accessors below forward straight to DGPrefs with the same arguments and add no
     * checks of their own.
     */
    public static String getClientSecret(Context context) {
        return DGPrefs.getClientSecretDecrypted(context);
    }

    public static void putClientSecret(Context context, String clientSecret) {
        DGPrefs.putClientSecretEncrypted(context, clientSecret);
    }

    public static String getEncryptedMsisdn(Context context) {
        return DGPrefs.getEncryptedMsisdn(context);
    }

    public static void putEncryptedMsisdn(Context context, String encryptedMsisdn) {
        DGPrefs.putEncryptedMsisdn(context, encryptedMsisdn);
    }

    public static void putMCRMCookieSharedPref(Context context, String value) {
        DGPrefs.putMCRMCookieSharedPref(context, value);
    }

    public static void putCookieSharedPref(Context context, String cookieName, String value) {
        DGPrefs.putCookieSharedPref(context, cookieName, value);
    }

    public static void removeCookieSharedPref(Context context, String cookieName) {
        DGPrefs.removeCookieSharedPref(context, cookieName);
    }

    public static String getMCRMCookieSharedPref(Context context) {
        return DGPrefs.getMCRMCookieSharedPref(context);
    }

    public static String getCookieSharedPref(Context context, String cookieName) {
        return DGPrefs.getCookieSharedPref(context, cookieName);
    }

    public static void removeClientSecret(Context context) {
        DGPrefs.removeClientSecretSharedPref(context);
    }

    public static String getAppName(Context context) {
        return DGPrefs.getAppName(context);
    }

    /**
     * The argument named clientId is what gets stored as the app name.
     */
    public static void putAppName(Context context, String clientId) {
        DGPrefs.putAppName(context, clientId);
    }

    public static void putDGThemeToSharedPref(Context context, DGTheme theme) {
        // A null theme is replaced by the builder's defaults, so a theme is always written unless
        // serialization fails.
        if (theme == null) {
            theme = new DGTheme.Builder().build();
        }

        ObjectMapper mapper = new ObjectMapper();
        String json = null;
        try {
            json = mapper.writeValueAsString(theme);
        } catch (JsonProcessingException e) {
            // On a Jackson failure nothing is written, so any previously stored theme stays in
            // place.
            return;
        }
        DGPrefs.putDGThemeSharedPref(context, json);
    }

    /**
     * Never returns null: an empty stored string, unparsable JSON or a null parse result all yield
     * a default theme from the builder.
     */
    public static DGTheme getDGThemeFromSharedPref(Context context) {
        String theme = DGPrefs.getDGThemeSharedPref(context);
        if (TextUtils.isEmpty(theme)) {
            return new DGTheme.Builder().build();
        }

        ObjectMapper mapper = new ObjectMapper();
        DGTheme decodedTheme = null;
        try {
            decodedTheme = mapper.readValue(theme, DGTheme.class);
        } catch (IOException e) {
            return new DGTheme.Builder().build();
        }
        return decodedTheme != null ? decodedTheme : new DGTheme.Builder().build();
    }

    /**
     * Check if WebView is available on this device
     * @return true if WebView is available, false otherwise
     */
    public static boolean isWebViewAvailable() {
        // Any exception from obtaining the cookie manager is taken to mean WebView is unavailable;
        // the message is logged and false is returned.
        try {
            CookieManager.getInstance();
            return true;
        } catch (Exception e) {
            DGLogger.e("DG_WEBVIEW: WebView not available on this device: " + e.getMessage());
            return false;
        }
    }
}
