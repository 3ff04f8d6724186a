/*
 * Chooses the MS or SH flow for a card type from a JSON setting kept in CMS. The setting is
 * fetched and parsed with Gson anew on each lookup, so one getFlowType call parses it up to twice.
 */
package com.ralvetro.android.onlineislem.util

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MyAccountCardMsShDetailKey
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.compareVersionNames
import com.ralvetro.data.model.card.NativeCardType
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class ShMsUtil @Inject constructor(private val cmsHelper: CmsHelper) {

    private fun getFlingDetailKeyJson(): String =
        cmsHelper.getPropertyValueFromDb(
            PageManager.NativeGeneralPageManager,
            "myaccount_card_ms_sh_details_android",
        )

    /**
     * Logs and returns null on any read or parse failure, which callers turn into SH.
     */
    private fun getDetailKey(): MyAccountCardMsShDetailKey? {
        return try {
            val type: Type = object : TypeToken<MyAccountCardMsShDetailKey>() {}.type
            Gson().fromJson<MyAccountCardMsShDetailKey>(getFlingDetailKeyJson(), type)
        } catch (exp: Exception) {
            FCrashlytics.logIt(exp.message.orEmpty())
            null
        }
    }

    // MS flow only when a card of this type is enabled and the app version meets its minimum
    fun getFlowType(nativeCardType: NativeCardType): ShMsFlowType {
        return if (getMasterSwitchIsOn()) {
            // The first card whose type equals the enum name passes when the comparison is zero or
            // above, so equal versions qualify.
            getCards().firstOrNull { it.type == nativeCardType.name && compareVersionNames(AppUtils.getApplicationVersion(), it.min) >= 0 }
                ?.let { ShMsFlowType.MS } ?: ShMsFlowType.SH
        } else ShMsFlowType.SH
    }

    private fun getCards() = getDetailKey()?.cards.orEmpty()

    /**
     * Only the exact string "on" enables it; a null result counts as off.
     */
    private fun getMasterSwitchIsOn() = getDetailKey()?.masterSwitch == "on"
}
