/*
 * Keeps the campaign-change flow's server responses and campaigns in memory for the life of this
 * instance. Each save replaces the stored value as a whole, and each getter returns whatever was
 * last saved. Three responses are held as single nullable slots, the set-card response sits in a
 * map keyed by card id, and campaigns are grouped in lists under string keys.
 */
package com.sysabex.superonline.campaignchange.data.datasource

import com.sysabex.superonline.campaignchange.data.network.response.CreateSessionAndGetContractsResponse
import com.sysabex.superonline.campaignchange.data.network.response.SendOrderAndValidateResponse
import com.sysabex.superonline.campaignchange.data.network.response.SetCardResponse
import com.sysabex.superonline.campaignchange.data.network.response.SetContractAndGetCampaignsResponse
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeMemoryLocalDataSource
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import javax.inject.Inject

/**
 * CampaignChangeMemoryLocalDataSourceImpl
 * - CampaignChangeMemoryLocalDataSource implementation
 *
 */
class CampaignChangeMemoryLocalDataSourceImpl @Inject constructor() : CampaignChangeMemoryLocalDataSource {

    private var createSessionAndGetContractsResponse: CreateSessionAndGetContractsResponse? = null
    private var sendOrderResponse: SendOrderAndValidateResponse? = null
    private var setContractAndGetCampaignsResponse: SetContractAndGetCampaignsResponse? = null
    /**
     * This map never holds more than one entry, because saveSetCardResponse builds a new one-entry
     * map on every call instead of adding to the old one.
     */
    private var setCardResponse: Map<String, SetCardResponse?> = mapOf()
    private var campaigns: Map<String, List<CampaignModel>> = mapOf()

    override fun saveCreateSessionAndGetContractsResponse(response: CreateSessionAndGetContractsResponse?) {
        createSessionAndGetContractsResponse = response
    }

    override fun getCreateSessionAndGetContractsResponse(): CreateSessionAndGetContractsResponse? {
        return createSessionAndGetContractsResponse
    }

    override fun saveSendOrderResponse(response: SendOrderAndValidateResponse?) {
        sendOrderResponse = response
    }

    override fun getSendOrderResponse(): SendOrderAndValidateResponse? {
        return sendOrderResponse
    }

    override fun saveSetContractAndGetCampaignsResponse(response: SetContractAndGetCampaignsResponse?) {
        setContractAndGetCampaignsResponse = response
    }

    override fun getSetContractAndGetCampaignsResponse(): SetContractAndGetCampaignsResponse? {
        return setContractAndGetCampaignsResponse
    }

    override fun saveCampaigns(campaigns: Map<String, List<CampaignModel>>) {
        this.campaigns = campaigns
    }

    /**
     * The map is reset to empty rather than to null, so getCampaigns never returns null.
     */
    override fun clearCampaigns() {
        campaigns = mapOf()
    }

    override fun getCampaigns(): Map<String, List<CampaignModel>> {
        return campaigns
    }

    override fun saveSetCardResponse(
        cardId: String,
        response: SetCardResponse?
    ) {
        // Saving for card "A" and then for card "B" leaves only "B", so getSetCardResponse("A")
        // then returns null.
        setCardResponse = mapOf(cardId to response)
    }

    /**
     * Null comes back both for an unknown card id and for an id that was saved with a null
     * response.
     */
    override fun getSetCardResponse(cardId: String): SetCardResponse? {
        return setCardResponse[cardId]
    }
}
