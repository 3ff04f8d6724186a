/*
 * Tells DiffUtil how to match and compare the three kinds of search result held in one BaseDto
 * list. Identity uses a key for each type, and content compares the fields shown for that type. A
 * pair of different types, or of any other BaseDto subtype, counts as unrelated, so DiffUtil
 * handles it as a removal plus an insertion.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.adapter

import androidx.recyclerview.widget.DiffUtil

import com.ralvetro.data.model.base.BaseDto
import com.ralvetro.data.model.search.CommonItemDto
import com.ralvetro.data.model.search.DeviceItemDto
import com.ralvetro.data.model.search.PackageItemDto

object BaseDTOComparator : DiffUtil.ItemCallback<BaseDto>() {
    /**
     * The key for a common item is title plus category, for a device deviceId plus devicePath, and
     * for a package title plus url.
     */
    override fun areItemsTheSame(oldItem: BaseDto, newItem: BaseDto): Boolean {
        if (oldItem is CommonItemDto && newItem is CommonItemDto) {
            return oldItem.title == newItem.title && oldItem.category == newItem.category
        } else if (oldItem is DeviceItemDto && newItem is DeviceItemDto) {
            return oldItem.deviceId == newItem.deviceId && oldItem.devicePath == newItem.devicePath
        } else if (oldItem is PackageItemDto && newItem is PackageItemDto) {
            return oldItem.title == newItem.title && oldItem.url == newItem.url
        }
        return false
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true, so it checks the displayed
     * fields that can change under a stable key, such as device prices.
     */
    override fun areContentsTheSame(oldItem: BaseDto, newItem: BaseDto): Boolean {
        if (oldItem is CommonItemDto && newItem is CommonItemDto) {
            return oldItem.title == newItem.title && oldItem.url == newItem.url &&
                    oldItem.imageUrl == newItem.imageUrl && oldItem.category == newItem.category
        } else if (oldItem is DeviceItemDto && newItem is DeviceItemDto) {
            return oldItem.title == newItem.title && oldItem.url == newItem.url &&
                    oldItem.originalPrice == newItem.originalPrice && oldItem.lastLvlCategory == newItem.lastLvlCategory && oldItem.discountedPrice == newItem.discountedPrice
        } else if (oldItem is PackageItemDto && newItem is PackageItemDto) {
            return oldItem.title == newItem.title && oldItem.url == newItem.url &&
                    oldItem.priceDetails == newItem.priceDetails
        }
        return false
    }

}
