/*
 * Gathers everything a register-and-purchase request carries into one mutable value: the token,
 * account key, card and alias, amount, order number, and optional order, buyer, billing, delivery,
 * reward, sub-merchant and Secure3DModel details typed by the imported payment library.
 */
package com.sysabex.payment.data.model

import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPCurrencyCode
import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.enums.Secure3DModel
import com.mirovia.turkiye.models.payment.BillDetails
import com.mirovia.turkiye.models.payment.BuyerDetails
import com.mirovia.turkiye.models.payment.CustomParameters
import com.mirovia.turkiye.models.payment.DeliveryDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.Reward
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.mp.MPCard

/**
 * Only jToken, accountKey, cardAlias, amount and orderNo lack defaults, so callers must supply
 * these five. The other twenty-one properties start as null and, like all of them, can be
 * reassigned later. Amount is kept as a String, so nothing here checks it as a number. The
 * generated copy is shallow, so a copy shares the same rewardList and additionalParams
 * collections.
 */
data class RegisterAndPurchaseReqModel(
    var jToken: String,
    var accountKey: String,
    var card: MPCard? = null,
    var cardAlias: String,
    var amount : String,
    var orderNo : String,
    var userId: String? = null,
    var orderDetails: OrderDetails? = null,
    var accountKeyType: String? = null,
    var installmentCount: Int? = null,
    var currencyCode: MPCurrencyCode? = null,
    var paymentType: PaymentType? = null,
    var acquirerIcaNumber: String? = null,
    var authenticationMethod: AuthType? = null,
    var isMsisdnValidatedByMerchant: Boolean? = null,
    var rewardList: ArrayList<Reward>? = null,
    var subMerchant: SubMerchant? = null,
    var orderProductsDetails: OrderProductsDetails? = null,
    var buyerDetails: BuyerDetails? = null,
    var billDetails: BillDetails? = null,
    var deliveryDetails: DeliveryDetails? = null,
    var otherDetails: OtherDetails? = null,
    var secure3DModel: Secure3DModel? = null,
    var paymentGatewayIcaNumber: String? = null,
    var customParameters: CustomParameters? = null,
    var additionalParams: HashMap<String, String>? = null
)
