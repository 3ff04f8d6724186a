/*
 * Builds requests for two account summary endpoints and holds the fields of a multi-account reply.
 * Each static method builds its own NameValuePair list and passes it, with an endpoint constant
 * and the caller's callback, to ServiceClient.request. Neither method returns data. The instance
 * fields, with plain getters and setters, carry the account list, three navigation menus, a
 * ServiceStatus, an application tour item, a main line value and several 4G and chat values.
 * Nothing in this class fills them itself.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.propertyclass.ApplicationTourItem;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HesabimMultiple {

    /**
     * Set through setAccounts. The getter returns this same list reference rather than a copy, so
     * changes a caller makes to it show in this object.
     */
    private ArrayList<Account> accounts;
    /**
     * Three menus are held side by side with separate accessors. None is derived from another, and
     * this class never chooses among them.
     */
    private NavigationMenu loginNavigationMenu;
    private NavigationMenu corporateNavigationMenu;
    private NavigationMenu individualNavigationMenu;
    private ServiceStatus serviceStatus;
    private ApplicationTourItem applicationTour;
    private String mainLine;
    private String fourGSwitch;
    /**
     * Kept as an int, while fourGSwitch is a String. The accessors pass values through unchanged,
     * with no conversion or range check.
     */
    private int has4gSim;
    private int has4gDevice;
    private String webChatFree;


    /**
     * Sends three parameters: authToken set to the given cookie value, isNewSdkReq fixed to the
     * string "true", and loginType. loginType is read from the static MainActivity.loginType at
     * the moment of the call, so that field must already hold the wanted value. A fresh list is
     * built on every call, so separate requests share no parameter state.
     */
    public static void getHesabim_Multiple(String loginCookie, ServiceCallback serviceCallback) {

        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("authToken", loginCookie));
        nameValuePairs.add(new BasicNameValuePair("isNewSdkReq", "true"));
        nameValuePairs.add(new BasicNameValuePair("loginType", MainActivity.loginType));

        ServiceClient.request(ServiceEndpoints.HESABIM_MULTIPLE, nameValuePairs, serviceCallback);

    }

    /**
     * Calls the second endpoint with an empty parameter list, so no token or login type is added
     * here, unlike the method above.
     */
    public static void getHesabim_Multiple2(ServiceCallback serviceCallback) {

        ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();

        ServiceClient.request(ServiceEndpoints.HESABIM_MULTIPLE_2, nameValuePairs, serviceCallback);

    }

    public String getFourGSwitch() {
        return fourGSwitch;
    }

    public void setFourGSwitch(String fourGSwitch) {
        this.fourGSwitch = fourGSwitch;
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

    public String getWebChatFree() {
        return webChatFree;
    }

    public void setWebChatFree(String webChatFree) {
        this.webChatFree = webChatFree;
    }

    public NavigationMenu getCorporateNavigationMenu() {
        return corporateNavigationMenu;
    }

    public void setCorporateNavigationMenu(
            NavigationMenu corporateNavigationMenu) {
        this.corporateNavigationMenu = corporateNavigationMenu;
    }

    public NavigationMenu getIndividualNavigationMenu() {
        return individualNavigationMenu;
    }

    public void setIndividualNavigationMenu(
            NavigationMenu individualNavigationMenu) {
        this.individualNavigationMenu = individualNavigationMenu;
    }

    public NavigationMenu getLoginNavigationMenu() {
        return loginNavigationMenu;
    }

    public void setLoginNavigationMenu(
            NavigationMenu loginNavigationMenu) {
        this.loginNavigationMenu = loginNavigationMenu;
    }

    public ApplicationTourItem getApplicationTour() {
        return applicationTour;
    }

    public void setApplicationTour(ApplicationTourItem applicationTour) {
        this.applicationTour = applicationTour;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getMainLine() {
        return mainLine;
    }

    public void setMainLine(String mainLine) {
        this.mainLine = mainLine;
    }

    public ArrayList<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(ArrayList<Account> accounts) {
        this.accounts = accounts;
    }

}
