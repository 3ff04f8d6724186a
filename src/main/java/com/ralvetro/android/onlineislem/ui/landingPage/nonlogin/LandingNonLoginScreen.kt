/*
 * Renders the landing page for a logged-out user: a header with a language picker, a scrollable
 * area of banners and module cards, and a fixed quick-transactions row below it. Data comes from
 * LandingNonLoginViewModel's uiState. A first-run effect sends a screen view, asks the model to
 * fill its CMS keys, and then either loads module items or sets the default structure. While any
 * of the three loading flags is set, only a progress bar is drawn. Three two-button dialogs are
 * opened from LaunchedEffects: one for the language-popup flag, one for the caller's
 * login-required flag and one for taps on gated modules, and all three share a single dialog
 * holder. Navigation is left to the caller's callbacks and to deeplink redirects.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin

import android.app.Dialog
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.QuickTransactionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.customview.compose.FullBannerList
import com.ralvetro.android.onlineislem.ui.landingPage.module.LandingAppsModule
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.core.MainScreen
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import kotlin.jvm.internal.Ref

/**
 * Builds the screen from the model's state and the caller's inputs.
 * shouldShowDefaultLoginRequiredDialog belongs to the caller: the screen reads it to open the
 * login-required dialog and writes false back when that dialog is closed. currentLanguage only
 * drives the spinner's selected item. Language changes and popup choices are reported through the
 * callbacks and are not applied here.
 */
