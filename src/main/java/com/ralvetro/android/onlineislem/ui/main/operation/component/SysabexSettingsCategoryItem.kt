/*
 * Renders one settings category as a full-width pale gray block, stacked top to bottom: an
 * optional bold title, a thin divider, the category's menu list and a closing divider. The title
 * appears only when categoryTitle is non-null. The list's background comes from the category's hex
 * color string when one is present.
 */
package com.ralvetro.android.onlineislem.ui.main.operation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.data.model.general.SysabexSettingsCategoryItemDTO

/**
 * isLast should be true only for the final category, because it alone adds the closing bottom
 * spacing.
 */
@Composable
internal fun SysabexSettingsCategoryItem(
    sysabexSettingsCategoryItemDTO: SysabexSettingsCategoryItemDTO,
    isLast: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.paleGray)
            .padding(bottom = if (isLast) getDimens().spacing.m1 else 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title removes the text row entirely, so the top divider becomes the block's first
        // child.
        if (sysabexSettingsCategoryItemDTO.categoryTitle != null) {
            // maxLines = 1 keeps the title to a single line however long the text is.
            Text(
                modifier = Modifier
                    .padding(
                        start = getDimens().spacing.l,
                        top = getDimens().spacing.m1,
                        bottom = 15.5.dp
                    ),
                text = sysabexSettingsCategoryItemDTO.categoryTitle.orEmpty(),
                color = Color.grey500,
                fontSize = getDimens().fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = getGreyCliff(),
                letterSpacing = getDimens().letterSpacing.l,
                lineHeight = getDimens().fontSize.xl,
                maxLines = 1
            )
        }

        HorizontalDivider(
            thickness = 0.2.dp,
            color = Color.grey400
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SysabexSettingsList(
                settingsList = sysabexSettingsCategoryItemDTO.itemMenuList,
                bgColor = sysabexSettingsCategoryItemDTO.categoryBgColor?.let {
                    ColorUtil.getColorFromHexString(
                        it
                    )
                }
            )
        }
        // The closing divider uses a different color from the top one and adds 7.5.dp below
        // itself, inside the gray background.
        HorizontalDivider(
            modifier = Modifier.padding(bottom = 7.5.dp),
            thickness = 0.2.dp,
            color = Color.c_FF8E9FAD
        )
    }
}
