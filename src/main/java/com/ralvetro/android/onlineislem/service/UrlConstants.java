/*
 * Holds environment-specific hosts, ids, keys and query parameter names, each read at class load
 * from a native library method and passed through AppUtils.decode. Final fields keep each
 * environment's value, while non-final fields such as baseUrl, controlUrl or omccSysabexUrl hold
 * the value currently in use and can be reassigned to switch environment. The two builder methods
 * combine baseUrl, the active account from TurkcellimApplication and the private parameter names
 * into payment URLs. Every native getter depends on the library loaded in the static block, so
 * that block must stay ahead of all field initializers.
 */
package com.ralvetro.android.onlineislem.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;

public class UrlConstants {

    static {
        // Java runs static initializers in textual order, so this block being first ensures the
        // library is loaded before any field below calls one of its native methods.
        System.loadLibrary("urls");
    }


    public static int version = 9;

    // URLs
    public static final String stbHost = AppUtils.decode(getHostStb());
    public static final String prpHost = AppUtils.decode(getHostPrp());
    public static final String bugFixHost = AppUtils.decode(getHostBugFix());
    public static final String mProdHost = AppUtils.decode(getHostMProd());
    public static final String prodHost = AppUtils.decode(getHostProd());
    /**
     * Starts as the production host and is read by both URL builders, so reassigning it moves
     * every payment URL they build to another host.
     */
    public static String baseUrl = prodHost;


    // login sdk urls
    public static final String loginSdkStbBaseUrl = AppUtils.decode(getLoginSdkBaseUrlStb());
    public static final String loginSdkProdBaseUrl = AppUtils.decode(getLoginSdkBaseUrlProd());
    /**
     * Unlike the other selected values in this class, this one starts at the stb variant rather
     * than the production one.
     */
    public static String loginSdkBaseUrl = loginSdkStbBaseUrl;

    // login sdk appIds
    public static final String loginSdkProdAppId = AppUtils.decode(getLoginSdkAppIdProd());
    public static final String loginSdkStbAppId = AppUtils.decode(getLoginSdkAppIdStb());
    /**
     * Selected login SDK app id, defaulting to the production id.
     */
    public static String loginSdkAppId = loginSdkProdAppId;

    // login sdk widget appIds
    public static final String loginSdkProdWidgetAppId = AppUtils.decode(getLoginSdkWidgetAppIdProd());
    public static final String loginSdkStbWidgetAppId = AppUtils.decode(getLoginSdkWidgetAppIdStb());
    public static String loginSdkWidgetAppId = loginSdkProdWidgetAppId;

    // banner place key
    public static String placeKey = "place";
    public static String bannerKey = "hesabim_banner";

    public static String envTag = "TEST";

    // sol
    public static final String guestPrefix = AppUtils.decode(getPrefixGuest());
    /**
     * Used by buildAccountUrl as the path prefix for SOL accounts, while guestPrefix is used when
     * there is no active account.
     */
    public static final String solPrefix = AppUtils.decode(getPrefixSol());
    public static final String accountIndexParam = AppUtils.decode(getParamAccountIndex());
    public static int maxItems = 10;
    public static int pageSize = 20;
    public static int pageSizeLarge = 20;
    //SOL
    public static final String solHost = AppUtils.decode(getSolHost());
    public static final String searchSupportSolUrl = AppUtils.decode(getSearchSupportSolUrl());
    /**
     * Path appended after the account-dependent prefix in buildAccountUrl; the three private names
     * below are the query parameter keys it appends.
     */
    private static final String topupPaymentUrl = AppUtils.decode(getTopupPaymentUrl());
    private static final String paymentTokenIdParam = AppUtils.decode(getPaymentTokenId());
    private static final String paymentMethodIdParam = AppUtils.decode(getPaymentMethodId());
    private static final String paymentToMsisdnParam = AppUtils.decode(getPaymentToMsisdn());


    // omcc
    public static final String omccSolProdUrl = AppUtils.decode(getOmccSolUrlProd());
    /**
     * The Alt and Alt2 fields are read from the same native getter as omccSolProdUrl rather than
     * from separate ones.
     */
    public static final String omccSolProdUrlAlt = AppUtils.decode(getOmccSolUrlProd());
    public static final String omccSolStbUrl = AppUtils.decode(getOmccSolUrlStb());
    public static final String omccSolPrpUrl = AppUtils.decode(getOmccSolUrlPrp());
    public static final String omccSolProdUrlAlt2 = AppUtils.decode(getOmccSolUrlProd());

