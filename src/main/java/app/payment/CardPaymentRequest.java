/*
 * Carries a card payment request as public fields that Gson maps to the JSON keys in the
 * @SerializedName annotations. Every field comes from a constructor argument; unlike the account
 * and money-send requests, no constants are filled in and there is no msisdn field.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class CardPaymentRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("cvc")
    public String cvv;

    @SerializedName("cardHolderName")
    public String cardholderName;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;

    /**
     * The parameter order differs from the field order: macroMerchantId comes after rewardValue
     * and additionalParams is last, so positional callers must follow this signature, not the
     * field layout. Because most parameters are Strings, a swapped argument still compiles.
     */
    public CardPaymentRequest(String token, String rtaPan, String expiryDate, String amount, String orderNo, String referenceNo, String cvv, String cardholderName, Integer installmentCount, String rewardName, String rewardValue, String macroMerchantId, HashMap<String, Object> additionalParams) {
        this.token = token;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvv = cvv;
        this.cardholderName = cardholderName;
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
    }

}
