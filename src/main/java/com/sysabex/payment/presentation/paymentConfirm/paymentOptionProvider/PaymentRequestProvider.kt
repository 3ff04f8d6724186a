/*
 * Offers a payment option that charges nothing. It asks the repository to encode a payment request
 * from the top-up's msisdn, package and product type. It then prefixes the returned link with CMS
 * sharing text and pushes the result through openShareIntent for the UI to share. The confirm
 * button is enabled as soon as the provider is built.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider

import com.ralvetro.data.model.payment.request.PaymentRequestEncodeRequestDTO
import com.ralvetro.data.model.payment.response.PaymentRequestEncodeResponseDTO
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class PaymentRequestProvider(
    private val repository: PgwRepository,
    private val paymentHelper: PaymentHelper,
) : PaymentOptionProvider() {

    private val cmsHelper: CmsHelper = paymentHelper.cmsHelper
    /**
     * The helper's paymentType must be a TopupPayment; any other type makes this cast throw
     * ClassCastException when the provider is constructed.
     */
    private val paymentType = paymentHelper.paymentType as TopupPayment
    /**
     * Rendezvous channel: send in pay suspends until a collector of openShareIntent takes the
     * link, and receiveAsFlow hands each link to one collector only.
     */
    private val _openShareIntent = Channel<String>()
    val openShareIntent: Flow<String> = _openShareIntent.receiveAsFlow()

    override val confirmButtonTitle: String =
        cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager,
            "payment.method.button.submit.request.text"
        )


    private fun getPaymentRequestSharingText(): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager,
            if (paymentType.nativeProductType == "NAR") {
                "payment.request.decode.url.package.text"
            } else {
                "payment.request.decode.url.price.text"
            }
        )
    }

    private suspend fun paymentRequestEncode(type: String): ResponseState<PaymentRequestEncodeResponseDTO> {
        val dto = with(paymentType) {
            PaymentRequestEncodeRequestDTO(
                msisdn = msisdn,
                packageId = packageId,
                productType = nativeProductType,
            )
        }
        return repository.paymentInvitationRequest(type, dto)
    }

    override suspend fun pay(): ResponseState<*> {
        // Loading and Error from the encode call are passed back unchanged. On Success, the share
        // text and link are sent joined by a space (text "T" and link "L" become "T L"), and
        // Loading(false) is returned in place of the encode response.
        return when (val paymentRequestEncoded = paymentRequestEncode("payment-request")) {
            is ResponseState.Loading, is ResponseState.Error -> paymentRequestEncoded
            is ResponseState.Success -> {
                val payLink =
                    "${getPaymentRequestSharingText()} ${paymentRequestEncoded.data.link}"
                _openShareIntent.send(payLink)
                return ResponseState.Loading(false)
            }
        }
    }

    init {
        allowEnableConfirmButton.value = true
    }
}
