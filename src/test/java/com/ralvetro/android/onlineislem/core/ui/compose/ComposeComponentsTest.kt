/*
 * Renders single components of the app's Compose library inside AppTheme on a Robolectric
 * ComponentActivity and drives them through the compose rule with clicks, state changes, clock
 * advances and layout reads. Most tests use show, then find nodes by text or by test tags the
 * components build from their view id prefixes. The dimension tests change the screen size through
 * Robolectric qualifiers and read the theme's dimens from inside a composition.
 */
package com.ralvetro.android.onlineislem.core.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.PrivilegesCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.datepicker.DatePickerBottomSheetContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinner
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedClickableText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.HighlightSpec
import com.ralvetro.android.onlineislem.core.ui.compose.component.time.CountDownTimer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.AppDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.compactSpacing
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.expandedSpacing
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.mediumSpacing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DatePickerInputDialog
import com.ralvetro.android.onlineislem.core.ui.compose.layout.ProcessStepItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailContent
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailScreen
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailTab
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.component.BottomSheetContent

@RunWith(RobolectricTestRunner::class)
class ComposeComponentsTest {
    /**
     * Empty rule: activities are built by show or by the test itself, as in the date picker test.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * setup() brings the activity to resumed before setContent; wrapping in AppTheme provides the
     * theme values the components read.
     */
    private fun show(content: @Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppTheme(content) }

    @Test
    fun buttonIgnoresASecondTapWithinItsDebounceWindow() {
        var clicks = 0
        show { TButton(text = "Devam", onClick = { clicks++ }) }
        // Two back-to-back clicks; only the first may reach onClick.
        compose.onNodeWithText("Devam").performClick()
        compose.onNodeWithText("Devam").performClick()
        compose.waitForIdle()
        assertEquals(1, clicks)
    }

    @Test
    fun spinnerOpensItsMenuAndShowsThePickedItem() {
        val picked = mutableListOf<String>()
        val items = listOf(TSpinnerItem("Ocak"), TSpinnerItem("Şubat"))
        show { TSpinner(viewIdPrefix = "month", itemList = items, preselected = items[0], onSelectionChanged = { picked += it.title }) }
        // useUnmergedTree finds the tagged text node even when a parent merges its semantics.
        compose.onNodeWithTag("month-title-text", useUnmergedTree = true).assertTextEqualsCompat("Ocak")
        // Clicking the container opens the menu, whose items are then found by text.
        compose.onNodeWithTag("month-container").performClick()
        compose.onNodeWithText("Şubat").performClick()
        compose.waitForIdle()
        assertEquals(listOf("Şubat"), picked)
        // The title must follow the picked item, not only the callback.
        compose.onNodeWithTag("month-title-text", useUnmergedTree = true).assertTextEqualsCompat("Şubat")
    }

    @Test
    fun inputContainerShowsItsContentAndTheErrorOnlyInTheErrorState() {
        var taps = 0
        show {
            TInputContainer(
                title = "E-posta", contentText = "a@b.com", errorText = "Geçersiz adres",
                inputContainerState = TInputContainerState.FILLED, tInputContainerViewIdPrefix = "mail",
                onContainerClicked = { taps++ }
            )
        }
        compose.onNodeWithText("a@b.com").assertExists()
        // In the FILLED state the error text stays hidden even though errorText is given.
        compose.onNodeWithTag("mail-error-text").assertDoesNotExist()
        // The clickable area has its own tag, the prefix followed by -container-clickable.
        compose.onNodeWithTag("mail-container-clickable").performClick()
        compose.waitForIdle()
        assertEquals(1, taps)

        // A second activity with a different prefix, so tags from the first screen can't match.
        show {
            TInputContainer(
                title = "E-posta", errorText = "Geçersiz adres",
                inputContainerState = TInputContainerState.ERROR, tInputContainerViewIdPrefix = "mail2",
                decoration = com.ralvetro.android.onlineislem.core.ui.compose.component.container.input
                    .TInputContainerDecoration(autoFocusInEditableState = false)
            )
        }
        compose.onNodeWithText("Geçersiz adres").assertExists()
    }

    @Test
    fun expiryDateSheetReportsThePickedMonthAndYear() {
        val picked = mutableListOf<String>()
        show {
            DatePickerBottomSheetContent(
                coroutineScope = rememberCoroutineScope(),
                modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
                bottomSheetTitle = "Tamam", setExpirationDate = { picked += it },
                currentMonth = 5, currentYear = 2026
            )
        }
        // The wheels start at January of next year; picking this year moves the month up to the
        // current one, as no earlier month can still be valid.
        compose.onNodeWithText("Tamam").performClick()
        compose.onNodeWithText("2026").performClick()
        compose.onNodeWithText("Tamam").performClick()
        compose.waitForIdle()
        // Each confirm reports two-digit month and year: the first, before any pick, gives 01 /
        // 27, the second gives 05 / 26 from currentMonth 5 and year 2026.
        assertEquals(listOf("01 / 27", "05 / 26"), picked)
    }

