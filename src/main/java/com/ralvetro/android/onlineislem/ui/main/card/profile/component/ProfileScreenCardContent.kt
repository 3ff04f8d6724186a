/*
 * Draws one horizontal profile card: an avatar slot with an edit icon, the account's full name and
 * phone number, and a button for changing accounts. The class holds the state holders, view models
 * and callbacks it is built with, and `invoke` reads them during composition. Because
 * `profileDeletedPhotoState`, `accountDtoState` and `prefixId` are read as `.value` inside
 * composition, a change to any of them recomposes the row. The button's click handling goes to a
 * `ProfileAccountChangeAction` built from the accounts sheet view model, the coroutine scope and
 * the bottom sheet state. Its label comes from `ProfileChangeAccountText`.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfileScreenUiState
import com.ralvetro.data.model.account.AccountDto
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the card needs, so the caller builds it once and then calls it like a
 * composable function.
 */
class ProfileScreenCardContent(

    private val prefixId: MutableState<String>,
    private val backgroundColor: Int,
    private val moduleType: String,
    private val onClickToEditButton: () -> Unit,
    private val profileDeletedPhotoState: State<Boolean>,
    private val accountDtoState: State<AccountDto?>,
    private val thisWith: ProfileScreenUiState,
    private val viewModel: ProfilePhotoViewModel,
    private val accountsSheetViewModel: AccountsSheetViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
){

    /**
     * Emits a single Row. Every `setId` tag starts with the current `prefixId.value`, so a new
     * prefix recomposes the row with new tags.
     */
    @Composable
    operator fun invoke(card: ColumnScope) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.s2)
                .setId("${prefixId.value}profile-card-layout"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed 36dp slot in which children stack in the order they are emitted. The photo or
            // placeholder comes first, and the edit icon is emitted after it so it paints on top.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .setId("${prefixId.value}profile-icon-layout"),
                contentAlignment = Alignment.TopStart
            ) {
                // When true, the drawable placeholder is shown, clipped to a circle and tinted
                // with `backgroundColor`. No image load is started in that case.
                if(profileDeletedPhotoState.value) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_default_profile_image),
                        contentDescription = stringResource(R.string.content_description_image),
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .setId("${prefixId.value}profile-image-placeholder"),
                        tint = Color(backgroundColor),
                    )
                }
                else {
                    // The image source depends only on `moduleType`. It is recomputed on each
                    // recomposition of this branch.
                    val imageModel = getImageModel(moduleType)
                    // Drives the background icon drawn behind the user image
                    val isLoading = remember { mutableStateOf(true) }
                    // Centers the 33dp photo inside the 36dp slot, leaving a thin ring of whatever
                    // is drawn beneath it.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Emitted before `GlideImage`, so the loaded photo paints over this icon.
                        ProfileImageBackgroundIcon(isLoading.value, prefixId.value, backgroundColor)
                        // The model is passed as a lambda. If the load fails, the `failure` slot
                        // shows the same background icon, so the avatar is never left blank.
                        GlideImage(
                            imageModel = { imageModel },
                            modifier = Modifier
                                .size(33.dp)
                                .clip(CircleShape)
                                .setId("${prefixId.value}profile-user-image"),
                            failure = {
                                ProfileImageBackgroundIcon(isLoading.value, prefixId.value, backgroundColor)
                            }
                        )
                    }
                }
                // Shown in both branches of the photo check. `onClickToEditButton` is handed
                // through unchanged.
                EditIcon(moduleType = moduleType, backgroundColor = backgroundColor, prefixId = prefixId.value, onClickToEditButton = onClickToEditButton)
            }
            // Shares the width left after the fixed avatar and spacer with the button in a 0.46 to
            // 0.4 ratio. For example, 172dp left over gives 92dp here and 80dp to the button.
            Column(
                modifier = Modifier
                    .weight(0.46f)
                    .padding(start = dimens.spacing.s2)
                    .setId("${prefixId.value}profile-user-info-layout"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty string is shown while no account is loaded. The name is limited to one
                // line and given a minimum size of `dimens.fontSize.s2` for shrinking.
                AutoSizeText(
                    modifier = Modifier
                        .setId("${prefixId.value}user-full-name-"),
                    text = accountDtoState.value?.fullName ?: "",
                    color = Color.blackApp,
                    textStyle = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.xxxs,
                        textAlign = TextAlign.Start,
                        lineHeight = dimens.fontSize.l2,
                    ),
                    autoSizeMinTextSize = dimens.fontSize.s2,
                    maxLines = 1,
                )

                // Like the name, this falls back to an empty string when `accountDtoState` holds
                // null, and it is limited to one line.
                Text(
                    text = accountDtoState.value?.msisdn ?: "",
                    modifier = Modifier.setId("${prefixId.value}user-msisdn-info"),
                    color = Color.blackTextColor,
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xxxs,
                    textAlign = TextAlign.Start,
                    lineHeight = dimens.fontSize.m3,
                    maxLines = 1,
                )
            }
            // Fixed gap between the text column and the button. It is not weighted, so it keeps
            // its width when the row narrows.
            Spacer(
                modifier = Modifier
                    .width(dimens.size.xxs)
                    .setId("${prefixId.value}spacer-with-user-info-layout-and-button"))
            // The container takes the same `backgroundColor` as the placeholder tint. A new click
            // handler is built on each recomposition from the view model, scope and sheet state.
            // The label is created by `ProfileChangeAccountText` and invoked with the button's own
            // content scope.
            TButton(
                modifier = Modifier
                    .weight(0.4f)
                    .defaultMinSize(minWidth = 114.dp)
                    .setId("${prefixId.value}change-account-button"),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(backgroundColor)
                ),
                contentPadding = PaddingValues(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.xs
                ),
                shape = RoundedCornerShape(dimens.spacing.l),
                onClick = ProfileAccountChangeAction(
                    accountsSheetViewModel = accountsSheetViewModel,
                    coroutineScope = coroutineScope,
                    modalBottomSheetState = modalBottomSheetState),
                content = {
                    ProfileChangeAccountText(
                        thisWith = thisWith,
                        moduleType = moduleType,
                        viewModel = viewModel)(this)
                }
            )
        }
    }
}
