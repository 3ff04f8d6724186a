/*
 * Shows one pager page for a balance with no package: newInstance puts a position and a
 * BalanceDtoV3 into the arguments, and populateUI reads the balance back, shows field1 as the
 * title and, when button1 exists, makes the top-up button open that button's URL.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutTcellUsageNopackagePagerBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.data.model.balance.BalanceDtoV3
import com.ralvetro.core.model.ButtonDto

class NoPackageFragment : BaseFragment(R.layout.layout_tcell_usage_nopackage_pager) {

    companion object {

        /**
         * The balance is kept in the arguments rather than in a field, so it survives fragment
         * recreation and is read again in populateUI.
         */
        fun newInstance(position: Int, balanceDtoV3: BalanceDtoV3): NoPackageFragment {
            val args = Bundle()
            args.putInt("position", position)
            args.putParcelable("bundle.key.item", balanceDtoV3)
            val fragment = NoPackageFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        private fun openButtonUrl(
            buttonDto: ButtonDto,
            fragment: NoPackageFragment,
            view: View,
        ) {
            // Nothing happens for a null or empty URL, or when the fragment is not attached to an
            // activity.
            if (!TextUtils.isEmpty(buttonDto.url)) {
                fragment.activity?.let {
                    UrlOpener.openUrl(it, buttonDto.url)
                }
            }
        }
    }

    val binding: LayoutTcellUsageNopackagePagerBinding by FragmentViewBindingDelegate(
        LayoutTcellUsageNopackagePagerBinding::class.java,
        this
    )

    override fun populateUI(rootView: View) {
        // The non-null cast throws if the item argument is missing, so this fragment must be
        // created through newInstance.
        val balanceDtoV3 = arguments?.getParcelable<Parcelable>("bundle.key.item") as BalanceDtoV3
        binding.textViewTitle.text = balanceDtoV3.field1
        // Without button1 the top-up button keeps its layout text and gets no click listener.
        balanceDtoV3.button1?.let { button1 ->
            binding.buttonTopUp.text = button1.title
            binding.buttonTopUp.setOnClickListener { openButtonUrl(button1, this@NoPackageFragment, it) }
        }
    }
}