    @Test
    fun deliveryCardOffersTheMailResendWithTheStoredAddress() {
        val resent = mutableListOf<String>()
        show {
            BillSettingsDeliverySelectionCard(
                viewId = "bill", isSelected = true, title = "E-Fatura", description = "E-posta ile",
                emailDesc = "E-posta", email = "ali@ornek.com", isShowMailResendButton = true,
                yourLastEInvoiceAgainText = "Son faturamı tekrar gönder", resendButtonText = "Gönder",
                onClickToSelectionRadioButton = {}, onResendButton = { resent += it }
            )
        }
        // The stored address is shown and is the value handed back when resending.
        compose.onNodeWithText("ali@ornek.com").assertExists()
        compose.onNodeWithText("Gönder").performClick()
        compose.waitForIdle()
        assertEquals(listOf("ali@ornek.com"), resent)
    }

    @Test
    fun htmlTextShowsTheMarkupAsStyledText() {
        show { HtmlText(text = "<b>Fatura</b> ödendi") }
        // The bold tags are dropped and the text reads as one node.
        compose.onNodeWithText("Fatura ödendi").assertExists()
    }

    @Test
    fun searchBarClearButtonEmptiesTheFieldAndHides() {
        // The state is owned by the test; the clear button must write an empty TextFieldValue into
        // it.
        val query = mutableStateOf(TextFieldValue("fatura"))
        show { SearchBar(state = query, hint = "Ara", viewId = "search") }
        compose.onNodeWithTag("search-trailingIcon", useUnmergedTree = true).performClick()
        compose.waitForIdle()
        assertEquals(TextFieldValue(""), query.value)
        // The trailing icon disappears once the field is empty.
        compose.onNodeWithTag("search-trailingIcon", useUnmergedTree = true).assertDoesNotExist()
    }

    @Test
    fun clickableTextTakesALongerTextWithItsLinkFurtherOn() {
        var taps = 0
        val text = mutableStateOf("Detay için tıklayın")
        // The highlight is registered while the short text is shown.
        show { AnnotatedClickableText(fullText = text.value, textId = "note", highlights = listOf(HighlightSpec("tıklayın", "link") { taps++ })) }
        compose.waitForIdle()
        // The click only reaches taps if the link follows the word to its new place in the longer
        // text.
        text.value = "Faturanızın ayrıntılı dökümünü görmek ve indirmek için tıklayın"
        compose.onNodeWithTag("link-0-0").performClick()
        compose.waitForIdle()
        assertEquals(1, taps)
    }

    @Test
    fun countdownRunsFromANewStartTime() {
        val start = mutableStateOf(0L)
        show { CountDownTimer(startTime = start.value) { left, _ -> Text("kalan $left") } }
        compose.waitForIdle()
        // The start time changes after the first composition, and the timer must take up the new
        // value.
        start.value = 3000L
        compose.waitForIdle()
        // After 1500 ms of the 3000 ms the text must read 2000, not 1500.
        compose.mainClock.advanceTimeBy(1500)
        compose.onNodeWithText("kalan 2000").assertExists()
    }

    @Test
    fun privilegeCardKeepsTheTextBetweenTwoLinks() {
        show {
            PrivilegesCardItem(
                title = "Ayrıcalıklar", itemIndex = 0, initialExpandedState = true,
                content = "Ayrıntılar <a href=\"https://a.com\">burada</a>, koşullar <a href=\"https://b.com\">şurada</a>."
            )
        }
        // Anchors keep only their link text, and the text between and after them survives, so one
        // node reads the whole sentence.
        compose.onNodeWithText("Ayrıntılar burada, koşullar şurada.", useUnmergedTree = true).assertExists()
    }

    @Test
    fun themeGivesTheCompactDimensionsOnAPhone() {
        // Robolectric's default screen is narrower than 600dp, which gives compact spacing.
        assertEquals(compactSpacing, dimensInTheme().spacing)
    }

    @Test
    @Config(qualifiers = "w700dp-h1000dp")
    fun themeGivesTheMediumDimensionsFrom600dp() {
        // w700dp falls between 600dp and 840dp, the medium band.
        assertEquals(mediumSpacing, dimensInTheme().spacing)
    }

    @Test
    @Config(qualifiers = "w900dp-h1200dp")
    fun themeGivesTheExpandedDimensionsFrom840dp() {
        // w900dp is past 840dp.
        assertEquals(expandedSpacing, dimensInTheme().spacing)
    }

