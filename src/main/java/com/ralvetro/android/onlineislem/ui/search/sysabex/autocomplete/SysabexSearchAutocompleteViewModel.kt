/*
 * Builds a paged stream of autocomplete items for the current keyword, loaded from the remote
 * search data source. Callers set keyword and then call reCreatePagingSource, which replaces
 * autoCompleteFlow. autoCompleteFlow is lateinit, so reading it before the first call throws.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSource
import com.ralvetro.data.network.repositories.search.SearchRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SysabexSearchAutocompleteViewModel @Inject constructor(
        private var repository: SearchRepository,
        private val searchDataSource: SearchRemoteDataSource) :  BaseViewModel() {
    private val errorInfoLiveData = MutableLiveData<String>()

    lateinit var autoCompleteFlow: Flow<PagingData<TCellSearchAutoCompleteItem>>

    /**
     * Each new paging source reads this when the pager's factory runs, not when the Pager is
     * built.
     */
    var keyword = ""

    private var pagingSource = TcellAutoCompletePagingSource(searchDataSource, keyword)

    fun reCreatePagingSource() {
        // Invalidating the last source stops the previous flow from loading more pages for an old
        // keyword.
        pagingSource.invalidate()

        autoCompleteFlow = Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true,
                initialLoadSize = 10),
            pagingSourceFactory = {
                // Keep the latest source so the next call can invalidate it
                pagingSource = TcellAutoCompletePagingSource(searchDataSource, keyword)
                pagingSource
            }
        ).flow.cachedIn(viewModelScope)
    }

}
