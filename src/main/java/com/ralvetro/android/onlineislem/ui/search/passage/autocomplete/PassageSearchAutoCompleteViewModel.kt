package com.ralvetro.android.onlineislem.ui.search.passage.autocomplete

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.turkcellsearch.PassageSearchAutoCompleteItem
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSource
import com.ralvetro.data.network.repositories.search.SearchRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The passage autocomplete list: pages of suggestions for keyword, in the form of
 * SysabexSearchAutocompleteViewModel.
 */
@HiltViewModel
class PassageSearchAutoCompleteViewModel @Inject constructor(
    private val repository: SearchRepository,
    private val searchDataSource: SearchRemoteDataSource
) : BaseViewModel() {

    /** Set by reCreatePagingSource; read it only after that call. */
    lateinit var autoCompleteFlow: Flow<PagingData<PassageSearchAutoCompleteItem>>

    var keyword = ""

    private var pagingSource = PasssageAutoCompletePagingSource(searchDataSource, keyword)

    /**
     * Invalidates the source of the previous keyword and builds a Pager for the current one, so
     * set keyword first.
     */
    fun reCreatePagingSource() {
        pagingSource.invalidate()

        autoCompleteFlow = Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true, initialLoadSize = 10),
            pagingSourceFactory = {
                pagingSource = PasssageAutoCompletePagingSource(searchDataSource, keyword)
                pagingSource
            }
        ).flow.cachedIn(viewModelScope)
    }
}
