package com.ralvetro.android.onlineislem.ui.search.passage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.TSearchBox
import com.ralvetro.android.onlineislem.databinding.ActivitySearchPassageBinding
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.extension.hideKeyboard
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Search screen of the store (passage): the search header on top and one of the three search
 * fragments below it (start page, autocomplete while typing, results after a search), which share
 * [PassageSearchViewModel].
 */
@AndroidEntryPoint
class PassageSearchActivity : Hilt_PassageSearchActivity(R.layout.activity_search_passage) {

    private val binding: ActivitySearchPassageBinding by dataBinding()
    private val viewModel: PassageSearchViewModel by viewModels()

    override fun getPageManager(): PageManager = PageManager.NativeSearchPageManager

    override fun populateUI(savedInstanceState: Bundle?) {
        binding.layoutSearchHeader.buttonBack.setOnClickListener { finish() }
        binding.layoutSearchHeader.searchBox.setHintText(getCmsValueAsString("search.placeholder.text"))
        binding.layoutSearchHeader.searchBox.setTextChangeListener(object : TSearchBox.TSearchBoxListener {
            override fun onTextChanged(text: String) {
                // Two characters start autocomplete; a shorter text goes back to the start page.
                if (text.length >= 2) {
                    viewModel.autoCompleteSearchKeyword.value = text
                    showFragment(AUTOCOMPLETE_FRAGMENT)
                } else {
                    showFragment(MAIN_FRAGMENT)
                }
            }

            override fun onSearchCompleted(searchText: String) {
                if (searchText.isNotBlank()) searchWord(searchText)
            }
        })
        // A tapped recent search is written back into the box and searched.
        viewModel.searchHistoryItem.observe(this) { item ->
            item?.let { searchWord(it) }
        }
        // A chosen autocomplete category opens the results, which read it from the view model.
        viewModel.autoCompleteCategoryItem.observe(this) { item ->
            item?.let { showFragment(RESULT_FRAGMENT) }
        }
        val query = intent.getStringExtra(KEY_QUERY)
        if (savedInstanceState == null) {
            if (query.isNullOrBlank()) showFragment(MAIN_FRAGMENT) else searchWord(query)
        }
    }

    /** Runs [word] as a search: the box shows it and the result page reads it from the view model. */
    fun searchWord(word: String) {
        hideKeyboard()
        binding.layoutSearchHeader.searchBox.setSearchTextWithoutWatcher(word)
        viewModel.searchKeyword.value = word
        showFragment(RESULT_FRAGMENT)
    }

    /**
     * The three search fragments are named by class, as a navigation graph names its
     * destinations; the result page is always shown anew, since each search starts it again.
     */
    private fun showFragment(fragmentClassName: String) {
        val current = supportFragmentManager.findFragmentById(getFragmentContainerId())
        if (current != null && current.javaClass.name == fragmentClassName && fragmentClassName != RESULT_FRAGMENT) return
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName)
        supportFragmentManager.beginTransaction().replace(getFragmentContainerId(), fragment).commit()
    }

    companion object {
        private const val KEY_QUERY = "bundle.key.item"
        private const val KEY_MAIN_SCREEN = "bundle.key.main.screen"
        private const val MAIN_FRAGMENT = "com.ralvetro.android.onlineislem.ui.search.passage.main.PassageSearchMainFragment"
        private const val AUTOCOMPLETE_FRAGMENT = "com.ralvetro.android.onlineislem.ui.search.passage.autocomplete.PassageSearchAutocompleteFragment"
        private const val RESULT_FRAGMENT = "com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultFragment"

        fun newIntent(currentActivity: Context, query: String?, mainScreen: String? = null): Intent =
            Intent(currentActivity, PassageSearchActivity::class.java).apply {
                putExtra(KEY_QUERY, query)
                putExtra(KEY_MAIN_SCREEN, mainScreen)
            }
    }
}
