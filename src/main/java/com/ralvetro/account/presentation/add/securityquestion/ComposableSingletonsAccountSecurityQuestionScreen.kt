/*
 * Holds one composable lambda that draws the expand-more arrow image with a localized content
 * description, kept in a single object so every use shares the same instance.
 */
package com.ralvetro.account.presentation.add.securityquestion

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.account.R

object `ComposableSingletons$AccountSecurityQuestionScreenKt` {
    // Expand-more arrow icon, drawn with the default image parameters
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.icons_arrow_large_expand_more),
            contentDescription = stringResource(R.string.content_description_arrow_down)
        )
    }
}