@Composable
fun LandingNonLoginScreen(
    model: LandingNonLoginViewModel = hiltViewModel(),
    currentLanguage: Language,
    shouldShowDefaultLoginRequiredDialog: MutableState<Boolean>,
    prefs: Prefs,
    showDefaultModuleStructure: String,
    defaultModuleStructure: String,
    onClickToLandingModuleItem: (String) -> Unit,
    onClickToChangeLanguage: (TSpinnerItem) -> Unit,
    onClickToLanguagePopupOptions: (String) -> Unit,
    openTheLoginPage: (MainScreen?) -> Unit,
) {

    // Reading value here subscribes the composition to the flow, so each new uiState redraws the
    // screen and re-checks the effects keyed on its fields.
    val state = model.uiState.collectAsState().value

    val context = LocalContext.current

    // Remembered so the middle section keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()

    // Starts as null rather than false, so the effect keyed on it does nothing on its first run.
    // Only a tap on a gated module sets it to true, and each way out of that dialog sets it back
    // to false.
    var shouldShowWarningDialog = remember { mutableStateOf<Boolean?>(null) }

    // Holds the type of the last gated module tapped. It stays NONE until such a tap, so the
    // login-required dialog passes NONE to openTheLoginPage unless a gated module was tapped
    // earlier.
    val moduleDialogType = remember { mutableStateOf(MainScreen.NONE) }

    // Modules that ask the user to log in before they are opened
    val openDialogPageTypeList = remember {
        // These strings are compared with titles from findModuleTitleFromActionUrl, so they must
        // match those titles exactly, including case.
        listOf("SYSABEX", "SOL", "PAYCELL", "TVPLUS")
    }

    // Holds the dialog currently on screen and is shared by all three dialog effects. The
    // listeners are created before the dialog exists, so they read this holder at click time to
    // dismiss the right instance. It is not wrapped in remember, so each recomposition makes a new
    // holder, and listeners keep the one from the composition that launched their effect.
    val dialog = Ref.ObjectRef<Dialog>()

    // Keyed on Unit, so it runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGTMScreenView(context.getString(R.string.gtm_screen_name_non_login_landing_page))
        model.fillTheCmsKeys()

        // Module items are fetched only when the caller passes "0" and the prefs toggle reports
        // true, and that choice is stored back through setTheLandingModuleItemsState. Any other
        // value, for example "1", stores false and hands defaultModuleStructure to the model
        // unchanged.
        if (showDefaultModuleStructure == "0" && prefs.getTheToggleItemsState()) {
            prefs.setTheLandingModuleItemsState(true)
            model.getModuleItems(defaultModuleStructure)
        } else {
            prefs.setTheLandingModuleItemsState(false)
            model.setDefaultModuleStructure(defaultModuleStructure)
        }

    }

    // Runs again each time shouldShowLanguagePopup changes and shows the popup only when the flag
    // is true. The popup has no close icon, so the user leaves it through one of the two buttons.
    // These pass the English or Turkish language value to the caller.
    LaunchedEffect(key1 = state.shouldShowLanguagePopup) {
        if (state.shouldShowLanguagePopup) {
            dialog.element = TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = context,
                title = state.changeLangTitle,
                description = state.changeLangDescription,
                positiveButtonText = state.englishLanguageTitle,
                onPositiveButtonClickListener = {
                    dialog.element?.dismiss()
                    onClickToLanguagePopupOptions(Language.ENGLISH.language)
                },
                negativeButtonText = state.turkishLanguageTitle,
                onNegativeButtonClickListener = {
                    dialog.element?.dismiss()
                    onClickToLanguagePopupOptions(Language.TURKISH.language)
                },
                isCloseIconVisible = false
            )
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Any one of the three loading flags hides the whole page behind a single progress bar.
        // Nothing else is drawn until banners, modules and quick transactions have all finished
        // loading.
        if (state.shouldShowLoadingForBanners || state.shouldShowLoadingForModule || state.shouldShowLoadingForQuickTransactionList) {
            ShowProgressBar(modifier = Modifier.fillMaxSize())
        } else {
            // Tapping the header description passes null to openTheLoginPage. The dialogs below
            // pass a module type instead.
            LandingPageNonLoginHeader(
                modifier = Modifier
                    .height(dimens.size.xxxl)
                    .padding(start = dimens.spacing.m1),
                title = state.headerTitle,
                description = state.headerDescription,
                imageUrl = state.headerImageUrl,
                currentLanguage = convertCurrentLanguageToTSpinnerItem(currentLanguage),
                spinnerItemList = setupLanguages(state.languageTurkish, state.languageEnglish),
                onSelectionChanged = { onClickToChangeLanguage(it) },
                onClickToDescription = { openTheLoginPage(null) }
            )

            // weight(1f) gives this scrolling column the height left after the header and the
            // quick-transactions block. Those two stay in place while banners and modules scroll
            // between them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                state.errorMessage?.let {

                }

                // A null or empty banner list skips FullBannerList entirely.
                state.bannerCardDtoList?.let {
                    if (it.isNotEmpty()) {
                        FullBannerList(
                            bannerList = it,
                            isComingFromLandingPage = true
                        )
                    }
                }

                // Modules are drawn only when both the cell structure and the item list are
                // non-null and non-empty. The orEmpty calls below only satisfy the non-null
                // parameters.
                if (state.modulesStructure.isNullOrEmpty().not() && state.moduleItemList.isNullOrEmpty().not()) {
                    LandingAppsModule(
                        isHorizontal = false,
                        imageUrlPostfix = state.imageUrlPostfix,
                        cells = state.modulesStructure.orEmpty(),
                        elements = state.moduleItemList.orEmpty(),
                        onScrollForGAEvent = {
                            val productName = model.cmsHelper.getPropertyValueFromDb(
                                PageManager.NativeGeneralPageManager,
                                "superapp.module.ec"
                            )
                            val scroll = context.getString(R.string.gtm_event_action_scroll)

                            sendGAEvent(productName, scroll, "")
                        },
                        onClickTheCard = { actionUrl ->
                            val moduleTitle = model.findModuleTitleFromActionUrl(
                                moduleItemList = state.moduleItemListDto,
                                actionUrl = actionUrl
                            )

                            if (openDialogPageTypeList.contains(moduleTitle)) {
                                // A gated module is not opened here; the warning dialog is shown
                                // instead. The flag and the type are set in the same click, and
                                // the effect keyed on the flag starts after this handler returns,
                                // so it reads the new type.
                                shouldShowWarningDialog.value = true

                                // Titles come from the CMS lookup, so a title in the list but not
                                // matched here still maps to SYSABEX rather than leaving the type
                                // at NONE.
                                moduleDialogType.value =
                                    when (moduleTitle) {
                                        "SYSABEX" -> MainScreen.SYSABEX
                                        "SOL" -> MainScreen.SOL
                                        "PAYCELL" -> MainScreen.PAYCELL
                                        "TVPLUS" -> MainScreen.TVPLUS
                                        else -> MainScreen.SYSABEX
                                    }
                            } else {
                                // Modules outside the gated list are passed to the caller with
                                // their action URL unchanged. The GA4 click event below is sent in
                                // both branches, with the looked-up title as the button name.
                                onClickToLandingModuleItem(actionUrl)
                            }

                            AnalyticsUtil.sendGA4Event(
                                eventNameOrResId = R.string.ga_event_name_ekosistem_module_click,
                                customParams = mapOf(
                                    context.getString(R.string.ga_event_parameter_name_button_name) to moduleTitle,
                                    context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(R.string.gtm_screen_name_non_login_landing_page)
                                )
                            )

                            if (moduleTitle == "PASSAGE") {
                                // The CMS key is built from the title, so in this branch it is
                                // "gaevent.business_unit.key.PASSAGE".
                                val businessUnitCmsVariable = "gaevent.business_unit.key.$moduleTitle"

                                // Holds the string read from the analytics page for that key. It
                                // is compared below, not tested as a boolean.
                                val isCmsValueMatch =
                                    model.cmsHelper.getCmsValueAsString(
                                        PageManager.NativeAnalyticsPageManager,
                                        businessUnitCmsVariable
                                    )

                                // Inside this block the title is "PASSAGE", so the value is true
                                // only when the CMS returns exactly
                                // "gaevent.business_unit.key.PASSAGE".
                                AnalyticsUtil.checkIfCmsValueMatches = (
                                    moduleTitle == "NONE" || isCmsValueMatch == businessUnitCmsVariable
                                )

                                // businessUnit takes whatever string the lookup returned. It is
                                // set before the module-launch event below is sent.
                                AnalyticsUtil.businessUnit = isCmsValueMatch

                                AnalyticsUtil.sendGA4Event(
                                    eventNameOrResId = R.string.ga_event_name_module_launch,
                                    customParams = mapOf(
                                        context.getString(R.string.ga_event_parameter_name_module_name) to moduleTitle
                                    )
                                )
                            }
                        }
                    )
                }
            }

            // The quick-transactions block sits outside the scroll column, so it stays at the
            // bottom. A null list hides it, but an empty list still draws the title and an empty
            // row.
            state.quickTransactionsDtoList?.let {
                // Fixed at 164.dp, so the title and the card row must fit within that height after
                // the top and bottom padding.
                Column(
                    modifier = Modifier
                        .height(164.dp)
                        .padding(top = 10.dp, bottom = dimens.spacing.l),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = state.quickTransactionsTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimens.spacing.l)
                            .setId("ui-landing-page-non-login-screen-quick-transactions-title"),
                        color = Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.l,
                        textAlign = TextAlign.Start
                    )

                    // Scrolls horizontally, with cards spaced by s2 and inset by m1 at both ends.
                    LazyRow(
                        modifier = Modifier,
                        contentPadding = PaddingValues(
                            start = dimens.spacing.m1,
                            top = dimens.spacing.s2,
                            end = dimens.spacing.m1
                        ),
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s2)
                    ) {
                        // Here "it" is the non-null list from the let above, so for three items
                        // the cards get index 0, 1 and 2. Each card click sends a GA4 event whose
                        // screen name is chosen from AccountUtils.isLoggedIn() at click time. It
                        // then opens dto.url as a deeplink tagged with the quick-transaction
                        // caller.
                        items(count = it.size, itemContent = { index ->
                            val dto = it[index]

                            QuickTransactionCard(
                                title = model.getLocalizedTitle(dto),
                                imageUrl = dto.iconImageURL,
                                index = index,
                                onClickTheCard = {
                                    AnalyticsUtil.sendGA4Event(
                                        eventNameOrResId = R.string.ga_event_name_ekosistem_hizli_islemler_click,
                                        customParams = mapOf(
                                            context.getString(R.string.ga_event_parameter_name_button_name)
                                                    to dto.title,
                                            context.getString(R.string.ga_event_parameter_name_screen_name)
                                                    to
                                                    if (AccountUtils.isLoggedIn())
                                                        context.getString(R.string.gtm_screen_name_login_landing_page)
                                                    else
                                                        context.getString(R.string.gtm_screen_name_non_login_landing_page)
                                        )
                                    )

                                    context.redirectDeeplink(
                                        dto.url,
                                        HandleResultCaller.LandingPageQuickTransactionListRecyclerAdapter
                                    )
                                }
                            )
                        })
                    }
                }
            }
        }

        // This dialog is built in an effect keyed on the flag, so it is shown once each time the
        // flag turns true. Every button and the close icon reset the flag so it can open again.
        LaunchedEffect(shouldShowDefaultLoginRequiredDialog.value) { if (shouldShowDefaultLoginRequiredDialog.value) {
            // The negative choice only closes the dialog and resets the caller's flag. It does not
            // navigate.
            val onClickNegativeButton = View.OnClickListener {
                shouldShowDefaultLoginRequiredDialog.value = false
                dialog.element?.dismiss()
            }

            // Texts come from the state captured when the flag turned true. The positive button
            // calls openTheLoginPage before it resets the flag and dismisses the dialog.
            dialog.element = TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = context,
                title = state.defaultDialogTitle,
                description = state.defaultDialogDescription,
                positiveButtonText = state.defaultDialogPositiveButtonText,
                onPositiveButtonClickListener = {
                    openTheLoginPage(moduleDialogType.value)
                    shouldShowDefaultLoginRequiredDialog.value = false
                    dialog.element?.dismiss()
                },
                negativeButtonText = state.defaultDialogNegativeButtonText,
                onNegativeButtonClickListener = onClickNegativeButton,
                isCloseIconVisible = true,
                onCloseIconClickListener = {
                    shouldShowDefaultLoginRequiredDialog.value = false
                    dialog.element?.dismiss()
                }
            )
        } }

        // Compared with == true because the flag starts as null. The texts below are read once,
        // when the effect starts, so later state changes do not update a dialog that is already
        // open.
        LaunchedEffect(shouldShowWarningDialog.value) { if (shouldShowWarningDialog.value == true) {
            val dialogTitle =
                when (moduleDialogType.value) {
                    // SYSABEX, SOL, PAYCELL and TVPLUS each have their own CMS texts. Any other
                    // type falls back to the SYSABEX texts, in all four of these lookups.
                    MainScreen.SYSABEX -> state.sysabexDialogTitle
                    MainScreen.SOL -> state.solDialogTitle
                    MainScreen.PAYCELL -> state.paycellDialogTitle
                    MainScreen.TVPLUS -> state.tvplusDialogTitle
                    else -> state.sysabexDialogTitle
                }

            val dialogDescription =
                when (moduleDialogType.value) {
                    MainScreen.SYSABEX -> state.sysabexDialogDescription
                    MainScreen.SOL -> state.solDialogDescription
                    MainScreen.PAYCELL -> state.paycellDialogDescription
                    MainScreen.TVPLUS -> state.tvplusDialogDescription
                    else -> state.sysabexDialogDescription
                }

            val dialogPositiveButtonText =
                when (moduleDialogType.value) {
                    MainScreen.SYSABEX -> state.sysabexDialogPositiveButtonText
                    MainScreen.SOL -> state.solDialogPositiveButtonText
                    MainScreen.PAYCELL -> state.paycellDialogPositiveButtonText
                    MainScreen.TVPLUS -> state.tvplusDialogPositiveButtonText
                    else -> state.sysabexDialogPositiveButtonText
                }

            val dialogNegativeButtonText =
                when (moduleDialogType.value) {
                    MainScreen.SYSABEX -> state.sysabexDialogNegativeButtonText
                    MainScreen.SOL -> state.solDialogNegativeButtonText
                    MainScreen.PAYCELL -> state.paycellDialogNegativeButtonText
                    MainScreen.TVPLUS -> state.tvplusDialogNegativeButtonText
                    else -> state.sysabexDialogNegativeButtonText
                }

            // PAYCELL and TVPLUS close without navigating. SYSABEX opens its own negative-button
            // URL, while SOL and any other type use the SOL URL. This differs from the texts
            // above, which fall back to SYSABEX.
            val onClickNegativeButton = View.OnClickListener {
                if (moduleDialogType.value != MainScreen.PAYCELL && moduleDialogType.value != MainScreen.TVPLUS) {
                    val actionUrl: String =
                        when (moduleDialogType.value) {
                            MainScreen.SYSABEX -> state.sysabexDialogNegativeButtonActionUrl
                            MainScreen.SOL -> state.solDialogNegativeButtonActionUrl
                            else -> state.solDialogNegativeButtonActionUrl
                        }
                    context.redirectDeeplink(actionUrl)
                }

                // Reset after any redirect, so the next gated tap, even on the same module, turns
                // the flag from false to true and restarts the effect.
                shouldShowWarningDialog.value = false
                dialog.element?.dismiss()
            }

            // Both buttons and the close icon set the flag back to false. Otherwise the next
            // module tap would not show the dialog again.
            dialog.element = TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = context,
                title = dialogTitle,
                description = dialogDescription,
                positiveButtonText = dialogPositiveButtonText,
                onPositiveButtonClickListener = {
                    openTheLoginPage(moduleDialogType.value)
                    shouldShowWarningDialog.value = false
                    dialog.element?.dismiss()
                },
                negativeButtonText = dialogNegativeButtonText,
                onNegativeButtonClickListener = onClickNegativeButton,
                isCloseIconVisible = true,
                onCloseIconClickListener = {
                    dialog.element?.dismiss()
                    shouldShowWarningDialog.value = false
                }
            )
        } }
    }
}

