/*
 * Holds one immutable snapshot of what the non-login landing screen shows: loading flags, an
 * optional error message, the loaded lists and the display texts. Because it is a data class, a
 * new state comes from copy(), which changes only the named fields and keeps the rest, and
 * equality compares every field. Every property has a default, so NonLoginUIState() is a valid
 * starting state with nothing loaded.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin

import com.ralvetro.data.model.landingpage.LandingModuleItem
import com.ralvetro.data.model.nonlogin.QuickTransactionItemDto
import com.ralvetro.data.model.v4.BannerCardDTO

/**
 * The three loading flags are separate, so one section can be loading while the others already
 * have data. List fields default to null, which keeps "not set yet" apart from an empty list. Text
 * fields default to empty strings, and the language popup starts hidden.
 */
data class NonLoginUIState(
    val shouldShowLoadingForModule: Boolean = false,
    val shouldShowLoadingForBanners: Boolean = false,
    val shouldShowLoadingForQuickTransactionList: Boolean = false,
    val errorMessage: String? = null,
    val bannerCardDtoList: List<BannerCardDTO>? = null,
    val quickTransactionsDtoList: List<QuickTransactionItemDto>? = null,
    val modulesStructure: List<List<String>>? = null,
    val moduleItemList: List<Pair<String, Pair<String, String>>>? = null,
    val moduleItemListDto: List<LandingModuleItem>? = null,
    val imageUrlPostfix: String = "",
    val headerTitle: String = "",
    val headerDescription: String = "",
    val headerImageUrl: String = "",
    val changeLangTitle: String = "",
    val changeLangDescription: String = "",
    val englishLanguageTitle: String = "",
    val turkishLanguageTitle: String = "",
    val turkishRegionCodes: String = "",
    val quickTransactionsTitle: String = "",
    val languageTurkish: String = "",
    val languageEnglish: String = "",
    val solDialogTitle: String = "",
    val solDialogDescription: String = "",
    val solDialogPositiveButtonText: String = "",
    val solDialogNegativeButtonText: String = "",
    val solDialogNegativeButtonActionUrl: String = "",
    val sysabexDialogTitle: String = "",
    val sysabexDialogDescription: String = "",
    val sysabexDialogPositiveButtonText: String = "",
    val sysabexDialogNegativeButtonText: String = "",
    val sysabexDialogNegativeButtonActionUrl: String = "",
    val paycellDialogTitle: String = "",
    val paycellDialogDescription: String = "",
    val paycellDialogPositiveButtonText: String = "",
    val paycellDialogNegativeButtonText: String = "",
    val tvplusDialogTitle: String = "",
    val tvplusDialogDescription: String = "",
    val tvplusDialogPositiveButtonText: String = "",
    val tvplusDialogNegativeButtonText: String = "",
    val defaultDialogTitle: String = "",
    val defaultDialogDescription: String = "",
    val defaultDialogPositiveButtonText: String = "",
    val defaultDialogNegativeButtonText: String = "",
    val shouldShowLanguagePopup: Boolean = false
)
