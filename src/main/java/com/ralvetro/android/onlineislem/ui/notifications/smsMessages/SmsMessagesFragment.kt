/*
 * Shows SMS messages in a list with a filter spinner and a text search, getting data from
 * SmsMessagesViewModel and drawing results into the bound views. populateUI sets the CMS texts,
 * adapters, listeners and LiveData observers. Loading starts at once, or, inside a pager, when the
 * activity-scoped NotificationsViewModel reports this fragment's position as selected. Each
 * response replaces the spinner entries and both the shown list and its backup, and search filters
 * the backup into the shown list. isContentload blocks reloading after a successful response, and
 * selectedFromUser with lastSelectionIndex keeps the spinner's programmatic selections from
 * starting requests.
 */
package com.ralvetro.android.onlineislem.ui.notifications.smsMessages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSmsMessagesBinding
import com.ralvetro.android.onlineislem.ui.adapter.TcellSpinnerAdapter
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.model.response.InOutSMSResponseDTO
import com.ralvetro.data.model.support.SMSDTO
import com.ralvetro.data.model.support.SMSTypeModel
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmsMessagesFragment : Hilt_SmsMessagesFragment(R.layout.fragment_sms_messages) {
    val binding: FragmentSmsMessagesBinding by FragmentViewBindingDelegate(FragmentSmsMessagesBinding::class.java, this)

    /**
     * Set only in onGetSmsList; once true, loadContent does nothing, so later selection events for
     * this pager position do not fetch again.
     */
    private var isContentload: Boolean = false

    /**
     * Index last passed to onItemSelected; loadContent reuses it, and index 0 maps to
     * SmsCardFilterType.ALL.
     */
    private var lastSelectionIndex = 0
    /**
     * False until the first onItemSelected call and reset by setSpinnerAdapter, so the spinner's
     * own initial selection only arms this flag and starts no request.
     */
    private var selectedFromUser = false
    private lateinit var smsListAdapter: SmsMessagesListRecyclerAdapter
    private var spinnerAdapter: TcellSpinnerAdapter? = null
    private val spinnerList: MutableList<String> = ArrayList()
    private var spinnerFilterList: MutableList<SMSTypeModel> = ArrayList()
    /**
     * The same list instance is given to the adapter, so search and responses change it in place.
     */
    private var smsDtoList: MutableList<SMSDTO> = ArrayList()
    /**
     * Full list from the last response; search always filters from this copy, never from the
     * already filtered smsDtoList.
     */
    private var backupSmsDtoListForSearchReset: MutableList<SMSDTO> = ArrayList()

    // Int.MIN_VALUE means the fragment is not hosted in a view pager
    private var positionInViewPager = Int.MIN_VALUE

    /**
     * Built from the host activity, so all pages in the pager observe the same selected index.
     */
    private val notificationsViewModel: NotificationsViewModel by lazy {
        NotificationsViewModel.create(activity as FragmentActivity)
    }

    private val smsMessagesViewModel: SmsMessagesViewModel by viewModels()

    override val pageManager: PageManager
        get() = PageManager.NativeSmsPageManager

    override fun populateUI(rootView: View) {
        arguments?.let {
            // The key must match the one written in newInstance.
            positionInViewPager = it.getInt("position.in.pager", Int.MIN_VALUE)
        }
        with(binding) {
            textViewSmsInfo.text = getCmsValueAsString("sms.inbox.header.description")
            textViewSMSEmptyList.text = getCmsValueAsString("sms.inbox.empty")
            edittextSearch.hint = getCmsValueAsString("sms.inbox.search.label")
            setSpinnerAdapter()
            setSmsListAdapter()
        }


        if (positionInViewPager == Int.MIN_VALUE) {
            loadContent()
        } else {
            // For example, a fragment at position 1 loads when index 1 is emitted; the
            // isContentload check in loadContent stops repeats.
            notificationsViewModel.getSelectedIndes().observe(this) {
                if (it != null && positionInViewPager == it) {
                    loadContent()
                }
            }
        }

        with(binding.edittextSearch) {
            setImeActionLabel(getCmsValueAsString("sms.inbox.search.label"), EditorInfo.IME_ACTION_SEARCH)
            // The search key runs the search and consumes the event; other actions are left to the
            // default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInList(binding.edittextSearch.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) = Unit
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                // Every text change also runs the search, so the list follows typing without
                // pressing the search key.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    searchInList(binding.edittextSearch.text.toString())
                }
            })
        }

        binding.spinnerSmsFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // A request is made only for a selection made after the first callback that
                // changes the index; re-picking the current item does nothing.
                if (selectedFromUser && lastSelectionIndex != position) {
                    spinnerFilterList[position].apply {
                        this.smsCardFilterType?.let {
                            smsMessagesViewModel.getSmsList(true, it)
                        }
                    }
                }
                // Clearing the text fires the TextWatcher, which gets an empty string and so
                // restores the full list from the backup.
                binding.edittextSearch.text?.apply {
                    clear()
                    binding.edittextSearch.clearFocus()
                }
                lastSelectionIndex = position
                selectedFromUser = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) = Unit
        }
        smsMessagesViewModel.getShowLoadingLiveData().nonNull().observe(viewLifecycleOwner) {
            if (it) {
                showLoadingDialog()
            } else hideLoadingDialog()
        }
        smsMessagesViewModel.getShowInnerLoadingLiveData().nonNull().observe(viewLifecycleOwner) {
            if (it) {
                showInnerLoading()
            } else hideInnerLoading()
        }
        smsMessagesViewModel.getInOutSMSResponseDTO().nonNull().observe(viewLifecycleOwner) {
            it?.let { onGetSmsList(it) }
        }
        smsMessagesViewModel.getGetSmsListError().nonNull().observe(viewLifecycleOwner) {
            it?.let { onGetSmsListError(it) }
        }
        smsMessagesViewModel.getGetSmsListErrorUserFilter().nonNull().observe(viewLifecycleOwner) {
            it?.let { onGetSmsListErrorUserFilter(it) }
        }
    }

    private fun loadContent() {
        if (!isContentload) {
            // Any running list request is cancelled before the new one starts.
            smsMessagesViewModel.cancelGetSmsListRequest()
            // For example, with lastSelectionIndex 2 this uses spinnerFilterList[2]'s type; if
            // that type is null, no request is made.
            val smsCardFilterType =
                if (lastSelectionIndex != 0) spinnerFilterList[lastSelectionIndex].smsCardFilterType
                else SmsCardFilterType.ALL
            smsCardFilterType?.let {
                smsMessagesViewModel.getSmsList(filterType = it)
            }
        }
    }


    private fun onGetSmsListErrorUserFilter(cause: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = cause)
    }

    private fun hideInnerLoading() {
        binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.GONE
    }

    private fun showInnerLoading() {
        binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.VISIBLE
        binding.linearLayoutContent.visibility = View.GONE
    }

    private fun searchInList(search: String) {
        binding.textViewSMSError.visibility = View.GONE
        // Only three or more characters filter: "ab" restores the full list, while "abc" keeps
        // messages whose content or sender contains it, ignoring case.
        if (search.length > 2) {
            with(
                backupSmsDtoListForSearchReset.filter {
                    (it.content?.contains(search, true) == true) || (it.sender?.contains(search, true) == true)
                }
            ) {
                smsDtoList.clear()
                smsDtoList.addAll(this)
            }

            if (smsDtoList.isEmpty()) {
                binding.textViewSMSEmptyList.text = getCmsValueAsString("sms.inbox.search.result.not.found.label")
            }
            setSmsListAdapter()
        } else {
            smsDtoList.clear()
            smsDtoList.addAll(backupSmsDtoListForSearchReset)
            setSmsListAdapter()
        }
    }

    /**
     * Builds a new layout manager and adapter each time instead of notifying, and shows the empty
     * label when smsDtoList has no items.
     */
    private fun setSmsListAdapter() {
        with(binding) {
            textViewSMSEmptyList.visibility =
                if (smsDtoList.isNotEmpty()) View.GONE
                else View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(context)
            smsListAdapter = SmsMessagesListRecyclerAdapter(smsDtoList, context)
            recyclerView.adapter = smsListAdapter
        }
    }

    private fun setSpinnerAdapter() {
        with(binding) {
            spinnerAdapter = TcellSpinnerAdapter(spinnerList, context)
            spinnerSmsFilter.adapter = spinnerAdapter
            // On the first populateUI call the listener is not yet set, so this is skipped.
            // Otherwise the selection resets to 0 without animation, and selectedFromUser is
            // cleared so the callback that follows starts no request.
            if (spinnerSmsFilter.onItemSelectedListener != null) {
                selectedFromUser = false
                spinnerSmsFilter.setSelection(0, false)
            }
        }
    }

    /**
     * Marks the content as loaded even when the SMS list is empty or null; in that case both lists
     * are cleared and resultMessage is shown instead.
     */
    private fun onGetSmsList(responseDto: InOutSMSResponseDTO) {
        isContentload = true
        binding.linearLayoutContent.visibility = View.VISIBLE
        responseDto.filterList?.apply {
            // The reference is replaced, not copied, so later index lookups in onItemSelected and
            // loadContent use this response's filters.
            spinnerFilterList = this
            updateFilterAdapter()
        }
        responseDto.smsList?.apply {
            if (isEmpty()) showInfoText(responseDto.resultMessage)
            else {
                binding.textViewSMSError.visibility = View.GONE
                smsDtoList.clear()
                smsDtoList.addAll(this)
                backupSmsDtoListForSearchReset.clear()
                backupSmsDtoListForSearchReset.addAll(smsDtoList)
                setSmsListAdapter()
            }
        } ?: run {
            showInfoText(responseDto.resultMessage)
        }
    }

    /**
     * smsListAdapter must already exist; populateUI creates it. Notifying is enough because the
     * adapter holds the same smsDtoList that was just cleared.
     */
    private fun showInfoText(resultMessage: String?) {
        binding.apply {
            backupSmsDtoListForSearchReset.clear()
            smsDtoList.clear()
            smsListAdapter.notifyDataSetChanged()
            textViewSMSError.text = resultMessage
            textViewSMSError.visibility = View.VISIBLE
        }
    }

    /**
     * Refills spinnerList in place, because the spinner adapter was built on this instance.
     * Entries without smsCardFilterText get no label.
     */
    private fun updateFilterAdapter() {
        spinnerList.clear()
        for (i in 0 until spinnerFilterList.size) {
            spinnerFilterList[i].smsCardFilterText?.let { spinnerList.add(it) }
        }
        spinnerAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the error but keeps the current list and leaves isContentload false, so a later
     * selection of this page loads again.
     */
    private fun onGetSmsListError(cause: String) {
        binding.apply {
            textViewSMSError.text = cause
            textViewSMSError.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Stores the pager position under the key that populateUI reads.
         */
        fun newInstance(positionInViewPager: Int) = SmsMessagesFragment().apply {
            Bundle().let {
                it.putInt("position.in.pager", positionInViewPager)
                arguments = it
            }
        }
    }
}
