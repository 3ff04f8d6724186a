package com.ralvetro.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored sharepoint (CMS) response: one row of table_sharepoint_response, the two maps kept as
 * JSON text by DatabaseConverters.
 */
@Entity(tableName = "table_sharepoint_response")
data class DatabaseEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var cmsBulkMap: Map<String, Any>? = null,
    var propertyMap: Map<String, Any>? = null
)
