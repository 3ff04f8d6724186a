/*
 * Holds a single shared instance whose getters all return strings produced by the native library
 * "constants", so no value is visible in Java. Hosts, control URLs and OMCC URLs come in Prod, Prp
 * and Stb variants, app ids and project numbers in Prod and Test or Stb pairs. The class only
 * hands these strings out, and choosing a variant is left to callers. Any getter works only once
 * the library has loaded in the static block at the bottom.
 */
package com.ralvetro.android.onlineislem.core;

import org.jetbrains.annotations.NotNull;

public final class CConstants {

    /**
     * Each getter is an instance method, so callers reach the values through this object. The
     * private constructor keeps it the only instance.
     */
    public static final CConstants INSTANCE = new CConstants();

    private CConstants() {}

    /**
     * The annotation documents a non-null result, but nothing in Java checks it; the native code
     * must keep that promise.
     */
    @NotNull
    public final native String getHostProd();

    @NotNull
    public final native String getHostPrp();

    @NotNull
    public final native String getHostStb();

    @NotNull
    public final native String getHostMProd();

    @NotNull
    public final native String getControlUrlProd();

    @NotNull
    public final native String getControlUrlPrp();

    @NotNull
    public final native String getControlUrlStb();

    @NotNull
    public final native String getBillPaymentUrl();

    @NotNull
    public final native String getPaymentMethodId();

    @NotNull
    public final native String getPaymentTokenId();

    @NotNull
    public final native String getPaymentThreeDPopupPageUrl();

    @NotNull
    public final native String getThreeDReturnUrl();

    @NotNull
    public final native String getBillInstallmentCount();

    @NotNull
    public final native String getPaymentToMsisdn();

    @NotNull
    public final native String getBillPaymentTokenId();

    @NotNull
    public final native String getBillPaymentInvoiceId();

    @NotNull
    public final native String getTopupPaymentUrl();

    @NotNull
    public final native String getParamAccountIndex();

    @NotNull
    public final native String getHuaweiAppIdProd();

    @NotNull
    public final native String getHuaweiAppIdTest();

    @NotNull
    public final native String getGoogleProjectNumberProd();

    @NotNull
    public final native String getGoogleProjectNumberTest();

    @NotNull
    public final native String getAdjustAppToken();

    /**
     * These certificate hash getters return plain strings, and this class does no parsing or
     * checking of their format.
     */
    @NotNull
    public final native String getOmccSysabexCerSha();

    @NotNull
    public final native String getSysabexCerSha();

    @NotNull
    public final native String getSysabexCertificate1Sha();

    @NotNull
    public final native String getSysabexCertificate2Sha();

    @NotNull
    public final native String getSysabexCertificate3Sha();

    @NotNull
    public final native String getHostBugFix();

    @NotNull
    public final native String getPrefixGuest();

    @NotNull
    public final native String getPrefixSol();

    @NotNull
    public final native String getOmccSysabexUrlProd();

    @NotNull
    public final native String getOmccSysabexUrlPrp();

    @NotNull
    public final native String getOmccSysabexUrlStb();

    @NotNull
    public final native String getOmccSolUrlProd();

    @NotNull
    public final native String getOmccSolUrlPrp();

    @NotNull
    public final native String getOmccSolUrlStb();

    @NotNull
    public final native String getPaycellPaymentUrl();

    @NotNull
    public final native String getOmccSolCerSha();

    @NotNull
    public final native String getObsalioApiKeyTest();

    @NotNull
    public final native String getObsalioApiKeyProd();

    @NotNull
    public final native String getObsalioSubDomain();

    @NotNull
    public final native String getFastLoginAppIdProd();

    @NotNull
    public final native String getFastLoginAppIdStb();

    @NotNull
    public final native String getLoginSdkAppIdProd();

    @NotNull
    public final native String getLoginSdkAppIdStb();

    @NotNull
    public final native String getSolHost();

    static {
        // This runs at class initialisation, after INSTANCE is built, which is harmless because
        // native methods bind on first call. If loading fails, initialisation throws
        // UnsatisfiedLinkError and later uses of the class fail too.
        System.loadLibrary("constants");
    }
}
