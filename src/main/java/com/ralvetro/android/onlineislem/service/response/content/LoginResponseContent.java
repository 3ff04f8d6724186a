/*
 * Holds the login payload filled from JSON: the main line, the 4G indicators, the account list,
 * the app tour data and a set of display flags. Getters and setters only pass references in and
 * out. Nothing here is checked or derived, so callers must handle null lists and strings
 * themselves.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.Account;
import com.ralvetro.android.onlineislem.propertyclass.ApplicationTourItem;

import java.util.List;

public class LoginResponseContent {
    private String mainLine;
    /**
     * These are kept as int rather than boolean, and a missing key leaves 0. No meaning is given
     * here to any other value.
     */
    private int has4gSim;
    private int has4gDevice;
    /**
     * Unlike the two int indicators above, this is held as a string, so its values are compared as
     * text and not as numbers.
     */
    private String fourGSwitch;

    /**
     * The JSON key "accounts" maps to this field. The getter returns the same list instance, so a
     * caller's edits show here.
     */
    @SerializedName("accounts")
    private List<Account> accountList;

    /**
     * Read from the JSON key "appTour" and left null when that key is missing.
     */
    @SerializedName("appTour")
    private ApplicationTourItem applicationTour;

    /**
     * Kept as a string despite its flag-like name; nothing here turns it into a boolean.
     */
    private String webChatFree;

    /**
     * Each boolean flag from here down defaults to false when its key is absent, so a missing key
     * reads the same as an explicit false.
     */
    private boolean showPermissionPopup;

    private boolean showPermissionPopupForSol;

    private boolean preOrderFourG;

    private boolean showTransferButton;

    private boolean showShakeAndWinBanner;

    public String getMainLine() {
        return mainLine;
    }

    public void setMainLine(String mainLine) {
        this.mainLine = mainLine;
    }

    public List<Account> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<Account> accountList) {
        this.accountList = accountList;
    }

    public ApplicationTourItem getApplicationTour() {
        return applicationTour;
    }

    public void setApplicationTour(ApplicationTourItem applicationTour) {
        this.applicationTour = applicationTour;
    }

    public String getWebChatFree() {
        return webChatFree;
    }

    public void setWebChatFree(String webChatFree) {
        this.webChatFree = webChatFree;
    }

    public int getHas4gSim() {
        return has4gSim;
    }

    public void setHas4gSim(int has4gSim) {
        this.has4gSim = has4gSim;
    }

    public int getHas4gDevice() {
        return has4gDevice;
    }

    public void setHas4gDevice(int has4gDevice) {
        this.has4gDevice = has4gDevice;
    }

    public String getFourGSwitch() {
        return fourGSwitch;
    }

    public void setFourGSwitch(String fourGSwitch) {
        this.fourGSwitch = fourGSwitch;
    }

    public boolean isShowPermissionPopup() {
        return showPermissionPopup;
    }

    public void setShowPermissionPopup(boolean showPermissionPopup) {
        this.showPermissionPopup = showPermissionPopup;
    }

    public boolean isShowPermissionPopupForSol() {
        return showPermissionPopupForSol;
    }

    public void setShowPermissionPopupForSol(boolean showPermissionPopupForSol) {
        this.showPermissionPopupForSol = showPermissionPopupForSol;
    }

    public boolean isPreOrderFourG() {
        return preOrderFourG;
    }

    public void setPreOrderFourG(boolean preOrderFourG) {
        this.preOrderFourG = preOrderFourG;
    }

    public boolean isShowTransferButton() {
        return showTransferButton;
    }

    public void setShowTransferButton(boolean showTransferButton) {
        this.showTransferButton = showTransferButton;
    }

    public boolean isShowShakeAndWinBanner() {
        return showShakeAndWinBanner;
    }

    public void setShowShakeAndWinBanner(boolean showShakeAndWinBanner) {
        this.showShakeAndWinBanner = showShakeAndWinBanner;
    }
}
