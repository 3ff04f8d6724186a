/*
 * Builds a profile settings screen in Compose. It stacks a coloured top band, a back row with the
 * title, and a profile card. Below them is a scrollable area: button settings laid out in pairs,
 * then list settings, with an optional club icon anchored at the bottom. ProfilePhotoViewModel
 * supplies the title, the settings lists, the account and the photo-deleted flag through flows and
 * LiveData, and everything recomposes from those. One bottom-sheet state is created here and
 * handed to both the card content and AccountsSheetScreen. Taps go through
 * onClickToButtonSettingItem or onClickToListSettingItem, which open a submenu through
 * onClickToItem, start a logout, or follow a deep link. Colour and image choices read
 * AccountUtils.isSolAccount and AccountUtils.appTheme.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetScreen
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ImageStorageManager
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_E8E8E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoViewModel
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.getActivity
import com.ralvetro.data.model.response.SettingInfoDto
import com.ralvetro.data.util.AccountUtils

/**
 * Both view models default to Hilt-provided instances. backgroundColor is an ARGB Int that colours
 * the status bar, the top band, the button images and, for PASSAGE modules, the edit icon.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfilePhotoViewModel = hiltViewModel(),
    accountsSheetViewModel: AccountsSheetViewModel = hiltViewModel(),
    backgroundColor: Int,
    moduleType: String,
    logoutAction: () -> Unit,
    onClickToBackButton: () -> Unit,
    onClickToEditButton: () -> Unit,
    onClickToItem: (item: SettingInfoDto) -> Unit,
    onClickLogout: (actionUrl: String) -> Unit,
) {
    // Each emission of uiState recomposes the screen: the title, both settings lists and the
    // height of the top band all come from it.
    val uiState by viewModel.uiState.collectAsState()
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val accountDto by viewModel.accountDto.collectAsState()
    // Reads false until the LiveData emits its first value.
    val profileDeletedPhotoState by viewModel.deletedProfilePhotoSuccess.observeAsState(false)
    // The sheet starts hidden. With skipHalfExpanded it moves only between hidden and fully
    // expanded, and the lambda accepts every state change.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true }, skipHalfExpanded = true
    )
    // Every test id on this screen is built by appending a suffix to this prefix.
    val prefixId = remember { mutableStateOf("ui-main-card-profile-component-") }
    // This is computed once, because remember has no keys; later changes to moduleType or to
    // appTheme do not recompute it. For example, a moduleType of "sysabex" with a non-null club
    // icon URL gives true, since the match ignores case.
    val isBottomPlatinumImageVisible = remember {
        moduleType.contains(
            other = "SYSABEX",
            ignoreCase = true
        ) && AccountUtils.appTheme.value?.clubProfileSettingBottomIconUrl != null
    }

    // The Unit key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.initCmsValues()
    }

    // SideEffect runs after every successful composition, so the status bar colour is reapplied
    // whenever backgroundColor changes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color(backgroundColor)
        )
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.PaleGray)
            .setId(id = prefixId.value + "content-box-layout")
    ) {
        val (topBackground, topBar, profileCard, scrollColumn,
            profileUserImage) = createRefs()

        val spacingS2 = dimens.spacing.s2
        val spacingL = dimens.spacing.l
        val spacingM1 = dimens.spacing.m1
        val spacingXs = dimens.spacing.xs

        // This band is drawn first, so the top bar and the top of the card sit over it. It is
        // 132.dp tall without button settings and 168.dp with them.
        Spacer(modifier = Modifier
            .constrainAs(topBackground) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .fillMaxWidth()
            .height(calculateBackgroundSpacerHeight(uiState.buttonSettings))
            .background(color = Color(backgroundColor))
            .setId(prefixId.value + "top-background-color-component"))

        // The clickable modifier covers the whole row, so tapping the title also triggers
        // onClickToBackButton.
        Row(
            modifier = Modifier
                .constrainAs(topBar) {
                    top.linkTo(parent.top, spacingS2)
                    start.linkTo(parent.start, spacingL)
                    end.linkTo(parent.end, spacingL)
                }
                .clickable(onClick = onClickToBackButton)
                .setId(prefixId.value + "top-bar-layout"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint is white unless the club theme rules in
            // setTextAndIconColorsAccordingToTheme pick another colour.
            Icon(
                painter = painterResource(com.ralvetro.android.onlineislem.R.drawable.ic_back_arrow_white),
                contentDescription = stringResource(id = com.ralvetro.android.onlineislem.R.string.content_description_back_button),
                modifier = Modifier
                    .wrapContentSize()
                    .setId(id = prefixId.value + "back-image"),
                tint = setTextAndIconColorsAccordingToTheme(moduleType = moduleType, isUserWantToClubTheme = viewModel.getIsUserWantClubTheme())
            )

            Text(
                text = uiState.profileTitle,
                modifier = Modifier
                    .padding(start = spacingS2)
                    .setId(id = prefixId.value + "profile-title"),
                color = setTextAndIconColorsAccordingToTheme(moduleType = moduleType, isUserWantToClubTheme = viewModel.getIsUserWantClubTheme()),
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff,
                lineHeight = dimens.fontSize.xl
            )
        }

        // The card hangs 12.dp-rounded below the top bar with m1 side margins, overlapping the
        // coloured band.
        Card(
            modifier = Modifier
                .constrainAs(profileCard) {
                    top.linkTo(topBar.bottom, spacingS2)
                    start.linkTo(parent.start, spacingM1)
                    end.linkTo(parent.end, spacingM1)
                }
                .setId(id = prefixId.value + "profile-card"),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
        ) {

            // The shared state is passed in as State objects through rememberUpdatedState. The
            // value returned by ProfileScreenCardContent is then invoked with the card's content
            // scope as its argument.
            ProfileScreenCardContent(
                prefixId = prefixId,
                backgroundColor = backgroundColor,
                moduleType = moduleType,
                onClickToEditButton = onClickToEditButton,
                profileDeletedPhotoState = rememberUpdatedState(profileDeletedPhotoState),
                accountDtoState = rememberUpdatedState(accountDto),
                thisWith = uiState,
                viewModel = viewModel,
                accountsSheetViewModel = accountsSheetViewModel,
                coroutineScope = coroutineScope,
                modalBottomSheetState = sheetState
            )(this)
        }

        // The column's bottom depends on the club icon: when the icon is shown, the column ends xs
        // above it; otherwise it reaches the parent bottom. fillToConstraints sizes its height to
        // those links.
        Column(
            modifier = Modifier
                .constrainAs(scrollColumn) {
                    start.linkTo(parent.start, spacingM1)
                    end.linkTo(parent.end, spacingM1)
                    if (isBottomPlatinumImageVisible) {
                        bottom.linkTo(profileUserImage.top, spacingXs)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    height = Dimension.fillToConstraints
                }
                .padding(top = dimens.spacing.m1)
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // chunked(2) pairs the buttons. For example, 5 items give rows of 2, 2 and 1; with
            // weight 0.5f each, the lone last item takes half the width. A null list adds no rows.
            uiState.buttonSettings?.chunked(2)?.forEachIndexed { index, rowItem ->
                Row(
                    modifier = Modifier
                        .padding(bottom = spacingS2)
                        .setId(id = prefixId.value + index + "-row-layout"),
                    horizontalArrangement = Arrangement.spacedBy(spacingS2),
                    verticalAlignment = Alignment.Top
                ) {
                    rowItem.forEachIndexed { index2, item ->
                        ButtonItemCard(
                            modifier = Modifier.weight(0.5f),
                            buttonSettingItem = item,
                            prefixId = prefixId.value + index + ".-row-" + index2 + ".-column-",
                            imageColor = Color(backgroundColor),
                            onClickToButtonItem = {
                                onClickToButtonSettingItem(
                                    item = item,
                                    context = context,
                                    onClickToItem = onClickToItem
                                )
                            }
                        )
                    }
                }
            }

            // Every list item is followed by a divider, the last one included. A null list renders
            // nothing here.
            uiState.listSettings?.forEachIndexed { index, item ->
                SettingItem(
                    modifier = Modifier.padding(start = dimens.spacing.xs),
                    settingItem = item,
                    prefixId = prefixId.value + index + "-",
                    onClickToSettingItem = {
                        onClickToListSettingItem(
                            item = item,
                            context = context,
                            onClickLogout = onClickLogout,
                            onClickToItem = onClickToItem
                        )
                    })
                HorizontalDivider(
                    thickness = 1.dp,
                    color = Color.C_E8E8E8
                )
            }
        }

        // When the flag is false, ModuleNameBottomImage emits nothing, but its ref still carries
        // the bottom constraint.
        ModuleNameBottomImage(
            isBottomPlatinumImageVisible = isBottomPlatinumImageVisible,
            modifier = Modifier
                .constrainAs(profileUserImage) {
                    bottom.linkTo(parent.bottom, spacingXs)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(33.dp)
                .clip(CircleShape)
                .setId(prefixId.value + "profile-user-image")
        )
    }

    // The sheet is placed outside the ConstraintLayout and driven by the same sheetState that the
    // card content receives.
    AccountsSheetScreen(
        prefixId.value,
        accountDto,
        { msisdn ->
            // Restarts the main screen switched to the selected account
            context.getActivity()?.let { activity ->
                val intent = MainActivity.newIntent(activity)
                // The switch flag and the selected msisdn travel as extras on a fresh MainActivity
                // intent.
                intent.putExtra("switchAccount", true)
                intent.putExtra("switchAccountMsisdn", msisdn)
                activity.startActivity(intent)
            }
        },
        logoutAction = logoutAction,
        modalBottomSheetState = sheetState
    )
}

/**
 * Shows an edit icon in the top-end corner of the enclosing Box, shifted 9.dp right and 7.dp up so
 * it overhangs the corner. The icon is skipped entirely for Sol accounts.
 */
