/*
 * Sends the data-usage-permission request and describes its reply. The static
 * getDataUsagePermission passes a single logintype parameter to ServiceClient.sendRequest and
 * hands the outcome to the supplied callback. The instance fields serviceStatus, url and
 * showDataPermission are plain holders that are set and read through accessors. checkCookie
 * separately copies a cookie found by AppUtils.getCookie into the WebView CookieManager.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ralvetro.android.onlineislem.callback.DataPermissionCallback;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DataUsagePermissionPopup {

    private ServiceStatus serviceStatus;
    private String url;
    private boolean showDataPermission;

    public static void getDataUsagePermission(String loginType, final DataPermissionCallback callback) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("logintype", loginType));

        ServiceClient.sendRequest(ServiceEndpoints.DATA_USAGE_PERMISSION,
                params,
                callback);
    }

    /**
     * Chooses the number from sso_tip, compared without regard to case: "light" takes the first
     * light-login account's number, and "msisdn" takes the user info's number. Any other value
     * leaves msisdn null, and string concatenation then hashes the text "null_native". A null
     * sso_tip, a missing session object or an empty account list throws inside the try; the
     * exception is swallowed and the cookies stay unchanged.
     */
    private static void checkCookie(String sso_tip) {

        String msisdn = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookieName = "";
        String cookieValue = "";

        try {
            if (sso_tip.equalsIgnoreCase("light"))
                msisdn = SessionManager.getInstance().getLightLoginInfo().getAccounts().get(0).getMsisdn();
            else if (sso_tip.equalsIgnoreCase("msisdn"))
                msisdn = SessionManager.getInstance().getUserInfo().getMsisdn();

            cookieName = "dp_" + AppUtils.hash(msisdn + "_native");
            cookieValue = AppUtils.getCookie(ServiceEndpoints.BASE_URL, cookieName);

            // Only a cookie that was found is written back. sync then pushes CookieManager's state
            // through CookieSyncManager.
            if (cookieValue != null) {
                cookieManager.setCookie(ServiceEndpoints.BASE_URL, cookieName + "=" + cookieValue);
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
        }
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowDataPermission() {
        return showDataPermission;
    }

    public void setShowDataPermission(boolean showDataPermission) {
        this.showDataPermission = showDataPermission;
    }
}
