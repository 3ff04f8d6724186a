/*
 * Maps a BizPlus category UI model to its title, as a one-argument function object.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel

private object CategoryTitleSelector : Function1<BizPlusCategoryUiModel, CharSequence> {
    override fun invoke(it: BizPlusCategoryUiModel) = it.title
}
