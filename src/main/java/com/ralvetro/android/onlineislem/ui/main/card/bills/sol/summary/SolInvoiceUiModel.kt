/*
 * Holds the display data for one invoice summary (titles, dates, amounts, labels, links, flags,
 * ids, a nested detail list and a dispute button) and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens every constructor property into the Parcel in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order to rebuild an equal instance.
 * The two methods share no state beyond that layout, so a field added, removed or reordered in one
 * must be mirrored at the same position in the other.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.enums.BillPaidStatus
import com.ralvetro.data.model.enums.BillStatus

/**
 * Every parameter has a default, so any subset can be passed by name. As a data class, all
 * constructor properties, private ones included, take part in equals, hashCode and copy.
 */
@StabilityInferred(parameters = 0)
data class SolInvoiceUiModel(
    private var title: String? = null,
    val spinnerDateTitle: String? = null,
    val dueDate: String? = null,
    var invoiceDetails: List<BillDetailUiModel>? = null,
    private var isUnbilled: Boolean = false,
    val invoiceId: Long? = null,
    val invoiceDateStr: String? = null,
    private var invoiceStartDateStr: String? = null,
    private var invoiceDateFormatted: String? = null,
    private var paidStatus: BillPaidStatus? = null,
    private var isShowDisputeBillButton: Boolean = false,
    private var disputeBillButtonUrl: String? = null,
    val totalAmount: String? = null,
    val showPdfUrl: Boolean = false,
    private var warningText: String? = null,
    private var invoiceSettingUrl: String? = null,
    private var oldAmount: String? = null,
    private var amountLabel: String? = null,
    private var totalAmountLabel: String? = null,
    private var disputeButton: ButtonDto? = null,
    private var disputeButtonDescription: String? = null,
    private var deepLinkUrl: String? = null,
    private var dashboardText: String? = null,
    private var summaryPageText: String? = null,
    private var isBillingInvoice: Boolean = false,
    private var showUnbilledMark: Boolean = false,
    private var billStatus: BillStatus? = null,
    private var isDetailNeeded: Boolean = true,
    val billingAccountId: Long? = null
) : Parcelable {

    /**
     * Nullable Long and enum values get an int marker first (0 for null, 1 for present) because
     * writeLong and enum names have no null form, while writeString stores null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(spinnerDateTitle)
        parcel.writeString(dueDate)
        // Copying the mutable property into a local val lets the null check smart-cast it for the
        // size and loop below.
        val invoiceDetails = this.invoiceDetails
        if (invoiceDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a list of two items writes 1, then 2, then each item's fields one after
            // another with no separator, so the reader must consume exactly two items.
            parcel.writeInt(invoiceDetails.size)
            for (model in invoiceDetails) {
                model.writeToParcel(parcel, flags)
            }
        }
        // Booleans are stored as 1 or 0 ints and read back as any nonzero value meaning true.
        parcel.writeInt(if (isUnbilled) 1 else 0)
        val invoiceId = this.invoiceId
        if (invoiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(invoiceId)
        }
        parcel.writeString(invoiceDateStr)
        parcel.writeString(invoiceStartDateStr)
        parcel.writeString(invoiceDateFormatted)
        val paidStatus = this.paidStatus
        if (paidStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the constant's name rather than its ordinal keeps the data readable if
            // constants are reordered, but the reader's valueOf fails if the name no longer
            // exists.
            parcel.writeString(paidStatus.name)
        }
        parcel.writeInt(if (isShowDisputeBillButton) 1 else 0)
        parcel.writeString(disputeBillButtonUrl)
        parcel.writeString(totalAmount)
        parcel.writeInt(if (showPdfUrl) 1 else 0)
        parcel.writeString(warningText)
        parcel.writeString(invoiceSettingUrl)
        parcel.writeString(oldAmount)
        parcel.writeString(amountLabel)
        parcel.writeString(totalAmountLabel)
        // writeParcelable records the object's class name ahead of its contents, which is why the
        // reader passes a class loader to resolve it.
        parcel.writeParcelable(disputeButton, flags)
        parcel.writeString(disputeButtonDescription)
        parcel.writeString(deepLinkUrl)
        parcel.writeString(dashboardText)
        parcel.writeString(summaryPageText)
        parcel.writeInt(if (isBillingInvoice) 1 else 0)
        parcel.writeInt(if (showUnbilledMark) 1 else 0)
        val billStatus = this.billStatus
        if (billStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(billStatus.name)
        }
        // isDetailNeeded defaults to true in the constructor, yet the actual value is always
        // written, so a restored instance keeps false.
        parcel.writeInt(if (isDetailNeeded) 1 else 0)
        val billingAccountId = this.billingAccountId
        if (billingAccountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(billingAccountId)
        }
    }

    /**
     * 0 means none of the written contents include file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is exposed as a static CREATOR field on the class, which is
     * where Android looks for the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<SolInvoiceUiModel> {
        /**
         * Any read out of step with writeToParcel shifts every later read onto the wrong bytes,
         * producing wrong values or an exception.
         */
        override fun createFromParcel(parcel: Parcel): SolInvoiceUiModel {
            val title = parcel.readString()
            val spinnerDateTitle = parcel.readString()
            val dueDate = parcel.readString()
            // A leading 0 marks a null list; otherwise the size follows, then the items
            val invoiceDetails = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BillDetailUiModel>(size)
                var i = 0
                // A size of 0 skips the loop and yields an empty list, which stays distinct from
                // the null case.
                while (i != size) {
                    list.add(parcelableCreator<BillDetailUiModel>().createFromParcel(parcel))
                    i++
                }
                list
            }
            val isUnbilled = parcel.readInt() != 0
            // The marker int is read first; only when it is nonzero does a long follow, matching
            // the 0/1 scheme used for invoiceId on write.
            val invoiceId = if (parcel.readInt() == 0) null else parcel.readLong()
            val invoiceDateStr = parcel.readString()
            val invoiceStartDateStr = parcel.readString()
            val invoiceDateFormatted = parcel.readString()
            // The !! throws if the stored name is null, and valueOf throws
            // IllegalArgumentException if the name is not a BillPaidStatus constant.
            val paidStatus = if (parcel.readInt() == 0) null else BillPaidStatus.valueOf(parcel.readString()!!)
            val isShowDisputeBillButton = parcel.readInt() != 0
            val disputeBillButtonUrl = parcel.readString()
            val totalAmount = parcel.readString()
            val showPdfUrl = parcel.readInt() != 0
            val warningText = parcel.readString()
            val invoiceSettingUrl = parcel.readString()
            val oldAmount = parcel.readString()
            val amountLabel = parcel.readString()
            val totalAmountLabel = parcel.readString()
            // The class loader of this class is used to find ButtonDto from the class name stored
            // by writeParcelable.
            val disputeButton = parcel.readParcelable<ButtonDto>(SolInvoiceUiModel::class.java.classLoader)
            val disputeButtonDescription = parcel.readString()
            val deepLinkUrl = parcel.readString()
            val dashboardText = parcel.readString()
            val summaryPageText = parcel.readString()
            val isBillingInvoice = parcel.readInt() != 0
            val showUnbilledMark = parcel.readInt() != 0
            val billStatus = if (parcel.readInt() == 0) null else BillStatus.valueOf(parcel.readString()!!)
            val isDetailNeeded = parcel.readInt() != 0
            val billingAccountId = if (parcel.readInt() == 0) null else parcel.readLong()
            // Arguments are positional and must follow the constructor's declaration order;
            // swapping two adjacent String values would still compile but misplace the data.
            return SolInvoiceUiModel(
                title,
                spinnerDateTitle,
                dueDate,
                invoiceDetails,
                isUnbilled,
                invoiceId,
                invoiceDateStr,
                invoiceStartDateStr,
                invoiceDateFormatted,
                paidStatus,
                isShowDisputeBillButton,
                disputeBillButtonUrl,
                totalAmount,
                showPdfUrl,
                warningText,
                invoiceSettingUrl,
                oldAmount,
                amountLabel,
                totalAmountLabel,
                disputeButton,
                disputeButtonDescription,
                deepLinkUrl,
                dashboardText,
                summaryPageText,
                isBillingInvoice,
                showUnbilledMark,
                billStatus,
                isDetailNeeded,
                billingAccountId
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SolInvoiceUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
