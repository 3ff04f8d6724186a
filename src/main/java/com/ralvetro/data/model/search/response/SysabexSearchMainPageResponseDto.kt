/*
 * Carries a favorite group and a suggestion group for the search main page; either may be null.
 */
package com.ralvetro.data.model.search.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.turkcellsearch.FavoriteGroup
import com.ralvetro.data.model.turkcellsearch.SuggestionGroup

class SysabexSearchMainPageResponseDto : BaseResponseDto() {
    var favoriteGroup: FavoriteGroup? = null
    var suggestionGroup: SuggestionGroup? = null
}