    public static final String omccSysabexProdUrl = AppUtils.decode(getOmccSysabexUrlProd());
    public static final String omccSysabexProdUrlAlt = AppUtils.decode(getOmccSysabexUrlProd());
    public static final String omccSysabexStbUrl = AppUtils.decode(getOmccSysabexUrlStb());
    public static final String omccSysabexPrpUrl = AppUtils.decode(getOmccSysabexUrlPrp());
    public static final String omccSysabexProdUrlAlt2 = AppUtils.decode(getOmccSysabexUrlProd());

    /**
     * Selected OMCC address; of the two OMCC families only the Sysabex one has a reassignable
     * field here, defaulting to production.
     */
    public static String omccSysabexUrl = omccSysabexProdUrl;

    // control
    public static final String controlStbUrl = AppUtils.decode(getControlUrlStb());
    public static final String controlPrpUrl = AppUtils.decode(getControlUrlPrp());
    public static final String controlProdUrl = AppUtils.decode(getControlUrlProd());
    /**
     * Selected control address, defaulting to production; the stb and prp variants are kept for
     * switching.
     */
    public static String controlUrl = controlProdUrl;

    public static final String rbmProdUrl = AppUtils.decode(getRbmUrlProd());
    public static final String rbmStbUrl = AppUtils.decode(getRbmUrlStb());
    /**
     * Selected RBM address, defaulting to production.
     */
    public static String rbmUrl = rbmProdUrl;

    // sessionId RBM
    public static final String rbmshineSessionIdStb = AppUtils.decode(getRbmshineSessionIdStb());
    public static final String rbmshineSessionIdProd = AppUtils.decode(getRbmshineSessionIdProd());
    /**
     * Selected RBM session id, paired with rbmUrl and also defaulting to production.
     */
    public static String rbmshineSessionId = rbmshineSessionIdProd;

    // 3D-Secure
    public static final String threeDReturnUrl = AppUtils.decode(getThreeDReturnUrl());

    // Bill Payment
    private static final String billPaymentUrl = AppUtils.decode(getBillPaymentUrl());
    /**
     * Query parameter keys for buildBillPaymentUrl, kept private so the URL shape is defined only
     * by that method.
     */
    private static final String billPaymentInvoiceIdParam = AppUtils.decode(getBillPaymentInvoiceId());
    private static final String billPaymentTokenIdParam = AppUtils.decode(getBillPaymentTokenId());
    private static final String billInstallmentCountParam = AppUtils.decode(getBillInstallmentCount());

    // Adjust Token
    public static String adjustAppToken = AppUtils.decode(getAdjustAppToken());

    public static final String googleProjectNumberTest = AppUtils.decode(getGoogleProjectNumberTest());
    public static final String googleProjectNumberProd = AppUtils.decode(getGoogleProjectNumberProd());
    /**
     * Selected project number, defaulting to the production value.
     */
    public static String googleProjectNumber = googleProjectNumberProd;

    //Obsalio
    public static final String obsalioApiKeyTest = AppUtils.decode(getObsalioApiKeyTest());
    public static final String obsalioApiKeyProd = AppUtils.decode(getObsalioApiKeyProd());
    /**
     * Selected API key, defaulting to the production key.
     */
    public static String obsalioApiKey = obsalioApiKeyProd;
    /**
     * The only address here given as a literal instead of being read through the native library.
     */
    public static String obsalioBaseUrl = "https://push.example";


    /**
     * Passes a null methodId, so the method parameter is never appended on this path.
     */
    public static String buildAccountUrl(String tokenId, String to) {
        return buildAccountUrl(tokenId, to, null);
    }

    /**
     * The base path depends on the active account: guest prefix when there is none, solPrefix for
     * SOL, and no prefix otherwise. Each query parameter is appended only when its value is
     * non-empty; for example tokenId "abc", to "" and methodId null yield only the token
     * parameter.
     */
    public static String buildAccountUrl(String tokenId, String to, String methodId) {
        AccountDto account = TurkcellimApplication.getInstance().getActiveAccount();

        Uri baseUri;

        if (account == null) {
            baseUri = Uri.parse(baseUrl + "/selfcare_android/" + guestPrefix + topupPaymentUrl);
        } else {
            switch (account.getAccountType()) {
                case SOL: {
                    baseUri = Uri.parse(baseUrl + "/selfcare_android/" + solPrefix + topupPaymentUrl);
                    break;
                }
                default: {
                    // This branch has no slash after selfcare_android, unlike the other two, so
                    // topupPaymentUrl is concatenated directly onto it.
                    baseUri = Uri.parse(baseUrl + "/selfcare_android" + topupPaymentUrl);
                    break;
                }
            }
        }

        // Uri.Builder percent-encodes parameter values, so raw token or number strings can be
        // passed in unchanged.
        Uri.Builder builder = baseUri.buildUpon();

        if (!TextUtils.isEmpty(tokenId)) {
            builder.appendQueryParameter(paymentTokenIdParam, tokenId);
        }

        if (!TextUtils.isEmpty(methodId)) {
            builder.appendQueryParameter(paymentMethodIdParam, methodId);
        }

        if (!TextUtils.isEmpty(to)) {
            builder.appendQueryParameter(paymentToMsisdnParam, to);
        }

        return builder.build().toString();
    }