@Composable
fun BoxScope.EditIcon(
    moduleType: String,
    backgroundColor: Int,
    prefixId: String,
    onClickToEditButton: () -> Unit,
) {
    if (!AccountUtils.isSolAccount) {
        Icon(
            painter = painterResource(R.drawable.ic_edit_profile),
            contentDescription = stringResource(id = com.ralvetro.android.onlineislem.R.string.content_description_image),
            modifier = Modifier
                .size(dimens.size.m2)
                .offset(
                    x = 9.dp,
                    y = -7.dp
                )
                .align(Alignment.TopEnd)
                .clickable(onClick = onClickToEditButton)
                .setId(id = prefixId + "profile-image-edit-button"),
            tint = if (moduleType.contains(
                    other = "PASSAGE",
                    ignoreCase = true
                )
            ) Color(backgroundColor) else AccountUtils.appTheme.value?.primaryGradientStartColor?.toColor()
                ?: Color.Primary
        )
    }
}

/**
 * An empty list is treated like null, so both give the shorter 132.dp band; any button setting
 * adds 36.dp.
 */
private fun calculateBackgroundSpacerHeight(buttonSettings: List<SettingInfoDto>?): Dp {
    return if (buttonSettings.isNullOrEmpty())
        132.dp
    else
        168.dp
}

