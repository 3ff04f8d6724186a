package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

// Edit icon shown next to the address
internal val editAddressIcon: @Composable () -> Unit = {
    Image(
        painter =
        painterResource(R.drawable.ic_actions_edit),
        contentDescription =
        stringResource(R.string.content_description_address_action_edit_icon),
        modifier =
        Modifier.size(dimens.size.l),
    )
}
