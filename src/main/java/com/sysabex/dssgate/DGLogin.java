/*
 * Holds process-wide login state in a lazily created singleton: app id, language, theme, app
 * config, cookies, region lookups and the HTTP clients built from them. saveTo and restoreFrom
 * copy this state to and from an Android Bundle. The service client is not written to the Bundle;
 * only a flag is saved, and the client is rebuilt on restore. Two Retrofit clients are built on
 * demand. One targets the context URL with cookie, user-agent and request interceptors. The other
 * sends analytics events to the getGTMUrl endpoint with only a user-agent interceptor. Cookies
 * live in an in-memory set that addCookieString mirrors into the WebView cookie store and
 * clearCookies empties. Region lookups read the stored app config, so setGetAppConfigResponseDto
 * must be called before them.
 */
package com.sysabex.dssgate;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;
import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.dssgate.client.model.DGLanguage;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.model.DGEnv;
import com.sysabex.dssgate.service.DGAddCookiesInterceptor;
import com.sysabex.dssgate.service.DGReceivedCookiesInterceptor;
import com.sysabex.dssgate.service.DGRequestInterceptor;
import com.sysabex.dssgate.service.DGService;
import com.sysabex.dssgate.service.DGUserAgentInterceptor;
import com.sysabex.dssgate.service.GoogleAnalyticsService;
import com.sysabex.dssgate.service.UrlConstants;
import com.sysabex.dssgate.util.ConfigUtil;
import com.sysabex.dssgate.util.DGLogger;
import com.sysabex.dssgate.util.DGUtil;

