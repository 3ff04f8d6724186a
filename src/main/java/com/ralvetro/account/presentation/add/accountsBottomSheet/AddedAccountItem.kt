/*
 * Renders one saved-account row: profile info with the msisdn formatted as a phone number, plus an
 * optional action icon on the right. Tapping the row, without ripple, calls onAccountItemClicked.
 * The icon appears only when isLoginAccount is non-null and removeSingleAccount is true. A bin
 * icon sends the unformatted msisdn to onClickDeleteAccount, while a lock icon ignores taps.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.account.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.formatPhoneNumber

@Composable
fun AddedAccountItem(
    prefixId: String,
    modifier: Modifier,
    @DrawableRes profilePlaceholder: Int,
    accountDescription: String,
    accountMsisdn: String,
    isLoginAccount: Boolean? = null,
    removeSingleAccount: Boolean = false,
    onClickDeleteAccount: (String) -> Unit = {},
    onAccountItemClicked: () -> Unit = {}
) {

    Row(
        modifier = modifier
            .background(color = Color.White)
            .padding(dimens.spacing.m1)
            .noRippleClickable { onAccountItemClicked() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Arguments are positional, so their order must match ProfileInfoRow's parameter list.
        ProfileInfoRow(
            prefixId,
            Modifier,
            null,
            profilePlaceholder,
            accountDescription,
            accountMsisdn.formatPhoneNumber()
        )
        // The default null hides the icon entirely, even when removeSingleAccount is true.
        isLoginAccount?.let {
            if (removeSingleAccount) {
                // The login account shows a lock and cannot be deleted.
                val icon = painterResource(if (it) R.drawable.ic_lock else R.drawable.ic_actions_bin)
                // The lock and bin icons share this one content description.
                val contentDescription = stringResource(R.string.content_description_bin)
                // Keyed on all three captured values, so the handler is rebuilt when any of them
                // changes and never calls a stale callback.
                val onClick = remember(it, accountMsisdn, onClickDeleteAccount) {
                    {
                        // The lock icon is still clickable, so this check is what makes its tap a
                        // no-op.
                        if (!it) {
                            onClickDeleteAccount(accountMsisdn)
                        }
                    }
                }

                // With prefixId "a-", the id becomes "a-added-account-action-image".
                Image(
                    painter = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .size(dimens.size.l)
                        .clickable(onClick = onClick)
                        .setId(prefixId + "added-account-action-image")
                )
            }
        }
    }
}
