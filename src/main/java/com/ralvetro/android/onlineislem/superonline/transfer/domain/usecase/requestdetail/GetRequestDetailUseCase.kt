/*
 * Turns relocation history steps into stepper rows for a request detail screen. invoke first finds
 * the step after the last dated one and reads a CMS switch for the technical crew card. It then
 * maps each step to a status, colours, node content and border, and asks getDetailList for
 * optional cards under the step. getDetailList puts the new campaign card on the first step. It
 * puts a technical crew card on the step whose code is "4", but only when the switch is on and the
 * crew order status is active.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestdetail

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationhistory.TransferRelocationHistoryStepDetailDTO
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.RequestDetailStep
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.RequestStepDetailCampaignCardItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.RequestStepDetailItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.RequestStepDetailTechnicalCrewCardItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.TechnicalTeamInfoModel
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.TechnicalTeamOrderStatus
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.component.stepper.NodeBorder
import com.sysabex.superonline.core.component.stepper.NodeType
import com.sysabex.superonline.core.component.stepper.StepDetail
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetRequestDetailUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {
    /**
     * Without technicalTeamInfo no crew card is built, because its null status never counts as
     * active.
     */
    operator fun invoke(
        stepList: List<TransferRelocationHistoryStepDetailDTO>?,
        technicalTeamInfo: TechnicalTeamInfoModel? = null,
        newBundleOfferName: String
    ): ImmutableList<RequestDetailStep> {
        // Holds the index one past the last dated step, which is the step to mark NEXT. Dates on
        // steps 0 and 1 of four give 2, so step 2 is NEXT and step 3 PENDING. With no dated step,
        // indexOfLast returns -1 and this becomes 0, so the first step is NEXT. If the last step
        // is dated, the value equals the list size and no step is NEXT. It is null only when
        // stepList is null.
        val lastStepWithDateIndex = stepList?.indexOfLast { it.stepDate != null }?.plus(1)
        // Read once per call and passed down, rather than queried for every step.
        val isTechnicalTeamEnable = cmsHelper.getPropertyValueAsBoolean(
            PageManager.NativeSolTransferPageManager,
            "sol.transfer.technicalCrew.component.switch"
        )
        // A dated step is COMPLETED wherever it sits, even after an undated gap. An undated step
        // at lastStepWithDateIndex is NEXT, and every other step is PENDING. UNDEFINED and CURRENT
        // are never produced here, but the whens below still have to cover them.
        return stepList?.mapIndexed { index, transferTransferRelocationHistoryStepDetailDTO ->
            val stepListItemStatus =
                if (transferTransferRelocationHistoryStepDetailDTO.stepDate != null) StepListItemStatus.COMPLETED
                else if (lastStepWithDateIndex != null && index == lastStepWithDateIndex) StepListItemStatus.NEXT
                else StepListItemStatus.PENDING

            // Colours are ARGB Long literals. NEXT nodes share the COMPLETED fill, and every other
            // status uses the second colour.
            val stepBackgroundColor = when (stepListItemStatus) {
                StepListItemStatus.COMPLETED, StepListItemStatus.NEXT -> 0xFF3FB0E8
                StepListItemStatus.PENDING,
                StepListItemStatus.UNDEFINED,
                StepListItemStatus.CURRENT -> 0xFF99A6C0
            }

            // NEXT content is opaque white, and the other statuses are fully transparent. The L
            // suffix keeps that literal a Long, matching the other branches, whose values exceed
            // Int.
            val stepContentColor = when (stepListItemStatus) {
                StepListItemStatus.COMPLETED -> 0xFF3FB0E8
                StepListItemStatus.NEXT -> 0xFFFFFFFF
                StepListItemStatus.PENDING,
                StepListItemStatus.UNDEFINED,
                StepListItemStatus.CURRENT -> 0x00000000L
            }

            // Completed steps show a check icon. The others show their 1-based position, so index
            // 2 shows "3".
            val stepType = if (stepListItemStatus == StepListItemStatus.COMPLETED) NodeType.Icon(R.drawable.ic_step_check) else NodeType.Text((index + 1).toString())

            // Only the NEXT step gets a dashed border; all others get a smooth one.
            val stepBorder = if (stepListItemStatus == StepListItemStatus.NEXT) NodeBorder.Dashed(2, 2, 2) else NodeBorder.Smooth(2)

            // Only COMPLETED titles take the highlight colour. A NEXT title stays in the pending
            // colour, even though its node fill is highlighted.
            val stepTitleColor = if (stepListItemStatus == StepListItemStatus.COMPLETED) 0xFF3FB0E8 else 0xFF99A6C0

            RequestDetailStep(
                title = transferTransferRelocationHistoryStepDetailDTO.stepName.orEmpty(),
                status = stepListItemStatus,
                detail = StepDetail(
                    stepBackgroundColor,
                    stepContentColor,
                    stepTitleColor,
                    stepType, stepBorder
                ),
                description = transferTransferRelocationHistoryStepDetailDTO.description,
                date = transferTransferRelocationHistoryStepDetailDTO.stepDate,
                detailList = getDetailList(
                    index,
                    newBundleOfferName,
                    technicalTeamInfo,
                    isTechnicalTeamEnable,
                    transferTransferRelocationHistoryStepDetailDTO
                )
            )
        }?.toImmutableList() ?: persistentListOf()
    }

    /**
     * Returns null when a step has no cards. The index check comes first, so if step 0 also had
     * code "4" it would get only the campaign card.
     */
    private fun getDetailList(
        index: Int,
        newBundleOfferName: String,
        technicalTeamInfo: TechnicalTeamInfoModel?,
        isTechnicalTeamEnable: Boolean,
        step: TransferRelocationHistoryStepDetailDTO
    ): List<RequestStepDetailItem>? {
        return when {
            index == 0 -> {
                listOf(
                    RequestStepDetailCampaignCardItem(
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeSolTransferPageManager,
                            "sol.transfer.details.newcampaign.label"
                        ),
                        text = newBundleOfferName
                    )
                )
            }

            // technicalTeamInfo is non-null whenever this branch runs. A null info gives a null
            // status, and isTechnicalTeamOrderStatusActive returns false for null.
            step.stepCode == "4" && isTechnicalTeamOrderStatusActive(technicalTeamInfo?.technicalTeamOrderStatus) && isTechnicalTeamEnable -> {
                getRequestStepDetailTechnicalCrewCardItems(technicalTeamInfo!!)
            }

            else -> null
        }
    }

    /**
     * Builds one crew card. The status text, address and live-tracking button are filled only for
     * ADDRESS and ONTHEWAY. A SCHEDULED order gets the schedule date and information text, but a
     * null status, address and button.
     */
    private fun getRequestStepDetailTechnicalCrewCardItems(technicalTeamInfo: TechnicalTeamInfoModel): List<RequestStepDetailTechnicalCrewCardItem> {
        return listOf(
            RequestStepDetailTechnicalCrewCardItem(
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.technicalcrew.scheduledate.label"
                ),
                technicalTeamInfo.scheduleDate,
                technicalCrewStatus = when (technicalTeamInfo.technicalTeamOrderStatus) {
                    TechnicalTeamOrderStatus.ADDRESS -> cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolTransferPageManager,
                        "sol.transfer.technicalCrew.status.attheaddress"
                    )

                    TechnicalTeamOrderStatus.ONTHEWAY -> cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolTransferPageManager,
                        "sol.transfer.technicalCrew.status.ontheway"
                    )

                    else -> null
                },
                address = technicalTeamInfo.address.takeIf {
                    // For any status other than ADDRESS or ONTHEWAY the address is dropped to
                    // null.
                    technicalTeamInfo.technicalTeamOrderStatus == TechnicalTeamOrderStatus.ADDRESS || technicalTeamInfo.technicalTeamOrderStatus == TechnicalTeamOrderStatus.ONTHEWAY
                },
                buttonText = if (technicalTeamInfo.technicalTeamOrderStatus == TechnicalTeamOrderStatus.ADDRESS || technicalTeamInfo.technicalTeamOrderStatus == TechnicalTeamOrderStatus.ONTHEWAY) {
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolTransferPageManager,
                        "sol.transfer.technicalcrew.livetracking.button"
                    )
                } else null,
                informationText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.technicalcrew.retailer.information.text"
                ).replace(TRetailerName, technicalTeamInfo.retailerName)
            )
        )
    }

    /**
     * SCHEDULED, ADDRESS and ONTHEWAY count as active. null and every other status return false.
     */
    private fun isTechnicalTeamOrderStatusActive(technicalTeamOrderStatus: TechnicalTeamOrderStatus?): Boolean {
        val activeStatuses = setOf(
            TechnicalTeamOrderStatus.SCHEDULED,
            TechnicalTeamOrderStatus.ADDRESS,
            TechnicalTeamOrderStatus.ONTHEWAY
        )
        return technicalTeamOrderStatus in activeStatuses
    }

    private companion object {
        /**
         * Placeholder in the CMS retailer information text. replace swaps every occurrence for the
         * retailer name.
         */
        const val TRetailerName = "{0}"
    }
}
