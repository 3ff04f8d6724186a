/*
 * Drives a two-step pick of a product and then one of its problems, and asks the view model to
 * start the decoder with that pair. populateUI registers observers on the view model. The
 * product-list response fills the placeholder items and popup texts, then builds the product
 * spinner and the continue button. Picking a product fills the problem spinner. The fragment's
 * selection fields carry the chosen positions and ids from the spinner listeners to the button
 * handler. The start-decoder response either shows a popup or opens an activity chosen by its flow
 * type and finishes the current one.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDecoderProductAndProblemListBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.decoder.adapter.DecoderProblemListSpinnerAdapter
import com.ralvetro.android.onlineislem.ui.decoder.adapter.DecoderProductListSpinnerAdapter
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.data.model.enums.DecoderFlowType
import com.ralvetro.data.model.response.DecoderProductAndProblemListResponseDTO
import com.ralvetro.data.model.sol.SolProblemDTO
import com.ralvetro.data.model.sol.SolProductDTO
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends the Hilt-generated base class, which receives the layout resource id.
 */
@AndroidEntryPoint
class DecoderProductAndProblemListFragment :
    Hilt_DecoderProductAndProblemListFragment(R.layout.fragment_decoder_product_and_problem_list) {

    companion object {
        /**
         * Takes no parameters; the arguments bundle is empty.
         */
        fun newInstance() = DecoderProductAndProblemListFragment().apply {
            arguments = Bundle()
        }
    }

    val binding by FragmentViewBindingDelegate(FragmentDecoderProductAndProblemListBinding::class.java, this)
    private val mViewModel: DecoderProductAndProblemListViewModel by viewModels()

    /**
     * These four lateinit values are assigned only when a list response arrives, and the spinner
     * and button callbacks that read them are attached only after that assignment.
     */
    private lateinit var problemPopUpDescription: String
    private lateinit var productPopUpDescription: String
    private lateinit var firstItem: SolProductDTO
    private lateinit var firstProblemItem: SolProblemDTO
    /**
     * Positions index lists that have a placeholder at 0, so 0 means nothing has been chosen yet.
     */
    private var selectedProductPosition: Int = 0
    private var selectedProductId: String? = null
    /**
     * Stays -1 until a problem entry is selected; the selected problem's id is converted with
     * toInt.
     */
    private var selectedProblemId: Int = -1
    private var selectedProblemPosition: Int = 0
    /**
     * Dialog references are kept so each dialog's own button callback can dismiss it.
     */
    private var infoDialog: Dialog? = null
    private var listItemNotSelectedDialog: Dialog? = null
    private var noProblemDialog: Dialog? = null

    /**
     * Only registers observers and runs the Wi-Fi check; the spinners and button are set up later,
     * when a non-empty product list arrives.
     */
    override fun populateUI(rootView: View) {
        checkWifiConnected()
        observeLoadingDialog()
        observeDecoderProductAndProblemListResponse()
        observeDecoderProductAndProblemListError()
        observeStartDecoderResponse()
        observeStartDecoderError()
    }

    // Shows an error popup while the device is connected over Wi-Fi.
    private fun checkWifiConnected() {
        if (NetworkUtil.isWifi(requireContext())) {
            // The popup's button only dismisses it, so the rest of the screen still loads and
            // works while on Wi-Fi.
            infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(context = requireContext(),
                title = getCmsValueAsString(
                    "sol.decoder.error.title",
                    PageManager.NativeSolPageManager
                ),
                description = getCmsValueAsString(
                    "sol.decoder.error.popup",
                    PageManager.NativeSolPageManager
                ),
                onPositiveButtonClickListener = {
                    infoDialog?.dismiss()
                })
        }
    }

    private fun observeDecoderProductAndProblemListResponse() {
        // Null emissions are ignored.
        mViewModel.getDecoderProductAndProblemListResponse().observe(viewLifecycleOwner) {
            it?.let {
                binding.textViewProductTitle.text =
                    getCmsValueAsString("mainpage.productlist.combotitle")
                binding.textViewProblemTitle.text =
                    getCmsValueAsString("mainpage.problemlist.combotitle")
                // Placeholder entries shown at the top of each spinner
                firstItem = SolProductDTO(
                    null,
                    getCmsValueAsString("mainpage.productlist.default.item.title")
                )
                firstProblemItem = SolProblemDTO(
                    0,
                    getCmsValueAsString("mainpage.problemlist.default.item.title")
                )

                productPopUpDescription =
                    getCmsValueAsString("sol.decoder.warning.product.popup.description")

                problemPopUpDescription =
                    getCmsValueAsString("sol.decoder.warning.problem.popup.description")

                // Copies into a mutable list so the placeholder can be inserted; a null list is
                // treated as empty.
                val solProductList = it.solProductList?.toMutableList() ?: mutableListOf()

                // With no products, the response's popup is shown and its button finishes the
                // activity. If popupContent is also null, nothing is shown and the spinners stay
                // unset.
                if (solProductList.isEmpty()) {
                    it.popupContent?.let {
                        TDialogFactoryCommon.showOneButtonInfoDialog(
                            context = this@DecoderProductAndProblemListFragment.activity,
                            title = it.popupTitle,
                            description = it.popupDescription,
                            positiveButtonText = it.popupButtonTitle,
                            onPositiveButtonClickListener = {
                                this@DecoderProductAndProblemListFragment.activity?.finish()
                            }
                        )
                    }
                } else {
                    // The placeholder shifts real products by one: with 3 products the spinner has
                    // 4 entries, and the product at index 2 of the response sits at position 3.
                    solProductList.add(0, firstItem)

                    initUI(it, solProductList)
                }
            }
        }
    }

    private fun observeDecoderProductAndProblemListError() {
        // A list-loading error ends the screen, because the dialog's button finishes the activity.
        mViewModel.decoderProductAndProblemListError.observe(viewLifecycleOwner) {
            it?.let {
                TDialogFactoryCommon.showOneButtonErrorDialog(context = activity,
                    description = it,
                    onPositiveButtonClickListener = { activity?.finish() })
            }
        }
    }

    private fun observeStartDecoderResponse() {
        mViewModel.getStartDecoderResponse().observe(viewLifecycleOwner) {
            it?.let {
                // A popup in the response takes precedence over flowType. Dismissing it leaves the
                // user on this screen, where they can press continue again.
                if (it.popupContent != null) {
                    infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(context = activity,
                        title = it.popupContent!!.popupTitle,
                        description = it.popupContent!!.popupDescription,
                        positiveButtonText = it.popupContent!!.popupButtonTitle,
                        onPositiveButtonClickListener = { infoDialog?.dismiss() })
                } else {
                    // Each known flow type opens its activity with the whole response and then
                    // finishes the host activity. Other flow types, or a null activity, lead to no
                    // navigation.
                    when (it.flowType) {
                        DecoderFlowType.GENERIC -> {
                            activity?.let { thisActivity ->
                                startActivity(
                                    DecoderGenericPageActivity.newIntent(
                                        thisActivity,
                                        it
                                    )
                                )
                                thisActivity.finish()
                            }
                        }
                        DecoderFlowType.SYNCH_FINISH -> {
                            activity?.let { thisActivity ->
                                startActivity(
                                    DecoderFinishActivity.newIntent(thisActivity, it)
                                )
                                thisActivity.finish()
                            }
                        }
                        DecoderFlowType.ASYNCH_FINISH -> {
                            activity?.let { thisActivity ->
                                startActivity(
                                    DecoderAsynchFinishActivity.newIntent(
                                        thisActivity,
                                        it
                                    )
                                )
                                thisActivity.finish()
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun observeStartDecoderError() {
        // Unlike the list error, a start error leaves the screen open; the dialog has no click
        // callback.
        mViewModel.startDecoderError.observe(viewLifecycleOwner) {
            it?.let {
                TDialogFactoryCommon.showOneButtonErrorDialog(context = activity,
                    description = it)
            }
        }
    }

    private fun observeLoadingDialog() {
        // Null values are filtered out. true shows the loading dialog and false hides it.
        mViewModel.showLoadingLiveData.nonNull().observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    /**
     * Supplies SolDecoderPageManager as this fragment's page manager. The Wi-Fi check instead
     * passes NativeSolPageManager explicitly.
     */
    override val pageManager: PageManager get() {
        return PageManager.SolDecoderPageManager
    }

    private fun initUI(
        responseDTO: DecoderProductAndProblemListResponseDTO,
        productList: List<SolProductDTO>
    ) {
        // Both the spinner and the continue button receive the same list with the placeholder at
        // 0, so a spinner position indexes it directly in the click handler.
        initProductSpinner(productList)
        initContinueButton(responseDTO, productList)
    }

    private fun initProductSpinner(productList: List<SolProductDTO>) {
        val adapter = DecoderProductListSpinnerAdapter(
            spinnerList = productList,
            context = requireContext(),
            textColor = ContextCompat.getColor(requireContext(), R.color.c_2d3c49),
            dropDownDrawable = R.drawable.ic_arrow_down_blue,
        )

        binding.spinnerProduct.adapter = adapter

        // A Spinner normally reports its initial position once after the adapter is set, so
        // position 0 hides the problem group at first display.
        binding.spinnerProduct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Stored before branching, so the continue button sees the placeholder position
                // too.
                selectedProductPosition = position

                if (position == 0) {
                    binding.groupProblemList.gone()
                } else {
                    handleProductSelection(productList, position)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    private fun handleProductSelection(productList: List<SolProductDTO>, position: Int) {
        // getOrNull returns null for an out-of-range position, so such a position is ignored.
        val product = productList.getOrNull(position) ?: return
        selectedProductId = product.id

        val problemList = product.problemList?.toMutableList() ?: mutableListOf()

        // When the product has no problems, its popup is shown and the problem group is hidden. If
        // popUpDto is null, neither happens.
        if (problemList.isEmpty()) {
            product.popUpDto?.let { popupDto ->
                showNoProblemForSelectedProductDialog(popupDto)
                binding.groupProblemList.gone()
            }
        } else {
            // The problem placeholder goes at index 0, so problem position 0 means no problem has
            // been chosen.
            problemList.add(0, firstProblemItem)
            showProblemList(problemList)
        }
    }

    private fun showProblemList(problemList: List<SolProblemDTO>) {
        // A new adapter is built on every product selection, which replaces the previous product's
        // problem entries.
        val adapter = DecoderProblemListSpinnerAdapter(
            spinnerList = problemList,
            context = requireContext(),
            textColor = ContextCompat.getColor(requireContext(), R.color.c_2d3c49),
            dropDownDrawable = R.drawable.ic_arrow_down_blue
        )

        binding.spinnerProblem.adapter = adapter
        binding.groupProblemList.visibility = View.VISIBLE

        binding.spinnerProblem.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedProblemPosition = position
                // problemList here includes the placeholder, so position 2 maps to the second real
                // problem. The placeholder itself yields id 0.
                selectedProblemId = problemList[position].id.toInt()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initContinueButton(
        responseDTO: DecoderProductAndProblemListResponseDTO,
        productList: List<SolProductDTO>
    ) {
        // Without a buttonDto, the button keeps its layout text and gets no click listener, so
        // startDecoder cannot be reached from this screen.
        responseDTO.buttonDto?.let {
            binding.buttonContinue.text = it.title
            binding.buttonContinue.setOnClickListener {
                handleContinueButtonClick(productList)
            }
        }
    }

    /**
     * Checks run in order: a product is chosen, the product has problems, a problem is chosen, and
     * only then the decoder is started.
     */
    private fun handleContinueButtonClick(productList: List<SolProductDTO>) {
        if (selectedProductPosition == 0) {
            showListItemNotSelectedDialog(productPopUpDescription)
        } else {
            val product = productList.getOrNull(selectedProductPosition) ?: return
            // Reads the product's own problem list, which has no placeholder, to decide whether a
            // problem choice is required.
            val problemList = product.problemList
            if (problemList.isNullOrEmpty()) {
                product.popUpDto?.let { popupDto ->
                    showNoProblemForSelectedProductDialog(popupDto)
                    binding.groupProblemList.gone()
                }
            } else if (selectedProblemPosition == 0) {
                showListItemNotSelectedDialog(problemPopUpDescription)
            } else {
                // If no product id was stored, for example a product whose id is null, the click
                // does nothing.
                selectedProductId?.let { productId ->
                    mViewModel.startDecoder(
                        selectedProductId = productId,
                        selectedProblemId = selectedProblemId,
                    )
                }
            }
        }
    }

    /**
     * Each call overwrites the stored reference, so the dismiss callback always targets the most
     * recently shown dialog.
     */
    private fun showListItemNotSelectedDialog(cmsDescription: String?) {
        listItemNotSelectedDialog = TDialogFactoryCommon.showOneButtonErrorDialog(context = activity,
            description = cmsDescription,
            onPositiveButtonClickListener = { listItemNotSelectedDialog?.dismiss() })
    }

    /**
     * The stored reference is replaced on each call; the same dialog comes up from both the
     * spinner selection and the continue button.
     */
    private fun showNoProblemForSelectedProductDialog(popUpDTO: BasePopupDTO) {
        noProblemDialog = TDialogFactoryCommon.showOneButtonInfoDialog(context = activity,
            title = popUpDTO.popupTitle,
            description = popUpDTO.popupDescription,
            positiveButtonText = popUpDTO.popupButtonTitle,
            onPositiveButtonClickListener = { noProblemDialog?.dismiss() })
    }
}
