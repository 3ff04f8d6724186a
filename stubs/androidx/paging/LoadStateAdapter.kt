// Stand-in for androidx.paging:paging-runtime's LoadStateAdapter (not served by Maven Central): a
// RecyclerView adapter of one row that shows a LoadState (loading or error) and none otherwise, as the
// header and footer of PagingDataAdapter.withLoadStateHeaderAndFooter.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(value) {
            if (field == value) return
            val wasShown = displayLoadStateAsItem(field)
            val isShown = displayLoadStateAsItem(value)
            field = value
            when {
                wasShown && isShown -> notifyItemChanged(0)
                wasShown -> notifyItemRemoved(0)
                isShown -> notifyItemInserted(0)
            }
        }

    /** Whether the row shows for loadState: while loading and after an error. */
    open fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState is LoadState.Loading || loadState is LoadState.Error

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0
}
