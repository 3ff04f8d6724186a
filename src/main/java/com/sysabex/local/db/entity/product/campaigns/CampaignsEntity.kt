/*
 * Defines a Room table keyed by title, each row holding a nullable list of campaign items.
 */
package com.sysabex.local.db.entity.product.campaigns

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "campaigns")
data class CampaignsEntity(
    @PrimaryKey
    val title: String,
    val campaigns: List<MyProductsRedesignCampaignsItemEntity>?,
)
