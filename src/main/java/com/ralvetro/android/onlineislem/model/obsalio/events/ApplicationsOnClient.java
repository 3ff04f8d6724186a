package com.ralvetro.android.onlineislem.model.obsalio.events;

import com.obsalio.ObsalioEvent;

import f.a.g.z.c_2;

import m.F;
import m.a1.u.K;
import m.a1.u.w;

import p.e.a.d_2;

@F(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b+\u0018\0 02\u00020\u0001:\u00010B\u0007\u00a2\u0006\u0004\b.\u0010/J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\n\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u0002\u00a2\u0006\u0004\b\n\u0010\bJ\u0017\u0010\f\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\f\u0010\bJ\u0017\u0010\u000e\u001a\u00020\u00062\u0006\u0010\r\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u000e\u0010\bJ\u0017\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0010\u0010\bJ\u0017\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0012\u0010\bJ\u0017\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0014\u0010\bJ\u0017\u0010\u0016\u001a\u00020\u00062\u0006\u0010\u0015\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0016\u0010\bJ\u0017\u0010\u0018\u001a\u00020\u00062\u0006\u0010\u0017\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0018\u0010\bJ\u0017\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u0019\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u001a\u0010\bJ\u0017\u0010\u001c\u001a\u00020\u00062\u0006\u0010\u001b\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u001c\u0010\bJ\u0017\u0010\u001e\u001a\u00020\u00062\u0006\u0010\u001d\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u001e\u0010\bJ\u0017\u0010 \u001a\u00020\u00062\u0006\u0010\u001f\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b \u0010\bJ\u0017\u0010\"\u001a\u00020\u00062\u0006\u0010!\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\"\u0010\bJ\u0017\u0010$\u001a\u00020\u00062\u0006\u0010#\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b$\u0010\bJ\u0017\u0010&\u001a\u00020\u00062\u0006\u0010%\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b&\u0010\bJ\u0017\u0010(\u001a\u00020\u00062\u0006\u0010'\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b(\u0010\bJ\u0017\u0010*\u001a\u00020\u00062\u0006\u0010)\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b*\u0010\bJ\u0017\u0010,\u001a\u00020\u00062\u0006\u0010+\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b,\u0010\bR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010-R\u0018\u0010\u000b\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u000b\u0010-R\u0018\u0010\r\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\r\u0010-R\u0018\u0010\u000f\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u000f\u0010-R\u0018\u0010\u0011\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u0011\u0010-R\u0018\u0010\u0013\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u0013\u0010-R\u0018\u0010\u0015\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u0015\u0010-R\u0018\u0010\u0017\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u0017\u0010-R\u0018\u0010\u0019\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u0019\u0010-R\u0018\u0010\u001b\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u001b\u0010-R\u0018\u0010\u001d\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u001d\u0010-R\u0018\u0010\u001f\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u001f\u0010-R\u0018\u0010!\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b!\u0010-R\u0018\u0010#\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b#\u0010-R\u0018\u0010%\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b%\u0010-R\u0018\u0010'\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b'\u0010-R\u0018\u0010)\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b)\u0010-R\u0018\u0010+\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b+\u0010-\u00a8\u00061", d2 = {"Lcom/ralvetro/android/onlineislem/model/obsalio/events/ApplicationsOnClient;", "Lcom/obsalio/ObsalioEvent;", "", "eventCode", "()Ljava/lang/String;", "akademi", "", "setAkademi", "(Ljava/lang/String;)V", "appCode", "setAppValue", "arikovani", "setArikovani", "bip", "setBip", "calarkendinlet", "setCalarkendinlet", "dergilik", "setDergilik", "fizy", "setFizy", "fulltrip", "setFulltrip", "gollercepte", "setGollercepte", "lifebox", "setLifebox", "merhabaUmut", "setMerhabaUmut", "paycell", "setPaycell", "sim", "setSim", "sirketim", "setSirketim", "statune", "setStatune", "toplantidayim", "setToplantidayim", "tvplus", "setTvplus", "upcall", "setUpcall", "yaani", "setYaani", "Ljava/lang/String;", "<init>", "()V", "Companion", "app_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class ApplicationsOnClient extends ObsalioEvent {

    public static final Companion Companion = new Companion(null);
    private static final String APP_AKADEMI = "ei";
    private static final String APP_ARIKOVANI = "fo";
    private static final String APP_BIP = "eb";
    private static final String APP_CALARKEN_DINLET = "et";
    private static final String APP_DERGILIK = "eh";
    private static final String APP_FIZY = "fp";
    private static final String APP_FULLTRIP = "fl";
    private static final String APP_GOLLER_CEPTE = "ej";
    private static final String APP_LIFEBOX = "ef";
    private static final String APP_MERHABA_UMUT = "ek";
    private static final String APP_PAYCELL = "en";
    private static final String APP_SIM = "em";
    private static final String APP_SIRKETIM = "ea";
    private static final String APP_STATUNE = "eu";
    private static final String APP_TOPLANTIDAYIM = "ev";
    private static final String APP_TVPLUS = "ee";
    private static final String APP_UPCALL = "eg";
    private static final String APP_YAANI = "fk";
    private static final String CHAR_EVENT_APP_DOWNLOADED = "1";
    private static final String EVENT_CODE = "gbp";
    @c_2(APP_AKADEMI)
    private String akademi;
    @c_2(APP_ARIKOVANI)
    private String arikovani;
    @c_2(APP_BIP)
    private String bip;
    @c_2(APP_CALARKEN_DINLET)
    private String calarkendinlet;
    @c_2(APP_DERGILIK)
    private String dergilik;
    @c_2(APP_FIZY)
    private String fizy;
    @c_2(APP_FULLTRIP)
    private String fulltrip;
    @c_2(APP_GOLLER_CEPTE)
    private String gollercepte;
    @c_2(APP_LIFEBOX)
    private String lifebox;
    @c_2(APP_MERHABA_UMUT)
    private String merhabaUmut;
    @c_2(APP_PAYCELL)
    private String paycell;
    @c_2(APP_SIM)
    private String sim;
    @c_2(APP_SIRKETIM)
    private String sirketim;
    @c_2(APP_STATUNE)
    private String statune;
    @c_2(APP_TOPLANTIDAYIM)
    private String toplantidayim;
    @c_2(APP_TVPLUS)
    private String tvplus;
    @c_2(APP_UPCALL)
    private String upcall;
    @c_2(APP_YAANI)
    private String yaani;

    private final void setAkademi(String appCode) {
        this.akademi = appCode;
    }

    private final void setArikovani(String appCode) {
        this.arikovani = appCode;
    }

    private final void setBip(String appCode) {
        this.bip = appCode;
    }

    private final void setCalarkendinlet(String appCode) {
        this.calarkendinlet = appCode;
    }

    private final void setDergilik(String appCode) {
        this.dergilik = appCode;
    }

    private final void setFizy(String appCode) {
        this.fizy = appCode;
    }

    private final void setFulltrip(String appCode) {
        this.fulltrip = appCode;
    }

    private final void setGollercepte(String appCode) {
        this.gollercepte = appCode;
    }

    private final void setLifebox(String appCode) {
        this.lifebox = appCode;
    }

    private final void setMerhabaUmut(String appCode) {
        this.merhabaUmut = appCode;
    }

    private final void setPaycell(String appCode) {
        this.paycell = appCode;
    }

    private final void setSim(String appCode) {
        this.sim = appCode;
    }

    private final void setSirketim(String appCode) {
        this.sirketim = appCode;
    }

    private final void setStatune(String appCode) {
        this.statune = appCode;
    }

    private final void setToplantidayim(String appCode) {
        this.toplantidayim = appCode;
    }

    private final void setTvplus(String appCode) {
        this.tvplus = appCode;
    }

    private final void setUpcall(String appCode) {
        this.upcall = appCode;
    }

    private final void setYaani(String appCode) {
        this.yaani = appCode;
    }

    @Override
    @d_2
    protected String eventCode() {
        return EVENT_CODE;
    }

    public final void setAppValue(@p.e.a.d_2 String appCode) {
        K.q(appCode, "appCode");
        switch (appCode.hashCode()) {
            case 3232:
                if (appCode.equals(APP_TVPLUS)) {
                    setTvplus(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3233:
                if (appCode.equals(APP_LIFEBOX)) {
                    setLifebox(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3234:
                if (appCode.equals(APP_UPCALL)) {
                    setUpcall(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3235:
                if (appCode.equals(APP_DERGILIK)) {
                    setDergilik(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3236:
                if (appCode.equals(APP_AKADEMI)) {
                    setAkademi(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3237:
                if (appCode.equals(APP_GOLLER_CEPTE)) {
                    setGollercepte(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3238:
                if (appCode.equals(APP_MERHABA_UMUT)) {
                    setMerhabaUmut(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3240:
                if (appCode.equals(APP_SIM)) {
                    setSim(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3241:
                if (appCode.equals(APP_PAYCELL)) {
                    setPaycell(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3247:
                if (appCode.equals(APP_CALARKEN_DINLET)) {
                    setCalarkendinlet(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3248:
                if (appCode.equals(APP_STATUNE)) {
                    setStatune(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3249:
                if (appCode.equals(APP_TOPLANTIDAYIM)) {
                    setToplantidayim(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3269:
                if (appCode.equals(APP_YAANI)) {
                    setYaani(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3270:
                if (appCode.equals(APP_FULLTRIP)) {
                    setFulltrip(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3273:
                if (appCode.equals(APP_ARIKOVANI)) {
                    setArikovani(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3274:
                if (appCode.equals(APP_FIZY)) {
                    setFizy(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3228:
                if (appCode.equals(APP_SIRKETIM)) {
                    setSirketim(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            case 3229:
                if (appCode.equals(APP_BIP)) {
                    setBip(CHAR_EVENT_APP_DOWNLOADED);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @F(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0018\b\u0086\u0003\u0018\0B\t\b\u0002\u00a2\u0006\u0004\b\u0017\u0010\u0018R\u0016\u0010\u0002\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0002\u0010\u0003R\u0016\u0010\u0004\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0003R\u0016\u0010\u0005\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0003R\u0016\u0010\u0006\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0003R\u0016\u0010\u0007\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\u0003R\u0016\u0010\b\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0003R\u0016\u0010\t\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\t\u0010\u0003R\u0016\u0010\n\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0003R\u0016\u0010\u000b\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u0003R\u0016\u0010\f\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\f\u0010\u0003R\u0016\u0010\r\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\r\u0010\u0003R\u0016\u0010\u000e\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u0003R\u0016\u0010\u000f\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0003R\u0016\u0010\u0010\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0003R\u0016\u0010\u0011\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0003R\u0016\u0010\u0012\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0003R\u0016\u0010\u0013\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0003R\u0016\u0010\u0014\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0003R\u0016\u0010\u0015\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0003R\u0016\u0010\u0016\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0003\u00a8\u0006\u0019", d2 = {"Lcom/ralvetro/android/onlineislem/model/obsalio/events/ApplicationsOnClient$Companion;", "", "APP_AKADEMI", "Ljava/lang/String;", "APP_ARIKOVANI", "APP_BIP", "APP_CALARKEN_DINLET", "APP_DERGILIK", "APP_FIZY", "APP_FULLTRIP", "APP_GOLLER_CEPTE", "APP_LIFEBOX", "APP_MERHABA_UMUT", "APP_PAYCELL", "APP_SIM", "APP_SIRKETIM", "APP_STATUNE", "APP_TOPLANTIDAYIM", "APP_TVPLUS", "APP_UPCALL", "APP_YAANI", "CHAR_EVENT_APP_DOWNLOADED", "EVENT_CODE", "<init>", "()V", "app_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(w marker) {
            this();
        }
    }
}
