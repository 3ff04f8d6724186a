/*
 * A Room row in the packages table that holds a nullable list of package cards under a unique
 * title.
 */
package com.sysabex.local.db.entity.product.packages

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "packages")
data class PackagesEntity(

    @PrimaryKey
    val title: String,
    val packageServices: List<MyProductsRedesignTariffItemEntity>?
)
