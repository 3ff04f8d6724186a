/*
 * Turns each transfer summary into a request item for display, built as an ordered list of label
 * and value pairs. Each label is a text looked up through CmsHelper on the
 * NativeSolTransferPageManager page, and each value comes from the summary. A pair is included
 * only when its summary field and the status checks allow it. The pairs are then joined in a fixed
 * order, and any pair whose value is empty is removed.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestlist

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.TechnicalTeamOrderStatus
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist.OrderStatus
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist.TransferRequestItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist.TransferSummaryItem
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state besides the injected CmsHelper, so each call depends only on the list passed in
 * and the CMS texts.
 */
class GetRequestListUseCase @Inject constructor(private val cmsHelper: CmsHelper) {

    /**
     * The output keeps the input order, one item per summary, and an empty input gives an empty
     * list.
     */
    operator fun invoke(summaryList: List<TransferSummaryItem>): ImmutableList<TransferRequestItem> {
        // Every pair below is either a label to value pair or null, and the nulls are dropped
        // later by listOfNotNull.
        return summaryList.map { summary ->

            val requestId = cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.requestid.label"
            ) to summary.autoId.toString()
            // The request id row is always built, but this row and the ones after it appear only
            // when their source field is present.
            val requestDate = if (summary.createTime != null) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.transferrequestdate.label"
                ) to summary.createTime
            } else null
            // The current offer is hidden once the order is COMPLETED, since the new offer row
            // then carries the offer.
            val currentOffer = if (summary.orderStatus != OrderStatus.COMPLETED && summary.currentOfferName != null) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.currentcampaign.label"
                ) to summary.currentOfferName
            } else null

            // The same new offer value gets a different label by status: the new campaign label
            // when COMPLETED, and the selected campaign label otherwise.
            val originalOfferKey = if (summary.orderStatus == OrderStatus.COMPLETED)
                "sol.transfer.newcampaign.label" else "sol.transfer.selectedcampaign.label"

            val newOffer = if (summary.newOfferName != null) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    originalOfferKey
                ) to summary.newOfferName
            } else null

            val finishDate = if (summary.completedTime != null) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.setupdate.label"
                ) to summary.completedTime
            } else null
            // A schedule date is shown only when the technical team status is SCHEDULED, ONTHEWAY
            // or ADDRESS; any other status hides it even if a date exists.
            val scheduledDate = if (summary.scheduleDate != null && (summary.technicalTeamOrderStatus == TechnicalTeamOrderStatus.SCHEDULED
                        || summary.technicalTeamOrderStatus == TechnicalTeamOrderStatus.ONTHEWAY
                        || summary.technicalTeamOrderStatus == TechnicalTeamOrderStatus.ADDRESS)
            ) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.scheduleddate.label"
                ) to summary.scheduleDate
            } else null

            // The status text key is built from the enum name, so each OrderStatus value needs a
            // matching CMS key.
            val statusPair = if (summary.orderStatus != null) {
                val statusContent = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.relocation.summary.${summary.orderStatus.name}.text"
                )
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.requeststatus.label"
                ) to statusContent
            } else null

            val cancelDate = if (summary.cancelTime != null) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.canceldate.label"
                ) to summary.cancelTime
            } else null

            // The order of these arguments sets the display order of the rows.
            val contentList =
                listOfNotNull(
                    requestId,
                    requestDate,
                    currentOffer,
                    newOffer,
                    finishDate,
                    scheduledDate,
                    statusPair,
                    cancelDate
                )
                    .filterNot {
                        // Drops rows whose value is empty, so a present but blank field, such as
                        // an empty offer name, shows no row.
                        it.second.isEmpty()
                    }
            // When newOfferName is null, newBundleOfferName falls back to an empty string, and
            // orderStatus is passed on as the enum name or null.
            TransferRequestItem(
                titleValueList = contentList,
                orderAutoId = summary.autoId,
                isCompleted = summary.completed,
                isCancelable = summary.cancellable,
                orderStatus = summary.orderStatus?.name,
                newBundleOfferName = summary.newOfferName ?: ""
            )
        }.toImmutableList()
    }
}
