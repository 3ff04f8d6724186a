/*
 * Loads autocomplete suggestions page by page from the remote data source for one keyword, which
 * is fixed per instance. Keys start at 0 while each request sends key plus 1, and paging continues
 * while the response's loadMore is true.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralvetro.data.model.search.response.SysabexSearchAutoCompleteResponseDto
import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSource

class TcellAutoCompletePagingSource(
    private val repository: SearchRemoteDataSource,
    private var keyword: String
) :
    PagingSource<Int, TCellSearchAutoCompleteItem>() {

    private var DEFAULT_INIT_KEY = 0

    override fun getRefreshKey(state: PagingState<Int, TCellSearchAutoCompleteItem>): Int? {
        // Every refresh restarts from the first page instead of the one in view.
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TCellSearchAutoCompleteItem> {
        return try {

            val pageNumber = params.key ?: DEFAULT_INIT_KEY
            // Example: the first load has key null, so it uses 0 and requests page 1; with
            // loadMore true the next key is 1, which requests page 2.
            val response = repository.sysabexSearchAutoComplete(keyword, pageNumber + 1)

            when (response) {
                is ResponseState.Success -> {
                    val responseData: SysabexSearchAutoCompleteResponseDto = response.data
                    val isEndOfTheList = !responseData.loadMore


                    LoadResult.Page(
                        data = responseData.results,
                        prevKey = if (pageNumber == DEFAULT_INIT_KEY) null else pageNumber - 1,
                        nextKey = if (!isEndOfTheList) pageNumber + 1 else null
                    )
                }
                is ResponseState.Error -> {
                    LoadResult.Error(Exception())
                }

                else->throw UnsupportedOperationException()
            }
        } catch (exception: Exception) {
            // This also catches the UnsupportedOperationException thrown for states other than
            // Success and Error, so every failure reaches Paging as LoadResult.Error.
            LoadResult.Error(exception)
        }
    }
}