@Composable
fun ProfileImageBackgroundIcon(
    isLoadedWithSuccessfully: Boolean,
    prefixId: String,
    backgroundColor: Int
) {
    // Draws the tinted background icon only when loading succeeded; otherwise nothing is emitted.
    if (isLoadedWithSuccessfully)
        Icon(
            painter = painterResource(R.drawable.ic_profile_image_background),
            contentDescription = stringResource(id = R.string.content_description_profile),
            modifier = Modifier
                .fillMaxSize()
                .setId(prefixId + "-avatar-circle-image"),
            tint = Color(backgroundColor)
        )
}

/**
 * An item whose submenu holds any button or list settings goes to onClickToItem, and the return
 * stops further handling. Otherwise its actionUrl is passed to redirectDeeplink, even when that
 * URL is null.
 */
fun onClickToButtonSettingItem(
    item: SettingInfoDto,
    context: Context,
    onClickToItem: (item: SettingInfoDto) -> Unit,
) {
    if (!item.subMenuList?.buttonSettings.isNullOrEmpty() || !item.subMenuList?.listSettings.isNullOrEmpty()) {
        onClickToItem(item)
        return
    }
    context.redirectDeeplink(item.actionUrl)
}

fun onClickToListSettingItem(
    item: SettingInfoDto,
    context: Context,
    onClickLogout: (actionUrl: String) -> Unit,
    onClickToItem: (item: SettingInfoDto) -> Unit,
) {
    // Uses the same submenu check as onClickToButtonSettingItem. Without a submenu, an item with a
    // null actionUrl does nothing.
    if (!item.subMenuList?.buttonSettings.isNullOrEmpty() || !item.subMenuList?.listSettings.isNullOrEmpty()) {
        onClickToItem(item)
    } else {
        item.actionUrl?.let { actionUrl ->
            when (actionUrl) {
                // LOGOUT and LOGOUTALL both reach onClickLogout, and the URL passed on tells the
                // two apart.
                DeepLinkNativeScreenEnum.LOGOUT.value -> {
                    onClickLogout(actionUrl)
                }

                DeepLinkNativeScreenEnum.LOGOUTALL.value -> {
                    onClickLogout(actionUrl)
                }

                else -> {
                    // Any other URL is followed as a deep link.
                    context.redirectDeeplink(actionUrl)
                }
            }
        }
    }
}

