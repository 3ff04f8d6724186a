/*
 * Shows the user's Paycell cards as a horizontally paged list, with the selected card's balance
 * and a button that starts a balance refill for that card. setupViews reads the response DTO from
 * the fragment arguments and sets up the ViewPager so neighbouring cards peek in at the edges. It
 * selects the first card and then keeps selectedPaycellCardDTO and the balance text in step with
 * page changes. The refill click passes that card and the pager position to
 * PaycellRefillBalanceActivity. Instances need arguments built by newInstance, because setupViews
 * reads the DTO under KEY_RESPONSE_DTO.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.paycell

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import bindingdelegate.viewBindingFactory
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPaycellCardlistBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.paycellRefillBalance.PaycellRefillBalanceActivity
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.common.AppStoreButtonDTOV3
import com.ralvetro.data.model.payment.PaycellCardDTO
import com.ralvetro.data.model.response.GetPaycellCardResponseDTO
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import util.safeLet

class PaycellCardListFragment : BaseFragment(R.layout.fragment_paycell_cardlist) {

    val binding by viewBindingFactory<FragmentPaycellCardlistBinding>()
    /**
     * Resolved on first access from the host activity, so the presenter is scoped to the activity
     * rather than this fragment; it is null if the fragment has no activity then.
     */
    private val viewModel by lazy { activity?.let { PaycellCardsPresenter.ViewModelFactory.forActivity(it) } }

    lateinit var responseDto: GetPaycellCardResponseDTO
    lateinit var paycellCardList: List<PaycellCardDTO>
    lateinit var selectedPaycellCardDTO: PaycellCardDTO

    override fun getPageManager(): PageManager = PageManager.CreditCardPageManeger

    override fun setupViews(rootView: View) {

        // The cast throws if the argument is missing or of another type, so creation must go
        // through newInstance.
        responseDto = arguments?.getParcelable<Parcelable>(KEY_RESPONSE_DTO) as GetPaycellCardResponseDTO


        binding.apply {
            buttonAddBalance.text = responseDto.topupCardLabel
            viewPager.clipToPadding = false
            // With clipToPadding off, the p pixels of side padding show the neighbouring pages,
            // and the margin of -p pulls them together; p = 30 gives insets of 30 and an overlap
            // of 30.
            val pagePadding = resources.getDimensionPixelOffset(R.dimen.app_padding_22)
            viewPager.setPadding(
                    pagePadding,
                    0,
                    pagePadding,
                    0
            )
            viewPager.pageMargin = pagePadding * -1


            // A null card list becomes empty; then selectedPaycellCardDTO stays uninitialised and
            // tapping the refill button does nothing.
            paycellCardList = responseDto.paycellCardList ?: emptyList()
            if (paycellCardList.isNotEmpty()) {
                selectedPaycellCardDTO = paycellCardList[0]
                showBalanceText(selectedPaycellCardDTO)
            }
            // A true value shows the refill button and false hides it; a null value leaves it
            // unchanged. The observer is tied to the fragment's own lifecycle.
            viewModel?.run {
                buttonVisibility?.observe(this@PaycellCardListFragment, Observer { showProgress ->
                    updateProgressVisibility(this@apply, showProgress)
                })
            }

            // The adapter gets the same list that onPageSelected indexes, so a page position
            // always maps to a valid card.
            viewPager.adapter = PaycellCardPagerAdapter(childFragmentManager, paycellCardList)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    selectedPaycellCardDTO = paycellCardList[position]
                    showBalanceText(selectedPaycellCardDTO)

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Passes the whole binding so the click handler can read the pager's current position.
            buttonAddBalance.setOnClickListener { onRefillClicked(this, it) }
            textViewBalanceTitle.text = getTextForKey(amountLabelKey)
            textViewDesc1.text = responseDto.paycellAppDescription

            val appBtn = responseDto.paycellAppButton
            appBtn?.let {
                textViewSubDesc.text = it.title
                textViewSubDesc.setOnClickListener { v -> onAppButtonClicked(it, v) }
            }

        }

    }

    /**
     * Joins the card's preformatted balance string with the CMS currency text; for example,
     * "125,40" and "TL" give "125,40 TL".
     */
    private fun showBalanceText(dto: PaycellCardDTO) {
        val unit = getTextForKey(addtlCurrencyKey)
        val balance = "${dto.paycellBalanceStr} $unit"
        binding.textViewBalance.text = balance
    }

    private fun onAppButtonClicked(it: AppStoreButtonDTOV3, v: View) {
        // Opens the link only when both the activity and the deep link are non-null; the host must
        // be a BaseActivity or the cast throws.
        safeLet(activity, it.deepLink) { p1, p2 ->
            UrlOpener.open(p1 as BaseActivity, p2)
        }
    }

    /**
     * The request is started on the host activity, so REQ_REFILL_DONE comes back to that
     * activity's onActivityResult, not to this fragment's.
     */
    private fun onRefillClicked(itemBinding: FragmentPaycellCardlistBinding, it: View) {
        if (!::selectedPaycellCardDTO.isInitialized) return
        activity?.let { hostActivity ->
            val intent = PaycellRefillBalanceActivity.forIntent( hostActivity,
                selectedPaycellCardDTO,
                itemBinding.viewPager.currentItem
            )
            hostActivity.startActivityForResult(intent, REQ_REFILL_DONE)
        }
    }

    /**
     * Despite its name, this only switches the refill button between VISIBLE and GONE.
     */
    private fun updateProgressVisibility(binding: FragmentPaycellCardlistBinding?, show: Boolean?) {
        show?.let {
            if (it) {
                binding?.buttonAddBalance?.visibility = View.VISIBLE
            } else {
                binding?.buttonAddBalance?.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val KEY_RESPONSE_DTO = "bundle.key.item"
        private const val addtlCurrencyKey = "paycell.addtl.currency"
        private var amountLabelKey = "paycell.card.amount"
        private const val REQ_REFILL_DONE = 331

        fun newInstance(responseDto: GetPaycellCardResponseDTO): PaycellCardListFragment = PaycellCardListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_RESPONSE_DTO, responseDto)
            }
        }
    }

}