import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class DGLogin {
    /**
     * Keys under which saveTo writes and restoreFrom reads each field; changing a value means a
     * Bundle saved with the old key is no longer restored.
     */
    private static final String BUNDLE_KEY_LOGIN_APP_CONFIG = "bundle.key.login.app.config";
    private static final String BUNDLE_KEY_LOGIN_APP_ID = "bundle.key.login.app.id";
    private static final String BUNDLE_KEY_LOGIN_COOKIES = "bundle.key.login.cookies";
    private static final String BUNDLE_KEY_LOGIN_DARK_MODE = "bundle.key.login.dark.mode";
    private static final String BUNDLE_KEY_LOGIN_DGSERVICE_FLAG = "bundle.key.login.dgservice.flag";
    private static final String BUNDLE_KEY_LOGIN_LANG = "bundle.key.login.app.lang";
    private static final String BUNDLE_KEY_LOGIN_THEME = "bundle.key.login.theme";
    private static final String BUNDLE_KEY_LOGIN_CONTEXT_LIST = "bundle.key.login.context.list";
    private static final String BUNDLE_KEY_LOGIN_ENV = "bundle.key.login.env";
    private static final String BUNDLE_KEY_LOGIN_AUTO_LOGIN_ONLY = "bundle.key.login.auto.login.only";
    private static final String BUNDLE_KEY_LOGIN_UNIQUE_ID = "bundle.key.login.unique.id";
    private static final String BUNDLE_KEY_LOGIN_MSISDN = "bundle.key.login.msisdn";
    private static final String BUNDLE_KEY_LOGIN_EMAIL = "bundle.key.login.email";
    private static final String LOG_TAG = "DG_LOG";
    private static final String LOG_TAG_NETWORK = "DG_NETWORK";

    /**
     * Writes every persisted field, including nulls. appId must be set first, because putInt
     * unboxes the Integer from getAppId, and darkMode must not be null for putBoolean. The
     * DGService itself is not stored; only whether it existed is recorded, so restoreFrom can
     * rebuild it.
     */
    public void saveTo(Bundle bundle) {
        bundle.putSerializable(BUNDLE_KEY_LOGIN_APP_CONFIG, getAppConfigResponseDto);
        bundle.putString(BUNDLE_KEY_LOGIN_LANG, language);
        bundle.putSerializable(BUNDLE_KEY_LOGIN_COOKIES, cookies);
        bundle.putParcelable(BUNDLE_KEY_LOGIN_THEME, theme);
        bundle.putInt(BUNDLE_KEY_LOGIN_APP_ID, getAppId());
        bundle.putBoolean(BUNDLE_KEY_LOGIN_DGSERVICE_FLAG, dgService != null);
        bundle.putSerializable(BUNDLE_KEY_LOGIN_CONTEXT_LIST, fastLoginAppIdContext);
        bundle.putSerializable(BUNDLE_KEY_LOGIN_ENV, preferredEnv);
        bundle.putString(BUNDLE_KEY_LOGIN_UNIQUE_ID, uniqueId);
        // autoLoginOnly is a Boolean with no default, so it is stored only once it has been set.
        if (autoLoginOnly != null) {
            bundle.putBoolean(BUNDLE_KEY_LOGIN_AUTO_LOGIN_ONLY, autoLoginOnly);
        }
        bundle.putBoolean(BUNDLE_KEY_LOGIN_DARK_MODE, darkMode);
        bundle.putString(BUNDLE_KEY_LOGIN_MSISDN, msisdn);
        bundle.putString(BUNDLE_KEY_LOGIN_EMAIL, email);
    }

    /**
     * A null Bundle is ignored, and each key is read only if present, so fields missing from the
     * Bundle keep their current values. Theme and appId are restored before the service is
     * rebuilt. initDGService reads both through getInstance(), for the stored theme and for the
     * user-agent AppID. This ordering matters when this object is the singleton.
     */
    public void restoreFrom(Bundle savedInstanceState, Context context) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_APP_CONFIG)) {
                getAppConfigResponseDto = (GetAppConfigResponseDto) savedInstanceState.getSerializable(BUNDLE_KEY_LOGIN_APP_CONFIG);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_LANG)) {
                language = savedInstanceState.getString(BUNDLE_KEY_LOGIN_LANG);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_COOKIES)) {
                cookies = (HashSet<String>) savedInstanceState.getSerializable(BUNDLE_KEY_LOGIN_COOKIES);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_THEME)) {
                theme = (DGTheme) savedInstanceState.getParcelable(BUNDLE_KEY_LOGIN_THEME);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_APP_ID)) {
                appId = savedInstanceState.getInt(BUNDLE_KEY_LOGIN_APP_ID);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_DARK_MODE)) {
                darkMode = savedInstanceState.getBoolean(BUNDLE_KEY_LOGIN_DARK_MODE, false);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_MSISDN)) {
                msisdn = savedInstanceState.getString(BUNDLE_KEY_LOGIN_MSISDN);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_EMAIL)) {
                email = savedInstanceState.getString(BUNDLE_KEY_LOGIN_EMAIL);
            }

            // The flag defaults to false, so a Bundle without it does not build a service;
            // getDgServiceByContext can still build one later on demand.
            boolean dgServiceFlag = savedInstanceState.getBoolean(BUNDLE_KEY_LOGIN_DGSERVICE_FLAG, false);
            if (dgServiceFlag) {
                initDGService(context);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_CONTEXT_LIST)) {
                fastLoginAppIdContext = (ContextUrlAppIdContext) savedInstanceState.getSerializable(BUNDLE_KEY_LOGIN_CONTEXT_LIST);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_ENV)) {
                preferredEnv = (DGEnv) savedInstanceState.getSerializable(BUNDLE_KEY_LOGIN_ENV);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_UNIQUE_ID)) {
                uniqueId = savedInstanceState.getString(BUNDLE_KEY_LOGIN_UNIQUE_ID);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_LOGIN_AUTO_LOGIN_ONLY)) {
                autoLoginOnly = savedInstanceState.getBoolean(BUNDLE_KEY_LOGIN_AUTO_LOGIN_ONLY);
            }
        }
    }

    public static final int DG_REQUEST_CODE_LOGIN_FLOW = 666;
    public static final int DG_REQUEST_CODE_REGISTER_FLOW = 555;
    public static final int DG_REQUEST_CODE_ACCOUNTCHANGE_FLOW = 444;
    public static final int DG_REQUEST_CODE_REGION_SELECT = 777;
    /**
     * Raw cookie strings kept in memory; addCookieString keeps at most one entry containing
     * DGSession, and getCookiesAsString joins them for outgoing use.
     */
    private HashSet<String> cookies = new HashSet<String>();

    private static DGLogin instance;
    private String language;
    private Integer appId;
    private GetAppConfigResponseDto getAppConfigResponseDto;
    private DGService dgService;
    private GoogleAnalyticsService gaService;
    private DGTheme theme;
    private ContextUrlAppIdContext fastLoginAppIdContext = new ContextUrlAppIdContext();
    private DGEnv preferredEnv;
    private String uniqueId;
    /**
     * Null means never set; saveTo then omits the key and restoreFrom leaves it null.
     */
    private Boolean autoLoginOnly;
    private Boolean darkMode = false;
    private String msisdn = "";
    private String email = "";

    /**
     * Creates the singleton on first call and gives it a default-built theme, so getDGTheme only
     * falls back to shared preferences after the theme has been set to null. The check is not
     * synchronized.
     */
    public static DGLogin getInstance() {
        if (instance == null) {
            instance = new DGLogin();
            instance.theme = new DGTheme.Builder().build();
        }
        return instance;
    }

    /**
     * Appends a semicolon after every entry, e.g. {"a=1","b=2"} gives "a=1;b=2;" in HashSet
     * iteration order, which is not defined; an empty set gives "".
     */
    public static String getCookiesAsString(){
         HashSet<String> cookiesLocal =  getInstance().getCookies();
        StringBuilder sb = new StringBuilder();
         for (String entry : cookiesLocal) {
             sb.append(entry).append(";");
         }
        return sb.toString();
    }

    /**
     * Builds the value from the http.agent system property and adds " Mobile " when that value
     * lacks "mobile" in any case. It then appends the app name and version, AppID(...) and
     * UniqueId=(...). A null app id is written as the text "null" by StringBuilder.append.
     */
    private static String getUserAgent(Context applicationContext) {
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(System.getProperty("http.agent"));
        if (!userAgent.toString().toLowerCase(Locale.ENGLISH).contains("mobile")) {
            userAgent.append(" Mobile ");
        }
        userAgent.append(" ;").append("App=Digital Gate (").append("2.0.21").append("), ");
        userAgent.append("AppID(").append(DGLogin.getInstance().getAppId()).append("); ");
        userAgent.append("UniqueId=(").append(DGUtil.getUniqueId(applicationContext)).append("); ");
        return userAgent.toString();
    }

    /**
     * Always empties the in-memory set first, so memory is cleared even when WebView is absent and
     * the method returns early.
     */
    private void clearCookies(Context context) {
        if (cookies == null) {
            cookies = new HashSet<String>();
        }
        cookies.clear();
        
        // Check if WebView is available before trying to use CookieManager
        if (!DGUtil.isWebViewAvailable()) {
            DGLogger.d("DG_COOKIE: clearCookies: WebView not available, skipping WebView cookie cleanup");
            return;
        }
        
        String currentContext = CookieManager.getInstance().getCookie(UrlConstants.getContextUrl());
        String currentFT = CookieManager.getInstance().getCookie(UrlConstants.getFastLoginUrl());
        // The weblogin cookies are only read for the log line below; only the context and
        // fast-login URLs are passed to emptyCookies.
        String currentWeb = CookieManager.getInstance().getCookie(UrlConstants.getFastLoginUrl() + "weblogin");
        DGLogger.d("DG_COOKIE: clearCookies: WILL NOT REMOVE ALL COOKIES contextURL:" + UrlConstants.getContextUrl() + " current cookies:" + currentContext);
        DGLogger.d("DG_COOKIE: clearCookies: WILL NOT REMOVE ALL COOKIES fastLoginURL:" + UrlConstants.getFastLoginUrl() + " current cookies:" + currentFT);
        DGLogger.d("DG_COOKIE: clearCookies: WILL NOT REMOVE ALL COOKIES webLoginURL:" + UrlConstants.getFastLoginUrl() + "weblogin"+ " current cookies:" + currentWeb);
        CookieManager cookieManager = CookieManager.getInstance();
        emptyCookies(cookieManager, currentContext, UrlConstants.getContextUrl());
        emptyCookies(cookieManager, currentFT, UrlConstants.getFastLoginUrl());
        // flush persists the blanked values so they survive a process restart.
        cookieManager.flush();
        DGLogger.d("DG_COOKIE: clearCookies: FASTLOGIN EMPTIED OWN COOKIES:");
    }

    public DGEnv getPreferredEnv() {
        // An unset environment is reported as PROD without storing it.
        return preferredEnv == null ? DGEnv.PROD : preferredEnv;
    }

    /**
     * Lazily reloads the theme from shared preferences when it is null and caches it;
     * initDGService writes it there, so the reload returns the theme of the last service build.
     */
    public DGTheme getDGTheme(final Context context) {
        if (theme == null) {
            theme = DGUtil.getDGThemeFromSharedPref(context);
        }
        return theme;
    }

    /**
     * Unlike initDGService, this client adds no cookie or request interceptors. Its user agent is
     * fixed when the client is built, so a later appId change is not reflected in it.
     */
    private void initGTMService(Context context) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(UrlConstants.CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(UrlConstants.READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(UrlConstants.WRITE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
        httpClient.addInterceptor(new DGUserAgentInterceptor(DGLogin.getUserAgent(context)));
        JacksonConverterFactory converterFactory = getJacksonConverterFactory();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(UrlConstants.getGTMUrl()).client(httpClient.build()).addConverterFactory(converterFactory).build();
        gaService = retrofit.create(GoogleAnalyticsService.class);
    }

    /**
     * Double-checked creation under the class lock. It returns null when no service exists yet and
     * context is null; otherwise it builds the service once and reuses it.
     */
    public GoogleAnalyticsService getSingletonInstance(Context context)
    {
        if (gaService == null) {
            synchronized (DGLogin.class) {
                {
                    if (gaService == null) {
                        if (context == null) return null;
                        initGTMService(context);
                    }
                }
            }
        }

        return gaService;
    }

    /**
     * Returns an unexecuted Retrofit Call; nothing is sent until the caller runs execute or
     * enqueue on it. The device unique id fills both of the first two parameters.
     */
    public Call<ResponseBody> prepareFunctionEvent(Context context, String functionName, String interactionType) {
        GoogleAnalyticsService service = getSingletonInstance(context);

        String uniqueId = DGUtil.getUniqueId(context);
        String appName = DGUtil.getAppName(context);
        // result and errMsg are "Success" when functionName is the stored encrypted msisdn, which
        // DGUtil sends for a CONTINUE_LOGIN response; an error text or an EXIT detail reports
        // "Failure".
        boolean success = DGUtil.getEncryptedMsisdn(context).equals(functionName);
        String result = success ? "Success" : "Failure";
        String msisdn = DGUtil.getEncryptedMsisdn(context);
        String email = DGUtil.getEncryptedMsisdn(context);
        String errMsg = success ? "Success" : "Failure";

        Call<ResponseBody> responseBodyCall = service.sendGaEvent(
                uniqueId,
                uniqueId,
                interactionType,
                functionName,
                result,
                "Android",
                appName,
                msisdn,
                email,
                "FastLogin",
                "2.0.21",
                "com.sysabex.fastlogin",
                "Function",
                "Login"  ,
                errMsg
        );

        return responseBodyCall;
    }
    /**
     * Package-private counterpart of prepareFunctionEvent: same device, app and user fields, no
     * result fields, with the screen name as the last argument; the Call is likewise returned
     * unexecuted.
     */
    Call<ResponseBody> prepareScreenViewEvent(Context context, String screeName) {
        GoogleAnalyticsService service = getSingletonInstance(context);
        String uniqueId;
        String appName;
        String msisdn;
        String email;
        uniqueId = DGUtil.getUniqueId(context);
        appName = DGUtil.getAppName(context);
        msisdn = DGUtil.getEncryptedMsisdn(context);
        email = DGUtil.getEncryptedMsisdn(context);
        Call<ResponseBody> responseBodyCall = service.sendScreenView(
                uniqueId     ,
                uniqueId     ,
                "Android"    ,
                appName      ,
                msisdn       ,
                email        ,
                "FastLogin"  ,
                "2.0.21" ,
                "com.sysabex.fastlogin",
                screeName
                                                                    );

        return responseBodyCall;
    }

    /**
     * Returns null when the telephony service is unavailable, otherwise whatever the manager
     * reports as the network operator name.
     */
    private static String getOperatorName(Context ctx){
        String operatorName = null;
        TelephonyManager manager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            operatorName = manager.getNetworkOperatorName();
        }
        return operatorName;
    }

    /**
     * Returns the strings "TRUE" or "FALSE" rather than a boolean. The result is "TRUE" only when
     * the SIM operator code starts with the fixed prefix, and "FALSE" when there is no telephony
     * service or no SIM operator.
     */
    private static String isSysabex(Context ctx){
        String result = "FALSE";
        TelephonyManager manager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            String simOperator = manager.getSimOperator();
            if (simOperator != null && simOperator.startsWith("28601")) {
                result = "TRUE";
            }
        }
        return result;
    }


    /* COOKIE HELPERS :START */

    private void emptyCookies(CookieManager cookieManager, String currentCookies, String url) {
        // A null string or one without ";" yields only {";"}, so no entry can match DGSession and
        // nothing is blanked, even for a lone "DGSession=x". By contrast, "DGSession=x; mcrm=1"
        // splits into two entries, finds the session, and blanks mcrm.
        String[] cookies = currentCookies == null || !currentCookies.contains(";") ? new String[]{";"} : currentCookies.split(";");
        String dgSession = null;
        for (String entry : cookies) {
            if (entry.contains("DGSession")) {
                dgSession = entry;
                break;
            }
        }
        // dgSession is non-null only when currentCookies was split, so currentCookies is non-null
        // here. Each name is matched as a substring of the whole cookie string, not as an exact
        // cookie name.
        if (dgSession != null) {
            if (currentCookies.contains("mcrm"))
                cookieManager.setCookie(url, "mcrm=");
            if (currentCookies.contains("openTab"))
                cookieManager.setCookie(url, "openTab=");
            if (currentCookies.contains("email"))
                cookieManager.setCookie(url, "email=");
        }
    }

    /**
     * The theme is saved to shared preferences first, so getDGTheme can recover it if the
     * in-memory theme is later null. OkHttp runs the interceptors in the order they are added: add
     * cookies, received cookies, user agent, then request. The user-agent string is captured now,
     * so a later setAppId needs a rebuild before the header changes.
     */
    public void initDGService(final Context context) {
        DGUtil.putDGThemeToSharedPref(context, getInstance().getDGTheme(context));
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(UrlConstants.CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(UrlConstants.READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(UrlConstants.WRITE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
        httpClient.addInterceptor(new DGAddCookiesInterceptor());
        httpClient.addInterceptor(new DGReceivedCookiesInterceptor());
        httpClient.addInterceptor(new DGUserAgentInterceptor(DGLogin.getUserAgent(context)));
        httpClient.addInterceptor(new DGRequestInterceptor());
        java.net.CookieManager cookieManager = new java.net.CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        JacksonConverterFactory converterFactory = getJacksonConverterFactory();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(UrlConstants.getContextUrl()).client(httpClient.build()).addConverterFactory(converterFactory).build();
        dgService = retrofit.create(DGService.class);
    }

    public String getLanguage() {
        // Null and empty are treated the same and fall back to Turkish, so callers never receive
        // an empty language.
        return (language == null || language.isEmpty()) ? DGLanguage.TR.toString() : language;
    }

    /**
     * Guards against setDarkMode(null); callers always get a non-null value.
     */
    public Boolean getDarkMode() {
        return darkMode == null ? false : darkMode;
    }

    /**
     * Takes the first entry whose appId equals the current app id. With an empty list or no match,
     * the previous context, possibly null after clear, is left in place.
     */
    public void setFastLoginAppIdContext(final List<ContextUrlAppIdContext> fastLoginAppIdContextList) {
        for (ContextUrlAppIdContext contextUrlAppIdContext : fastLoginAppIdContextList) {
            if (contextUrlAppIdContext.getAppId().equals(DGLogin.getInstance().getAppId())) {
                fastLoginAppIdContext = contextUrlAppIdContext;
                break;
            }
        }
    }

    /**
     * Requires the app config to be set; there is no null fallback here, unlike getConfigMap.
     */
    public List<RegionCode> getRegionCodeList() {
        return this.getAppConfigResponseDto.getRegionCodeList();
    }

    /**
     * Returns the first listed region whose id equals the config's default region. With no match
     * it returns a fresh hard-coded +90/TR region each call, so changes to that object are not
     * kept.
     */
    public RegionCode getDefaultRegionCode() {

        for (RegionCode regionCode : getRegionCodeList()) {
            if (regionCode.getId() == this.getAppConfigResponseDto.getDefaultRegion())
            {
                return regionCode;
            }
        }
        RegionCode defaultRegionCode = new RegionCode();
        defaultRegionCode.setRegionCode("+90");
        defaultRegionCode.setCountryName("Türkiye");
        defaultRegionCode.setCountryIsoCode("TR");

        return defaultRegionCode;
    }

    /**
     * Looks up a region by id exactly as getRegionById does, falling back to the default region
     * when none matches.
     */
    public RegionCode getRegionByCode(int id) {
        for (RegionCode regionCode : getRegionCodeList()) {
            if (regionCode.getId() == id)
            {
                return regionCode;
            }
        }
        return getDefaultRegionCode();
    }

    /**
     * Returns the first listed region with this id, or getDefaultRegionCode() when none matches,
     * so the result is never null while the config is set.
     */
    public RegionCode getRegionById(int id) {

        for (RegionCode regionCode : getRegionCodeList()) {
            if (regionCode.getId() == id)
            {
                return regionCode;
            }
        }
        return getDefaultRegionCode();
    }

    /**
     * cookieString must be non-null because contains is called on it. A new DGSession cookie first
     * removes every stored entry containing DGSession, which keeps a single session cookie. The
     * loop walks a copy so removing from the set does not break iteration. Identical strings
     * collapse in the HashSet.
     */
    public void addCookieString(final String cookieString) {
        List<String> cookiesLocal = new ArrayList<>(cookies);
        if (cookieString.contains("DGSession")) {
            for (String entry : cookiesLocal) {
                if (entry == null) {
                    continue;
                }
                if (entry.contains("DGSession")) {
                    cookies.remove(entry);
                }
            }
        }

        cookies.add(cookieString);

        // Check if WebView is available before trying to use CookieManager
        if (!DGUtil.isWebViewAvailable()) {
            DGLogger.d("DG_COOKIE: addCookieString: WebView not available, skipping WebView cookie sync");
            return;
        }

        // Without WebView, the in-memory set is still updated; otherwise every stored entry, not
        // just the new one, is pushed to the context URL and then flushed to storage.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        cookiesLocal = new ArrayList<>(cookies);
        for (String entry : cookiesLocal) {
            if (entry == null) {
                continue;
            }
            cookieManager.setCookie(UrlConstants.getContextUrl(), entry);
            CookieManager.getInstance().getCookie(UrlConstants.getContextUrl());
        }
        cookieManager.flush();
    }


    /**
     * Builds the service on first use; getDgService returns it without building, so it can return
     * null.
     */
    public DGService getDgServiceByContext(Context context) {
        if (dgService == null) {
            initDGService(context);
        }
        return dgService;
    }

    /**
     * Returns a new empty map when no config is loaded, so entries put into that result are not
     * kept.
     */
    public Map<String, String> getConfigMap() {
        return this.getAppConfigResponseDto == null ? new HashMap<>()
                : this.getAppConfigResponseDto.getConfigMap();
    }

    @NonNull
    private JacksonConverterFactory getJacksonConverterFactory() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return JacksonConverterFactory.create(objectMapper);
    }

    /**
     * DGLogin ile ilişkili çerezleri, fastlogin context bilgisini ve yapılandırmayı temizler.
     *
     * @param context null değilse çerezler de temizlenir
     */

    public void clear(Context context) {
        // Cookies are cleared on the singleton, while the remaining steps act on this object.
        // appId, language, theme and the built services are left as they are.
        if (context != null){
            getInstance().clearCookies(context);
        }
        // After this, getFastLoginAppIdContext returns null rather than the empty object the field
        // starts with, and saveTo stores that null.
        fastLoginAppIdContext = null;
        ConfigUtil.clear();
    }

    private HashSet<String> getCookies() {
        return cookies;
    }

    public Integer getAppId() {
        return appId;
    }

    /**
     * May return null when auto-login-only was never set or restored.
     */
    public Boolean getAutoLoginOnly() {
        return autoLoginOnly;
    }

    public DGService getDgService() {
        return dgService;
    }

    /**
     * Null is reported as an empty string, matching the field's initial value.
     */
    public String getEmail() {
        return email == null ? "" : email;
    }

    public ContextUrlAppIdContext getFastLoginAppIdContext() {
        return fastLoginAppIdContext;
    }

    public GetAppConfigResponseDto getGetAppConfigResponseDto() {
        return getAppConfigResponseDto;
    }

    public String getMsisdn() {
        return msisdn == null ? "" : msisdn;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Does not rebuild existing services, whose user-agent header keeps the app id that was
     * current when they were built.
     */
    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAutoLoginOnly(Boolean autoLoginOnly) {
        this.autoLoginOnly = autoLoginOnly;
    }

    /**
     * Accepts null; getDarkMode maps it to false, but saveTo unboxes it, so a non-null value is
     * needed before saving.
     */
    public void setDarkMode(Boolean darkMode) {
        this.darkMode = darkMode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGetAppConfigResponseDto(GetAppConfigResponseDto getAppConfigResponseDto) {
        this.getAppConfigResponseDto = getAppConfigResponseDto;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPreferredEnv(DGEnv preferredEnv) {
        this.preferredEnv = preferredEnv;
    }

    /**
     * Setting null makes the next getDGTheme call reload the theme from shared preferences.
     */
    public void setTheme(DGTheme theme) {
        this.theme = theme;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