/**
 * Returns Any? because the result is either a drawable resource Int or whatever
 * ImageStorageManager returns. PASSAGE modules, matched ignoring case, always get the stored
 * image. Other modules get the stored image unless the account is Sol, which gets the placeholder
 * drawable.
 */
fun getImageModel(moduleType: String): Any? {

    val model = if (moduleType.contains(
            other = "PASSAGE",
            ignoreCase = true
        )
    ) {
        ImageStorageManager.getImageFromInternalStorage()
    } else {
        if (AccountUtils.isSolAccount) {
            R.drawable.ic_superonline_placeholder
        } else {
            ImageStorageManager.getImageFromInternalStorage()
        }
    }

    return model
}

/**
 * The image URL is read lazily from the current app theme when Glide loads; if it is null there,
 * nothing is loaded.
 */
@Composable
private fun ModuleNameBottomImage(
    isBottomPlatinumImageVisible: Boolean,
    modifier: Modifier
) {
    if (isBottomPlatinumImageVisible) {
        GlideImage(
            imageModel = { AccountUtils.appTheme.value?.clubProfileSettingBottomIconUrl },
            modifier = modifier,
            imageOptions = ImageOptions(
                contentScale = ContentScale.Fit,
                contentDescription = stringResource(id = R.string.content_description_club_image)
            ),
        )
    }
}

/**
 * Chooses the colour for text and icons. The result is defaultColor, white unless given, except in
 * one case. If the account is not Sol, the user wants the club theme, the theme has
 * useSecondaryColorForText set, and moduleType does not contain "PASSAGE", the theme's
 * secondaryColor is used, or BlackApp if it is null. This PASSAGE check is case-sensitive.
 */
fun setTextAndIconColorsAccordingToTheme(
    defaultColor: Color = Color.White,
    moduleType: String,
    isUserWantToClubTheme: Boolean
) =
    if (!AccountUtils.isSolAccount && isUserWantToClubTheme) {
        // Comparing with true treats a null theme or a null flag as false, which leads to
        // defaultColor.
        if (AccountUtils.appTheme.value?.useSecondaryColorForText == true) {
            if (!moduleType.contains("PASSAGE")) AccountUtils.appTheme.value?.secondaryColor?.toColor()
                ?: Color.BlackApp
            else defaultColor
        } else {
            defaultColor
        }
    } else {
        defaultColor
    }
