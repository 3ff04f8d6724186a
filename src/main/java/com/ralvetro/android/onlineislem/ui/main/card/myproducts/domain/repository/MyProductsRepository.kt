/*
 * Declares the data operations behind the "my products" card. Remote calls fetch campaigns,
 * packages and customer services, and can cancel a service or an add-on. Each of these results is
 * wrapped in a Kotlin Result around an MSResult. Local cache reads, writes and clears are declared
 * for campaigns, extra benefits and packages entities. Every member is suspend, so callers must
 * invoke it from a coroutine.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.repository

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.GetPackagesResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainCampaignResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.ServiceItemResponseDto
import com.ralvetro.data.network.MSResult
import com.sysabex.local.db.entity.product.campaigns.CampaignsEntity
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitsEntity
import com.sysabex.local.db.entity.product.packages.PackagesEntity

interface MyProductsRepository {

    /**
     * Callers unwrap two layers: the outer Result first, then the MSResult it holds.
     */
    suspend fun getCampaigns(): Result<MSResult<MainCampaignResponseDto>>
    suspend fun getPackages(): Result<MSResult<GetPackagesResponseDto>>
    /**
     * With a Unit return, a failure can only surface as a thrown exception.
     */
    suspend fun updateMainPackageStartToEndDate(
        offerId: String,
        startToEndDate: String,
        startToEndDateTitle: String
    )

    suspend fun getCustomerServices(): Result<MSResult<List<ServiceItemResponseDto>>>
    /**
     * The Unit payload means success carries no data beyond the MSResult itself.
     */
    suspend fun cancelService(offerId: String): Result<MSResult<Unit>>
    suspend fun cancelAddOn(offerId: String): Result<MSResult<Unit>>
    suspend fun clearAllCacheData()
    /**
     * The nullable return lets callers tell an empty cache apart from a stored entity.
     */
    suspend fun getCampaignsFromCache(): CampaignsEntity?
    suspend fun insertCampaignsToCache(campaignsEntity: CampaignsEntity)
    suspend fun getExtraBenefitsFromCache(): ExtraBenefitsEntity?
    suspend fun insertExtraBenefitsToCache(extraBenefitsEntity: ExtraBenefitsEntity)
    suspend fun getPackagesFromCache(): PackagesEntity?
    suspend fun insertPackagesToCache(packagesEntity: PackagesEntity)
    suspend fun clearCampaignsCacheData()
    suspend fun clearExtraBenefitsCacheData()
    suspend fun clearPackagesCacheData()

}
