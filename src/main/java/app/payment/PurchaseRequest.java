/*
 * Carries a purchase request as public fields that Gson serializes under the @SerializedName keys,
 * every one filled from a constructor argument with no constant defaults.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class PurchaseRequest {

    /**
     * Unlike the other request classes here, the token is written under client_token, not token,
     * so code reading the JSON must use that key.
     */
    @SerializedName("client_token")
    public String token;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("campaignCode")
    public String campaignCode;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("basketInfo")
    public String basketInfo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("bankIca")
    public String bankIca;

    @SerializedName("loanBankIca")
    public String loanBankIca;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("sendSms")
    public String sendSms;

    @SerializedName("language")
    public String language;

    /**
     * The parameters start with token, bankIca and loanBankIca, an order different from the field
     * layout; since nearly all are Strings, positional callers must match this signature exactly.
     */
    public PurchaseRequest(String token, String bankIca, String loanBankIca, String referenceNo, String amount, String orderNo, String campaignCode, String msisdn, String basketInfo, HashMap<String, Object> additionalParams, String macroMerchantId, String sendSms, String language) {
        this.token = token;
        this.referenceNo = referenceNo;
        this.amount = amount;
        this.orderNo = orderNo;
        this.campaignCode = campaignCode;
        this.msisdn = msisdn;
        this.basketInfo = basketInfo;
        this.macroMerchantId = macroMerchantId;
        this.bankIca = bankIca;
        this.loanBankIca = loanBankIca;
        this.additionalParams = additionalParams;
        this.sendSms = sendSms;
        this.language = language;
    }

}
