/*
 * Ties each page manager constant to a lowercase string key exposed by getName.
 */
package com.ralvetro.android.onlineislem.util;

public enum PageManager {
    MyAccountPageManager("nativemyaccountpagemanager"),
    NativeYellowBoxPageManager("nativeyellowboxpagemanager"),
    TopUpPageManager("nativetopuppagemanager"),
    UsagePageManager("myaccountusagepagemanager"),
    HomePageManager("nativehomepagemanager"),
    NativeGeneralPageManager("nativegeneralpagemanager") ,
    NativeBillPageManager("nativebillpagemanager"),
    NativeSettingsPageManager("nativesettingspagemanager"),
    CreditCardPageManeger("nativecreditcardpagemanager"),
    NativeSupportPageManager("nativesupportpagemanager"),
    NativeTLAccountsPageManager("nativetlaccountspagemanager"),
    NativePrepaidCallDetailsPageManager("nativeprepaidcalldetailspagemanager"),
    NativeSolPageManager("nativesolpagemanager"),
    NativeNotificationPageManager("nativenotificationpagemanager"),
    NativeShakeAndWinPageManager("nativishakeandwinpagemanager"),
    NativeSmsPageManager("nativesmspagemanager"),
    ApplicationsPageManager("applicationspagemanager");

    /**
     * This key is separate from Enum.name(): TopUpPageManager.getName() returns
     * "nativetopuppagemanager" while name() returns "TopUpPageManager". There is no lookup from a
     * key back to its constant.
     */
    private String name;

    PageManager(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
