/*
 * Renders the same icon info box setup as the previous sample, with the same colour and minimum
 * height but a much longer, multi-sentence message.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.BottomInfoBoxWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary

@Composable
public fun NavigationsBarsComponentsLambda8() {
  // The minimum height is only a floor, so this longer text may make the box taller than the theme
  // size.
  BottomInfoBoxWithIcon(
    modifier = Modifier.defaultMinSize(minHeight = dimens.size.xxxl),
    backgroundColor = Color.tertiary,
    text = "Bu işlemi gerçekleştirebilmek için lütfen önce mevcut işleminizi tamamlayınız. Ardından yeni bir işlem başlatabilirsiniz. Daha fazla bilgi için müşteri hizmetlerimizle iletişime geçebilirsiniz.",
  )
}
