/*
 * Holds ready-made composable lambdas as fields of two objects, so each lambda is created once
 * when its object is first used and then reused. The first object supplies a delete icon and two
 * CastleMockItem renderings built from fixed models. The second supplies item content for a list
 * header and an empty-list message, plus two CastleMockResultsSection renderings, one with three
 * models and one with none. No state is shared between the lambdas, and they need no call order.
 * Each one reads string resources, theme dimens and typography only when it is composed.
 */
package com.sysabex.castlemock.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sysabex.castlemock.R
import com.sysabex.castlemock.model.CastleMockModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600

/**
 * CastleMockItem için tekil composable lambda'lar: silme ikonu ve preview içerikleri.
 */
internal object `ComposableSingletons$CastleMockItemKt` {

    /**
     * The content description comes from a string resource, so screen readers hear localized text.
     * The tint is fixed to blueApp whatever the theme.
     */
    val lambda_1 = @Composable
    {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = stringResource(R.string.content_description_delete),
            tint = Color.blueApp,
        )
    }

    /**
     * Uses id 1 with isFavorite false, while lambda_3 uses id 2 with isFavorite true, so both
     * favorite states can be rendered side by side. The handlers are empty, so taps do nothing.
     */
    val lambda_2 = @Composable
    {
        CastleMockItem(
            mock = CastleMockModel(
                id = 1,
                url = "/loyalty/moneybox/points",
                castleUrl = "https://stb1.example/castlemock/mock/rest/project/bCefEz/application/7C7dDc",
                isFavorite = false,
            ),
            onClick = {},
            onDeleteClick = {},
        )
    }

    val lambda_3 = @Composable
    {
        CastleMockItem(
            mock = CastleMockModel(
                id = 2,
                url = "/api/user/profile",
                castleUrl = "https://mock.castle.io/api/user/profile",
                isFavorite = true,
            ),
            onClick = {},
            onDeleteClick = {},
        )
    }
}

/**
 * CastleMockResultsSection için tekil composable lambda'lar: liste başlığı, boş liste metni ve preview içerikleri.
 */
internal object `ComposableSingletons$CastleMockResultsSectionKt` {

    /**
     * The LazyItemScope receiver means this is passed as item content inside a lazy list. The
     * explicit fontSize and fontWeight take precedence over the values from titleMedium.
     */
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.mock_list),
            modifier = Modifier.fillMaxWidth(),
            fontSize = dimens.fontSize.l1,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * A 2.dp divider is drawn above the message. The message is centered, grey600, and padded
     * vertically by dimens.spacing.xl.
     */
    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(thickness = 2.dp)
        Text(
            text = stringResource(R.string.mock_list_is_empty),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens.spacing.xl),
            color = Color.grey600,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * The first two models omit isFavorite, so they take the model's default. The third sets it to
     * false explicitly. Both callbacks ignore their arguments.
     */
    val lambda_3 = @Composable
    {
        CastleMockResultsSection(
            mocks = listOf(
                CastleMockModel(
                    id = 1,
                    url = "/api/user/profile",
                    castleUrl = "https://stb2.example/castlemock/mock/rest/project/bCefEz/application/api/user/profile",
                ),
                CastleMockModel(
                    id = 2,
                    url = "/api/account/balance",
                    castleUrl = "https://stb2.example/castlemock/mock/rest/project/bCefEz/application/api/account/balance",
                ),
                CastleMockModel(
                    id = 3,
                    url = "/api/transactions",
                    castleUrl = "https://stb2.example/castlemock/mock/rest/project/bCefEz/application/api/transactions",
                    isFavorite = false,
                ),
            ),
            onMockClicked = { _, _ -> },
            onEndReached = {},
        )
    }

    /**
     * Renders the section with an empty list, so its handling of no mocks can be seen.
     */
    val lambda_4 = @Composable
    {
        CastleMockResultsSection(
            mocks = emptyList(),
            onMockClicked = { _, _ -> },
            onEndReached = {},
        )
    }
}
