/*
 * Holds the inputs of one direct payment request as a mutable data class with no logic of its own.
 * Only jToken, amount and orderNo must be supplied. The other 21 properties default to null, so a
 * caller sets just the parts its payment needs, such as the card, installment count or buyer
 * details. Amount stays a plain string and is neither parsed nor validated here.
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
import com.mirovia.turkiye.models.payment.Terminal
import com.mirovia.turkiye.mp.MPCard

/**
 * As a data class, copy() is shallow, so copies share the same rewardList and additionalParams.
 * Every property is a var, so changing one after storing the instance in a hashed collection
 * changes its hashCode.
 */
data class DirectPaymentReqModel(
    var jToken: String,
    var accountKey: String? = null,
    var card: MPCard? = null,
    var amount: String,
    var orderNo: String,
    var requestReferenceNo: String? = null,
    var cardAlias: String? = null,
    var currencyCode: MPCurrencyCode? = null,
    var paymentType: PaymentType? = null,
    var acquirerIcaNumber: String? = null,
    var installmentCount: Int? = null,
    var subMerchant: SubMerchant? = null,
    var rewardList: ArrayList<Reward>? = null,
    var orderDetails: OrderDetails? = null,
    var authenticationMethod: AuthType? = null,
    var orderProductsDetails: OrderProductsDetails? = null,
    var buyerDetails: BuyerDetails? = null,
    var billDetails: BillDetails? = null,
    var deliveryDetails: DeliveryDetails? = null,
    var otherDetails: OtherDetails? = null,
    var secure3DModel: Secure3DModel? = null,
    var terminal: Terminal? = null,
    var customParameters: CustomParameters? = null,
    var additionalParams: HashMap<String, String>? = null,
)
