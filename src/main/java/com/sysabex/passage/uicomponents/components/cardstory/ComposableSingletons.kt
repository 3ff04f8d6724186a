/*
 * Holds two composable lambdas that run in a lazy-list item scope, and each draws an empty
 * horizontal spacer dimens.size.m2 wide. As vals of an object, each lambda is created once and
 * then reused.
 */
package com.sysabex.passage.uicomponents.components.cardstory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

object ComposableSingletons {
  object CardStoryKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(dimens.size.m2))
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(dimens.size.m2))
    }
  }
}
