/*
 * Shows prepaid top-up packages grouped into tabs. The activity observes the ViewModel's loading,
 * error and top-up result streams, adds one tab per group that has a header title, and lists the
 * selected group's cards in a RecyclerView. cardList is the one list the adapter holds, so
 * selectGroup refills it in place and notifies the adapter instead of building a new one.
 * topUpResponse keeps the last result so later tab clicks can read their group. The adapter is
 * created on the first selection.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.prepaidAllPackages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityPrepaidAllPackagesBinding
import com.ralvetro.android.onlineislem.ui.main.passage.home.PackageAdapter
import com.ralvetro.android.onlineislem.util.ConstraintUtils
import com.ralvetro.data.model.response.SysabexTopUpResponseDto
import com.ralvetro.data.model.card.BaseCardDTO
import bindings.vbind
import extensions.ItemClickBinder
import extensions.OnItemClickListener
import extensions.liveData
import colors.ColorResolver

class PrepaidAllPackagesActivity : BaseActivity(R.layout.activity_prepaid_all_packages) {

    /**
     * Store, default factory and default extras all come from this activity, since the extras
     * producer is null.
     */
    val viewModel: PrepaidAllPackagesViewModel by ViewModelLazy(
            PrepaidAllPackagesViewModel::class,
            ActivityViewModelStore(this),
            ActivityDefaultFactory(this),
            ActivityCreationExtras(null, this)
    )
    private val binding by vbind<ActivityPrepaidAllPackagesBinding>()
    /**
     * Hex colour given to ConstraintUtils.applyStyle for every tab's bottom line.
     */
    private var accentColor: String = "#ffc72c"
    /**
     * Shared by reference with PackageAdapter; it must be changed in place and followed by a
     * notify call, because assigning a new list would leave the adapter on the old one.
     */
    private var cardList: ArrayList<BaseCardDTO> = ArrayList()

    /**
     * Group type of the latest selection as its toString() text; empty until a group is selected.
     */
    private var cardGroupType: String = ""
    /**
     * Last top-up result, read by tab clicks; while null, selectGroup only resets tabs and leaves
     * the list empty.
     */
    private var topUpResponse: SysabexTopUpResponseDto? = null
    /**
     * Assigned in setupRecyclerView in the same step that sets recyclerView.adapter, and read only
     * after checking that adapter is non-null.
     */
    private lateinit var recyclerAdapter: PackageAdapter

    override val screenName: String
        get() = "prepaid_all_packages"

    override fun onContentReady(savedInstanceState: Bundle?) {
        observeLoading()
        observeError()
        observeTopUpResponse()

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * On each result: store it, empty the list, show the content, add a tab per titled group, then
     * select the first group. Example: titles A, null, C give two tabs, and selectGroup(0) loads
     * group 0's cards.
     */
    private fun observeTopUpResponse() {
        viewModel.topUpCardList.liveData().observe(this) { response ->
            Toast.makeText(this, "OnSuccess observeGetTopUpCardList", Toast.LENGTH_SHORT).show()
            this.topUpResponse = response
            cardList.clear()
            binding.contentLayout.visibility = View.VISIBLE
            // index is the group's position in groupList, so a tab's click selects that group even
            // when earlier groups had no title.
            for (index in response.groupList.indices) {
                response.groupList[index].headerTitle?.let { addGroupTab(it, index) }
            }
            // Selects the first group when the response has any groups.
            if (response.groupList.isNotEmpty()) {
                selectGroup(0)
            } else if (binding.recyclerView.adapter != null) {
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun observeError() {
        viewModel.topUpCardListError.liveData().observe(this) {
            this.showErrorMessage(it)
            Toast.makeText(this, "OnError observeGetTopUpCardListError", Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeLoading() {
        viewModel.loading.liveData().observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
    }

    /**
     * Inflates one tab, sets its spacing, accent-coloured bottom line and title, and makes a click
     * select the group at index.
     */
    private fun addGroupTab(title: String, index: Int) {
        // Both as? casts give null on an unexpected service or root type, which skips all styling.
        val layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val view = layoutInflater?.inflate(R.layout.item_topup_package_list_tab, null) as? ConstraintLayout
        if (view != null) {
            // Width wraps the title and height fills the container; the 40 px margins on each side
            // space the tabs apart.
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                marginStart = 40
                marginEnd = 40
            }
            view.layoutParams = layoutParams
            // The bottom line is the selection indicator: resetTabs hides it and selectGroup shows
            // it on the chosen tab.
            val textViewBottomLine = view.findViewById<TextView>(R.id.textViewBottomLine)
            ConstraintUtils.applyStyle(
                    accentColor,
                    accentColor,
                    textViewBottomLine,
                    30.0f
            )

            view.findViewById<TextView>(R.id.textViewTabName).text = title
            textViewBottomLine.text = title

            view.setOnClickListener {
                selectGroup(index)
            }
        }
        binding.tabContainer.addView(view)
    }

    /**
     * The list is emptied and all tabs reset before the chosen tab is highlighted and its cards
     * copied in, so at most one indicator shows.
     */
    private fun selectGroup(selectedIndex: Int) {
        cardList.clear()
        resetTabs()
        // getChildAt returns null for an index past the last tab, and then the highlight is
        // skipped.
        binding.tabContainer.getChildAt(selectedIndex)?.let {
            it.findViewById<TextView>(R.id.textViewBottomLine).visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.textViewTabName).setTextColor(ColorResolver.resolveColor(this, R.color.white))
        }

        topUpResponse?.let {
            // groupList[selectedIndex] has no bounds check, so selectedIndex must be a valid group
            // index; a null card list leaves the list empty.
            it.groupList[selectedIndex].cardList?.let { cardDTO ->
                cardList.addAll(cardDTO)
            }
            // toString() on a null group type gives the text "null".
            cardGroupType = it.groupList[selectedIndex].cardGroupType.toString()
        }

        // The first selection creates the adapter; later ones reuse it with the refilled list.
        if (binding.recyclerView.adapter != null) {
            recyclerAdapter.notifyDataSetChanged()
        } else {
            setupRecyclerView()
        }
    }

    /**
     * Hides every tab's bottom line and sets each name to white, the same colour selectGroup gives
     * the selected tab.
     */
    private fun resetTabs() {
        for (i in 0 until binding.tabContainer.childCount) {
            binding.tabContainer.getChildAt(i).let { view ->
                view.findViewById<TextView>(R.id.textViewBottomLine).visibility = View.GONE
                view.findViewById<TextView>(R.id.textViewTabName).setTextColor(ColorResolver.resolveColor(this, R.color.white))
            }
        }
    }

    /**
     * Runs only while no adapter is set; binds the adapter to cardList by reference and to the
     * current cardGroupType.
     */
    private fun setupRecyclerView() {
        recyclerAdapter = PackageAdapter(cardGroupType, cardList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = recyclerAdapter
        ItemClickBinder.bind(binding.recyclerView, TabClickListener())
    }

    internal class TabClickListener : OnItemClickListener {
        override fun onItemClick(position: Int, view: View) {
            // Item clicks need no handling on this screen
        }
    }

    companion object
}
