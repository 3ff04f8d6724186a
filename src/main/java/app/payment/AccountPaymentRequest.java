/*
 * Carries the fields of an account-based payment request as public values whose JSON keys are
 * fixed by Gson @SerializedName annotations. The constructor fills twelve fields from its
 * arguments in positional order and sets the remaining seven to constants, so a caller only
 * supplies the per-transaction data.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class AccountPaymentRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("listAccountName")
    public String listAccountName;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    /**
     * The Java name and the JSON key differ here: Gson writes and reads this field under the key
     * cvc, so renaming the field does not change the wire format.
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

    public AccountPaymentRequest(String token, String msisdn, String listAccountName, String amount, String orderNo, String referenceNo, String macroMerchantId, String cvv, HashMap<String, Object> additionalParams, Integer installmentCount, String rewardName, String rewardValue) {
        this.token = token;
        this.msisdn = msisdn;
        this.listAccountName = listAccountName;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvv = cvv;
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        // These seven fields are not constructor parameters; every new instance starts with these
        // constants, and a caller who needs other values must assign the public fields after
        // construction.
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        this.sendSmsMerchant = "Y";
        this.clientIp = "";
        this.encCPin = "11";
        this.aav = "aav";
    }

}
