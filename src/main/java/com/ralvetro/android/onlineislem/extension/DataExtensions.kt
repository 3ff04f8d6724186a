/*
 * Converts data-layer models into values the screens and the payment flow use: styled benefit
 * text, a duration in milliseconds, a date string, a color list for gradients, and TopupPayment
 * objects. Each function is a standalone extension with no shared state. The three payment mappers
 * each fill a TopupPayment for the payment step from a different package source. The two corporate
 * mappers also copy the user's BillingInfo into a CustomerBillingInfoDto.
 */
package com.ralvetro.android.onlineislem.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo.BillingInfo
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporatePopularAdditionalPackageCardItem
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.TypefaceSpanCompat
import com.ralvetro.data.model.card.Duration
import com.ralvetro.data.model.card.RectanglePackageCardDTO
import com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto
import com.ralvetro.data.model.prepaid.ProductDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.sysabex.analytics.TLogger
import com.sysabex.payment.data.remote.dto.request.CustomerBillingInfoDto
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Joins the data, voice and other benefits in that order with " • " between them. Each item is
 * built as value and unit in bold dark text, followed by the name in medium grey text. For
 * example, value "10", unit "GB" and name "Internet" give "10 GB Internet", with "10 GB " bold. A
 * null receiver gives an empty builder.
 */
fun TariffOrCampaignPackageDto?.getBenefitString(context: Context): SpannableStringBuilder =
    if (this!= null){
        this.dataBenefitList.let { data ->
            this.voiceBenefitList.let { voice ->
                this.otherBenefitList.let { other ->
                    (data + voice + other).joinTo(SpannableStringBuilder(), " • ") { item ->
                        SpannedString(SpannableStringBuilder().apply {
                            val typeFaceBoldSpan = TypefaceSpanCompat(
                                ResourcesCompat.getFont(
                                    context,
                                    R.font.t_font_bold
                                )
                            )
                            val primaryColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.c_253342
                                ))
                            // The item builder is new, so this is 0 and the first spans start at
                            // the item's beginning.
                            val start1 = this.length
                            item.value?.let {
                                append(it)
                                append(" ")
                            }
                            item.unitValue?.let {
                                append(it)
                                append(" ")
                            }
                            // If both value and unitValue are null, this range has zero length.
                            // INCLUSIVE_EXCLUSIVE still accepts that range, where
                            // EXCLUSIVE_EXCLUSIVE would throw.
                            this.setSpan(
                                primaryColorSpan,
                                start1,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            this.setSpan(
                                typeFaceBoldSpan,
                                start1,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            val typeFaceSpan = TypefaceSpanCompat(
                                ResourcesCompat.getFont(
                                    context,
                                    R.font.t_font_medium
                                )
                            )
                            val secondaryColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.c_919fac
                                ))
                            // The name spans start where the value and unit text ended, so the two
                            // styles never overlap.
                            val start2 = this.length
                            item.name?.let {
                                append(it)
                            }
                            this.setSpan(
                                secondaryColorSpan,
                                start2,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            this.setSpan(
                                typeFaceSpan,
                                start2,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        })
                    }
                }
            }
        }
    } else {
        SpannableStringBuilder("")
    }

/**
 * Each null field, or a null Duration, counts as 0, and each unit is scaled to milliseconds as a
 * Long. For example, 1 day, 2 hours, 3 minutes and 4 seconds give 86,400,000 + 7,200,000 + 180,000
 * + 4,000 = 93,784,000.
 */
fun Duration?.getRemainingDurationInMillis(): Long {
    return this?.second.orZero() * 1000L +
            this?.minute.orZero() * 60000L +
            this?.hour.orZero() * 3600000L +
            this?.day.orZero() * 86400000L
}

/**
 * Each call creates a new formatter, so no SimpleDateFormat instance is shared between threads.
 * The Turkish locale is fixed, so the output does not depend on the device locale.
 */
fun Date.pickerDateFormatted(): String {
    return SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR")).format(this)
}

/**
 * Returns null only when the input is null or empty and no default color is given. Strings that
 * fail to parse are logged and skipped. If every string fails, the result is an empty list rather
 * than null.
 */
