/*
 * Builds the invitation screen where contacts are picked for an SMS invite. It has a search bar, a
 * tab switch tied to a horizontal pager of contact pages, and a footer with the SMS count and the
 * invite button. Search text goes up to the caller through onSearch, and the screen reads uiState
 * to draw the footer and to decide when to show the error dialog. The selected tab and the pager
 * page are two separate states, and two effects keep them matched both ways. Contact selection is
 * passed through to the page content as addOrRemoveContact.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomTabSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.main.invitation.component.InvitationTopBar
import com.ralvetro.android.onlineislem.ui.main.invitation.util.makeSpecifiedStringBold
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.ContactDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.model.InvitedPersonData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless toward the caller: it keeps only UI-local state (search text, tab index, scroll
 * positions) and reports actions through the callbacks. The callers own filtering, selection and
 * the SMS math, which come back through uiState.
 */
@Composable
fun ChooseToInviteScreen(
    modifier: Modifier = Modifier,
    title: String,
    uiState: State<InvitationViewModel.InvitationScreenUIState>,
    onSearch: (String) -> Unit,
    onInviteButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    smsLimit: Int,
    whereToInvite: WhereToInviteEnum,
    alreadyInvitedlist: ImmutableList<InvitedPersonData>,
    tabItems: ImmutableList<String>? = null,
    successfulInvitedList: List<String>?,
    addOrRemoveContact:(Boolean, ContactDTO) -> Unit,
) {
    // Sends system back presses to the same callback as the top bar's back button, so both exits
    // behave the same.
    BackHandler { onBackPressed.invoke() }

    // Keyed on Unit, so the screen-view event fires once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        AnalyticsUtil.sendGTMScreenView(getCmsValueAsString("ga.event.screen.name.contacts", PageManager.InvitationPageManager))
    }

    val viewIdPrefix = remember { mutableStateOf("main-invitation-") }
    // The page count is read lazily from tabItems, so the pager follows the tab list's size; a
    // null list gives its count through orZero.
    val pagerState =
        rememberPagerState(initialPage = 0, pageCount = {
            tabItems?.size.orZero()
        })

    // Starts from the pager's current page, so both states agree before either sync effect runs.
    val selectedTabIndexState = remember {
        mutableIntStateOf(pagerState.currentPage)
    }

    // Owned here and handed to SearchBar, which edits it; the effect below reacts to each new
    // value.
    val textState = remember { mutableStateOf(TextFieldValue("")) }

    // Both list states are hoisted to screen level, so each page's scroll position lasts while the
    // user switches tabs.
    val scrollState = rememberLazyListState()
    val scrollStateInvited = rememberLazyListState()

    // Set from the value the dialog factory returns. The positive button's listener reads it only
    // when clicked, which is after the assignment, so it can dismiss the dialog it belongs to.
    var dialog: Dialog? = null

    val context = LocalContext.current

    val searchedText = textState.value

    // Keyed on the whole TextFieldValue, whose equality also covers selection and composition. So
    // onSearch runs on first composition with "" and again when only the cursor moves, with the
    // same text.
    LaunchedEffect(searchedText) {
        onSearch.invoke(searchedText.text)
    }

    // Keep the selected tab and the pager page in sync
    LaunchedEffect(pagerState.currentPage){
        // A swipe changes currentPage, and this copies it into the tab index so the tab switch
        // highlights the new page.
        selectedTabIndexState.intValue = pagerState.currentPage
    }

    LaunchedEffect(selectedTabIndexState.intValue){
        // A tab click changes the index and this scrolls the pager there. Afterwards the effect
        // above writes back the same value, which is no change of state, so the two effects do not
        // loop.
        pagerState.scrollToPage(selectedTabIndexState.intValue)
    }

    // Keyed on the flag, so a dialog appears only when it turns true. Showing it again needs the
    // flag to change away from true first. The == true check also treats null as false.
    LaunchedEffect(uiState.value.showErrorDialog) {
        if (uiState.value.showErrorDialog == true)
            dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = context,
                title = getCmsValueAsString("popup.generalerror.title", PageManager.NativeGeneralPageManager),
                description = getCmsValueAsString("popup.generalerror.description", PageManager.NativeGeneralPageManager),
                positiveButtonText = getCmsValueAsString("popup.generalerror.button.text", PageManager.NativeGeneralPageManager),
                onPositiveButtonClickListener = {
                    dialog?.dismiss()
                    onPositiveButtonClick.invoke()
                }
            )
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .setId(viewIdPrefix.value + "choose-to-invite-screen-layout")
    ) {
        // The layout is a vertical chain: top bar, search column, tabs, and then the pager
        // stretched between the tabs and the footer pinned to the bottom.
        val (topBar, descriptionColumn, bottomColumn, tabsColumn, pagerRef) = createRefs()

        InvitationTopBar(
            modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            topBarColor = Color.primary,
            contentString = getCmsValueAsString("voiceover.screen.information", PageManager.InvitationPageManager),
            topBarButtonImageId = R.drawable.icons_arrow_large_back,
            topBarButtonOnClick = {
                onBackPressed()
            },
            topBarTitle = title,
        )

        // Holds only the white 56dp search row, placed right under the top bar.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .constrainAs(descriptionColumn) {
                    top.linkTo(topBar.bottom)
                }
                .setId(viewIdPrefix.value + "page-description-column")
        ) {
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(
                        horizontal = dimens.spacing.m1
                    )
                    .setId(viewIdPrefix.value + "search-bar-row"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SearchBar writes into textState directly, and that change drives the onSearch
                // effect.
                SearchBar(
                    state = textState,
                    hint = getCmsValueAsString("invitation.search.contact", PageManager.InvitationPageManager),
                    viewId = viewIdPrefix.value + "search-bar"
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .constrainAs(tabsColumn) {
                    top.linkTo(descriptionColumn.bottom)
                }
                .setId(viewIdPrefix.value + "page-description-column")
        ) {


            // The tab switch only sets the index. The pager moves through the sync effect, not by
            // a direct call here.
            CustomTabSwitch(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                items = tabItems?.toImmutableList(),
                selectedItemIndex = selectedTabIndexState.intValue,
                selectedTabBackground = Brush.horizontalGradient(
                    listOf(Color.darkBlue1, Color.darkBlue2)
                ),
                onClick = { newSelectedIndex -> selectedTabIndexState.intValue = newSelectedIndex}
                )
        }




        // Takes whatever space the constraints leave, because its height is fillToConstraints
        // between the tabs column and the footer.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pagerRef) {
                top.linkTo(tabsColumn.bottom)
                bottom.linkTo(bottomColumn.top)
                height = Dimension.fillToConstraints
            },
            beyondViewportPageCount = pagerState.pageCount) {

            // Page 0 lists the contacts that can still be picked for SMS, page 1 the invited ones.
            HorizontalPageContent(
                scrollState, uiState, alreadyInvitedlist, smsLimit, whereToInvite,
                successfulInvitedList.orEmpty(), addOrRemoveContact, scrollStateInvited
            ).invoke(this, it)
        }


        // Pinned to the parent bottom. Its measured height sets where the pager ends.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .constrainAs(bottomColumn) {
                    bottom.linkTo(parent.bottom)
                }
                .setId(viewIdPrefix.value + "bottom-layout-column")
        ) {
            // The footer strip turns to the error color once uiState reports the SMS balance is
            // not enough for the current selection.
            val backgroundColor = if (uiState.value.isSmsEnough) Color.primary200 else Color.error
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.spacing.xxl)
                    .background(backgroundColor)
                    .setId(viewIdPrefix.value + "sms-info-text-column")

            ) {
                // The sentence is put together from the counts and CMS strings. With 3 selected
                // and 10 left it reads "3 <chosen> 10 <left>." with two spaces before the second
                // number. Both number strings are also passed as textToBold.
                Text(
                    modifier = Modifier
                        .padding(dimens.spacing.m1)
                        .setId(viewIdPrefix.value + "sms-info-text"),
                    text = (uiState.value.selectedContactListSize
                            .toString() + " " + getCmsValueAsString("invitation.choosen.contact", PageManager.InvitationPageManager) + "  " + uiState.value.totalSmsCount
                            .toString() + " " + getCmsValueAsString("invitation.sms.left", PageManager.InvitationPageManager) + ".").makeSpecifiedStringBold(
                        textToBold = arrayOf(
                            uiState.value.selectedContactListSize
                                .toString(), uiState.value.totalSmsCount
                                .toString()
                        )
                    ),
                    textAlign = TextAlign.Start,
                )
            }

            // The enabled state comes entirely from uiState, and a click only tells the caller,
            // who performs the invite.
            TButton(
                modifier =Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1)
                    .setId(viewIdPrefix.value + "invite_button"),
                text = getCmsValueAsString("invitation.invite.button", PageManager.InvitationPageManager),
                style = TButtonStyle.PRIMARY,
                enabled = uiState.value.isInviteButtonEnabled,
                onClick = {
                    onInviteButtonClicked.invoke()
                }
            )
        }
    }
}
