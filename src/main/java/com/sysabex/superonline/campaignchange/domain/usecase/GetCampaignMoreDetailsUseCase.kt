/*
 * Turns the repository's stream of campaign detail responses for one card into a model of titled
 * tabs for display. Loading and error states are rebuilt with the same values, while a success
 * payload is mapped into up to three tabs: conditions HTML, further information HTML and a FAQ
 * list. Each tab title comes from a CMS text key, and a tab appears only when its source field in
 * the response is non-null.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.data.network.response.GetCampaignMoreDetailsResponse
import com.sysabex.superonline.campaignchange.domain.model.CampaignMoreDetail
import com.sysabex.superonline.campaignchange.domain.model.CampaignMoreDetailContent
import com.sysabex.superonline.campaignchange.domain.model.CampaignMoreDetailsModel
import com.sysabex.superonline.campaignchange.domain.model.FaqModel
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import com.sysabex.superonline.core.extension.getSolKey

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCampaignMoreDetailsUseCase @Inject constructor(
    private val repository: CampaignChangeRepository,
    private val cmsHelper: CmsHelper
) {

    /**
     * Each upstream emission is mapped on its own. A success whose data is null is treated as an
     * empty response, so it still yields a Success with an empty details list instead of an error.
     */
    operator fun invoke(cardId: String): Flow<ResponseState<CampaignMoreDetailsModel>> =
        repository.getCampaignMoreDetails(cardId).map { response ->
            when (response) {
                is ResponseState.Loading -> ResponseState.Loading(response.loading)
                is ResponseState.Error -> ResponseState.Error(
                    response.errorMessage,
                    response.errorCode
                )

                is ResponseState.Success -> mapResponse(response.data ?: GetCampaignMoreDetailsResponse())
            }
        }

    private fun mapResponse(moreDetailsResponse: GetCampaignMoreDetailsResponse): ResponseState<CampaignMoreDetailsModel> {
        // listOfNotNull drops any section whose field is null and keeps the fixed order of
        // conditions, more information, then FAQ. For example, a response with only
        // faqDescriptions set gives a single FAQ tab. Null FAQ entries are removed, and a missing
        // title or description becomes an empty string. An empty but non-null FAQ list still
        // produces a tab with no entries.
        val model = CampaignMoreDetailsModel(
            details = listOfNotNull(
                moreDetailsResponse.conditionsOfParticipation?.let { html ->
                    CampaignMoreDetail(
                        cmsHelper.getSolKey("campaignChange.campaignDetail.conditions.tab.title"),
                        CampaignMoreDetailContent.HTML(html)
                    )
                },
                moreDetailsResponse.moreInformation?.let { html ->
                    CampaignMoreDetail(
                        cmsHelper.getSolKey("campaignChange.campaignDetail.allDetails.tab.title"),
                        CampaignMoreDetailContent.HTML(html)
                    )
                },
                moreDetailsResponse.faqDescriptions?.let { faqList ->
                    CampaignMoreDetail(
                        cmsHelper.getSolKey("campaignChange.campaignDetail.sss.tab.title"),
                        CampaignMoreDetailContent.FaqList(
                            faqList.filterNotNull().map { faq ->
                                FaqModel(
                                    title = faq.title ?: "",
                                    description = faq.descriptionHtml ?: ""
                                )
                            }
                        )
                    )
                }
            )
        )
        // This mapper only ever returns Success, because errors are handled before it is reached.
        return ResponseState.Success(model)
    }
}
