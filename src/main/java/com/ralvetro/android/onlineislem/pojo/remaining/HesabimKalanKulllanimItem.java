/*
 * Holds one usage entry's balance figures, display texts and flags, and moves them between Android
 * components as a Parcelable. Callers build it with the no-argument constructor and fill it
 * through setters. CREATOR rebuilds it with the protected Parcel constructor, which has to read
 * the fields in exactly the order writeToParcel writes them. No method computes anything:
 * percentages, colour thresholds and flags are stored exactly as given.
 */
package com.ralvetro.android.onlineislem.pojo.remaining;

import android.os.Parcel;
import android.os.Parcelable;

public class HesabimKalanKulllanimItem implements Parcelable {

    private double balance;
    private String refreshDate;
    /**
     * Stored as given and never recomputed here from balance or grantedBalance, so the three
     * values stay consistent only if the caller sets them together.
     */
    private float balancePercentage;
    private String balancePackageName;
    private String unitType;
    private String zoneType;
    private double grantedBalance;
    /**
     * Plain ints with no range check; both default to 0 until set and travel through the parcel
     * unchanged.
     */
    private int positiveColorMin;
    private int negativeColorMax;
    private String packageOfferUrl;
    private boolean canceled;
    private boolean abroad;
    private boolean limitLess;
    private boolean freePackage;
    private boolean speedLimit;
    private String type;
    private String packageComment;
    /**
     * Starts true on a freshly built item. The Parcel constructor overwrites it with the sender's
     * value, so a received copy keeps whatever state the sender had set.
     */
    private boolean isFirstAppear = true;
    /**
     * Defaults to false on a fresh item and, like isFirstAppear, is replaced by the parcelled
     * value when rebuilt from a Parcel.
     */
    private boolean isHome = false;

    private boolean isExtraPackage;

    /**
     * Leaves numbers at 0, strings null and booleans false, except isFirstAppear, which its
     * initializer sets to true.
     */
    public HesabimKalanKulllanimItem() {
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }


    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getRefreshDate() {
        return refreshDate;
    }

    public void setRefreshDate(String refreshDate) {
        this.refreshDate = refreshDate;
    }

    public float getBalancePercentage() {
        return balancePercentage;
    }

    public void setBalancePercentage(float balancePercentage) {
        this.balancePercentage = balancePercentage;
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

    public double getGrantedBalance() {
        return grantedBalance;
    }

    public void setGrantedBalance(double grantedBalance) {
        this.grantedBalance = grantedBalance;
    }

    public int getPositiveColorMin() {
        return positiveColorMin;
    }

    public void setPositiveColorMin(int positiveColorMin) {
        this.positiveColorMin = positiveColorMin;
    }

    public int getNegativeColorMax() {
        return negativeColorMax;
    }

    public void setNegativeColorMax(int negativeColorMax) {
        this.negativeColorMax = negativeColorMax;
    }

    public String getPackageOfferUrl() {
        return packageOfferUrl;
    }

    public void setPackageOfferUrl(String packageOfferUrl) {
        this.packageOfferUrl = packageOfferUrl;
    }

    public boolean isAbroad() {
        return abroad;
    }

    public void setAbroad(boolean abroad) {
        this.abroad = abroad;
    }

    public boolean isLimitLess() {
        return limitLess;
    }

    public void setLimitLess(boolean limitLess) {
        this.limitLess = limitLess;
    }

    public boolean isFreePackage() {
        return freePackage;
    }

    public void setFreePackage(boolean freePackage) {
        this.freePackage = freePackage;
    }

    public boolean isSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(boolean speedLimit) {
        this.speedLimit = speedLimit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPackageComment() {
        return packageComment;
    }

    public void setPackageComment(String packageComment) {
        this.packageComment = packageComment;
    }

    public boolean isFirstAppear() {
        return isFirstAppear;
    }

    public void setIsFirstAppear(boolean isFirstAppear) {
        this.isFirstAppear = isFirstAppear;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setIsHome(boolean isHome) {
        this.isHome = isHome;
    }

    public boolean isExtraPackage() {
        return isExtraPackage;
    }

    public void setIsExtraPackage(boolean isExtraPackage) {
        this.isExtraPackage = isExtraPackage;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild items; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<HesabimKalanKulllanimItem> CREATOR = new Creator<HesabimKalanKulllanimItem>() {
        @Override
        public HesabimKalanKulllanimItem createFromParcel(Parcel in) {
            return new HesabimKalanKulllanimItem(in);
        }

        @Override
        public HesabimKalanKulllanimItem[] newArray(int size) {
            return new HesabimKalanKulllanimItem[size];
        }
    };

    /**
     * Reads the fields in the same sequence writeToParcel writes them: canceled is last in both
     * even though it is declared earlier. If one read moves out of step, every later field is
     * decoded from the wrong bytes.
     */
    protected HesabimKalanKulllanimItem(Parcel in) {
        balance = in.readDouble();
        refreshDate = in.readString();
        balancePercentage = in.readFloat();
        balancePackageName = in.readString();
        unitType = in.readString();
        zoneType = in.readString();
        grantedBalance = in.readDouble();
        positiveColorMin = in.readInt();
        negativeColorMax = in.readInt();
        packageOfferUrl = in.readString();
        // Booleans travel as single bytes, 1 or 0, and any non-zero byte reads back as true.
        abroad = in.readByte() != 0;
        limitLess = in.readByte() != 0;
        freePackage = in.readByte() != 0;
        speedLimit = in.readByte() != 0;
        type = in.readString();
        packageComment = in.readString();
        isFirstAppear = in.readByte() != 0;
        isHome = in.readByte() != 0;
        isExtraPackage = in.readByte() != 0;
        canceled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored; every field is always written, in the order the Parcel
        // constructor reads them back.
        dest.writeDouble(balance);
        dest.writeString(refreshDate);
        dest.writeFloat(balancePercentage);
        dest.writeString(balancePackageName);
        dest.writeString(unitType);
        dest.writeString(zoneType);
        dest.writeDouble(grantedBalance);
        dest.writeInt(positiveColorMin);
        dest.writeInt(negativeColorMax);
        dest.writeString(packageOfferUrl);
        dest.writeByte((byte) (abroad ? 1 : 0));
        dest.writeByte((byte) (limitLess ? 1 : 0));
        dest.writeByte((byte) (freePackage ? 1 : 0));
        dest.writeByte((byte) (speedLimit ? 1 : 0));
        dest.writeString(type);
        dest.writeString(packageComment);
        dest.writeByte((byte) (isFirstAppear ? 1 : 0));
        dest.writeByte((byte) (isHome ? 1 : 0));
        dest.writeByte((byte) (isExtraPackage ? 1 : 0));
        // Last value in the parcel. A new field has to be appended at the end of both this method
        // and the Parcel constructor.
        dest.writeByte((byte) (canceled ? 1 : 0));
    }
}
