/*
 * Groups search results into three nullable lists of common, device and package items.
 */
package com.ralvetro.data.model.search

data class SysabexSearchResultItemDto(
    var commonList: ArrayList<CommonItemDto>? = null,
    var deviceList: ArrayList<DeviceItemDto>? = null,
    var packageList: ArrayList<PackageItemDto>? = null
)
