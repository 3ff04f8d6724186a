/*
 * Holds reusable composable lambdas for the mock screen: a grey close icon, a bold paste-and-mock
 * label, a medium-weight clear-list label, and a preview of the screen content with two sample
 * mocks. Each one is created once as a field of a singleton object, so every caller shares the
 * same lambda instance instead of building a new one. The RowScope receivers on the two labels let
 * them be placed as row content.
 */
package com.sysabex.castlemock.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.sysabex.castlemock.R
import com.sysabex.castlemock.model.CastleMockModel
import com.sysabex.local.pref.model.Environment
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600

internal object `ComposableSingletons$CastleMockScreenKt` {
    /**
     * The close icon is tinted grey600, and its content description comes from string resources
     * for accessibility.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.content_description_close),
            tint = Color.grey600,
        )
    }

    /**
     * Uses size m3 and bold weight, a larger and heavier label than lambda_3's m2 medium text.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.paste_and_mock),
            color = Color.blackApp,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * No color is set, so the text takes the content color supplied by its surroundings.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.clear_mock_list),
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Medium,
        )
    }

    // Preview content with two sample mocks and no-op callbacks
    internal val lambda_4: @Composable () -> Unit = {
        CastleMockScreenContent(
            environment = Environment.STB,
            mockList = listOf(
                CastleMockModel(1, "/mock/endpoint1", "https://mock1", true),
                CastleMockModel(2, "/mock/endpoint2", "https://mock2", false),
            ),
            errorMessage = null,
            onCheckedChange = { _, _ -> },
            onDeleteClick = { },
            onPasteClick = { },
            onClearClick = { },
            onCloseClick = { },
        )
    }
}
