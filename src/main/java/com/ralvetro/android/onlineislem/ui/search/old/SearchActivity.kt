/*
 * Runs the search screen's input box and hosts the SearchFragment that performs searches and shows
 * results, with the two linked through a SearchViewModel. Edits made while the box has focus are
 * published as SearchTextChanged events, flagged for autocomplete once the text is at least two
 * characters long. The keyboard search action submits the text and records it as a recent search.
 * In the other direction, text from getSelectedSearchText is written into the box after focus is
 * cleared, so the text watcher ignores it. SoftInputAssist is created in initViews and reset on
 * resume, pause and destroy.
 */
package com.ralvetro.android.onlineislem.ui.search.old

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivitySearchBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.core.model.SearchTextChanged
import bindings.ViewBindingDelegate
import helpers.KeyboardUtil
import softinput.SoftInputAssist
import storage.AppConfig

class SearchActivity : BaseActivity(R.layout.activity_search)
{
    /**
     * Must be assigned in initViews before onResume, onPause or onDestroy reads it, otherwise the
     * lateinit access throws.
     */
    private lateinit var softInputAssist: SoftInputAssist

    override val pageManager: PageManager
        get() = PageManager.HomePageManager

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_search)

    private val bindingProperty = ViewBindingDelegate(ActivitySearchBinding::class.java)
    val binding by bindingProperty

    /**
     * Resolved on first use; SearchFragment calls the same getInstance with its hosting activity.
     */
    private val viewModelLazy = lazy { SearchViewModel.getInstance(this) }
    val viewModel: SearchViewModel by viewModelLazy

    override fun onDestroy() {
        softInputAssist.reset()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        softInputAssist.reset()
    }

    override fun onResume() {
        super.onResume()
        softInputAssist.reset()
    }

    override fun initViews(savedInstanceState: Bundle?)
    {
        softInputAssist = SoftInputAssist(this)
        binding.run {
            ivBack.setOnClickListener { onBackClicked() }
            tvClose.setOnClickListener { onCloseClicked() }

            tvClose.text = resolvePageString(giveScreenName(), PageManager.NativeGeneralPageManager)
            edtSearchInput.hint = resolveString("search.placeholder.text")
            // Focus matters beyond the keyboard: onTextChanged forwards edits only while this box
            // is the current focus.
            edtSearchInput.requestFocus()
            KeyboardUtil.showKeyboard(this@SearchActivity)
            edtSearchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }

                override fun onTextChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
                    // Only react to edits made while the search box has focus
                    if (currentFocus == binding.edtSearchInput) {
                        // Two characters is the threshold: "ab" publishes isAutoComplete = true,
                        // while "a" or a cleared box publishes false, and the fragment then shows
                        // recent searches again.
                        if(txt.toString().length >= 2)
                        {
                            viewModel.setSearchTextChanged(SearchTextChanged(txt.toString(), true))
                        } else {
                            viewModel.setSearchTextChanged(SearchTextChanged(txt.toString(), false))
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) { }
            })
            edtSearchInput.setOnEditorActionListener { textView, actionId, keyEvent ->
                onEditorAction(textView, actionId, keyEvent)
            }
            // The fragment is added only after the listeners are in place.
            replaceFragment(SearchFragment.newInstance())
        }
        viewModel.getSelectedSearchText().observe(this, Observer { searchText -> applySearchText(searchText) })
    }

    private fun applySearchText(s: String?)
    {
        binding.run {
            // Clearing focus first makes the following setText fail the focus check in
            // onTextChanged, so no SearchTextChanged event is sent for it.
            edtSearchInput.clearFocus()
            // A null value still clears focus but leaves the text as it is.
            s?.let {
                edtSearchInput.setText(s)
            }
        }
    }

    /**
     * Back and close behave the same: hide the keyboard, then finish.
     */
    private fun onBackClicked() {
        KeyboardUtil.hideKeyboard(this)
        finish()
    }

    private fun onCloseClicked() {
        KeyboardUtil.hideKeyboard(this)
        finish()
    }

    private fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val text = binding.edtSearchInput.text.toString()
        // The search action is consumed even when the text is too short, in which case nothing
        // happens; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if(text.length >= 2)
            {
                KeyboardUtil.hideKeyboard(this)
                binding.edtSearchInput.clearFocus()
                // The search is saved as recent before it is submitted, so the saved list already
                // includes it.
                AppConfig.addRecentSearch(text)
                viewModel.submitSearch(text)
            }
            return true
        }
        return false
    }
}
