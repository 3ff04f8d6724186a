/*
 * Same shape as the passage autocomplete response, but its results hold
 * TCellSearchAutoCompleteItem entries.
 */
package com.ralvetro.data.model.search.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem

class SysabexSearchAutoCompleteResponseDto : BaseResponseDto() {
    var loadMore = false
    /**
     * Non-null and starts empty.
     */
    var results: List<TCellSearchAutoCompleteItem> = mutableListOf()
}