/**
 * Returns the two spinner options in a fixed order, Turkish first. Each is titled with the CMS
 * text passed in and carries its flag icon.
 */
@Composable
private fun setupLanguages(turkishLanguage: String, englishLanguage: String): List<TSpinnerItem> {
    return listOf(
        TSpinnerItem(
            title = turkishLanguage,
            leadingIcon = { Image(painter = painterResource(id = R.drawable.ic_tr_flag), contentDescription = null) }
        ),
        TSpinnerItem(
            title = englishLanguage,
            leadingIcon = { Image(painter = painterResource(id = R.drawable.ic_en_flag), contentDescription = null) }
        )
    )
}

/**
 * Language.TURKISH gives the Turkish item, and every other value gives the English one. Its title
 * is the language code, not the CMS text used by setupLanguages, so the selected item and the list
 * entries can show different titles.
 */
@Composable
private fun convertCurrentLanguageToTSpinnerItem(language: Language): TSpinnerItem {
    return if (language == Language.TURKISH) {
        TSpinnerItem(
            title = Language.TURKISH.code,
            leadingIcon = { Image(painter = painterResource(id = R.drawable.ic_tr_flag), contentDescription = null) }
        )
    } else {
        TSpinnerItem(
            title = Language.ENGLISH.code,
            leadingIcon = { Image(painter = painterResource(id = R.drawable.ic_en_flag), contentDescription = null) }
        )
    }
}
