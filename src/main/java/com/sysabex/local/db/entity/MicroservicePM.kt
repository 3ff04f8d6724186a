/*
 * Defines a Room table of label and property maps for each page manager name, stored per language
 * with a modification time.
 */
package com.sysabex.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Composite key: one row per name and language pair.
 */
@Entity(tableName = "pageManagerList", primaryKeys = ["pageManagerName", "language"])
data class MicroservicePM(
    @ColumnInfo(name = "pageManagerName") val pageManagerName: String,
    @ColumnInfo(name = "modifiedDate") val modifiedDate: Long,
    @ColumnInfo(name = "labelDTOList") val labelDTOList: Map<String, Any?> = emptyMap(),
    @ColumnInfo(name = "propertyDTOList") val propertyDTOList: Map<String, Any?> = emptyMap(),
    @ColumnInfo(name = "language") val language: String,
)
