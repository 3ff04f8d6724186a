/*
 * Holds the navigation configuration, three NavigationMenu sets plus an application tour and
 * service status, alongside the string keys that name navigation destinations and menu type codes.
 * getPushNavigationTarget turns a numeric push target code into one of those destination keys, and
 * for the three settings codes it also stores which settings tab to open in the static
 * NavigationState.settingsTab before returning. The instance fields have only plain getters and
 * setters.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.fragment.NavigationState;
import com.ralvetro.android.onlineislem.propertyclass.ApplicationTourItem;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

public class NavigationMenuGuest {

	/**
	 * Destination keys are public and non-final, so any code can reassign them, and
	 * getPushNavigationTarget returns whatever value they hold at call time.
	 */
	public static String navigationKey_Home = "home";
	public static String navigationKey_Support = "support";
    public static String navigationKey_Storelocator = "storelocator";
    public static String navigationKey_Webchat = "webchat";
    public static String navigationKey_Apptour = "apptour";
    
    public static String navigationKey_topup = "topup";
    public static String navigationKey_topupNar = "topupnar";
    public static String navigationKey_topupCepten = "topupmobile";
    public static String navigationKey_topupPC = "topuppc";
    
    public static String navigationKey_Bills = "bill";
    public static String navigationKey_BillsAnalysis = "billanalysis";
    public static String navigationKey_BillsDetails = "billdetails";
    public static String navigationKey_Payment = "billpayment";
    public static String navigationKey_PayOtherPerson = "billpaymentother";
    public static String navigationKey_Remainingallowance = "remainingallowance";
    public static String navigationKey_Settings = "settings";
    public static String navigationKey_AddAccount = "accountadd";
    public static String navigationKey_RemoveAccount = "accountremove";
    public static String navigationKey_Settings_CallSettings = "callsettings";
    public static String navigationKey_Settings_DataSettings= "datasettings";
    public static String navigationKey_Settings_SmsSettings= "smssettings";
    public static String navigationKey_Myusage= "myusage";
    public static String navigationKey_Notification= "notification";
    public static String navigationKey_BillsToAnalysisFake = "nativeApp.Analysis";
    public static String navigationKey_Sol_Services = "solservice";
    public static String navigationKey_ShakeIt = "shakeit";

    /**
     * Menu type codes "0" to "5" form one set; individual and corporate below reuse "0" and "1",
     * so one string can match a value in each set.
     */
    public static String defaultMenu = "0";
    public static String postpaidMenu = "1";
    public static String prepaidMenu = "2";

    public static String kurumsal = "3";
    public static String bireysel = "4";
    public static String kurumsalDefaultMenu = "5";


    public static String individual = "0";
    public static String corporate = "1";

    /**
     * One menu set per field; each stays null until set.
     */
    private NavigationMenu nonLoginNavigationMenu;
    private NavigationMenu individualNavigationMenu;
    private NavigationMenu corporateNavigationMenu;
    /**
     * applicationTour and serviceStatus are held as given; this class reads neither.
     */
    private ApplicationTourItem applicationTour;
    private ServiceStatus serviceStatus;


    /**
     * Maps push codes "1" through "23" to destination keys through an if-else chain checked in
     * order. Codes "1", "10" and "12" return null; any other unlisted code, such as "99" or
     * "bill", comes back unchanged. The argument must not be null, since the first comparison
     * calls equalsIgnoreCase on it and throws NullPointerException.
     */
    public static String getPushNavigationTarget(String navigationTarget) {


        // equalsIgnoreCase acts like equals for these digit strings; variants such as "07" or " 7"
        // match no branch and are returned as is.
        if (navigationTarget.equalsIgnoreCase("1")) {

            // Ana Menuyu Ac
            navigationTarget = null;

        } else if (navigationTarget.equalsIgnoreCase("2")) {

            // Hesabim
            navigationTarget = NavigationMenuGuest.navigationKey_Bills;

        } else if (navigationTarget.equalsIgnoreCase("3")) {

            // Kullanimim
            navigationTarget = NavigationMenuGuest.navigationKey_Myusage;

        } else if (navigationTarget.equalsIgnoreCase("4")) {

            // Odeme
            navigationTarget = NavigationMenuGuest.navigationKey_Payment;

        } else if (navigationTarget.equalsIgnoreCase("5")) {

            // Kalan Hakkim
            navigationTarget = NavigationMenuGuest.navigationKey_Remainingallowance;

        } else if (navigationTarget.equalsIgnoreCase("6")) {

            // Ayarlar
            navigationTarget = NavigationMenuGuest.navigationKey_Settings;

        } else if (navigationTarget.equalsIgnoreCase("7")) {

            // Destek
            navigationTarget = NavigationMenuGuest.navigationKey_Support;

        } else if (navigationTarget.equalsIgnoreCase("8")) {

            // Magaza bulucu
            navigationTarget = NavigationMenuGuest.navigationKey_Storelocator;

        } else if (navigationTarget.equalsIgnoreCase("9")) {

            // Webchat
            navigationTarget = NavigationMenuGuest.navigationKey_Webchat;

        } else if (navigationTarget.equalsIgnoreCase("10")) {

            // Code 10 gives null like code 1, so the caller receives no destination key.
            navigationTarget = null;

        } else if (navigationTarget.equalsIgnoreCase("11")) {

            // Yukle Tab - Native
            navigationTarget = NavigationMenuGuest.navigationKey_topup;

        } else if (navigationTarget.equalsIgnoreCase("12")) {

            // Code 12 is handled the same way as code 10.
            navigationTarget = null;

        } else if (navigationTarget.equalsIgnoreCase("13")) {

            //Nar Moba Open
            navigationTarget = NavigationMenuGuest.navigationKey_topupNar;

        } else if (navigationTarget.equalsIgnoreCase("14")) {

            // Faturayi cepten ode ekranini ac
            navigationTarget = NavigationMenuGuest.navigationKey_topupCepten;

        } else if (navigationTarget.equalsIgnoreCase("15")) {

            //Faturayi PC den ode ekranini ac
            navigationTarget = NavigationMenuGuest.navigationKey_topupPC;

        } else if (navigationTarget.equalsIgnoreCase("16")) {

            // Faturamı ac analiz ekranini goster.
            navigationTarget = NavigationMenuGuest.navigationKey_BillsAnalysis;

        } else if (navigationTarget.equalsIgnoreCase("17")) {

            // DetLı fatura ac
            navigationTarget = NavigationMenuGuest.navigationKey_BillsDetails;

        } else if (navigationTarget.equalsIgnoreCase("18")) {

            // Arama Ayarları / CallSettings open
            NavigationState.settingsTab = NavigationMenuGuest.navigationKey_Settings_CallSettings;
            // Codes 18 to 20 store the tab in the static NavigationState.settingsTab and return
            // the general settings key, so the tab choice reaches the caller only through that
            // static field. Example: "19" sets settingsTab to "datasettings" and returns
            // "settings".
            navigationTarget = NavigationMenuGuest.navigationKey_Settings;

        } else if (navigationTarget.equalsIgnoreCase("19")) {

            // Internet Ayarları  / DataSettings open
            NavigationState.settingsTab = NavigationMenuGuest.navigationKey_Settings_DataSettings;
            navigationTarget = NavigationMenuGuest.navigationKey_Settings;

        } else if (navigationTarget.equalsIgnoreCase("20")) {

            //Sms Ayarları/ SmsSettings  open
            NavigationState.settingsTab = NavigationMenuGuest.navigationKey_Settings_SmsSettings;
            navigationTarget = NavigationMenuGuest.navigationKey_Settings;

        } else if (navigationTarget.equalsIgnoreCase("21")) {

            //Başkasini Ode  / Odeme Ekranini ac
            navigationTarget = NavigationMenuGuest.navigationKey_PayOtherPerson;

        } else if (navigationTarget.equalsIgnoreCase("22")) {

            // Hesap ekle
            navigationTarget = NavigationMenuGuest.navigationKey_AddAccount;


        } else if (navigationTarget.equalsIgnoreCase("23")) {

            // Hesap kaldir
            navigationTarget = NavigationMenuGuest.navigationKey_RemoveAccount;

        }

        // Returns the mapped key, null for codes 1, 10 and 12, or the input unchanged when no
        // branch matched; codes other than 18 to 20 leave NavigationState.settingsTab as it was,
        // so a tab stored by an earlier push stays set.
        return navigationTarget;
    }


    public NavigationMenu getNonLoginNavigationMenu() {
        return nonLoginNavigationMenu;
    }

    public void setNonLoginNavigationMenu(NavigationMenu nonLoginNavigationMenu) {
        this.nonLoginNavigationMenu = nonLoginNavigationMenu;
    }

    public NavigationMenu getIndividualNavigationMenu() {
        return individualNavigationMenu;
    }

    public void setIndividualNavigationMenu(
            NavigationMenu individualNavigationMenu) {
        this.individualNavigationMenu = individualNavigationMenu;
    }

    public NavigationMenu getCorporateNavigationMenu() {
        return corporateNavigationMenu;
    }

    public void setCorporateNavigationMenu(NavigationMenu corporateNavigationMenu) {
        this.corporateNavigationMenu = corporateNavigationMenu;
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
}
