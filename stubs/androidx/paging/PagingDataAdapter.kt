// Stand-in for androidx.paging:paging-runtime's PagingDataAdapter (not served by Maven Central): a
// RecyclerView adapter over PagingData, with the members the app's autocomplete lists call. The paging
// work (collecting pages, load hints, retry, load states) is handed on to paging-common's
// PagingDataPresenter; each presented change is passed to the RecyclerView (a refresh through DiffUtil
// with the given item callback).
package androidx.paging

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            when (event) {
                is PagingDataEvent.Refresh -> dispatchRefresh(event.previousList, event.newList)
                is PagingDataEvent.Prepend ->
                    notifyRegion(0, event.oldPlaceholdersBefore, event.newPlaceholdersBefore + event.inserted.size)
                is PagingDataEvent.DropPrepend ->
                    notifyRegion(0, event.dropCount + event.oldPlaceholdersBefore, event.newPlaceholdersBefore)
                is PagingDataEvent.Append -> {
                    val newLength = event.inserted.size + event.newPlaceholdersAfter
                    notifyRegion(size - newLength, event.oldPlaceholdersAfter, newLength)
                }
                is PagingDataEvent.DropAppend ->
                    notifyRegion(size - event.newPlaceholdersAfter, event.dropCount + event.oldPlaceholdersAfter, event.newPlaceholdersAfter)
            }
        }
    }

    /** Load states of the data shown, from the latest PagingData. */
    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    /** Shows the pages of pagingData until it is invalidated or another PagingData is submitted. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    /** The item at position (null for a placeholder); reading it tells paging which part is in view. */
    protected fun getItem(position: Int): T? = presenter.get(position)

    override fun getItemCount(): Int = presenter.size

    /** Loads again what failed last. */
    fun retry() = presenter.retry()

    /** This adapter between a header showing the prepend state and a footer showing the append state. */
    fun withLoadStateHeaderAndFooter(header: LoadStateAdapter<*>, footer: LoadStateAdapter<*>): ConcatAdapter {
        presenter.addLoadStateListener { states ->
            header.loadState = states.prepend
            footer.loadState = states.append
        }
        return ConcatAdapter(header, this, footer)
    }

    // A region starting at start of oldLength rows now holds newLength rows.
    private fun notifyRegion(start: Int, oldLength: Int, newLength: Int) {
        val common = min(oldLength, newLength)
        if (common > 0) notifyItemRangeChanged(start, common)
        if (newLength > oldLength) notifyItemRangeInserted(start + common, newLength - oldLength)
        if (oldLength > newLength) notifyItemRangeRemoved(start + common, oldLength - newLength)
    }

    private fun dispatchRefresh(previous: PlaceholderPaddedList<T>, next: PlaceholderPaddedList<T>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = previous.size
            override fun getNewListSize() = next.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                same(previous.itemAt(oldItemPosition), next.itemAt(newItemPosition), diffCallback::areItemsTheSame)
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                same(previous.itemAt(oldItemPosition), next.itemAt(newItemPosition), diffCallback::areContentsTheSame)
        }).dispatchUpdatesTo(this)
    }

    // Two placeholders match each other; a placeholder never matches an item.
    private inline fun same(old: T?, new: T?, compare: (T, T) -> Boolean) =
        if (old == null || new == null) old == null && new == null else compare(old, new)

    private fun PlaceholderPaddedList<T>.itemAt(position: Int): T? {
        val index = position - placeholdersBefore
        return if (index in 0 until dataCount) this.getItem(index) else null
    }
}
