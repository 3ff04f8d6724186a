package com.sysabex.acquisition.core.presentation.addressSelection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AddressCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.core.model.AddressItem

/**
 * The address list of the address selection screen: one address card for each item, the one at
 * [selectedPosition] shown selected; a tap reports the item's cover id and its position. The last
 * card keeps [lastItemBottomSpacer] free below it.
 */
@Composable
internal fun AddressListContent(
    modifier: Modifier = Modifier,
    addressList: List<AddressItem>,
    selectedPosition: Int,
    onItemClick: (Long, Int) -> Unit,
    lastItemBottomSpacer: Dp
) {
    LazyColumn(
        modifier = modifier.setId("individualTakeover-addressSelection-address-list"),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.s1),
        contentPadding = PaddingValues(bottom = lastItemBottomSpacer)
    ) {
        itemsIndexed(addressList) { index, item ->
            AddressCard(
                title = item.title,
                name = item.name,
                city = item.city,
                district = item.district,
                fullAddress = item.fullAddress,
                selected = index == selectedPosition,
                index = index,
                onClick = { onItemClick(item.coverId, index) }
            )
        }
    }
}
