/*
 * Maps privilege and explore category DTOs to UI models, replacing each null string with an empty
 * string, so these UI models carry no null text.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.ExploreCategoryUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.PrivilegeUiModel
import com.ralvetro.data.model.discover.ExploreCategoriesResponseDto
import com.ralvetro.data.model.discover.PrivilegeResponseDto

/**
 * A missing button yields empty buttonTitle and buttonUrl instead of a null button object.
 */
fun PrivilegeResponseDto.toUiModel(): PrivilegeUiModel {
    return PrivilegeUiModel(
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        offerId = this.offerId.orEmpty(),
        backgroundImageUrl = this.backgroundImageUrl.orEmpty(),
        information = this.information.orEmpty(),
        buttonTitle = this.button?.title.orEmpty(),
        buttonUrl = this.button?.url.orEmpty()
    )
}

fun ExploreCategoriesResponseDto.toUiModel(): ExploreCategoryUiModel {
    return ExploreCategoryUiModel(
        title = this.title.orEmpty(),
        deepLink = this.deepLink.orEmpty()
    )
}