fun List<String>?.toGradientBrushColorList(defaultSingleColor: Color? = null): List<Color>? {
    val colorList = mutableListOf<Color>()

    // Check if the original list exists and has elements
    if (!this.isNullOrEmpty()) {
        // Parse each color string, skipping the ones that fail
        this.forEachIndexed { _, color ->
            try {
                colorList.add(color.toColor())
            } catch (e: Exception) {
                TLogger.e(e.message)
            }
        }
    } else {
        // If the original list is null or empty, add the defaultSingleColor
        if (defaultSingleColor != null) {
            colorList.add(defaultSingleColor)
        } else {
            return null
        }
    }

    // A gradient needs at least two colors
    if(colorList.size == 1){
        // One parsed color, or the default alone, is doubled. For example, two strings where one
        // fails to parse give a list with the surviving color twice.
        colorList.add(colorList[0])
    }

    return colorList
}

/**
 * Returns null unless price, packageId and productType are all present. The payment then carries
 * the price as a single-element amounts list, and the package name falls back to "" when there is
 * no description.
 */
fun ProductDto.toTopupPaymentType(
    msisdn: String,
    transactionId: String,
    paymentInitiatedByIvr: Boolean = false
): TopupPayment? {
    return if (price != null && this.packageId != null && this.productType != null) {
        TopupPayment(
            amounts = listOf(price ?: ""),
            msisdn = msisdn,
            packageName = this.packageDescription ?: "",
            packageId = this.packageId?.toString() ?: "",
            nativeProductType = nativeProductType ?: "",
            transactionId = transactionId,
            categoryName = this.categoryName,
            priceTimeUnit = priceTimeUnit,
            paymentInitiatedByIvr = paymentInitiatedByIvr,
        )
    } else null
}

/**
 * Requires a price amount and an id. The package id sent is dscsPackageId, not id. The product
 * type is fixed to CORPORATE_POSTPAID, and the category is a string resource.
 */
fun CorporatePopularAdditionalPackageCardItem.toTopupPaymentType(context : Context, msisdn : String, transactionId : String, billingInfo : BillingInfo) : TopupPayment? {
    return if (this.priceDto?.amount != null && this.id != null) {
        TopupPayment(
            amounts = listOf(this.priceDto?.amountDouble.toString()),
            msisdn = msisdn,
            packageName = this.title ?: "",
            packageId = this.dscsPackageId ?: "",
            nativeProductType = TopUpProductDto.ProductType.CORPORATE_POSTPAID.toString(),
            transactionId = transactionId,
            categoryName = context.getString(R.string.corporate_additional_packages_payable_with_credit_card),
            priceTimeUnit = this.priceDto?.priceTimeUnit,
            customerBillingInfo = CustomerBillingInfoDto(
                name = billingInfo.name,
                surname = billingInfo.surname,
                nationalityIdentityNo = billingInfo.nationalityIdentityNo,
                address = billingInfo.address,
                city = billingInfo.city,
                district = billingInfo.county,
                transactionId = transactionId,
                mailAddress = billingInfo.mailAddress,
                msisdn = msisdn
            ),
        )
    } else null

}

/**
 * Unlike the other mappers, this one always returns a payment. The transaction id comes from the
 * card itself and falls back to "" for both the payment and the billing record.
 */
fun RectanglePackageCardDTO.toTopUpPaymentType(context : Context, msisdn : String, billingInfo : BillingInfo) : TopupPayment {
    return TopupPayment(
        amounts = listOf(
            this.priceDetails?.amountDouble ?: ""
        ),
        msisdn = msisdn,
        packageName = this.title ?: "",
        packageId = this.dscsPackageId.toString(),
        nativeProductType = TopUpProductDto.ProductType.CORPORATE_POSTPAID.toString(),
        transactionId = this.dscsTransactionId ?: "",
        categoryName = context.getString(R.string.corporate_additional_packages_payable_with_credit_card),
        priceTimeUnit = this.priceDetails?.unitValue,
        customerBillingInfo = CustomerBillingInfoDto(
            name = billingInfo.name,
            surname = billingInfo.surname,
            nationalityIdentityNo = billingInfo.nationalityIdentityNo,
            address = billingInfo.address,
            city = billingInfo.city,
            district = billingInfo.county,
            transactionId = this.dscsTransactionId ?: "",
            mailAddress = billingInfo.mailAddress,
            msisdn = msisdn
        ),
    )
}
