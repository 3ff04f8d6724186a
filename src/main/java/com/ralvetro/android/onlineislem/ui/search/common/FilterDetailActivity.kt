/*
 * Shows a searchable list of filter entries passed in through the launching intent, lets the user
 * change their selections, and hands the list back as the activity result. newIntent packs the
 * list and a FilterDetailScreenType under two keys, and populateUI unpacks both, picks CMS texts
 * for the screen type, and wires the buttons, search box and FilterCategoriesAdapter.
 * hasInitialSelection is computed once from the incoming list and is shared by the clear-button
 * and adapter callbacks to decide whether apply may be enabled. Apply returns categoryList with
 * RESULT_OK, while back finishes without setting a result.
 */
package com.ralvetro.android.onlineislem.ui.search.common

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.TSearchBox
import com.ralvetro.android.onlineislem.databinding.ActivityFilterDetailBinding
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.sysabex.base.BaseActivityWorkAround
import com.sysabex.local.cms.model.PageManager

class FilterDetailActivity : BaseActivityWorkAround(R.layout.activity_filter_detail) {

    private val binding by dataBinding<ActivityFilterDetailBinding>()
    private lateinit var categoryList: MutableList<SearchCategoryItemDto>
    private lateinit var mAdapter: FilterCategoriesAdapter
    /**
     * Kept as CATEGORY when the intent carries no screen type.
     */
    private var screenType: FilterDetailScreenType = FilterDetailScreenType.CATEGORY
    /**
     * True when any incoming entry was already selected; then apply stays enabled even after every
     * selection is cleared, so removing filters can still be applied.
     */
    internal var hasInitialSelection = false

    override fun populateUI(savedInstanceState: Bundle?) {
        // API 33 added type-checked extra getters and deprecated the untyped ones, hence the
        // split; a missing extra gives an empty list instead of a null.
        categoryList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(BUNDLE_KEY, SearchCategoryItemDto::class.java)
        } else {
            intent.getParcelableArrayListExtra<SearchCategoryItemDto>(BUNDLE_KEY)
        }) ?: mutableListOf()

        screenType =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(BUNDLE_KEY_TWO, FilterDetailScreenType::class.java)
                } else {
                    // The safe cast turns a missing or differently typed value into null, which
                    // keeps the default.
                    intent.getSerializableExtra(BUNDLE_KEY_TWO) as? FilterDetailScreenType
                }) ?: screenType

        // A null selected flag counts as unselected, e.g. flags [null, false, true] give true.
        hasInitialSelection = categoryList.any { it.selected ?: false }

        with(binding) {
            // Each screen type sets its own search hint and back label from CMS keys; package
            // group, package, data and voice reuse one key for both texts.
            when (screenType) {
                FilterDetailScreenType.CATEGORY -> {
                    tSearchBox.getSearchBoxEdittext().hint =
                            getCmsValueAsString("native.search.filter.list.name.category.placeholder.text")
                    buttonBack.text =
                            getCmsValueAsString("native.search.filter.see.all.back.category")
                }
                FilterDetailScreenType.BRAND -> {
                    tSearchBox.getSearchBoxEdittext().hint =
                            getCmsValueAsString("native.search.filter.list.name.brand.placeholder.text")
                    buttonBack.text =
                            getCmsValueAsString("native.search.filter.see.all.back.brand")
                }
                FilterDetailScreenType.PACKAGE_GROUP -> {
                    tSearchBox.getSearchBoxEdittext().hint =
                            getCmsValueAsString("native.search.sysabex.search.filter.see.all.back.package.groups")
                    buttonBack.text =
                            getCmsValueAsString("native.search.sysabex.search.filter.see.all.back.package.groups")
                }
                FilterDetailScreenType.PACKAGE -> {
                    tSearchBox.getSearchBoxEdittext().hint =
                            getCmsValueAsString("native.search.sysabex.search.filter.see.all.back.package")
                    buttonBack.text =
                            getCmsValueAsString("native.search.sysabex.search.filter.see.all.back.package")
                }
                FilterDetailScreenType.DATA -> {
                    tSearchBox.getSearchBoxEdittext().hint =
                            getCmsValueAsString("native.search.sysabex.search.filter.see.all.back.amount.internet")
                    buttonBack.text =
                            getCmsValueAsString("native.search.sysabex.search.filter.see.all.back.amount.internet")
                }
                FilterDetailScreenType.VOICE -> {
                    tSearchBox.getSearchBoxEdittext().hint =
                            getCmsValueAsString("native.search.sysabex.search.filter.see.all.back.voice")
                    buttonBack.text =
                            getCmsValueAsString("native.search.sysabex.search.filter.see.all.back.voice")
                }
            }

            buttonApplyFilter.setText(getCmsValueAsString("native.search.filter.see.all.result.button"))
            // The list goes back under the key it arrived with, so the caller reads the result the
            // way newIntent wrote the input.
            buttonApplyFilter.setOnClickListener {
                val resultIntent = Intent()
                resultIntent.putExtra(
                    BUNDLE_KEY,
                    categoryList as ArrayList<SearchCategoryItemDto>
                )
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            buttonBack.setOnClickListener {
                finish()
            }

            buttonClearAll.setText(getCmsValueAsString("native.search.filter.clear.button"))
            // Clear starts enabled only when something is already selected; afterwards the adapter
            // callback drives it.
            buttonClearAll.isEnabled = hasInitialSelection
            // mAdapter is lateinit and only assigned further down; this listener and the search
            // listener touch it only when they fire, after populateUI has run.
            buttonClearAll.setOnClickListener {
                mAdapter.clearAllSelections()
                binding.buttonClearAll.isEnabled = false
                // After a clear, apply stays on only if there was an initial selection to undo.
                binding.buttonApplyFilter.isEnabled = hasInitialSelection
            }

            tSearchBox.setTextChangeListener(object : TSearchBox.TSearchBoxListener {
                override fun onTextChanged(text: String) {
                    // Each text change hands the query to the adapter's Filter, which narrows the
                    // list.
                    mAdapter.filter.filter(text)
                }

                override fun onSearchCompleted(text: String) {
                }
            })

            recyclerView.layoutManager = LinearLayoutManager(this@FilterDetailActivity)
            // The callback gets whether the list now has a selection: clear follows it directly,
            // and apply follows it only when nothing was selected at start, so an untouched empty
            // selection can't be applied.
            mAdapter = FilterCategoriesAdapter(categoryList) { isListUpdated ->
                binding.buttonClearAll.isEnabled = isListUpdated
                if (hasInitialSelection) {
                    binding.buttonApplyFilter.isEnabled = true
                } else {
                    binding.buttonApplyFilter.isEnabled = isListUpdated
                }
            }
            recyclerView.adapter = mAdapter
        }

    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeSearchPageManager
    }

    companion object {
        private const val BUNDLE_KEY = "bundle.key.item"
        private const val BUNDLE_KEY_TWO = "bundle.key.item.two"

        fun newIntent(
                context: Context,
                list: ArrayList<SearchCategoryItemDto>,
                screenType: FilterDetailScreenType
        ): Intent {
            return Intent(context, FilterDetailActivity::class.java).apply {
                // SINGLE_TOP reuses this activity if it is already on top of the task instead of
                // stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(BUNDLE_KEY, list)
                putExtra(BUNDLE_KEY_TWO, screenType)
            }
        }
    }
}
