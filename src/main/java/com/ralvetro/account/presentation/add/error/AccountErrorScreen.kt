/*
 * Shows a full-screen error layout for a failed account add: an image, a bold title and a centered
 * description, stacked in the middle of the screen. The text comes from one of two sources, chosen
 * by isNewFlow. One is the view model's uiState, which is filled asynchronously by setPageDate
 * when the screen first enters composition. The other is the view model's errorTitle and
 * errorDescription getters, which are read directly during composition. Each element gets an id
 * through setId.
 */
package com.ralvetro.account.presentation.add.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.account.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun AccountErrorScreen(
    isNewFlow: Boolean,
    isOtherAccountNumber: Boolean = false,
    model: AccountErrorViewModel = hiltViewModel(),
) {
    // Collecting with the lifecycle recomposes the screen on each new state and pauses collection
    // while the lifecycle is below started. The initial state holds empty strings, so the new flow
    // shows blank text until the labels arrive.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, this runs once each time the screen enters composition and not on
    // recomposition. A later change to isOtherAccountNumber therefore does not reload the labels.
    LaunchedEffect(Unit) {
        model.setPageDate(isOtherAccountNumber)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .padding(horizontal = dimens.spacing.m1),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_account_unsubscribe),
            contentDescription = stringResource(id = R.string.content_description_account_unsubscribe),
            modifier = Modifier
                .setId("add-account-error-image")
                .size(dimens.size.xxxxl)
        )
        Spacer(
            modifier = Modifier
                .setId("add-account-error-title-top-margin")
                .fillMaxWidth()
                .height(dimens.size.l)
        )
        // On the old flow, the errorTitle getter is evaluated on every recomposition and queries
        // the CMS helper each time. uiState is still collected on this path but is not shown.
        Text(
            text = if (isNewFlow) uiState.errorTitle else model.errorTitle,
            modifier = Modifier.setId("add-account-error-title-text"),
            color = Color.BlackTextColor,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xxxl
        )
        Spacer(
            modifier = Modifier
                .setId("add-account-error-description-top-margin")
                .fillMaxWidth()
                .height(dimens.size.m)
        )
        // On the old flow, the description key is chosen inside the view model from the logged-in
        // user's data, so it can differ between users even with identical arguments.
        Text(
            text = if (isNewFlow) uiState.errorDescription else model.errorDescription,
            modifier = Modifier.setId("add-account-error-description-text"),
            color = Color.BlackTextColor,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xl
        )
    }
}
