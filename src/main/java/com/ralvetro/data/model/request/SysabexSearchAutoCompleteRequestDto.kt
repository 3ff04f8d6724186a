/*
 * Request body for paged search autocomplete that starts with an empty keyword on page 1.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class SysabexSearchAutoCompleteRequestDto : BaseRequestDto() {
    var keyword: String = ""
    var page: Int = 1
}
