/*
 * Holds one crowd data record for a device, with its creation time and two nested models, and
 * converts it for the database layer.
 */
package com.sysabex.turacsdk.Data.Model.CrowdData

import com.sysabex.turacsdk.Database.CrowdDataClass
import java.util.Date

class CrowdData(

        var id: Long = 0,

        var deviceId: String = "",

        var creationDate: Date = Date(),

        var csOracle: CsOracle = CsOracle(),

        var csClickHouse: CsClickHouse = CsClickHouse()
){
        /**
         * Nested models are converted too; creationDate is not passed to CrowdDataClass.
         */
        fun toCrowdDataClass():CrowdDataClass{
                return CrowdDataClass(this.id, this.deviceId, this.csOracle.toCsOracleClass(), this.csClickHouse.toCsClickHouseClass())
        }
}
