/*
 * Navigation arguments for a gift screen, made of optional strings and a string array that each
 * default to null, rebuilt from a Bundle.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import android.os.Bundle
import androidx.navigation.NavArgs

data class SysabexGiftFragmentArgs(
    val defaultTab: String? = null,
    val cardId: String? = null,
    val corpCategoryId: String? = null,
    val firstVisibleCardIds: Array<String>? = null,
    val filter: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SysabexGiftFragmentArgs {
            // The class loader is set before any read so that the Bundle's values are unpacked
            // with this class's loader.
            bundle.classLoader = SysabexGiftFragmentArgs::class.java.classLoader
            // Each field is read only if its key is present and is null otherwise; a key that is
            // present but holds null also yields null.
            return SysabexGiftFragmentArgs(
                defaultTab = if (bundle.containsKey("defaultTab")) bundle.getString("defaultTab") else null,
                cardId = if (bundle.containsKey("cardId")) bundle.getString("cardId") else null,
                corpCategoryId = if (bundle.containsKey("corpCategoryId")) bundle.getString("corpCategoryId") else null,
                firstVisibleCardIds = if (bundle.containsKey("firstVisibleCardIds")) bundle.getStringArray("firstVisibleCardIds") else null,
                filter = if (bundle.containsKey("filter")) bundle.getString("filter") else null
            )
        }
    }
}
