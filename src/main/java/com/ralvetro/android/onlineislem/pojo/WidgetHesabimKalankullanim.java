/*
 * Holds the remaining-usage snapshot shown by a widget: four lists of usage items (voice, SMS,
 * data, other), each with its own label, plus a title, several shared labels and a ServiceStatus.
 * The static methods only start a request: they build POST parameters and hand them, with the
 * caller, to ServiceClient.request for the HESABIM_KALANKULLANIM endpoint, and return nothing.
 * Fields here are filled only through the setters. The nested item class is not static, so an item
 * created in code needs an enclosing WidgetHesabimKalankullanim instance.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.common.AppContextHolder;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WidgetHesabimKalankullanim {

    private String title;
    /**
     * Any of the four lists may be null until its setter is called; the getters return the stored
     * reference rather than a copy, so changes made through them affect this object.
     */
    private ArrayList<Hesabim_Kalankullanim_Item> voiceList;
    private ArrayList<Hesabim_Kalankullanim_Item> smsList;
    private ArrayList<Hesabim_Kalankullanim_Item> dataList;
    private ArrayList<Hesabim_Kalankullanim_Item> otherList;
    private String voiceLabel;
    private String smsLabel;
    private String dataLabel;
    private String otherLabel;

    private ServiceStatus serviceStatus;

    private String unitLeftLabel;
    private String refreshDateLabel;
    private String limitlessLabel;

    /**
     * Sends the subscriber number and a fixed androidWidget=true flag as form pairs, so the
     * endpoint receives the number explicitly; the result is not returned here but goes through
     * whatever ServiceClient does with the caller.
     */
    public static void getHesabim_Kalankullanim(String msisdn, AppContextHolder caller) {

        List<NameValuePair> postValues = new ArrayList<>();
        postValues.add(new BasicNameValuePair("msisdn", msisdn));
        postValues.add(new BasicNameValuePair("androidWidget", "true"));

        ServiceClient.request(ServiceEndpoints.HESABIM_KALANKULLANIM,
                postValues, caller);
    }
    /**
     * Same endpoint and caller handling as the method above, but the parameter list is empty, so
     * nothing in the POST body identifies the line.
     */
    public static void getHesabim_KalankullanimWithToken(AppContextHolder caller) {

        ArrayList<NameValuePair> postValues = new ArrayList<NameValuePair>();
        ServiceClient.request(ServiceEndpoints.HESABIM_KALANKULLANIM,
                postValues, caller);
    }

    public String getVoiceLabel() {
        return voiceLabel;
    }

    public void setVoiceLabel(String voiceLabel) {
        this.voiceLabel = voiceLabel;
    }

    public String getSmsLabel() {
        return smsLabel;
    }

    public void setSmsLabel(String smsLabel) {
        this.smsLabel = smsLabel;
    }

    public String getDataLabel() {
        return dataLabel;
    }

    public void setDataLabel(String dataLabel) {
        this.dataLabel = dataLabel;
    }

    public String getOtherLabel() {
        return otherLabel;
    }

    public void setOtherLabel(String otherLabel) {
        this.otherLabel = otherLabel;
    }

    public String getUnitLeftLabel() {
        return unitLeftLabel;
    }

    public void setUnitLeftLabel(String unitLeftLabel) {
        this.unitLeftLabel = unitLeftLabel;
    }

    public String getRefreshDateLabel() {
        return refreshDateLabel;
    }

    public void setRefreshDateLabel(String refreshDateLabel) {
        this.refreshDateLabel = refreshDateLabel;
    }

    public String getLimitlessLabel() {
        return limitlessLabel;
    }

    public void setLimitlessLabel(String limitlessLabel) {
        this.limitlessLabel = limitlessLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public ArrayList<Hesabim_Kalankullanim_Item> getVoiceList() {
        return voiceList;
    }

    public void setVoiceList(ArrayList<Hesabim_Kalankullanim_Item> voiceList) {
        this.voiceList = voiceList;
    }

    public ArrayList<Hesabim_Kalankullanim_Item> getSmsList() {
        return smsList;
    }

    public void setSmsList(ArrayList<Hesabim_Kalankullanim_Item> smsList) {
        this.smsList = smsList;
    }

    public ArrayList<Hesabim_Kalankullanim_Item> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<Hesabim_Kalankullanim_Item> dataList) {
        this.dataList = dataList;
    }

    public ArrayList<Hesabim_Kalankullanim_Item> getOtherList() {
        return otherList;
    }

    public void setOtherList(ArrayList<Hesabim_Kalankullanim_Item> otherList) {
        this.otherList = otherList;
    }


    /**
     * One usage entry; the getters and setters below move values in and out unchanged, except for
     * the two colour fields, which are rescaled on the way in.
     */
    public class Hesabim_Kalankullanim_Item {

        private double balance;//kalan
        private String balancePackageName;
        private float balancePercentage;
        /**
         * Boxed so that an absent value can stay null; unboxing a null here into an int throws
         * NullPointerException.
         */
        private Integer grantedBalance; //{balance}/{grantedBalance}
        private boolean isLimitLess; //sınırsız ise true
        private boolean isFreePackage; //hediye paket ise true
        private String refreshDate;
        private String unitType;
        private String zoneType;
        private boolean isSpeedLimit;
        private boolean isAbroad; //yurt dışı ise true
        /**
         * Both colour fields hold the value after the setter's scaling, not the number passed in,
         * and 0 doubles as "not set" for the getters.
         */
        private int positiveColorMin;
        private int negativeColorMax;


        /**
         * The getter does not undo the setter's scaling: after setPositiveColorMin(50) it returns
         * 180, not 50; after setPositiveColorMin(0) it returns 234, the same as if the setter had
         * never been called.
         */
        public int getPositiveColorMin() {
            // değer 0 ise varsayılan 234 döner
            return (positiveColorMin == 0) ? 234 : positiveColorMin;
        }

        // yüzde değeri 360 üzerinden dereceye çevrilir
        public void setPositiveColorMin(int positiveColorMin) {
            // Integer arithmetic truncates the result. For example, 33 gives 11880 / 100 = 118,
            // and 1 gives 3. Inputs above about 5.9 million overflow int before the division.
            this.positiveColorMin = (positiveColorMin * 360) / 100;
        }

        public boolean isAbroad() {
            return isAbroad;
        }

        public void setAbroad(boolean abroad) {
            isAbroad = abroad;
        }

        /**
         * Same pattern as getPositiveColorMin: setNegativeColorMax(25) stores 9000 / 100 = 90 and
         * this returns 90, while a stored 0 comes back as 126.
         */
        public int getNegativeColorMax() {
            // değer 0 ise varsayılan 126 döner
            return (negativeColorMax == 0) ? 126 : negativeColorMax;
        }

        // yüzde değeri 360 üzerinden dereceye çevrilir
        public void setNegativeColorMax(int negativeColorMax) {
            // Multiplies before dividing so that the scale is not lost to truncation: 50 becomes
            // 180, whereas 50 / 100 * 360 would give 0.
            this.negativeColorMax = (negativeColorMax * 360) / 100;
        }

        public boolean isSpeedLimit() {
            return isSpeedLimit;
        }

        public void setSpeedLimit(boolean speedLimit) {
            isSpeedLimit = speedLimit;
        }


        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public Integer getGrantedBalance() {
            return grantedBalance;
        }

        public void setGrantedBalance(Integer grantedBalance) {
            this.grantedBalance = grantedBalance;
        }

        public boolean isLimitLess() {
            return isLimitLess;
        }

        public void setLimitLess(boolean limitLess) {
            isLimitLess = limitLess;
        }

        public boolean isFreePackage() {
            return isFreePackage;
        }

        public void setFreePackage(boolean freePackage) {
            isFreePackage = freePackage;
        }

        public float getBalancePercentage() {
            return balancePercentage;
        }

        public void setBalancePercentage(float balancePercentage) {
            this.balancePercentage = balancePercentage;

        }

        public String getRefreshDate() {
            return refreshDate;
        }

        public void setRefreshDate(String refreshDate) {
            this.refreshDate = refreshDate;
        }

        public String getBalancePackageName() {
            return balancePackageName;
        }

        public void setBalancePackageName(String balancePackageName) {
            this.balancePackageName = balancePackageName;
        }


        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public String getZoneType() {
            return zoneType;
        }

        public void setZoneType(String zoneType) {
            this.zoneType = zoneType;
        }

    }

}
