/*
 * Holds one store's details as mutable, mostly nullable fields that can be passed between Android
 * components as a Parcelable.
 */
package com.ralvetro.data.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreDto(
    var name: String? = null,
    var imageUrl: String? = null,
    var address: String? = null,
    var cityDto: CityDto? = null,
    var countyDto: CountyDto? = null,
    var tel: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var type: Int = 0,
    var typeName: String? = null,
    var hourInfo: String? = null,
    var code: String? = null,
    var showAppointmentButton: Boolean? = null,
    var barrierFree: Boolean? = null
) : Parcelable
