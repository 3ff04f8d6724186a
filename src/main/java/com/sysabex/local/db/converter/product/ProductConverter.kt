/*
 * Room type converters that save three entity list types as Gson JSON strings and read them back.
 * Each pair works the same way. Writing turns a null list into an empty JSON array. Reading turns
 * null, empty, unparseable or JSON-null text into an empty list, so these columns always come back
 * as non-null lists.
 */
package com.sysabex.local.db.converter.product

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysabex.local.db.entity.product.campaigns.MyProductsRedesignCampaignsItemEntity
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitEntity
import com.sysabex.local.db.entity.product.packages.MyProductsRedesignTariffItemEntity

class ProductConverter {

    /**
     * One Gson instance is shared by every converter method in this class.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromExtraBenefitList(value: List<ExtraBenefitEntity>?): String =
            gson.toJson(value ?: emptyList<ExtraBenefitEntity>())

    @TypeConverter
    fun toExtraBenefitList(value: String?): List<ExtraBenefitEntity> {
        if (value.isNullOrEmpty()) return emptyList()
        return try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ExtraBenefitEntity objects rather than generic maps.
            val type = object : TypeToken<List<ExtraBenefitEntity>>() {}.type
            // fromJson returns null for the literal text null, and the elvis operator turns that
            // into an empty list.
            gson.fromJson<List<ExtraBenefitEntity>>(value, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun fromMyProductsRedesignTariffItemEntityList(value: List<MyProductsRedesignTariffItemEntity>?): String =
            gson.toJson(value ?: emptyList<MyProductsRedesignTariffItemEntity>())

    @TypeConverter
    fun toMyProductsRedesignTariffItemEntityList(value: String?): List<MyProductsRedesignTariffItemEntity> {
        // Null, empty and failing input are handled here the same way as in the extra benefit list
        // converter.
        if (value.isNullOrEmpty()) return emptyList()
        return try {
            val type = object : TypeToken<List<MyProductsRedesignTariffItemEntity>>() {}.type
            gson.fromJson<List<MyProductsRedesignTariffItemEntity>>(value, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun fromCampaignList(value: List<MyProductsRedesignCampaignsItemEntity>?): String =
            gson.toJson(value ?: emptyList<MyProductsRedesignCampaignsItemEntity>())

    @TypeConverter
    fun toCampaignList(value: String?): List<MyProductsRedesignCampaignsItemEntity> {
        if (value.isNullOrEmpty()) return emptyList()
        return try {
            val type = object : TypeToken<List<MyProductsRedesignCampaignsItemEntity>>() {}.type
            gson.fromJson<List<MyProductsRedesignCampaignsItemEntity>>(value, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
