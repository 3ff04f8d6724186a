/*
 * Draws a full-screen prepaid package picker from a VinnPackagesUiState: an optional loading
 * overlay and a one-button information dialog, then a header with the title and a close icon, a
 * description, and a scrolling list of package cards. The composable keeps no state of its own, so
 * everything shown comes from uiState and string or drawable resources. Each user action goes back
 * out through a nullable callback, which does nothing when left null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.OtherPackageCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary200
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.prepaid.ProductDto

@Composable
fun OtherPrepaidPackagesScreen(
    modifier: Modifier = Modifier,
    uiState: VinnPackagesUiState,
    onClickDismissDialog: (() -> Unit)? = null,
    closeActivity: (() -> Unit)? = null,
    onClickPackageItem: ((ProductDto) -> Unit)? = null
) {
    // The loading dialog is drawn on top of the screen rather than replacing it, so the header and
    // list below are still composed while isLoading is true.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    // The dialog is shown whenever oneButtonDialog is non-null, and null title, message or button
    // text appear as empty strings. The button and an outside dismiss both call
    // onClickDismissDialog, so the caller has to set oneButtonDialog to null in uiState to hide
    // the dialog.
    uiState.oneButtonDialog?.let {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = it.title ?: "",
            description = it.message ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = it.buttonText ?: "",
                    onClick = {
                        onClickDismissDialog?.invoke()
                    }
                )
            ),
            onDismissRequest = { onClickDismissDialog?.invoke() }
        )
    }

    // Background comes before padding in the modifier chain, so the gradient fills the whole
    // screen and the padding only insets the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    listOf(Color.primary, Color.primary200)
                )
            )
            .padding(dimens.spacing.m2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = uiState.pageTitle,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l1
                )
            )

            // The weighted spacer takes all free width in the row, which keeps the close icon on
            // the right edge however short the title is.
            Spacer(Modifier.weight(1f))

            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(R.string.content_description_exit_icon),
                modifier = Modifier.clickable {
                    // Tapping close only calls the callback; nothing closes from here when
                    // closeActivity is null.
                    closeActivity?.invoke()
                },
                tint = Color.Unspecified
            )
        }

        Spacer(modifier = Modifier.height(dimens.size.m2))

        Text(
            text = uiState.pageDescription,
            style = TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m1
            )
        )

        Spacer(modifier = Modifier.height(dimens.size.m2))

        // The list is measured after the fixed title and description, so only the cards scroll
        // while the header stays in place.
        LazyColumn {
            // Each card gets its position as itemIndex, and a product with a null price shows an
            // empty price. Tapping a card passes the whole ProductDto to onClickPackageItem.
            itemsIndexed(uiState.productList) { index, item ->
                OtherPackageCard(
                    title = item.packageDescription ?: "",
                    price = item.price ?: "",
                    priceUnit = item.priceUnit ?: "",
                    itemIndex = index,
                    onClick = { onClickPackageItem?.invoke(item) }
                )
            }
        }
    }
}
