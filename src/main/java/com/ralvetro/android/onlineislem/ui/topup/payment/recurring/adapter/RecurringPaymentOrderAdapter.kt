/*
 * Binds recurring payment orders to card rows in a RecyclerView and supplies section header texts
 * through ItemDecorationOrderHeader.HeaderProvider. onBindViewHolder first fills the shared bill
 * and due-date boxes, choosing CMS keys and visibility from isPaymentTypePrepaid. It then switches
 * on orderType to fill the payment method box through setBankType or configureCard. Every label is
 * looked up from the CMS helper with the same pageManager. Delete taps go from each view holder to
 * ItemDeleteClickListener, carrying the order at the holder's position when the tap happens.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.adapter

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ListItemRecurringPaymentOrderCardBinding
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.TypefaceSpanCompat
import com.ralvetro.data.model.payment.RecurringPaymentOrderItem
import com.ralvetro.data.model.payment.RecurringPaymentOrderType
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * orderList is indexed directly by adapter position for binding, for delete clicks and for header
 * checks. isPaymentTypePrepaid picks between the prepaid package keys and the bill payment keys.
 */
class RecurringPaymentOrderAdapter(
    private val orderList: List<RecurringPaymentOrderItem>,
    private val deleteClickListener: ItemDeleteClickListener,
    private val isPaymentTypePrepaid: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemDecorationOrderHeader.HeaderProvider {

    companion object {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        OrderItemViewHolder(
            binding = ListItemRecurringPaymentOrderCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever creates
     * OrderItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as OrderItemViewHolder).binding) {
            val orderItem: RecurringPaymentOrderItem = orderList[position]
            setOrderItem(orderItem)
            // A null paycellOrderDetailList counts as an active card, so bank and Masterpass
            // orders are bound with status true.
            setCardStatus(orderItem.paycellOrderDetailList?.cardStatus ?: true)
            billInfoBox.textViewLabel.text = HesabimApplication.instance.cmsHelper.getCmsValueAsString(pageManager, if (isPaymentTypePrepaid) "recurring.package.with.instruction.auto.payment.order.title" else "auto.payment.billpayment.text")
            billDueInfoBox.apply {
                val renewalDate = orderItem.automatedPaymentInvoiceDTO?.dueDate
                val bll = orderItem.automatedPaymentInvoiceDTO?.invoiceMessage
                // Prepaid rows hide both unpaid texts and show the due date and package name only
                // when each has text. Postpaid rows tie the due date and unpaid text to a
                // non-empty date, and show the no-unpaid text otherwise, so exactly one of the two
                // unpaid views is visible.
                if (isPaymentTypePrepaid) {
                    textViewUnpaid.gone()
                    textViewNoUnpaid.gone()
                    textViewDueDate.isVisible = !renewalDate.isNullOrEmpty()
                    textViewPrepaidPackageName.isVisible = !bll.isNullOrEmpty()
                } else {
                    textViewPrepaidPackageName.gone()
                    textViewDueDate.isVisible = !renewalDate.isNullOrEmpty()
                    textViewUnpaid.isVisible = !renewalDate.isNullOrEmpty()
                    // shown only when there is no due date
                    textViewNoUnpaid.isVisible = renewalDate.isNullOrEmpty()
                }
                val context = billDueInfoBox.textViewDueDate.context
                val stringBuilder = SpannableStringBuilder()
                val demiSpan = TypefaceSpanCompat(
                    ResourcesCompat.getFont(
                        context,
                        R.font.t_font_demi
                    )
                )
                // start is taken before each append so that each span covers only the text just
                // added. For a 12-character header (two trailing spaces included) and a
                // 10-character date, the demi span covers 0 to 12 and the bold span covers 12 to
                // 22.
                var start = stringBuilder.length
                val textHeader = HesabimApplication.instance.cmsHelper.getCmsValueAsString(pageManager, if (isPaymentTypePrepaid) "recurring.package.with.instruction.auto.payment.order.renewal.date" else "auto.paymenauto.bill.invoice.date.text").plus("  ")
                stringBuilder.append(textHeader)
                stringBuilder.setSpan(demiSpan, start, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


                val boldSpan = TypefaceSpanCompat(
                    ResourcesCompat.getFont(
                        context,
                        R.font.t_font_bold
                    )
                )
                start = stringBuilder.length
                // With a null date nothing is appended, so start equals the length and the bold
                // span is empty.
                if (renewalDate != null) {
                    stringBuilder.append(renewalDate)
                }
                stringBuilder.setSpan(boldSpan, start, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val concatenatedText =
                    SpannedString(stringBuilder)
                billDueInfoBox.textViewDueDate.text = concatenatedText
                // The same invoice message goes into all three views, and the visibility rules
                // above decide which one the user sees.
                textViewUnpaid.text = bll
                textViewNoUnpaid.text = bll
                textViewPrepaidPackageName.text = bll
            }

            // PAYCELL_USER takes the msisdn from the invoice and passes cardStatus, so an inactive
            // card can replace the payment box. PAYCELL_OTHER takes the msisdn from the Paycell
            // details and keeps the default status of true. Any other type binds only the shared
            // boxes.
            when (orderItem.orderType) {
                RecurringPaymentOrderType.BANK -> {
                    setBankType(this, orderItem)
                }
                RecurringPaymentOrderType.PAYCELL_USER -> {
                    val msisdn = orderItem.automatedPaymentInvoiceDTO?.msisdn
                    val brandName = orderItem.paycellOrderDetailList?.brand
                    val maskedAccountNo = orderItem.paycellOrderDetailList?.creditCardNumber

                    configureCard(
                        this,
                        msisdn,
                        brandName,
                        maskedAccountNo,
                        R.drawable.ic_logo_payment_paycell_card,
                        orderItem.paycellOrderDetailList?.cardStatus
                    )
                }
                RecurringPaymentOrderType.PAYCELL_OTHER -> {
                    configureCard(
                        this,
                        orderItem.paycellOrderDetailList?.msisdn,
                        orderItem.paycellOrderDetailList?.brand,
                        orderItem.paycellOrderDetailList?.creditCardNumber,
                        R.drawable.ic_logo_payment_paycell_card
                    )
                }
                RecurringPaymentOrderType.MASTERPASS -> {
                    val msisdn = orderItem.automatedPaymentInvoiceDTO?.msisdn
                    val cardName = orderItem.masterpassOrderDetailList?.cardName
                    val maskedCardNumber = orderItem.masterpassOrderDetailList?.maskedAccountNo

                    configureCard(
                        this,
                        msisdn,
                        cardName,
                        maskedCardNumber,
                        R.drawable.logo_payment_masterpass_item
                    )
                }
                else -> {
                }
            }
        }

    }

    /**
     * Bank orders fill only the bill box number and the bank name, and leave the payment method
     * box unchanged.
     */
    private fun setBankType(
        binding: ListItemRecurringPaymentOrderCardBinding,
        orderItem: RecurringPaymentOrderItem
    ) {
        binding.billInfoBox.textViewCardNumber.text = orderItem.automatedPaymentInvoiceDTO?.msisdn
        binding.textViewBankName.text = orderItem.bankOrderDetail?.bankName
    }

    /**
     * Writes the msisdn to the bill box and the brand and masked number to the payment method box,
     * with the logo drawn at the end of the number. Only an explicit false for isCardActive hides
     * the order box and shows the CMS "card not found" text; null and true leave both views as
     * they are.
     */
    private fun configureCard(
        binding: ListItemRecurringPaymentOrderCardBinding,
        msisdn: String?,
        brandName: String?,
        maskedAccountNo: String?,
        @DrawableRes drawableResId: Int,
        isCardActive:Boolean? = true
    ) {
        binding.billInfoBox.textViewCardNumber.text = msisdn
        binding.paymentMethodInfoBox.textViewLabel.text = brandName
        binding.paymentMethodInfoBox.textViewCardNumber.text = maskedAccountNo
        binding.paymentMethodInfoBox.textViewCardNumber.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            drawableResId,
            0
        )
        if(isCardActive == false){
            binding.paymentMethodInfoBox.clOrderBox.gone()
            binding.emptyCardNumber.show()
            binding.emptyCardNumber.text = HesabimApplication.instance.cmsHelper.getCmsValueAsString(pageManager, "recurring.package.with.instruction.auto.payment.order.card.not.found.error")
        }
    }

    override fun getItemCount(): Int = orderList.size


    inner class OrderItemViewHolder(
        val binding: ListItemRecurringPaymentOrderCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once for each holder. It reads absoluteAdapterPosition when clicked,
         * so a recycled holder always reports the row it currently shows.
         */
        init {
            binding.billInfoBox.imageButtonDelete.setOnClickListener {
                (deleteClickListener).onDeleteClicked(orderList[absoluteAdapterPosition])
            }
        }
    }

    /**
     * Headers appear only when at least one BANK order exists. In that case position 0 always gets
     * one, and position 1 gets one only if the list has more than one item. For [BANK,
     * MASTERPASS], both positions 0 and 1 get headers; for [PAYCELL_USER] alone, none do. The
     * whole list is scanned on every call.
     */
    override fun hasHeader(position: Int): Boolean {
        var hasBank = false
        orderList.forEach {
            if (it.orderType == RecurringPaymentOrderType.BANK)
                hasBank = true
        }
        return hasBank && (position == 0 || (orderList.size > 1 && position == 1))
    }

    /**
     * Matches the positions that hasHeader can return: 0 gets the bank orders title and 1 gets the
     * other orders title. Any other position gets an empty string.
     */
    override fun getHeaderText(position: Int): String {
        return when (position) {
            0 -> HesabimApplication.instance.cmsHelper.getCmsValueAsString(pageManager, "auto.payment.page.bankorders.title")
            1 -> HesabimApplication.instance.cmsHelper.getCmsValueAsString(pageManager, "auto.payment.page.other.orders.title")
            else -> ""
        }
    }

    /**
     * Description texts follow the same position mapping as getHeaderText.
     */
    override fun getDescriptionText(position: Int): String {
        return when (position) {
            0 -> HesabimApplication.instance.cmsHelper.getCmsValueAsString(pageManager, "auto.payment.page.bankorders.edit.text")
            1 -> HesabimApplication.instance.cmsHelper.getCmsValueAsString(pageManager, "auto.payment.page.other.orders.info.text")
            else -> ""
        }
    }

    /**
     * Every CMS lookup in this adapter uses this page, both in the bound rows and in the header
     * texts.
     */
    val pageManager: PageManager
        get() = PageManager.NativeAutoPaymentPageManager

    /**
     * Declared as a fun interface so that callers can pass a lambda.
     */
    fun interface ItemDeleteClickListener {
        fun onDeleteClicked(item: RecurringPaymentOrderItem)
    }
}
