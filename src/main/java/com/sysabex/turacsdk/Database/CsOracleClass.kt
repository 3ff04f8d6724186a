package com.sysabex.turacsdk.Database

import androidx.room.ColumnInfo
import com.sysabex.turacsdk.Data.Model.CrowdData.CsOracle

/**
 * Cell and location part of crowdData_table; appId and sdkVersion take their own column names so
 * they don't meet the same fields of CsClickHouseClass.
 */
data class CsOracleClass(
    val altitude: Number?,
    val cellId: Int?,
    val lac: Int?,
    val tac: Int?,
    val lteEnodeb: Int?,
    val clientLatitude: Number?,
    val clientLongitude: Number?,
    @ColumnInfo(name = "oracleAppId") val appId: Int?,
    @ColumnInfo(name = "oracleSdkVersion") val sdkVersion: String?
) {
    fun toCsOracle(): CsOracle =
        CsOracle(altitude, cellId, lac, tac, lteEnodeb, clientLatitude, clientLongitude, appId, sdkVersion ?: "")
}
