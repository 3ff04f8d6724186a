package com.ralvetro.android.onlineislem.widget.network;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysabex.base.HesabimApplication;
import com.ralvetro.core.extension.StringExtensionKt;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.data.network.NetworkConstants;
import com.sysabex.local.pref.Prefs;
import com.sysabex.local.pref.model.Environment;

import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public abstract interface WidgetService {
        public static final com.ralvetro.android.onlineislem.widget.network.WidgetService.Companion helper = Companion.INSTANCE;
    
    @retrofit2.http.POST(value = "/turkcellim_android/myaccount/card/getBalance.json")
    public abstract io.reactivex.Observable<retrofit2.Response<com.ralvetro.data.model.base.RestResponse<com.sysabex.hesabim.client.dto.response.BalanceResponseDto>>> getBalance(@retrofit2.http.Body()
    com.sysabex.hesabim.client.dto.request.BalanceRequestDto requestDto);
    
    @retrofit2.http.POST(value = "/turkcellim_android/guest/login.json")
    public abstract io.reactivex.Observable<retrofit2.Response<com.ralvetro.data.model.base.RestResponse<com.ralvetro.data.model.response.LoginResponseDto>>> login(@retrofit2.http.Body()
    com.ralvetro.data.model.request.LoginRequestDto requestDto);
    
    @retrofit2.http.POST(value = "/turkcellim_android/guest/cmsBulk.json")
    public abstract io.reactivex.Observable<retrofit2.Response<com.ralvetro.data.model.base.RestResponse<com.ralvetro.data.model.response.SharepointResponseDto>>> getCmsBulk(@retrofit2.http.Body()
    com.ralvetro.data.model.request.CMSBulkRequestDto requestDto);
    
    @retrofit2.http.POST(value = "/turkcellim_android/logout.json")
    public abstract io.reactivex.Observable<retrofit2.Response<com.ralvetro.data.model.base.RestResponse<com.ralvetro.data.model.response.LogoutResponseDto>>> logOut(@retrofit2.http.Body()
    com.ralvetro.data.model.request.LogoutRequestDto requestDto);
    
    @retrofit2.http.POST(value = "{fullUrl}")
    public abstract io.reactivex.Observable<retrofit2.Response<com.ralvetro.data.network.response.GetControlJsonResponse>> control(@retrofit2.http.Path(value = "fullUrl", encoded = true)
    java.lang.String fullUrl);
    
    static final class Companion {
        static final Companion INSTANCE = new Companion();
        
        public final void addWidgetCookieString(
        java.lang.String cookie) {
            // A new session cookie replaces any stored one
            if (cookie.contains("CSI_TcellSession")) {
                Iterator<Map.Entry<String, String>> iterator = HesabimApplication.Companion.getInstance().getWidgetCookies().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> olderCookie = iterator.next();
                    if (olderCookie.getKey().contains("CSI_TcellSession")) {
                        iterator.remove();
                    }
                }
            }
            formatAndAddtoWidgetCookies(cookie);
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.acceptCookie();
                String cookieString = getWidgetCookiesAsString();
                cookieManager.setCookie(NetworkConstants.INSTANCE.getBASE_URL(), cookieString);
                Logger.debug(" cookieManager.setCookie()");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    cookieManager.flush();
                } else {
                    CookieSyncManager.getInstance().sync();
                }
            } catch (Exception e) {
                Logger.debug("WidgetService.addWidgetCookieString()", e.getMessage());
            }
        }
        public final java.lang.String getWidgetCookiesAsString() {
            ConcurrentHashMap<String, String> cookies = HesabimApplication.Companion.getInstance().getWidgetCookies();
            StringBuilder cookieStringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                cookieStringBuilder.append(entry.getKey() + "=" + entry.getValue());
                cookieStringBuilder.append(";");
            }
            return cookieStringBuilder.toString();
        }
        
        public final void clearWidgetCookies() {
            HesabimApplication.Companion application = HesabimApplication.Companion;
            application.getInstance().getWidgetCookies().clear();
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    cookieManager.removeAllCookies(null);
                    cookieManager.flush();
                } else {
                    CookieSyncManager syncManager = CookieSyncManager.createInstance(application.getInstance().getApplicationContext());
                    syncManager.startSync();
                    cookieManager.removeAllCookie();
                    cookieManager.removeSessionCookie();
                    syncManager.stopSync();
                    syncManager.sync();
                }
            } catch (Exception e) {
                Logger.debug("WidgetService.clearWidgetCookies()", e.getMessage());
            }
        }
        public final com.ralvetro.android.onlineislem.widget.network.WidgetService create() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new WidgetRequestInterceptor());
            builder.addInterceptor(new WidgetResponseInterceptor());
            String userAgent = getUserAgent();
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()));
            NetworkConstants constants = NetworkConstants.INSTANCE;
            // The timeouts are the app's network settings (Prefs), as the app's own client uses.
            Prefs prefs = HesabimApplication.Companion.getInstance().getPrefs();
            long connectTimeout = prefs.getConnectTimeout();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(connectTimeout, unit).readTimeout(prefs.getReadTimeout(), unit).writeTimeout(prefs.getWriteTimeout(), unit);
            new java.net.CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            builder.certificatePinner(provideCertificatePinner());
            return new Retrofit.Builder().baseUrl(constants.getBASE_URL()).client(builder.build()).addConverterFactory(getJacksonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(WidgetService.class);
        }
        
        private final java.lang.String getUserAgent() {
            StringBuilder builder = new StringBuilder();
            builder.append(System.getProperty("http.agent"));
            String agent = builder.toString();
            String lowerAgent = agent.toLowerCase();
            if (!lowerAgent.contains("mobile")) {
                builder.append(" Mobile ");
            }
            return builder.append(" ;App=Hesabim (").append("14.4.3").append("); ").append("UniqueId=(")
                    .append(HesabimApplication.Companion.getInstance().getUniqueId()).append("); ").toString();
        }
        
        // Stores the session cookie's name and value if present, else the first name/value pair
        private final void formatAndAddtoWidgetCookies(java.lang.String cookie) {
            List<String> cookieParts = new ArrayList<>(Arrays.asList(cookie.split(";")));
            List<String> keyValue = new ArrayList<>();
            if (cookie.contains("CSI_TcellSession")) {
                for (String part : cookieParts) {
                    if (part.contains("CSI_TcellSession")) {
                        keyValue = new ArrayList<>(Arrays.asList(part.split("=", 2)));
                        break;
                    }
                }
            } else {
                keyValue = new ArrayList<>(Arrays.asList(cookieParts.get(0).split("=")));
            }
            if (keyValue.size() == 2 && !TextUtils.isEmpty(keyValue.get(0))
                    && !TextUtils.isEmpty(keyValue.get(1))) {
                HesabimApplication.Companion.getInstance().getWidgetCookies().put(keyValue.get(0), keyValue.get(1));
            }
        }
        
        private final retrofit2.converter.jackson.JacksonConverterFactory getJacksonConverterFactory() {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return JacksonConverterFactory.create(objectMapper);
        }
        
        private final okhttp3.CertificatePinner provideCertificatePinner() {
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            NetworkConstants constants = NetworkConstants.INSTANCE;
            // As the app's own client: the pins hold for the production hosts only.
            Environment environment = HesabimApplication.Companion.getInstance().getPrefs().getEnvironment();
            if (environment == Environment.PROD || environment == Environment.SPROD) {
                String host = StringExtensionKt.removeUrlProtocol(constants.getBASE_URL());
                builder.add(host, constants.getSYSABEX_CER_1_SHA()).add(host, constants.getSYSABEX_CER_2_SHA());
            }
            return builder.build();
        }
        
        private Companion() {
            super();
        }
        
        private static final void formatAndAddtoWidgetCookies$logNetworkMessage(java.lang.String $this$formatAndAddtoWidgetCookies) {
            Logger.debug("TNetwork: " + $this$formatAndAddtoWidgetCookies);
        }
    }
}
