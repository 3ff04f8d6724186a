/*
 * Chooses the server addresses the library talks to. The environment from DGLogin selects the
 * TEST, PRP or PROD hosts, and getContextUrl, used by the request interceptor, prefers an
 * app-specific context URL over those defaults. It also holds the service result codes read by the
 * callback wrapper, the timeouts and the endpoint names.
 */
package com.sysabex.dssgate.service;

import android.webkit.URLUtil;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;
import com.sysabex.dssgate.model.DGEnv;

/**
 * Related endpoints and wse service url's
 *
 */
public class UrlConstants {
    /*
     * Service return codes
     */
    public static final int RESPONSE_CODE_SESSION_LOST = -100;
    public static final int RESPONSE_CODE_SUCCESS = 0;

    public static final int CONNECT_TIMEOUT_IN_SECONDS_PROD = 10;
    public static final int READ_TIMEOUT_IN_SECONDS_PROD = 20;
    public static final int WRITE_TIMEOUT_IN_SECONDS_PROD = 20;

    /**
     * These are not final, so they can be reassigned at run time; they start at 10, 20 and 20
     * seconds.
     */
    public static int CONNECT_TIMEOUT_IN_SECONDS = CONNECT_TIMEOUT_IN_SECONDS_PROD;
    public static int READ_TIMEOUT_IN_SECONDS = WRITE_TIMEOUT_IN_SECONDS_PROD;
    public static int WRITE_TIMEOUT_IN_SECONDS = READ_TIMEOUT_IN_SECONDS_PROD;


    public static final String WEB_LOGIN_URL = "webLogin";
    public static final String WEB_LOGIN_RETURN_URL = "authorizeClientBlankRedirect";
    public static final String MC_AUTHORIZE_URL = "mcAuthorize";
    public static final String MC_LOGIN_RETURN_URL = "mcBlankRedirect";

    private static String BASE_TEST_URL = "https://test.auth-gate.example/fast_static/";
    private static String BASE_PRP_URL = "https://prp.auth-gate.example/fast_static/";
    private static String BASE_PROD_URL = "https://auth-gate.example/fast_static/";


    private static String GTM_MEASUREMENT_PROTOCOL_BASE_URL = "https://www.google-analytics.com/";


    /**
     * Any environment other than TEST or PRP, null included, falls through to the PROD base URL.
     */
    private static String getBaseUrl() {
        if (DGEnv.TEST.equals(DGLogin.getInstance().getPreferredEnv())) {
            // The setting "dssgate.test.url" points the test environment at another server, such
            // as the stand-in on this machine.
            return System.getProperty("dssgate.test.url", BASE_TEST_URL);
        } else if (DGEnv.PRP.equals(DGLogin.getInstance().getPreferredEnv())) {
            return BASE_PRP_URL;
        } else
            return BASE_PROD_URL;
    }

    public static String getFastLoginUrl() {
        if (DGEnv.TEST.equals(DGLogin.getInstance().getPreferredEnv())) {
            return "https://test.auth-gate.example/fastlogin_web_app/";
        } else if (DGEnv.PRP.equals(DGLogin.getInstance().getPreferredEnv())) {
            return "https://prp.auth-gate.example/fastlogin_web_app/";
        } else
            return "https://auth-gate.example/fastlogin_web_app/";
    }

    public static String getContextUrl() {
        ContextUrlAppIdContext fastLoginAppIdContext = DGLogin.getInstance().getFastLoginAppIdContext();
        // The context URL is used only when it is present, uses https and belongs to the current
        // app id, and it gets a trailing slash; otherwise the environment base URL is used, e.g.
        // an http context URL falls back to getBaseUrl.
        if (fastLoginAppIdContext != null && URLUtil.isHttpsUrl(fastLoginAppIdContext.getContextUrl()) && fastLoginAppIdContext.getAppId().equals(DGLogin.getInstance().getAppId()))
            return fastLoginAppIdContext.getContextUrl() + "/";
        else
            return getBaseUrl();
    }

    public static String getGTMUrl() {
        return GTM_MEASUREMENT_PROTOCOL_BASE_URL;
    }
}
