/*
 * A Room row in extra_benefits that groups a list of benefits under a title, which serves as the
 * primary key.
 */
package com.sysabex.local.db.entity.product.extrabenefits

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "extra_benefits")
data class ExtraBenefitsEntity(

    @PrimaryKey
    val extraBenefitsTitle: String,
    val extraBenefits: List<ExtraBenefitEntity>?
)
