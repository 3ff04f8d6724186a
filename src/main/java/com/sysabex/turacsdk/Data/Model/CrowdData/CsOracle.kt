/*
 * Nullable cell, tracking area and location readings, plus app id and SDK version text, copied
 * into the database CsOracleClass.
 */
package com.sysabex.turacsdk.Data.Model.CrowdData

import com.sysabex.turacsdk.Database.CsOracleClass

class CsOracle(
        var altitude: Number? = null,
        var cellId: Int? = null,
        var lac: Int? = null,
        var tac: Int? = null,
        var lteEnodeb: Int? = null,
        var clientLatitude: Number? = null,
        var clientLongitude: Number? = null,
        var appId: Int? = null,
        var sdkVersion: String = ""
){
    /**
     * Arguments are positional, so their order must match CsOracleClass's constructor; values,
     * nulls included, are passed as they are.
     */
    fun toCsOracleClass():CsOracleClass{
        return CsOracleClass(this.altitude, this.cellId, this.lac, this.tac, this.lteEnodeb, this.clientLatitude, this.clientLongitude, this.appId, this.sdkVersion)
    }
}
