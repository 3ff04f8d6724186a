/*
 * Holds a full-width ExploreCardItem sample built from a fixed image URL, title, description and
 * button label, with an empty button handler.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ExploreCardItem

/**
 * Because onButtonClick is empty, pressing the button changes no outer state.
 */
internal val CardContainersComponentsLambda43: @Composable () -> Unit =
{
    ExploreCardItem(
        modifier = Modifier.fillMaxWidth(),
        imageUrl = "https://example.com/image.jpg",
        title = "Sysabex Gaming",
        description = "Birbirinden eğlenceli oyunları oynayın, GB’ları anında kapın!",
        buttonText = "Hemen Katıl",
        onButtonClick = {}
    )
}
