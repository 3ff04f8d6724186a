/*
 * Holds the inputs for one payment request as a single mutable value object built from the payment
 * library's enum and detail types. Only jToken, cardAlias, amount and orderNo have no default, so
 * they must be passed to the constructor. Every other field defaults to null and can be set later.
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
import com.mirovia.turkiye.models.payment.MokaSubDealerDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.Reward
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.view.MPText

/**
 * Being a data class, equality, hashCode and copy cover every constructor property. copy is
 * shallow, so rewardList and additionalParams stay shared between the copies. Because every
 * property is var, changing a field after the object is put in a hash-based collection changes its
 * hashCode.
 */
data class PaymentReqModel(
    var jToken: String, //required
    var accountKey: String?=null,
    var cardAlias: String, //required
    var amount: String, //required
    var orderNo: String, //required
    var requestReferenceNo: String? = null,
    var cvc: MPText? = null,
    var currencyCode: MPCurrencyCode? = null,
    var paymentType: PaymentType? =null,
    var acquirerIcaNumber: String? = null,
    var installmentCount: Int? = null,
    var subMerchant: SubMerchant? =null,
    var rewardList: ArrayList<Reward>? = null,
    var orderDetails: OrderDetails? = null,
    var authenticationMethod: AuthType? = null,
    var orderProductsDetails:OrderProductsDetails? =null,
    var buyerDetails: BuyerDetails? =null,
    var billDetails: BillDetails? =null,
    var deliveryDetails: DeliveryDetails? =null,
    var otherDetails: OtherDetails? = null,
    var secure3DModel: Secure3DModel? =null,
    var mokaSubDealerDetails: MokaSubDealerDetails? =null,
    var customParameters: CustomParameters?=null,
    var additionalParams: HashMap<String,String>? =null
)
