/*
 * Carries one combined card-registration-and-purchase request as a Gson-mapped data class. It
 * holds merchant and user identifiers, raw card fields, amount and installment details, nested
 * order, buyer, billing, delivery and terminal objects, and free-form extra parameters. Callers
 * build it with named arguments, filling only the fields a given payment needs. Gson writes it as
 * JSON using the key in each annotation.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments.
 * Because of those defaults, the JVM class also gets a no-argument constructor that Gson can use
 * when reading JSON. Each annotation repeats its property name, which keeps the JSON keys fixed
 * even if a property is renamed. The amount travels as a String while merchantId is a Long and
 * installmentCount an Int, so the caller decides how the amount text is formatted. As a data
 * class, copy can derive a variant, such as the same request with a new requestReferenceNo.
 */
data class RegisterAndPurchaseRequest(
    @SerializedName("merchantId")
    val merchantId: Long? = null,

    @SerializedName("merchantUserId")
    val merchantUserId: String? = null,

    @SerializedName("requestReferenceNo")
    val requestReferenceNo: String? = null,

    @SerializedName("cvc")
    val cvc: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("cardAlias")
    val cardAlias: String? = null,

    @SerializedName("cardHolderName")
    val cardHolderName: String? = null,

    @SerializedName("expiryDate")
    val expiryDate: String? = null,

    @SerializedName("accountKey")
    val accountKey: String? = null,

    @SerializedName("accountKeyType")
    val accountKeyType: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("orderNo")
    val orderNo: String? = null,

    @SerializedName("terminalGroupId")
    val terminalGroupId: String? = null,

    @SerializedName("currencyCode")
    val currencyCode: String? = null,

    @SerializedName("paymentType")
    val paymentType: String? = null,

    @SerializedName("acquirerIcaNumber")
    val acquirerIcaNumber: String? = null,

    @SerializedName("installmentCount")
    val installmentCount: Int? = null,

    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,

    @SerializedName("subMerchant")
    val subMerchant: com.mirovia.turkiye.models.payment.SubMerchant? = null,

    @SerializedName("rewardList")
    val rewardList: ArrayList<com.mirovia.turkiye.models.payment.Reward>? = null,

    @SerializedName("orderDetails")
    val orderDetails: com.mirovia.turkiye.models.payment.OrderDetails? = null,

    @SerializedName("authenticationMethod")
    val authenticationMethod: String? = null,

    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint: String? = null,

    @SerializedName("orderProductsDetails")
    val orderProductsDetails: com.mirovia.turkiye.models.payment.OrderProductsDetails? = null,

    @SerializedName("buyerDetails")
    val buyerDetails: com.mirovia.turkiye.models.payment.BuyerDetails? = null,

    @SerializedName("billDetails")
    val billDetails: com.mirovia.turkiye.models.payment.BillDetails? = null,

    @SerializedName("deliveryDetails")
    val deliveryDetails: com.mirovia.turkiye.models.payment.DeliveryDetails? = null,

    @SerializedName("otherDetails")
    val otherDetails: com.mirovia.turkiye.models.payment.OtherDetails? = null,

    @SerializedName("secure3DModel")
    val secure3DModel: String? = null,

    @SerializedName("terminal")
    val terminal: com.mirovia.turkiye.models.payment.Terminal? = null,

    @SerializedName("isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant: Boolean? = null,

    @SerializedName("mokaSubDealerDetails")
    val mokaSubDealerDetails: com.mirovia.turkiye.models.payment.MokaSubDealerDetails? = null,

    @SerializedName("customParameters")
    val customParameters: com.mirovia.turkiye.models.payment.CustomParameters? = null,

    @SerializedName("additionalParams")
    val additionalParams: HashMap<String, String>? = null,
)
