/*
 * Room DAO for cached product data in three tables: packages, campaigns and extra_benefits, each
 * read back as one entity. The replace methods clear a table and insert the new entity inside one
 * transaction, so the delete and the insert are committed together.
 * updateMainPackageStartToEndDate reads the packages entity, changes the date fields of matching
 * services and writes the entity back.
 */
package com.sysabex.local.db.dao.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sysabex.local.db.entity.product.campaigns.CampaignsEntity
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitsEntity
import com.sysabex.local.db.entity.product.packages.PackagesEntity

@Dao
interface ProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPackages(packagesEntity: PackagesEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCampaigns(campaignsEntity: CampaignsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExtraBenefits(extraBenefitsEntity: ExtraBenefitsEntity)

    /**
     * Returns null when the table is empty, or the first row if it holds several.
     */
    @Query("SELECT * FROM packages")
    suspend fun getPackages(): PackagesEntity?

    @Query("SELECT * FROM campaigns")
    suspend fun getCampaigns(): CampaignsEntity?

    @Query("SELECT * FROM extra_benefits")
    suspend fun getExtraBenefits(): ExtraBenefitsEntity?

    @Query(value = "DELETE FROM packages")
    suspend fun deleteAllPackages()

    @Query(value = "DELETE FROM campaigns")
    suspend fun deleteAllCampaigns()

    @Query(value = "DELETE FROM extra_benefits")
    suspend fun deleteAllExtraBenefits()

    @Transaction
    suspend fun replacePackages(packagesEntity: PackagesEntity) {
        deleteAllPackages()
        insertPackages(packagesEntity)
    }

    @Transaction
    suspend fun replaceCampaigns(campaignsEntity: CampaignsEntity) {
        deleteAllCampaigns()
        insertCampaigns(campaignsEntity)
    }

    @Transaction
    suspend fun replaceExtraBenefits(extraBenefitsEntity: ExtraBenefitsEntity) {
        deleteAllExtraBenefits()
        insertExtraBenefits(extraBenefitsEntity)
    }

    suspend fun updateMainPackageStartToEndDate(offerId: String, startToEndDate: String, startToEndDateTitle: String) {
        // Nothing is written when no packages entity is stored.
        val existing = getPackages() ?: return

        // Only services whose first campaignCpcmOfferIds entry equals offerId get the new date and
        // title; a null service list stays null.
        val updatedItems = existing.packageServices?.map { it ->
            if (it.campaignCpcmOfferIds?.firstOrNull() == offerId) {
                it.copy(
                    startToEndDateTitle = startToEndDateTitle,
                    startToEndDate = startToEndDate
                )
            } else {
                it
            }
        }

        val updatedPackages = existing.copy(packageServices = updatedItems)

        // The copy keeps all other fields, so REPLACE overwrites the stored row instead of adding
        // a new one.
        insertPackages(updatedPackages)
    }
}
