/*
 * Renders one account entry as a row with a profile icon on the left and, beside it, a column with
 * the account number stacked above its description. Both layouts align to the top, so the icon and
 * text start on the same top edge.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The caller's modifier styles only the text column. The row and the icon get none of it.
 */
@Composable
internal fun ProfileInfoRow(
    prefixId: String,
    modifier: Modifier,
    profileImageModel: Bitmap?,
    @DrawableRes profilePlaceholder: Int,
    accountDescription: String,
    accountMsisdn: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The container is always shown; a null bitmap falls back to the placeholder drawable.
        ProfileIconContainer(
            modifier = Modifier,
            isAddedAccountItem = true,
            placeHolder = profilePlaceholder,
            profileImageModel = profileImageModel
        )
        // The caller's modifier comes first in the chain and the extra start padding is added
        // after it, so that padding sits inside whatever the caller applied.
        Column(
            modifier = modifier
                .padding(start = getDimens().spacing.xs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The account number is set larger than the description and carries a matching taller
            // line height. Its id is the prefix joined to a fixed suffix, so a prefixId of "add-"
            // gives "add-profile-info-account-no-text".
            Text(
                text = accountMsisdn,
                modifier = Modifier.setId(prefixId + "profile-info-account-no-text"),
                style = TextStyle(
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium,
                    fontSize = getDimens().fontSize.m3,
                    lineHeight = getDimens().fontSize.l2
                )
            )
            // The description is set smaller, and its line height reuses the number's font size.
            Text(
                text = accountDescription,
                modifier = Modifier.setId(prefixId + "profile-info-account-description-text"),
                style = TextStyle(
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium,
                    fontSize = getDimens().fontSize.s2,
                    lineHeight = getDimens().fontSize.m3
                )
            )
        }
    }
}
