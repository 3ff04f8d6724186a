package com.ralvetro.android.onlineislem.widget.network;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysabex.base.HesabimApplication;
import com.ralvetro.core.livedata.StringUtils2;
import com.ralvetro.core.util.ErrorLogger;
import com.ralvetro.core.util.LogUtil;
import com.ralvetro.data.network.NetworkConstants;
import com.ralvetro.data.network.interceptor.UserAgentInterceptor;

import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import q.h0;
import q.k3.o_2;
import q.k3.s_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import t.e.a.d;

@h0(d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\0 \u00162\u00020\u0001:\u0001\u0016J\u001e\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00032\b\b\u0001\u0010\u0006\u001a\u00020\u0007H'J$\u0010\b\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\u00040\u00032\b\b\u0001\u0010\u000b\u001a\u00020\fH'J$\u0010\r\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\t0\u00040\u00032\b\b\u0001\u0010\u000b\u001a\u00020\u000fH'J$\u0010\u0010\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\t0\u00040\u00032\b\b\u0001\u0010\u000b\u001a\u00020\u0012H'J$\u0010\u0013\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140\t0\u00040\u00032\b\b\u0001\u0010\u000b\u001a\u00020\u0015H'\u00a8\u0006\u0017"}, d2 = {"Lcom/ralvetro/android/onlineislem/widget/network/WidgetService;", "", "control", "Lio/reactivex/Observable;", "Lretrofit2/Response;", "Lcom/ralvetro/data/network/response/GetControlJsonResponse;", "fullUrl", "", "getBalance", "Lcom/sysabex/hesabim/model/RestResponse;", "Lcom/sysabex/hesabim/client/dto/response/BalanceResponseDto;", "requestDto", "Lcom/sysabex/hesabim/client/dto/request/BalanceRequestDto;", "getCmsBulk", "Lcom/sysabex/hesabim/client/dto/response/SharepointResponseDto;", "Lcom/sysabex/hesabim/client/dto/request/CMSBulkRequestDto;", "logOut", "Lcom/sysabex/hesabim/client/dto/response/LogoutResponseDto;", "Lcom/sysabex/hesabim/client/dto/request/LogoutRequestDto;", "login", "Lcom/sysabex/hesabim/client/dto/response/LoginResponseDto;", "Lcom/sysabex/hesabim/client/dto/request/LoginRequestDto;", "Companion", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public abstract interface WidgetService {
    @d()
    public static final com.ralvetro.android.onlineislem.widget.network.WidgetService.Companion helper = Companion.INSTANCE;
    
    @retrofit2.http.POST(value = "/turkcellim_android/myaccount/card/getBalance.json")
    @t.e.a.d()
    public abstract n.a.b0<retrofit2.Response<com.sysabex.hesabim.model.RestResponse<com.sysabex.hesabim.client.dto.response.BalanceResponseDto>>> getBalance(@retrofit2.http.Body()
    @t.e.a.d()
    com.sysabex.hesabim.client.dto.request.BalanceRequestDto requestDto);
    
    @retrofit2.http.POST(value = "/turkcellim_android/guest/login.json")
    @t.e.a.d()
    public abstract n.a.b0<retrofit2.Response<com.sysabex.hesabim.model.RestResponse<com.sysabex.hesabim.client.dto.response.LoginResponseDto>>> login(@retrofit2.http.Body()
    @t.e.a.d()
    com.sysabex.hesabim.client.dto.request.LoginRequestDto requestDto);
    
    @retrofit2.http.POST(value = "/turkcellim_android/guest/cmsBulk.json")
    @t.e.a.d()
    public abstract n.a.b0<retrofit2.Response<com.sysabex.hesabim.model.RestResponse<com.sysabex.hesabim.client.dto.response.SharepointResponseDto>>> getCmsBulk(@retrofit2.http.Body()
    @t.e.a.d()
    com.sysabex.hesabim.client.dto.request.CMSBulkRequestDto requestDto);
    
    @retrofit2.http.POST(value = "/turkcellim_android/logout.json")
    @t.e.a.d()
    public abstract n.a.b0<retrofit2.Response<com.sysabex.hesabim.model.RestResponse<com.sysabex.hesabim.client.dto.response.LogoutResponseDto>>> logOut(@retrofit2.http.Body()
    @t.e.a.d()
    com.sysabex.hesabim.client.dto.request.LogoutRequestDto requestDto);
    
    @retrofit2.http.POST(value = "{fullUrl}")
    @t.e.a.d()
    public abstract n.a.b0<retrofit2.Response<com.ralvetro.data.network.response.GetControlJsonResponse>> control(@retrofit2.http.Path(value = "fullUrl", encoded = true)
    @t.e.a.d()
    java.lang.String fullUrl);
    
    @h0(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006J\u0006\u0010\u0007\u001a\u00020\u0004J\u0006\u0010\b\u001a\u00020\tJ\u0010\u0010\n\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\b\u0010\u000b\u001a\u00020\fH\u0002J\b\u0010\r\u001a\u00020\u0006H\u0002J\u0006\u0010\u000e\u001a\u00020\u0006J\b\u0010\u000f\u001a\u00020\u0010H\u0002\u00a8\u0006\u0011"}, d2 = {"Lcom/ralvetro/android/onlineislem/widget/network/WidgetService$Companion;", "", "()V", "addWidgetCookieString", "", "cookie", "", "clearWidgetCookies", "create", "Lcom/ralvetro/android/onlineislem/widget/network/WidgetService;", "formatAndAddtoWidgetCookies", "getJacksonConverterFactory", "Lretrofit2/converter/jackson/JacksonConverterFactory;", "getUserAgent", "getWidgetCookiesAsString", "provideCertificatePinner", "Lokhttp3/CertificatePinner;", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    static final class Companion {
        static final Companion INSTANCE = new Companion();
        
        public final void addWidgetCookieString(@t.e.a.d()
        java.lang.String cookie) {
            // A new session cookie replaces any stored one
            if (s_2.V2(cookie, "CSI_TcellSession", false, 2, null)) {
                Iterator<Map.Entry<String, String>> iterator = HesabimApplication.Companion.getInstance().getWidgetCookies().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> olderCookie = iterator.next();
                    if (s_2.V2(olderCookie.getKey(), "CSI_TcellSession", false, 2, null)) {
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
                cookieManager.setCookie(NetworkConstants.INSTANCE.getBaseUrl(), cookieString);
                LogUtil.INSTANCE.log(" cookieManager.setCookie()");
                if (Build.VERSION.SDK_INT >= 22) {
                    cookieManager.flush();
                } else {
                    CookieSyncManager.getInstance().sync();
                }
            } catch (Exception e) {
                ErrorLogger.INSTANCE.logException("WidgetService.addWidgetCookieString()", e);
            }
        }
        
        @t.e.a.d()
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
                if (Build.VERSION.SDK_INT >= 22) {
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
                ErrorLogger.INSTANCE.logException("WidgetService.clearWidgetCookies()", e);
            }
        }
        
        @t.e.a.d()
        public final com.ralvetro.android.onlineislem.widget.network.WidgetService create() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new WidgetRequestInterceptor());
            builder.addInterceptor(new WidgetResponseInterceptor());
            builder.addInterceptor(new UserAgentInterceptor(getUserAgent()));
            NetworkConstants constants = NetworkConstants.INSTANCE;
            long connectTimeout = constants.getConnectTimeout();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(connectTimeout, unit).readTimeout(constants.getReadTimeout(), unit).writeTimeout(constants.getWriteTimeout(), unit);
            new java.net.CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            builder.certificatePinner(provideCertificatePinner());
            return new Retrofit.Builder().baseUrl(constants.getBaseUrl()).client(builder.build()).addConverterFactory(getJacksonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(WidgetService.class);
        }
        
        private final java.lang.String getUserAgent() {
            StringBuilder builder = new StringBuilder();
            builder.append(System.getProperty("http.agent"));
            String agent = builder.toString();
            String lowerAgent = agent.toLowerCase();
            if (!s_2.V2(lowerAgent, "mobile", false, 2, null)) {
                builder.append(" Mobile ");
            }
            return builder.append(" ;App=Hesabim (").append("14.4.3").append("); ").append("UniqueId=(")
                    .append(HesabimApplication.Companion.getInstance().getUniqueId()).append("); ").toString();
        }
        
        // Stores the session cookie's name and value if present, else the first name/value pair
        private final void formatAndAddtoWidgetCookies(java.lang.String cookie) {
            List<String> cookieParts = new o_2(";").m(cookie, 0);
            List<String> keyValue = new ArrayList<>();
            if (s_2.V2(cookie, "CSI_TcellSession", false, 2, null)) {
                for (String part : cookieParts) {
                    if (s_2.V2(part, "CSI_TcellSession", false, 2, null)) {
                        keyValue = new o_2("=").m(part, 0);
                        break;
                    }
                }
            } else {
                keyValue = new o_2("=").m(cookieParts.get(0), 0);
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
            return builder.add(StringUtils2.removeUrlProtocol(constants.getBaseUrl()), constants.getCertificate1Sha())
                    .add(StringUtils2.removeUrlProtocol(constants.getBaseUrl()), constants.getCertificate2Sha())
                    .add(StringUtils2.removeUrlProtocol(constants.getBaseUrl()), constants.getCertificate3Sha())
                    .build();
        }
        
        private Companion() {
            super();
        }
        
        private static final void formatAndAddtoWidgetCookies$logNetworkMessage(java.lang.String $this$formatAndAddtoWidgetCookies) {
            LogUtil.INSTANCE.logWithTag("TNetwork", $this$formatAndAddtoWidgetCookies);
        }
    }
}
