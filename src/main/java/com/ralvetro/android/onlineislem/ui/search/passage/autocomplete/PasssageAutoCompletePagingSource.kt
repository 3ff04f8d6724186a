/*
 * Pages passage autocomplete suggestions for one keyword into Paging, mapping a zero-based page
 * key to the server's one-based page and turning any failure into a load error.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.autocomplete

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralvetro.data.model.search.response.PassageSearchAutoCompleteResponseDto
import com.ralvetro.data.model.turkcellsearch.PassageSearchAutoCompleteItem
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSource

class PasssageAutoCompletePagingSource(
    private val searchDataSource: SearchRemoteDataSource,
    private var keyword: String
) :
    PagingSource<Int, PassageSearchAutoCompleteItem>() {

    private var DEFAULT_INIT_KEY = 0

    /**
     * Always 0, so a refresh restarts from the first page, whatever the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, PassageSearchAutoCompleteItem>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PassageSearchAutoCompleteItem> {
        return try {
            val currentPage = params.key ?: DEFAULT_INIT_KEY
            // params.key is null on the first load, so key 0 requests server page 1.
            when(val response = searchDataSource.passageSearchAutoComplete(keyword, currentPage+1)){
                is ResponseState.Error -> LoadResult.Error(Exception())
                is ResponseState.Success -> {
                    val data = response.data
                    val isEnd = !data.loadMore
                    // Key 2 with loadMore true yields prevKey 1 and nextKey 3; key 0 gets no
                    // prevKey, and loadMore false ends paging.
                    LoadResult.Page(data.results,
                        if (currentPage == DEFAULT_INIT_KEY) null else currentPage - 1,
                        if (isEnd) null else currentPage + 1
                    )
                }
                else -> throw UnsupportedOperationException()
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
