/*
 * Room entity for crowd data whose two @Embedded parts become columns of the same table row;
 * toCrowdData maps that row to the CrowdData model.
 */
package com.sysabex.turacsdk.Database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.sysabex.turacsdk.Data.Model.CrowdData.CrowdData

@Entity(tableName = "crowdData_table")
data class CrowdDataClass(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,  // Primary Key with Auto-generate
    val deviceId: String,

    @Embedded
    val csOracleClass: CsOracleClass,

    @Embedded
    val csClickHouseClass: CsClickHouseClass

) {
    /**
     * Insert does not write the generated key back into this val, so only rows read back through
     * the DAO carry a non-zero id.
     */
    fun toCrowdData(): CrowdData {
        val crowdData = CrowdData()
        crowdData.id = this.id
        crowdData.deviceId = this.deviceId
        crowdData.csOracle = this.csOracleClass.toCsOracle()
        crowdData.csClickHouse = this.csClickHouseClass.toCsClickHouse()
        return crowdData
    }
}
