package com.sysabex.logtracking.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Promotion fields are required, unlike other event tables; time maps to column
 * date through DateConverter.
 */
@Entity(tableName = "table_gtm_promo_event") data class GTMPromoEvent (
    @PrimaryKey(autoGenerate = true) private val id: Int = 0,
    @ColumnInfo(name = "eventType") val eventType: String,
    @ColumnInfo(name = "promotionId") val promotionId: String,
    @ColumnInfo(name = "promotionName") val promotionName: String,
    @ColumnInfo(name = "creativeName") val creativeName: String,
    @ColumnInfo(name = "creativeSlot") val creativeSlot: String,
    @ColumnInfo(name = "locationId") val locationId: String,
    @ColumnInfo(name = "date") val time: Date?,
)
