/*
 * Fills a LazyColumn with the permission section: an uppercase subtitle header, shown only when
 * the filtered permission list has entries, then one PermissionRow per entry. Each row's status
 * comes from the shared permission status map, and all rows share one button label and one request
 * callback.
 */
package com.sysabex.turac.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

import com.sysabex.turac.util.PermissionStatus
import com.sysabex.turac.util.PermissionTypeKey

/**
 * The list is read from uiState.value inside invoke, while the subtitle and button label come from
 * the state value passed at construction.
 */
internal class TuracScreenPermissionList(
    private val uiState: State<TuracUiState>,
    private val state: TuracUiState,
    private val onRequestPermission: (PermissionTypeKey, String) -> Unit,
    private val permissionStates: State<Map<PermissionTypeKey, PermissionStatus>>,
) : (LazyListScope) -> Unit {
    /**
     * A null or empty list adds neither the header nor any rows, since orEmpty turns null into an
     * empty list.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Permission Types List Header
        if (uiState.value.filteredPermissionTypeList?.isNotEmpty() == true) {
            lazyColumn.item {
                Text(
                    text = state.screenSubtitle?.uppercase().orEmpty(),
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.m2),
                    style = TextStyle(
                        color = Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.l,
                        lineHeight = dimens.fontSize.xl
                    )
                )
            }
        }

        // Permission Types List
        lazyColumn.items(
            uiState.value.filteredPermissionTypeList.orEmpty(),
        ) { permissionType ->
            val permissionTypeKey =
                PermissionTypeKey.from(permissionType.type.orEmpty())
            // When the type has no key, or the map holds no status for it, the row falls back to
            // DENIED.
            val status =
                permissionStates.value[permissionTypeKey] ?: PermissionStatus.DENIED
            PermissionRow(
                permissionType,
                state.buttonName.orEmpty(),
                status,
                onRequestPermission
            )
        }
    }
}
