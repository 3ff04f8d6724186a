/*
 * Renders one bar component, passing the literal strings "text" and "viewId" as its only
 * arguments.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.CreditCardsInfoLogoAndTextBar

@Composable
public fun NavigationsBarsComponentsLambda9() {
  CreditCardsInfoLogoAndTextBar(text = "text", viewId = "viewId")
}
