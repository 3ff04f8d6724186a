/*
 * Shows a list of string options in a bottom sheet dialog, with a separate cancel row below them.
 * showOptions stores the options, the cancel text and the caller's listener in fields and then
 * shows the sheet. onCreateView reads those fields to fill the list and the cancel row. Both kinds
 * of click go through one inner listener, which dismisses the sheet before it forwards the click
 * to the caller's listener.
 */
package com.sysabex.cpandroidsdk.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sysabex.cpandroidsdk.databinding.FragmentOptionsBinding
import com.sysabex.cpandroidsdk.utils.bottomSheet.CustomBottomSheetClickListener

/**
 * Bottom sheet listing the options, with a separate cancel row under them. A choice or cancel is
 * reported to the listener and closes the sheet.
 */
class CustomBottomSheetFragment : BottomSheetDialogFragment() {

    private var options: ArrayList<String> = arrayListOf()
    private var negativeText: String = ""
    private var listener: CustomBottomSheetClickListener? = null

    fun showOptions(
        fragmentManager: FragmentManager,
        options: Array<String>,
        negativeText: String,
        listener: CustomBottomSheetClickListener,
    ) {
        // The spread builds a new list, so later changes to the caller's array do not reach the
        // adapter.
        this.options = arrayListOf(*options)
        this.negativeText = negativeText
        this.listener = listener
        // The fields are set before show because onCreate and onCreateView run after it and read
        // them.
        show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet has no options, cancel text or listener, so it is closed.
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOptionsBinding.inflate(inflater, container, false)
        val clickListener = object : CustomBottomSheetClickListener {
            override fun onClick(text: String, position: Int) {
                dismiss()
                listener?.onClick(text, position)
            }

            override fun onNegativeButtonClick() {
                dismiss()
                listener?.onNegativeButtonClick()
            }
        }
        binding.optionsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsRv.adapter = OptionsAdapter(clickListener, options)
        binding.negativeLayout.itemTv.text = negativeText
        // The cancel row has the same text and divider views as an option row, and its divider is
        // hidden.
        binding.negativeLayout.dividerView.visibility = View.GONE
        binding.negativeCv.setOnClickListener { clickListener.onNegativeButtonClick() }
        return binding.root
    }

    companion object {
        const val TAG = "CustomBottomSheetFragment"
    }
}
