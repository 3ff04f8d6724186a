/*
 * Holds a name, birth date, identity number and contact number, all nullable and null by default.
 */
package com.ralvetro.data.model.request.demand

import java.util.Date

data class HandOverModel(
       var name: String? = null,
       var birthDate: Date? = null,
       var identityNumber: String? = null,
       var contactNumber: String? = null,
)
