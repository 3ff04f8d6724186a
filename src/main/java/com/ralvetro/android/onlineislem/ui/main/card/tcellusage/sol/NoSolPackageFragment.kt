/*
 * Shows a title and an optional action button when there is no package, using an EmptyBalanceDTO
 * passed in the arguments. create writes the item under the same key that populateUI reads.
 * Tapping the button opens its url.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.sol

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutSolUsageNopackagePagerBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.data.model.balance.EmptyBalanceDTO
import com.ralvetro.core.model.ButtonDto

class NoSolPackageFragment : BaseFragment(R.layout.layout_sol_usage_nopackage_pager) {
    val binding by FragmentViewBindingDelegate(LayoutSolUsageNopackagePagerBinding::class.java, this)

    override fun populateUI(rootView: View) {
        // If no item was passed, nothing is bound and the layout keeps its defaults.
        arguments?.getParcelable<EmptyBalanceDTO>("bundle.key.item").apply {
            this?.let {
                binding.titleText.text = it.field1
                // Without button1, the button keeps its layout text and gets no click listener.
                it.button1?.let { button ->
                    binding.topUpButton.text = button.title
                    binding.topUpButton.setOnClickListener { openButtonUrl(button) }
                }
            }
        }


    }

    private fun openButtonUrl(buttonDto: ButtonDto) {
        // isEmpty is true for both null and empty urls, and a detached fragment has no activity,
        // so either case opens nothing.
        if (!TextUtils.isEmpty(buttonDto.url))
            activity?.let { UrlOpener.openUrl(it, buttonDto.url) }
    }


    companion object {
        fun create(position: Int, item  : EmptyBalanceDTO) = NoSolPackageFragment().apply {
            // The item key must stay identical to the one read in populateUI.
            arguments = Bundle().apply { putInt("position", position)
            putParcelable("bundle.key.item",item)}
        }
    }
}
