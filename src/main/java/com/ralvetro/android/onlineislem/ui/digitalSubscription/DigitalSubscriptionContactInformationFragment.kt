/*
 * Shows the digital subscription address and contact form: city, county and district spinners, a
 * street field with optional address suggestions, building and flat numbers, an e-mail field and
 * an overlay listing subscription preferences. populateUI wires everything once: it sets
 * visibility and the step by navigation source, registers LiveData observers on the view model,
 * and hooks up the bottom button. The city, county and district observers share mutable label
 * holders that start empty and may be refilled from addressSelectInfo. On submit, an AddressArg is
 * stored in the shared params and then either saved together with the preferences or sent for
 * validation, depending on the navigation source.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionContactInformationBinding
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.setVisible
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.observeEvent
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.DistrictDto
import com.sysabex.acquisition.digital_subscription.adapters.AutoTextCompleteAdapter
import com.sysabex.acquisition.digital_subscription.adapters.DigitalSubscriptionPreferencesAdapter
import com.sysabex.acquisition.digital_subscription.model.AddressArg
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class DigitalSubscriptionContactInformationFragment :
    Hilt_DigitalSubscriptionContactInformationFragment<FragmentDigitalSubscriptionContactInformationBinding, DigitalSubscriptionContactInformationViewModel>(R.layout.fragment_digital_subscription_contact_information) {

    public override val viewModel: DigitalSubscriptionContactInformationViewModel by viewModels()

    override val bindingVariable: Int = 20

    override val screenName: String
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_address_info))

    @SuppressLint("ClickableViewAccessibility")
    override fun populateUI(rootView: View) {
        // Each label lives in a Ref.ObjectRef so the run block below can replace it after the
        // holder has been created; the list observers hold the Ref itself and so read its current
        // value, not a copy.
        val selectedCityName = Ref.ObjectRef<String>()
        selectedCityName.element = ""
        val selectedDistrictName = Ref.ObjectRef<String>()
        selectedDistrictName.element = ""
        val selectedCountyName = Ref.ObjectRef<String>()
        selectedCountyName.element = ""

        // Main-thread handler handed to the street field's text watcher.
        val handler = Handler(Looper.getMainLooper())
        // Starts with an empty list; only AddressSuggestionObserver, fed by addressSuggestionList,
        // gives it entries.
        val autoTextCompleteAdapter = AutoTextCompleteAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            android.R.id.text1,
            ArrayList()
        )

        // The `!!` throws if the layout has no view with this id; later code reaches the same
        // field through binding.autocompleteTextView.
        val autocompleteTextView: AutoCompleteTextView =
            rootView.findViewById<AutoCompleteTextView>(R.id.autocompleteTextView)!!

        autocompleteTextView.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.white_radius_spinner
            )
        )
        // Suggestions are wired only when this CMS flag is true; otherwise the street field stays
        // a plain text input with no adapter, watcher or observer.
        if (cmsHelper.getPropertyValueAsBoolean(
                PageManager.NativeGeneralPageManager,
                "address.completion.enable"
            )
        ) {
            // Scrolls so the top of the street input layout is in view, then focuses the field and
            // asks for the keyboard. Returning false leaves the touch unconsumed, so normal
            // handling such as cursor placement still runs.
            autocompleteTextView.setOnTouchListener { v, event ->
                binding.nestedScrollView.smoothScrollTo(0, binding.textInputLayoutStreet.top)


                autocompleteTextView.requestFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(autocompleteTextView, InputMethodManager.SHOW_IMPLICIT)

                false
            }
            // The dropdown starts filtering only once at least two characters have been typed.
            autocompleteTextView.threshold = 2
            autocompleteTextView.setAdapter(autoTextCompleteAdapter)
            // A single request object is created here and reused by the watcher for every text
            // change.
            val suggestionRequestDto = DigitalSubscriptionAddressSuggestionRequestDto()
            autocompleteTextView.addTextChangedListener(TextChangedWatcher(handler, autocompleteTextView, this, suggestionRequestDto))
            observe(
                viewModel.addressSuggestionList,
                AddressSuggestionObserver(autocompleteTextView, this, autoTextCompleteAdapter)
            )
        }
        observeClicks()
        // NORMAL_FLOW is the only branch that requests the preferences list and shows the e-mail
        // field and info text. Both edit branches hide them and set STEP_NONE, so
        // isEmailVisibleAndFilled is always false in those flows.
        when (sharedParamsViewModel.navigationSource) {
            DSSourceScreenEnum.NORMAL_FLOW -> {
                viewModel.getDigitalSubscriptionPreferencesList()
                hideBackButton()
                showCloseButton()
                binding.textInputLayoutEmail.visibility = View.VISIBLE
                binding.layoutSubscriptionClosedComponent.root.show()
                binding.layoutSubscriptionClosedComponent.textViewTitle.text =
                    digitalSubscriptionViewModel.preferencesScreenInfo?.headerTitle
                binding.textViewInfo.visibility = View.VISIBLE
                viewModel.step = Step.STEP_FOUR.value
            }
            DSSourceScreenEnum.FROM_EDIT -> {
                hideCloseButton()
                binding.textInputLayoutEmail.visibility = View.GONE
                binding.viewLine.gone()
                binding.layoutSubscriptionClosedComponent.root.gone()
                binding.textViewInfo.visibility = View.GONE
                viewModel.step = Step.STEP_NONE.value
            }
            DSSourceScreenEnum.FROM_PROGRESS_EDIT -> {
                hideCloseButton()
                binding.textInputLayoutEmail.visibility = View.GONE
                binding.viewLine.gone()
                binding.layoutSubscriptionClosedComponent.root.gone()
                binding.textViewInfo.visibility = View.GONE
                viewModel.step = Step.STEP_NONE.value
            }
        }
        // When addressSelectInfo is null, the header is left unchanged and all three labels stay
        // empty.
        digitalSubscriptionViewModel.addressSelectInfo?.run {
            viewModel.headerInfo.value = HeaderInfo(headerTitle, headerDescription)
            selectedCityName.element = this.cityInputLabel
            selectedDistrictName.element = this.districtInputLabel
            selectedCountyName.element = this.countyInputLabel
        }
        binding.textInputEditTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // setText re-enters afterTextChanged, but the second pass finds no spaces and stops
            // there. Example: "a b@c" becomes "ab@c".
            override fun afterTextChanged(s: Editable?) {
                // Spaces are not allowed in the e-mail field
                val withoutSpace = s.toString().replace(" ", "")
                if (s.toString() != withoutSpace) {
                    binding.textInputEditTextEmail.setText(withoutSpace)
                    // setText moves the cursor to the start, so it is put back at the end, index 4
                    // in the example above.
                    binding.textInputEditTextEmail.setSelection(withoutSpace.length)
                }
            }

        })
        // Registers the loading, response and error observers before the city request is started
        // on the next line.
        observe()
        viewModel.getDigitalSubscriptionCityList()
        // Each list observer gets its label holder and this fragment, so it can use helpers such
        // as clearCountyAndDistrict.
        viewModel.cityList.nonNull().observe(viewLifecycleOwner, CityListObserver(selectedCityName, this))
        viewModel.countyList.nonNull().observe(viewLifecycleOwner, Observer(CountyListCallback(selectedCountyName, this)))
        viewModel.districtList.nonNull().observe(
            viewLifecycleOwner,
            Observer(DistrictListCallback(selectedDistrictName, this))
        )
        // Every emission replaces the RecyclerView adapter outright, so checked states held by the
        // previous adapter are dropped.
        viewModel.preferencesListInfo.observe(
            viewLifecycleOwner,
            Observer { response ->
                binding.layoutSubscriptionPreferences.recyclerViewOptions.setAdapter(
                    DigitalSubscriptionPreferencesAdapter(
                        response.subscriptionPreferencesList, response.singleSelectionGroup
                    )
                )
            }
        )
        // A back-navigation event from this screen's view model is forwarded to the flow-wide view
        // model.
        viewModel.navigateBack.nonNull().observeEvent(this) {
            digitalSubscriptionViewModel.navigateBack()
        }

        binding.buttonBottom.setOnClickListener {

            // Blocks submission only when every field is empty; a partly filled form goes on to
            // the casts and the save below.
            if (validateEmptyForm()) return@setOnClickListener

            val selectedCity = binding.spinnerCity.selectedItem as CityDto
            val selectedCounty = binding.spinnerCounty.selectedItem as CountyDto
            val selectedDistrict = binding.spinnerDistrict.selectedItem as DistrictDto
            val street = binding.autocompleteTextView.text.toString()
            val buildingNo = binding.textInputEditTextBuildingNo.text.toString()
            val flatNo = binding.textInputEditTextFlatNo.text.toString()
            // Spaces are stripped again, so text typed before the watcher's correction cannot
            // carry them into AddressArg.
            val email = binding.textInputEditTextEmail.text.toString().replace(" ", "")
            val addressArg = AddressArg(
                selectedCity, selectedCounty, selectedDistrict,
                street,
                buildingNo,
                flatNo, email
            )
            // Uses the binding's nullable copy of the shared params; if it is null, the tap does
            // nothing after validation.
            binding.sharedParamsViewModel?.run {
                address = addressArg
                when (navigationSource) {
                    DSSourceScreenEnum.NORMAL_FLOW -> {
                        AnalyticsUtil.sendGAEvent(
                            FlowTypeHelper.getDigitalSubscriptionTypeName(binding.sharedParamsViewModel?.subscriptionType),
                            getString(R.string.gtm_screen_name_digital_subscription_contact_info),
                            getString(R.string.gtm_screen_name_digital_subscription_continue)
                        )

                        // A tap before preferencesListInfo has set the preferences adapter does
                        // nothing. In FROM_PROGRESS_EDIT the list is never requested in
                        // populateUI, so any adapter there must have come from somewhere else.
                        // listPreferences is built from the checked keys, but the full
                        // preferenceList is what gets saved.
                        val adapter =
                            binding.layoutSubscriptionPreferences.recyclerViewOptions.adapter as? DigitalSubscriptionPreferencesAdapter ?: return@setOnClickListener
                        val subscriptionPreferencesList = adapter.getPreferenceList()
                        val listPreferences = ArrayList<String>()
                        for (subscriptionPreferenceDto in subscriptionPreferencesList) {
                            if (subscriptionPreferenceDto.checked) {
                                subscriptionPreferenceDto.key?.let { listPreferences.add(it) }
                            }
                        }
                        // The screen view name comes from setScreenName and is sent before the
                        // save request starts.
                        AnalyticsUtil.sendGTMScreenView(setScreenName())
                        viewModel.saveDigitalSubscriptionAddressAndPreferences(
                            subscriptionType,
                            addressArg, navigationSource, subscriptionPreferencesList
                        )
                    }
                    DSSourceScreenEnum.FROM_EDIT -> {
                        // The edit flow sends no analytics and does not save; it passes the
                        // address and the current delivery type to address validation.
                        viewModel.dSValidateAddress(addressArg, deliveryType)
                    }
                    DSSourceScreenEnum.FROM_PROGRESS_EDIT -> {
                        AnalyticsUtil.sendGAEvent(
                            FlowTypeHelper.getDigitalSubscriptionTypeName(binding.sharedParamsViewModel?.subscriptionType),
                            getString(R.string.gtm_screen_name_digital_subscription_contact_info),
                            getString(R.string.gtm_screen_name_digital_subscription_continue)
                        )

                        val adapter =
                            binding.layoutSubscriptionPreferences.recyclerViewOptions.adapter as DigitalSubscriptionPreferencesAdapter
                        val subscriptionPreferencesList = adapter.getPreferenceList()
                        val listPreferences = ArrayList<String>()
                        for (subscriptionPreferenceDto in subscriptionPreferencesList) {
                            if (subscriptionPreferenceDto.checked) {
                                subscriptionPreferenceDto.key?.let { listPreferences.add(it) }
                            }
                        }
                        AnalyticsUtil.sendGTMScreenView(setScreenName())
                        viewModel.saveDigitalSubscriptionAddressAndPreferences(
                            subscriptionType,
                            addressArg, navigationSource, subscriptionPreferencesList
                        )
                    }
                }

            }
        }
        // Queues empty responses for all three lists. The observers registered above receive an
        // empty list for each once the post is delivered on the main thread.
        viewModel.cityList.postValue(CityListResponseDto(ArrayList()))
        viewModel.countyList.postValue(CountyListResponseDto(ArrayList()))
        viewModel.districtList.postValue(DistrictListResponseDto(ArrayList()))
    }

    /**
     * True only when the e-mail field is shown and holds text; a hidden field counts as empty
     * whatever it contains.
     */
    private fun isEmailVisibleAndFilled(): Boolean {
        return (binding.textInputLayoutEmail.visibility == View.VISIBLE
                && binding.textInputEditTextEmail.text.toString().isNotEmpty())
    }

    /**
     * Locks or unlocks every input and the bottom button together while the preferences overlay is
     * open.
     */
    private fun setFormEnabled(enabled: Boolean) {

        binding.spinnerCity.isEnabled = enabled
        binding.spinnerCounty.isEnabled = enabled
        binding.spinnerDistrict.isEnabled = enabled
        binding.textInputLayoutStreet.isEnabled = enabled
        binding.textInputLayoutBuildingNo.isEnabled = enabled
        binding.textInputLayoutFlatNo.isEnabled = enabled
        binding.textInputLayoutEmail.isEnabled = enabled
        binding.buttonBottom.isEnabled = enabled
    }

    /**
     * Position 0 of each spinner counts as nothing chosen in validateEmptyForm; the view model's
     * county and district selections are cleared to match.
     */
    fun clearCountyAndDistrict() {
        binding.spinnerCounty.setSelection(0)
        binding.spinnerDistrict.setSelection(0)
        viewModel.selectedCounty = null
        viewModel.selectedDistrict = null
    }

    /**
     * Resets only the district spinner but sets both the county and district selections in the
     * view model to null.
     */
    fun clearDistrict() {
        binding.spinnerDistrict.setSelection(0)
        viewModel.selectedCounty = null
        viewModel.selectedDistrict = null
    }

    private fun observeClicks() {
        // The plus icon opens the preferences overlay and locks the form. A tap on the main layout
        // or the minus icon closes it and unlocks the form.
        binding.layoutSubscriptionClosedComponent.imageViewPlusIcon.setOnClickListener {
            binding.layoutSubscription.show()
            setFormEnabled(false)
            binding.layoutSubscriptionPreferences.textViewTitle.text =
                binding.digitalSubscriptionViewModel?.preferencesScreenInfo?.headerTitle
        }
        binding.layoutMain.setOnClickListener {
            binding.layoutSubscription.gone()
            setFormEnabled(true)
        }
        binding.layoutSubscriptionPreferences.imageViewMinusIcon.setOnClickListener {
            binding.layoutSubscription.gone()
            setFormEnabled(true)
        }
    }

    /**
     * Returns true only when all spinners are at position 0, all text fields are empty and no
     * visible e-mail is filled. Example: city at position 3 with everything else empty gives
     * false, and submission proceeds. The dialog appears only when emptyFieldMessage is non-null,
     * but true is returned either way.
     */
    private fun validateEmptyForm() =
        if (binding.spinnerCity.selectedItemPosition == 0 &&
            binding.spinnerCounty.selectedItemPosition == 0 &&
            binding.spinnerDistrict.selectedItemPosition == 0 &&
            binding.autocompleteTextView.text.toString().isEmpty() &&
            binding.textInputEditTextBuildingNo.text.toString().isEmpty() &&
            binding.textInputEditTextFlatNo.text.toString().isEmpty() &&
            !isEmailVisibleAndFilled()
        ) {
            digitalSubscriptionViewModel.identityScreenInfo?.emptyFieldMessage?.run {
                TDialogFactoryCommon.showOneButtonErrorDialog(activity, null, this)
            }
            true
        } else false

    override val pageManager: PageManager
        get() = PageManager.NativeDigitalSubscriptionPageManager

    private fun observe () {

        // The step indicator's down arrow is shown only while inActivatedPromoCode is null.
        binding.header.stepIndicator.imageViewProcessArrowDown.setVisible(digitalSubscriptionViewModel.inActivatedPromoCode == null)
        viewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner, ShowLoadingObserver(viewModel))
        viewModel.digitalSubscriptionResponseDto.nonNull()
            .observe(viewLifecycleOwner, ResponseDtoObserver(viewModel, this))
        viewModel.digitalSubscriptionError.nonNull().observe(viewLifecycleOwner, ErrorObserver(viewModel, this))
    }

    /**
     * Example: the three parts are joined with hyphens, giving a name of the form "<sysabex
     * screen>-<type name>-<preferences title>".
     */
    private fun setScreenName(): String {
        return getString(R.string.gtm_screen_name_digital_subscription_sysabex) + "-" + FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType) + "-" + getString(
            R.string.ds_subscription_preferences_title
        )
    }
    /**
     * Maps a delivery type to its label from the activation options. It returns "" when those
     * options are null or the type is null or any other value, so this code never returns null.
     */
    fun getDeliveryTypeName(deliveryType: DeliveryType?): String? {
        var deliveryTypeName = ""
        digitalSubscriptionViewModel.digitalSubscriptionActivationOptions?.run {
            // Example: DELIVERY_WITH_NEW_ADDRESS returns deliverToAddressLabel, and
            // ACTIVATE_YOURSELF_WITH_NEW_ADDRESS returns activateYourselfLabel.
            deliveryTypeName = when (deliveryType) {
                DeliveryType.DELIVERY_WITH_NEW_ADDRESS -> deliverToAddressLabel
                DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS -> activateYourselfLabel
                else -> ""
            }
        }
        return deliveryTypeName
    }

    companion object
}
