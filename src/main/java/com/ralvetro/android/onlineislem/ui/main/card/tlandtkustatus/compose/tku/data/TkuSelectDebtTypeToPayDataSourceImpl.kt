/*
 * Reads a JSON string from the CMS under one of two keys of the native payment page manager and
 * parses it with Gson into a TkuDebtTypeRadioBoxListFromCms. The instructions check is passed
 * straight to HesabimService, and its ResponseState is returned unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data

import com.google.gson.Gson
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuDebtTypeRadioBoxListFromCms
import com.ralvetro.data.model.response.TkuInstructionsResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject

class TkuSelectDebtTypeToPayDataSourceImpl @Inject constructor(
    private var cmsHelper: CmsHelper,
    private val hesabimService: HesabimService,
) : TkuSelectDebtTypeToPayDataSource {
    /**
     * Uses the same parse path as the discounted method; only the CMS key differs.
     */
    override fun getTkuDebtTypeRadioBoxListFromCms(): TkuDebtTypeRadioBoxListFromCms? {
        val json = cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager,
            "tkudebt.type.radiobox.list.json"
        )
        // runCatching turns any exception thrown while parsing, such as malformed JSON, into null,
        // so callers must treat null as no list available.
        return runCatching {
            Gson().fromJson(json, TkuDebtTypeRadioBoxListFromCms::class.java)
        }.getOrNull()
    }

    /**
     * A failure on this key returns null; it does not fall back to the regular list.
     */
    override fun getDiscountedTkuDebtTypeRadioBoxListFromCms(): TkuDebtTypeRadioBoxListFromCms? {
        val json = cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager,
            "tkudebt.type.radiobox.list.discounted.json"
        )
        return runCatching {
            Gson().fromJson(json, TkuDebtTypeRadioBoxListFromCms::class.java)
        }.getOrNull()
    }

    override suspend fun checkTkuInstructions(): ResponseState<TkuInstructionsResponseDto> {
        return hesabimService.checkTkuInstructions()
    }
}
