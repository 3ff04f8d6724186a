/*
 * Draws the arrow-spinner drawable for the district field, sized by the theme's m size token
 * rather than the m1 spacing used by the city icon.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

class DistrictArrowSpinnerIcon(
    private val viewIdPrefix: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(com.sysabex.acquisition.tourist.R.drawable.arrow_spinner),
            contentDescription = stringResource(com.sysabex.acquisition.tourist.R.string.content_description_arrow_spinner),
            modifier = Modifier
                .size(getDimens().size.m)
                .setId(viewIdPrefix.value + "-district-arrow-spinner-icon")
        )
    }
}
