package com.ralvetro.android.onlineislem.ui.search.passage

import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.turkcellsearch.PassageSearchAutoCompleteItem
import javax.inject.Inject

/**
 * Shared by the passage search screen and its fragments: the keyword to search, the text typed for
 * autocomplete, a tapped recent search and a chosen autocomplete category.
 */
class PassageSearchViewModel @Inject constructor() : BaseViewModel() {
    val searchKeyword = MutableLiveData<String?>()
    val autoCompleteSearchKeyword = MutableLiveData<String?>()
    val searchHistoryItem = MutableLiveData<String?>()
    val autoCompleteCategoryItem = MutableLiveData<PassageSearchAutoCompleteItem?>()
}
