/*
 * Carries a card action request as public fields serialized by Gson under the keys given in each
 * @SerializedName. The constructor takes fifteen values in the order of its parameter list and
 * sets six more fields to constants, including a fixed action type.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class CardActionRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    /**
     * Stored in Java as cardNumber but written to JSON as rtaPan, the same key CardPaymentRequest
     * uses for its rtaPan field.
     */
    @SerializedName("rtaPan")
    public String cardNumber;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("accountAliasName")
    public String accountAliasName;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;

    @SerializedName("cardHolderName")
    public String cardholderName;

    /**
     * Serialized under cvc, matching the other request classes in this package that have a cvv
     * field.
     */
    @SerializedName("cvc")
    public String cvv;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("clientIp")
    public String clientIp;

    /**
     * Set to A by the constructor with no parameter for it, so a different action type requires
     * assigning the field afterwards.
     */
    @SerializedName("actionType")
    public String actionType;

    @SerializedName("encPassword")
    public String encPassword;

    @SerializedName("password")
    public String password;

    @SerializedName("encCPin")
    public String encCPin;

    @SerializedName("aav")
    public String aav;

    public CardActionRequest(String token, String msisdn, String cardNumber, String expiryDate, String amount, String orderNo, String accountAliasName, String referenceNo, String macroMerchantId, Integer installmentCount, String rewardName, String rewardValue, String cardholderName, String cvv, HashMap<String, Object> additionalParams) {
        this.token = token;
        this.msisdn = msisdn;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.orderNo = orderNo;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.cardholderName = cardholderName;
        this.cvv = cvv;
        this.additionalParams = additionalParams;
        // Unlike AccountPaymentRequest, this class has no userId or sendSmsMerchant field, so only
        // these six constants are applied.
        this.clientIp = "";
        this.actionType = "A";
        this.encPassword = "";
        this.password = "";
        this.encCPin = "11";
        this.aav = "aav";
    }

}