    @Test
    fun inputContainerRestylesItsContentWhenItTurnsInactive() {
        // Held outside the composition so the test can move the container from FILLED to
        // FILLED_INACTIVE after the first frame.
        val state = mutableStateOf(TInputContainerState.FILLED)
        val styles = TInputContainerTextStyles(
            activeInputStyle = TextStyle(color = Color.Red, fontSize = 14.sp),
            inactiveInputStyle = TextStyle(color = Color.Blue, fontSize = 14.sp)
        )
        show {
            TInputContainer(
                title = "Ad", contentText = "Ayşe", inputContainerState = state.value, textStyles = styles,
                tInputContainerViewIdPrefix = "name"
            )
        }
        compose.waitForIdle()
        state.value = TInputContainerState.FILLED_INACTIVE
        compose.waitForIdle()
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the current layout, whose style shows the colour
        // actually drawn.
        compose.onNodeWithTag("name-TInputContainer-content-text", useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action?.invoke(layouts)
        assertEquals(Color.Blue, layouts.first().layoutInput.style.color)
    }

    @Test
    fun datePickerKeepsOnePopupWhileTheInputChangesAndClosesItWhenHidden() {
        // Own activity, because the dialog takes it as context and its popup is read from the
        // application's shadow.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shown = mutableStateOf(true)
        val input = mutableStateOf("01/01/1990")
        activity.setContent {
            DatePickerInputDialog(
                context = activity, showDatePicker = shown.value, birthDateInput = input.value, confirmText = "Tamam",
                viewIdPrefix = "birth", onDatePickerDismissed = { shown.value = false },
                onDatePickCompleted = { input.value = it }, hideKeyboard = {}
            )
        }
        compose.waitForIdle()
        // Robolectric records the most recently shown PopupWindow.
        val first = shadowOf(activity.application).latestPopupWindow
        assertTrue(first.isShowing)
        input.value = "02/02/1990"
        compose.waitForIdle()
        // The same instance after the input changes, so the popup is not recreated when the
        // composition updates.
        assertSame(first, shadowOf(activity.application).latestPopupWindow)
        shown.value = false
        compose.waitForIdle()
        // Setting showDatePicker to false dismisses that popup.
        assertFalse(first.isShowing)
    }

    @Test
    fun processStepCircleShowsTheOneBasedStepNumber() {
        val steps = persistentListOf(SuccessStepUiModel("Başvuru alındı", "İnceleniyor", isActive = true))
        // ProcessStepItem returns an item function, invoked here with the LazyItemScope and index
        // 0.
        show { LazyColumn { item { ProcessStepItem(steps, steps, "step-", Color.Red)(this, 0) } } }
        // Index 0 is shown as 1 and tagged with number-1.
        compose.onNodeWithTag("step-process-step-number-1", useUnmergedTree = true).assertTextEqualsCompat("1")
    }

    @Test
    fun moreDetailLoaderIsDrawnOverTheScreen() {
        var loaderTaps = 0
        show {
            BaseMoreDetailScreen(
                isLoading = true,
                tabs = persistentListOf(BaseMoreDetailTab("Detay", BaseMoreDetailContent.HTML("<p>Metin</p>"))),
                onCloseButtonClicked = {}, onTabSelected = {},
                loadingContent = { Box(Modifier.fillMaxSize().testTag("loader").clickable { loaderTaps++ }) },
                webViewContent = { _, modifier -> Box(modifier.fillMaxSize().clickable {}) }
            )
        }
        // The web view content is clickable as well, so the loader only gets this tap if it is
        // drawn above it.
        compose.onNodeWithTag("loader").performClick()
        compose.waitForIdle()
        assertEquals(1, loaderTaps)
    }

    @Test
    fun crewTrackingStepperLaysItsStepsOutFromStartToEnd() {
        show {
            BottomSheetContent(
                TechnicalCrewTrackingViewModel.BottomSheetContentData(
                    stepperLabels = persistentListOf("Atandı", "Yolda", "Geldi"), stepperSelectedIndex = 1
                )
            )
        }
        // Left edges in root coordinates, read by label.
        val lefts = listOf("Atandı", "Yolda", "Geldi").map { compose.onNodeWithText(it).getUnclippedBoundsInRoot().left }
        // Strictly increasing left edges mean start-to-end order; the message prints them on
        // failure.
        assertTrue(lefts.toString(), lefts[0] < lefts[1] && lefts[1] < lefts[2])
    }

    @Test
    fun priceDetailIconSitsBesideItsTexts() {
        show {
            PriceDetailsContainer(
                modifier = Modifier.testTag("price"), viewIdPrefix = "price",
                priceDetails = listOf(PriceDetailInfo(text = "99 TL", textStyle = TextStyle(fontSize = 10.sp, lineHeight = 12.sp), iconUrl = "https://a.com/i.png", iconSize = 40.dp))
            )
        }
        // The 12sp text line is shorter than the 40dp icon, so a 40dp container height shows the
        // icon sets the row's height beside the text.
        compose.onNodeWithTag("price").assertHeightIsEqualTo(40.dp)
    }

    /**
     * dimens is read inside the content lambda and returned once the composition has run.
     */
    private fun dimensInTheme(): AppDimens {
        var read: AppDimens? = null
        show { read = dimens }
        compose.waitForIdle()
        // The !! throws if the composition never ran.
        return read!!
    }

    /**
     * Compares the node's Text property as a list of plain strings, so a node with more than one
     * text entry fails.
     */
    private fun androidx.compose.ui.test.SemanticsNodeInteraction.assertTextEqualsCompat(text: String) =
        assertEquals(listOf(text), fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.Text].map { it.text })
}