    // Build bill payment url
    public static String buildBillPaymentUrl(String tokenId, Long invoiceId, String methodId, Long installmentCount) {
        // Only a SOL account adds the /sol segment; a missing account or any other account type
        // adds nothing to the path.
        AccountDto account = TurkcellimApplication.getInstance().getActiveAccount();

        String accountType;

        if (account != null && account.getAccountType() == AccountType.SOL) {
            accountType = "/sol";
        } else {
            accountType = "";
        }

        // Unlike buildAccountUrl, both account cases here share one base and differ only in the
        // segment chosen above.
        Uri baseUri = Uri.parse(baseUrl + "/selfcare_android" + accountType + billPaymentUrl);
        Uri.Builder builder = baseUri.buildUpon();

        // Blank or null token ids are skipped rather than sent as empty parameters.
        if (!TextUtils.isEmpty(tokenId)) {
            builder.appendQueryParameter(billPaymentTokenIdParam, tokenId);
        }

        // invoiceId is turned into text and appended whenever that text is non-empty, so a value
        // such as 42 always produces the parameter.
        if (!TextUtils.isEmpty(invoiceId.toString())) {
            builder.appendQueryParameter(billPaymentInvoiceIdParam, invoiceId.toString());
        }

        // A null installmentCount skips this step entirely, leaving no parameter for it.
        if (installmentCount != null)
            if (!TextUtils.isEmpty(installmentCount.toString())) {
                builder.appendQueryParameter(paymentMethodIdParam, installmentCount.toString());
            }

        if (!TextUtils.isEmpty(methodId)) {
            builder.appendQueryParameter(billInstallmentCountParam, methodId);
        }

        return builder.build().toString();
    }

    /**
     * Each native getter below is implemented in the urls library and feeds exactly one field
     * through AppUtils.decode; the builder methods use only the decoded fields.
     */
    public static native String getAdjustAppToken();

    public static native String getBillInstallmentCount();

    public static native String getBillPaymentInvoiceId();

    public static native String getBillPaymentTokenId();

    public static native String getBillPaymentUrl();

    public static native String getControlUrlProd();

    public static native String getControlUrlPrp();

    public static native String getControlUrlStb();

    public static native String getGoogleProjectNumberProd();

    public static native String getGoogleProjectNumberTest();

    public static native String getHostBugFix();

    public static native String getHostMProd();

    public static native String getHostProd();

    public static native String getHostPrp();

    public static native String getHostStb();

    public static native String getLoginSdkAppIdProd();

    public static native String getLoginSdkAppIdStb();

    public static native String getLoginSdkBaseUrlProd();

    public static native String getLoginSdkBaseUrlStb();

    public static native String getLoginSdkWidgetAppIdProd();

    public static native String getLoginSdkWidgetAppIdStb();

    public static native String getObsalioApiKeyProd();

    public static native String getObsalioApiKeyTest();

    public static native String getOmccSolUrlProd();

    public static native String getOmccSolUrlPrp();

    public static native String getOmccSolUrlStb();

    public static native String getOmccSysabexUrlProd();

    public static native String getOmccSysabexUrlPrp();

    public static native String getOmccSysabexUrlStb();

    public static native String getParamAccountIndex();

    public static native String getPaymentMethodId();

    public static native String getPaymentToMsisdn();

    public static native String getPaymentTokenId();

    public static native String getPrefixGuest();

    public static native String getPrefixSol();

    public static native String getRbmUrlProd();

    public static native String getRbmUrlStb();

    public static native String getRbmshineSessionIdProd();

    public static native String getRbmshineSessionIdStb();

    public static native String getSearchSupportSolUrl();

    public static native String getSolHost();

    public static native String getThreeDReturnUrl();

    public static native String getTopupPaymentUrl();

}
