/*
 * Declares an in-memory store for the responses of the campaign change flow, so later screens can
 * read results of earlier calls without refetching. Most responses have one slot each. setCard
 * responses are kept per cardId, and campaigns are held as lists under string keys.
 */
package com.sysabex.superonline.campaignchange.domain.datasource

import com.sysabex.superonline.campaignchange.data.network.response.CreateSessionAndGetContractsResponse
import com.sysabex.superonline.campaignchange.data.network.response.SendOrderAndValidateResponse
import com.sysabex.superonline.campaignchange.data.network.response.SetCardResponse
import com.sysabex.superonline.campaignchange.data.network.response.SetContractAndGetCampaignsResponse
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel

interface CampaignChangeMemoryLocalDataSource {
    /**
     * Accepts null, so a caller can overwrite a stored response with nothing.
     */
    fun saveCreateSessionAndGetContractsResponse(response: CreateSessionAndGetContractsResponse?)
    fun getCreateSessionAndGetContractsResponse(): CreateSessionAndGetContractsResponse?
    fun saveSetContractAndGetCampaignsResponse(response: SetContractAndGetCampaignsResponse?)
    fun getSetContractAndGetCampaignsResponse(): SetContractAndGetCampaignsResponse?
    fun saveSendOrderResponse(response: SendOrderAndValidateResponse?)
    fun getSendOrderResponse(): SendOrderAndValidateResponse?
    fun saveSetCardResponse(cardId: String, response: SetCardResponse?)
    /**
     * The only getter that takes a key: one stored response per cardId.
     */
    fun getSetCardResponse(cardId: String): SetCardResponse?
    fun saveCampaigns(campaigns: Map<String, List<CampaignModel>>)
    /**
     * Nullable result, while saveCampaigns takes a non-null map, so readers must handle null.
     */
    fun getCampaigns(): Map<String, List<CampaignModel>>?
    fun clearCampaigns()

}
