/*
 * Carries a money transfer request between two aliases as public fields mapped to JSON keys by
 * Gson's @SerializedName. The constructor copies fourteen arguments positionally and sets seven
 * more fields to the same constants AccountPaymentRequest uses, so the two classes differ in that
 * this one replaces listAccountName with the transfer type and the sender and recipient alias
 * fields.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class MoneySendRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("moneySendType")
    public String moneySendType;

    @SerializedName("senderAliasName")
    public String senderAliasName;

    @SerializedName("recipientAliasName")
    public String recipientAliasName;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    /**
     * Written to JSON as cvc rather than cvv.
     */
    @SerializedName("cvc")
    public String cvv;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;

    @SerializedName("userId")
    public String userId;

    @SerializedName("password")
    public String password;

    @SerializedName("encPassword")
    public String encPassword;

    @SerializedName("sendSmsMerchant")
    public String sendSmsMerchant;

    @SerializedName("clientIp")
    public String clientIp;

    @SerializedName("encCPin")
    public String encCPin;

    @SerializedName("aav")
    public String aav;

    /**
     * senderAliasName and recipientAliasName are adjacent String parameters, so swapping them
     * compiles without error and swaps the two values in the serialized request.
     */
    public MoneySendRequest(String token, String msisdn, String moneySendType, String senderAliasName, String recipientAliasName, String amount, String orderNo, String referenceNo, String macroMerchantId, String cvv, HashMap<String, Object> additionalParams, Integer installmentCount, String rewardName, String rewardValue) {
        this.token = token;
        this.msisdn = msisdn;
        this.moneySendType = moneySendType;
        this.senderAliasName = senderAliasName;
        this.recipientAliasName = recipientAliasName;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvv = cvv;
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        // Fixed values applied to every new instance; none of them is a parameter, so a caller
        // needing different ones must overwrite the public fields after construction and before
        // serialization.
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        this.sendSmsMerchant = "Y";
        this.clientIp = "";
        this.encCPin = "11";
        this.aav = "aav";
    }

}
