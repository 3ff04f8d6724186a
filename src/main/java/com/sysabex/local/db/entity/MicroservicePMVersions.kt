/*
 * Defines a Room table holding a version and a forceCmsVersion per page manager name, keyed by
 * that name alone.
 */
package com.sysabex.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pageManagerVersions")
data class MicroservicePMVersions(
    @ColumnInfo(name = "pageManagerName") @PrimaryKey val pageManagerName: String,
    @ColumnInfo(name = "version") val version: Long,
    @ColumnInfo(name = "forceCmsVersion") val forceCmsVersion: Long,
)
