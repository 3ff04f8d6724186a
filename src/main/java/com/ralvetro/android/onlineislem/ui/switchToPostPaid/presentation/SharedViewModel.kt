/*
 * Holds state shared by the switch-to-postpaid screens: a terms-of-use list, an OTP success flag,
 * and a builder that turns a selected package card into the switch-confirm route. Both pieces of
 * state live in Compose mutableStateOf holders, so composables reading them recompose when a
 * setter changes them. buildStartDestination resolves missing price fields through fallbacks
 * before percent-encoding the text arguments into a query string.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SharedViewModel @Inject constructor() : ViewModel() {

    /**
     * Stays null until setTermsOfUse runs; the setter is private but the MutableState is exposed,
     * so holders of it can still write its value.
     */
    var termsOfUse: MutableState<List<TermOfUseDto>?> = mutableStateOf<List<TermOfUseDto>?>(null)
        private set

    fun setTermsOfUse(termsOfUseDto: List<TermOfUseDto>) {
        termsOfUse.value = termsOfUseDto
    }

    /**
     * Uri.encode covers all reserved characters; the fallback, reached only if that call throws,
     * escapes just spaces, the bullet character and plus signs.
     */
    private fun String.encodeUri(): String {
        return try {
            Uri.encode(this)!!
        } catch (e: Exception) {
            this.replace(" ", "%20")
                .replace("\u2022", "%E2%80%A2")
                .replace("+", "%2B")
        }
    }

    fun buildStartDestination(
        packageItem: SquarePackageCardDTO?,
        shouldValidate: Boolean,
    ): String? {
        if (packageItem == null) return null

        val discountText = packageItem.firstPriceText
            ?: packageItem.priceDetails?.discountText
        var priceUnitFinal =
            packageItem.priceUnit ?: packageItem.priceDetails?.priceUnit
        var priceTimeUnitFinal =
            packageItem.priceTimeUnit ?: packageItem.priceDetails?.priceTimeUnit

        val discountPeriodFinal =
            packageItem.thirdPriceText ?: packageItem.priceDetails?.discountPeriod

        // gradualPriceApplied wins when non-null; otherwise any discount text counts as a
        // campaign, e.g. a null flag with firstPriceText present gives true.
        val hasCampaign = packageItem.gradualPriceApplied ?: (discountText != null)

        // Fall back to "unit/timeUnit" from the sub text when either part is missing
        if (priceUnitFinal == null || priceTimeUnitFinal == null) {
            // Example: a sub text "TL/month" splits into ["TL", "month"] and fills only the
            // missing side; a text with no slash or with two slashes gives a size other than 2 and
            // leaves both values as they are.
            packageItem.secondPriceSubText?.let { text ->
                val parts = text.split("/")
                if (parts.size == 2) {
                    val (unit, timeUnit) = parts
                    if (priceUnitFinal == null) priceUnitFinal = unit
                    if (priceTimeUnitFinal == null) priceTimeUnitFinal = timeUnit
                }
            }
        }

        // Null text fields become empty strings before encoding, so every argument from arg0 to
        // arg15 is present; arg9 to arg11 are appended as-is without encoding.
        return buildString {
            append("/switchConfirmScreen")
            append("?arg0=${packageItem.title.orEmpty().encodeUri()}")
            append("&arg1=${packageItem.packageContentText.orEmpty().encodeUri()}")
            append("&arg2=${packageItem.secondPriceText.orEmpty().encodeUri()}")
            append("&arg3=${packageItem.secondPriceSubText.orEmpty().encodeUri()}")
            append("&arg4=${packageItem.changeType.orEmpty().encodeUri()}")
            append("&arg5=${packageItem.cpcmOfferId.orEmpty().encodeUri()}")
            append("&arg6=${packageItem.cpcmTariffOfferId.orEmpty().encodeUri()}")
            append("&arg7=${packageItem.tariffCode.orEmpty().encodeUri()}")
            append("&arg8=${packageItem.id.orEmpty().encodeUri()}")
            append("&arg9=${packageItem.isContractedCategory}")
            append("&arg10=$shouldValidate")
            append("&arg11=$hasCampaign")
            append("&arg12=${discountText.orEmpty().encodeUri()}")
            append("&arg13=${discountPeriodFinal.orEmpty().encodeUri()}")
            append("&arg14=${priceUnitFinal.orEmpty().encodeUri()}")
            append("&arg15=${priceTimeUnitFinal.orEmpty().encodeUri()}")
        }
    }

    /**
     * Defaults to false and is exposed read-only through isOtpSuccess, with setOtpSuccess as its
     * only writer.
     */
    private val _isOtpSuccess = mutableStateOf(false)

    val isOtpSuccess: Boolean
        get() = _isOtpSuccess.value

    fun setOtpSuccess(value: Boolean) {
        _isOtpSuccess.value = value
    }

}
