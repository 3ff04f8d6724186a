/*
 * Holds two composable lambdas as vals of a single object, so each is created once and reused
 * rather than rebuilt on every call. Both draw the same edit icon.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal object `ComposableSingletons$SwitchSuccessScreenKt` {
    // Edit icon shown as the trailing action of the address input
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            // The icon's size comes from the theme's dimens scale (step l), and its content
            // description is a localized string resource.
            Image(
                painter = painterResource(id = R.drawable.ic_actions_edit),
                contentDescription = stringResource(id = R.string.content_description_address_action_edit_icon),
                modifier = Modifier.size(dimens.size.l),
            )
        }

    /**
     * Same icon, description and size as lambda-1, but kept as a separate instance.
     */
    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            Image(
                painter = painterResource(id = R.drawable.ic_actions_edit),
                contentDescription = stringResource(id = R.string.content_description_address_action_edit_icon),
                modifier = Modifier.size(dimens.size.l),
            )
        }
}
