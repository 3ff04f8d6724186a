/*
 * Extension functions that read CMS settings for a demand category through one lazily fetched
 * CmsHelper and check them against the category id. subDemandComboList also parses a configured
 * "id|label" list into combo items.
 */
package com.ralvetro.android.onlineislem.extension

import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.network.complaint.ComboItem
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * The helper is fetched on first use, so the application instance must exist before any of these
 * extensions run.
 */
private val cmsHelper: CmsHelper by lazy {
    HesabimApplication.getInstance().cmsHelper
}

fun CategoryDTO.isHandOver(): Boolean {
    val transferNumber: String =
        cmsHelper.getCmsValueAsString(PageManager.NativeDemandPageManager, "support.complaint.transfer.categoryids")
    // This is exact equality with the whole CMS value, unlike showOrderId, which splits on commas.
    return transferNumber == id;
}

fun CategoryDTO.showOrderId(): Boolean {
    val excludedCategoryIds: String =
        cmsHelper.getPropertyValueFromDb(PageManager.NativeDemandPageManager, "complaint.excluded.categoryids")
    // Entries are not trimmed, so "1, 2" matches id "1" but not "2".
    return excludedCategoryIds.split(",").contains(id);
}

fun CategoryDTO.subDemandComboList(): List<ComboItem> {
    val key = String.format("support.complaint.additional.combobox.%s", id)
    val comment: String = cmsHelper.getCmsValueAsString(PageManager.NativeDemandPageManager, key)
    val lst: MutableList<ComboItem> = ArrayList<ComboItem>()
    // A result equal to the key itself counts as no configured value and yields an empty list.
    if (key != comment) {
        // Format is "id|label;id|label". An entry without "|", including one left by a trailing
        // ";", is skipped.
        val array: List<String> = comment.replace(Regex("\\n"), "").split(";")
        for (item in array) {
            // For "1|A;\n2|B" the newline is removed first, giving the items (label A, id 1) and
            // (label B, id 2).
            val temp = item.split("|")
            if (temp.size < 2) continue
            val id = temp[0].trim()
            val label = temp[1].trim()
            lst.add(ComboItem(label, id))
        }
    }
    return lst;
}

fun CategoryDTO.showCategoryCombo(): Boolean {
    // This parses the CMS value every call and skips malformed entries.
    return !subDemandComboList().isEmpty()
}
