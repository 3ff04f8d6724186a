/*
 * Lets the user narrow a device search by categories, brands, a cash price range and three
 * switches, then hands the chosen filter back to the screen that opened it. The incoming
 * DeviceFilterRequestDto is copied into the view model's filterRequestDto, which seeds the inputs
 * and triggers the first getFilter call. After that, every input change goes through
 * filterChanged: it rebuilds a request from the widgets, stores it in the view model and requests
 * fresh filter data. Responses refill the category and brand adapters, a "see all" detail screen
 * can replace either list, and Apply returns a copy of the stored request.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.filter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.TFilterEditText
import com.ralvetro.android.onlineislem.databinding.ActivityDeviceFilterBinding
import com.ralvetro.android.onlineislem.ui.search.common.FilterDetailActivity
import com.ralvetro.android.onlineislem.ui.search.common.FilterDetailScreenType
import com.ralvetro.android.onlineislem.ui.search.common.SearchCategoryAdapter
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.setVisible
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.card.PriceRange
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.request.DeviceFilterRequestDto
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceFilterActivity :
    Hilt_DeviceFilterActivity(R.layout.activity_device_filter) {

    /**
     * Holds filterRequestDto, the one current request that updateUI, prepareRequestDto and the
     * Apply button all read.
     */
    private val viewModelDevice: DeviceFilterActivityViewModel by viewModels()
    private val binding by dataBinding<ActivityDeviceFilterBinding>()
    /**
     * Both adapters are created inside listeners(), so that call must come before anything that
     * touches them, such as the observers or the detail-screen result.
     */
    private lateinit var categoryAdapter: SearchCategoryAdapter
    private lateinit var brandAdapter: SearchCategoryAdapter
    /**
     * These lists are handed to the adapters when they are created. The set...AdapterList methods
     * then fill them in place and notify the adapter, instead of passing a new list.
     */
    private val listOfCategory = arrayListOf<SearchCategoryItemDto>()
    private val listOfBrand = arrayListOf<SearchCategoryItemDto>()
    /**
     * Records which section opened the detail screen, so the shared result callback knows whether
     * the returned items replace categories or brands. It is set just before each launch.
     */
    private var filterDetailScreenType: FilterDetailScreenType = FilterDetailScreenType.CATEGORY
    /**
     * A single launcher serves both "see all" buttons; cancelled results or results with no data
     * are ignored entirely.
     */
    private val resultFilterDetail =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val extras = result.data?.extras
                val items =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the typed getter is used; older releases fall back to the
                        // untyped overload with an explicit type argument.
                        extras?.getParcelableArrayList(
                            "bundle.key.item",
                            SearchCategoryItemDto::class.java
                        )
                    } else {
                        extras?.getParcelableArrayList<SearchCategoryItemDto>("bundle.key.item")
                    }?.toList()
                // When the extras hold no list, both adapters are left as they are, but
                // filterChanged still runs below.
                if (items != null) {
                    if (filterDetailScreenType == FilterDetailScreenType.CATEGORY) {
                        setCategoryAdapterList(items)
                    } else {
                        setBrandAdapterList(items)
                    }
                }
                // Re-requests filter data using the selections that came back from the detail
                // screen.
                filterChanged()
            }
        }


    /**
     * Shared by all three switches, so toggling any of them rebuilds and re-sends the request.
     */
    private val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ ->
            filterChanged()
        }

    override fun getPageManager() = PageManager.NativeSearchPageManager

    override fun populateUI(savedInstanceState: Bundle?) {
        // Reads the request the caller put under "bundle.key.item"; on older releases a value of
        // any other type becomes null through the safe cast.
        val requestDto =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "bundle.key.item",
                    DeviceFilterRequestDto::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>("bundle.key.item") as? DeviceFilterRequestDto
            }
        requestDto
            ?.let {
                with(viewModelDevice.filterRequestDto) {
                    // Stores a field-by-field copy rather than the parcel object itself.
                    value = DeviceFilterRequestDto(
                        category = it.category,
                        brand = it.brand,
                        cashPriceRange = it.cashPriceRange,
                        inStock = it.inStock,
                        hasDiscount = it.hasDiscount,
                        keyword = it.keyword,
                        contracted = it.contracted
                    )
                }
            }

        with(binding) {
            buttonBack.text =
                getCmsValueAsString("native.search.filter.back.button.title")
            buttonClearAll.text =
                getCmsValueAsString("native.search.filter.clear.all.button")
            buttonClearPrice.text =
                getCmsValueAsString("native.search.filter.clear.button")
            textViewPriceTitle.text =
                getCmsValueAsString("native.search.filter.list.name.advance.price")
            switchStockedProduct.text =
                getCmsValueAsString("native.search.products.instock.switch")
            switchDiscountProduct.text =
                getCmsValueAsString("native.search.discount.products.switch")
            switchContracted.text =
                getCmsValueAsString("native.search.contracted.products.switch")
            editTextMinPrice.hint =
                getCmsValueAsString("native.search.filter.list.advance.price.min.placeholder")
            textViewMinPriceUnit.text =
                getCmsValueAsString("native.search.filter.list.advance.price.placeholder.unit")
            editTextMaxPrice.hint =
                getCmsValueAsString("native.search.filter.list.advance.price.max.placeholder")
            textViewMaxPriceUnit.text =
                getCmsValueAsString("native.search.filter.list.advance.price.placeholder.unit")
            textViewPriceError.text =
                getCmsValueAsString("native.sysabex.search.min.max.error")

            // Only a literal true shows the discount switch; false, null or a missing key all
            // leave it gone.
            if (getCmsValueAsBoolean("native.search.filter.show.discount.switch.button") == true) {
                switchDiscountProduct.show()
            } else {
                switchDiscountProduct.gone()
            }

            with(binding.layoutCategories) {
                textViewTitle.text =
                    getCmsValueAsString("native.search.filter.list.name.category.title")
                buttonClear.text =
                    getCmsValueAsString("native.search.filter.clear.button")
                buttonDisplayAll.text =
                    getCmsValueAsString("native.search.filter.see.all.button")
            }

            with(binding.layoutBrands) {
                textViewTitle.text =
                    getCmsValueAsString("native.search.filter.list.name.brand.title")
                buttonClear.text =
                    getCmsValueAsString("native.search.filter.clear.button")
                buttonDisplayAll.text =
                    getCmsValueAsString("native.search.filter.see.all.button")
            }
        }

        // listeners() builds the adapters and must run before observers() and the initial fetch
        // below, both of which can reach them.
        listeners()
        observers()
        // The initial badge update, field seeding and fetch happen only when the view model holds
        // a request.
        viewModelDevice.filterRequestDto.value?.let {
            updateUI()
            setInitialUI(it)
            viewModelDevice.getFilter(it)
        }

        // The switch listeners are attached only after setInitialUI has set the checked states, so
        // seeding the switches does not fire filterChanged and send a second request.
        binding.switchStockedProduct.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.switchDiscountProduct.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.switchContracted.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun listeners() {
        with(binding) {
            buttonBack.setOnClickListener {
                finish()
            }
            // Everything is reset silently first, then a single request is sent for the emptied
            // filter.
            buttonClearAll.setOnClickListener {
                clearAllFilter()
                filterChanged()
            }
            buttonApplyFilter.setOnClickListener {
                // If no request is stored, the result is still RESULT_OK, but the intent carries
                // no extra.
                val intent = Intent()
                viewModelDevice.filterRequestDto.value?.let {
                    intent.putExtra(
                        "bundle.key.item",
                        DeviceFilterRequestDto(
                            category = it.category,
                            brand = it.brand,
                            cashPriceRange = it.cashPriceRange,
                            inStock = it.inStock,
                            hasDiscount = it.hasDiscount,
                            keyword = it.keyword,
                            contracted = it.contracted
                        )
                    )
                }

                setResult(RESULT_OK, intent)
                finish()
            }

            with(binding.layoutCategories) {
                buttonClear.setOnClickListener {
                    // Deselects every category and re-requests; updateUI then hides the badge and
                    // disables this button.
                    categoryAdapter.clearAllSelections()
                    filterChanged()
                }
                buttonDisplayAll.setOnClickListener {
                    filterDetailScreenType = FilterDetailScreenType.CATEGORY
                    resultFilterDetail.launch(
                        FilterDetailActivity.newIntent(
                            this@DeviceFilterActivity,
                            categoryAdapter.getItems() as ArrayList<SearchCategoryItemDto>,
                            filterDetailScreenType
                        )
                    )
                }
                // The category and brand rows scroll horizontally.
                recyclerViewFilter.layoutManager =
                    LinearLayoutManager(
                        this@DeviceFilterActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                // The adapter's callback re-runs filterChanged whenever a selection changes.
                categoryAdapter =
                    SearchCategoryAdapter(listOfCategory) {
                        filterChanged()
                    }
                recyclerViewFilter.adapter = categoryAdapter
            }

            with(binding.layoutBrands) {

                buttonClear.setOnClickListener {
                    brandAdapter.clearAllSelections()
                    filterChanged()
                }
                buttonDisplayAll.setOnClickListener {
                    filterDetailScreenType = FilterDetailScreenType.BRAND
                    resultFilterDetail.launch(
                        FilterDetailActivity.newIntent(
                            this@DeviceFilterActivity,
                            brandAdapter.getItems() as ArrayList<SearchCategoryItemDto>,
                            filterDetailScreenType
                        )
                    )
                }
                recyclerViewFilter.layoutManager =
                    LinearLayoutManager(
                        this@DeviceFilterActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                brandAdapter =
                    SearchCategoryAdapter(listOfBrand) {
                        filterChanged()
                    }
                recyclerViewFilter.adapter = brandAdapter
            }
            // Empties both price fields and clears the price error, then re-sends the request
            // without a price range.
            buttonClearPrice.setOnClickListener {
                clearPriceInputs()
                filterChanged()
            }

            // When min-price entry completes, the price pair is validated first and the request is
            // sent afterwards; the max field below does the same.
            editTextMinPrice.setEditTextCompleteListener(object :
                TFilterEditText.EditTextCompleteListener {
                override fun onCompleted() {
                    priceChanged()
                    filterChanged()
                }
            })
            editTextMaxPrice.setEditTextCompleteListener(object :
                TFilterEditText.EditTextCompleteListener {
                override fun onCompleted() {
                    priceChanged()
                    filterChanged()
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observers() {
        with(binding) {
            // Response lists are forwarded into categoryList and brandList. A null list leaves the
            // previous list and its adapter untouched, and postValue delivers the change on a
            // later main-thread pass.
            viewModelDevice.filterResponse.observe(this@DeviceFilterActivity) { response ->
                response.brandList?.let { viewModelDevice.brandList.postValue(it) }
                response.categoryList?.let { viewModelDevice.categoryList.postValue(it) }
            }
            // Shows or hides the blocking loading dialog while the view model's request is in
            // flight.
            viewModelDevice.showLoadingLiveData.nonNull()
                .observe(this@DeviceFilterActivity) {
                    if (it) {
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                }

            // Each error message from the view model opens a one-button error dialog.
            viewModelDevice.errorInfoLiveData.nonNull()
                .observe(this@DeviceFilterActivity) { popupErrorMessage ->
                    TDialogFactoryCommon.showOneButtonErrorDialog(
                        this@DeviceFilterActivity,
                        description = popupErrorMessage
                    )
                }
            viewModelDevice.categoryList.observe(this@DeviceFilterActivity) {
                setCategoryAdapterList(it!!)
            }

            viewModelDevice.brandList.observe(this@DeviceFilterActivity) {
                setBrandAdapterList(it!!)
            }
        }
    }

    /**
     * Null entries are dropped before the category row is refreshed.
     */
    private fun setCategoryAdapterList(list: List<SearchCategoryItemDto?>) {
        listOfCategory.clear()
        listOfCategory.addAll(list.filterNotNull())
        categoryAdapter.notifyDataSetChanged()
    }

    private fun setBrandAdapterList(list: List<SearchCategoryItemDto?>) {
        listOfBrand.clear()
        listOfBrand.addAll(list.filterNotNull())
        brandAdapter.notifyDataSetChanged()
        // An empty brand list hides the whole brand section, and a non-empty one shows it again.
        if (list.isEmpty()) {
            binding.layoutBrands.root.gone()
        } else {
            binding.layoutBrands.root.show()
        }
    }


    /**
     * Every input change funnels through here: the request is rebuilt from the widgets, stored,
     * and sent to the view model.
     */
    private fun filterChanged() {
        val filter = prepareRequestDto()
        viewModelDevice.getFilter(filter)
    }


    /**
     * Builds the request from the widget state only; the keyword has no widget and is carried over
     * from the previously stored request.
     */
    private fun prepareRequestDto(): DeviceFilterRequestDto {
        val categoryList = mutableListOf<String>()
        // Only the titles of selected items are sent; a selected item with a null title is
        // skipped.
        categoryAdapter.getSelectedItems().forEach { category ->
            category.title?.let {
                categoryList.add(it)
            }
        }

        val brandList = mutableListOf<String>()
        brandAdapter.getSelectedItems().forEach { brand ->
            brand.title?.let {
                brandList.add(it)
            }
        }

        val priceRange = PriceRange()
        // Empty text becomes a null bound, so "" and "1500" give null and 1500L. Text that does
        // not parse as a Long makes toLong throw.
        priceRange.min =
            binding.editTextMinPrice.text.toString().let { if (it.isEmpty()) null else it.toLong() }
        priceRange.max =
            binding.editTextMaxPrice.text.toString().let { if (it.isEmpty()) null else it.toLong() }

        val deviceFilterRequestDto = DeviceFilterRequestDto(
            category = categoryList,
            brand = brandList,
            cashPriceRange = priceRange,
            inStock = binding.switchStockedProduct.isChecked,
            hasDiscount = binding.switchDiscountProduct.isChecked,
            contracted = binding.switchContracted.isChecked,
            keyword = viewModelDevice.filterRequestDto.value?.keyword
        )
        // Storing the request before updateUI lets the badges and counts reflect the request just
        // built.
        viewModelDevice.filterRequestDto.value = deviceFilterRequestDto
        updateUI()

        return deviceFilterRequestDto
    }

    /**
     * Counts active filter groups: categories, brands, price, and all switches together as one.
     * For example, two categories plus only a max price plus in-stock gives a count of 3, so Apply
     * shows "(3)".
     */
    private fun updateUI() {
        var numberOfFilter = 0

        viewModelDevice.filterRequestDto.value?.let {

            val categoryList = it.category
            if (!categoryList.isNullOrEmpty()) {
                numberOfFilter++
                binding.layoutCategories.viewBadge.show()
                binding.layoutCategories.buttonClear.isEnabled = true
            } else {
                binding.layoutCategories.viewBadge.hide()
                binding.layoutCategories.buttonClear.isEnabled = false
            }

            val brandList = it.brand
            if (!brandList.isNullOrEmpty()) {
                numberOfFilter++
                binding.layoutBrands.viewBadge.show()
                binding.layoutBrands.buttonClear.isEnabled = true
            } else {
                binding.layoutBrands.viewBadge.hide()
                binding.layoutBrands.buttonClear.isEnabled = false
            }

            val priceRange = it.cashPriceRange
            // A null cashPriceRange leaves the price badge and its clear button as they were; only
            // a range with both bounds null hides them.
            if (priceRange != null) {
                if (priceRange.min == null && priceRange.max == null) {
                    binding.viewPriceBadge.hide()
                    binding.buttonClearPrice.isEnabled = false
                } else {
                    numberOfFilter++
                    binding.viewPriceBadge.show()
                    binding.buttonClearPrice.isEnabled = true
                }
            }
        }

        // The switches together count as a single filter
        if (binding.switchStockedProduct.isChecked ||
            binding.switchDiscountProduct.isChecked ||
            binding.switchContracted.isChecked
        )
            numberOfFilter++

        binding.buttonClearAll.isEnabled = numberOfFilter > 0

        setFilterButtonText(numberOfFilter)
    }

    /**
     * Writes only the price bounds that are present, so a missing bound leaves its field empty. A
     * null switch flag is treated as unchecked.
     */
    private fun setInitialUI(requestDto: DeviceFilterRequestDto) {
        requestDto.cashPriceRange?.min?.toLong()
            ?.let { binding.editTextMinPrice.setText(it.toString()) }
        requestDto.cashPriceRange?.max?.toLong()
            ?.let { binding.editTextMaxPrice.setText(it.toString()) }

        binding.switchStockedProduct.isChecked = requestDto.inStock == true
        binding.switchDiscountProduct.isChecked = requestDto.hasDiscount == true
        binding.switchContracted.isChecked = requestDto.contracted == true
    }

    // Clear all the filters
    private fun clearAllFilter() {
        categoryAdapter.clearAllSelections()
        brandAdapter.clearAllSelections()
        clearPriceInputs()
        clearSwitchStatus(binding.switchStockedProduct)
        clearSwitchStatus(binding.switchDiscountProduct)
        clearSwitchStatus(binding.switchContracted)
    }

    /**
     * The listener is detached while unchecking, so clearing three switches does not send three
     * separate requests, and it is then reattached.
     */
    private fun clearSwitchStatus(switch: SwitchCompat) {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = false
        switch.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Clearing focus and the error also re-enables Apply through setPriceError.
     */
    private fun clearPriceInputs() {
        binding.editTextMinPrice.text?.clear()
        binding.editTextMaxPrice.text?.clear()
        binding.editTextMinPrice.clearFocus()
        binding.editTextMaxPrice.clearFocus()
        setPriceError(false)
    }

    private fun setFilterButtonText(filterCount: Int) {
        // A count of 3 gives "<label> (3)", while zero gives the label followed only by a space.
        val numberOfFilter = if (filterCount == 0) "" else "(${filterCount})"
        val buttonText = "${getCmsValueAsString("native.search.apply.filter.all.button")}"
        binding.buttonApplyFilter.text = "$buttonText $numberOfFilter"
    }

    /**
     * Runs when either price field finishes editing. Any value shows the price badge and clear
     * button, and an error is raised only when both fields are filled and min is greater than max.
     */
    private fun priceChanged() {
        hideKeyboard()
        val minFieldHasValue =
            binding.editTextMinPrice.text?.let { (it.isNotEmpty()) } == true
        val maxFieldHasValue =
            binding.editTextMaxPrice.text?.let { (it.isNotEmpty()) } == true

        val showClearPriceButton = minFieldHasValue || maxFieldHasValue
        binding.viewPriceBadge.setVisible(showClearPriceButton)
        binding.buttonClearPrice.isEnabled = showClearPriceButton

        if (minFieldHasValue && maxFieldHasValue) {
            val minPrice = binding.editTextMinPrice.text?.toString()?.toInt()
            val maxPrice = binding.editTextMaxPrice.text?.toString()?.toInt()

            // Example: min 500 and max 200 raises the error, while min 200 and max 200 is
            // accepted.
            if (minPrice.orZero() > maxPrice.orZero()) {
                setPriceError(true)
            } else {
                setPriceError(false)
            }
        } else {
            setPriceError(false)
        }
    }

    /**
     * While the error is shown, Apply is disabled, but filterChanged still sends the request with
     * the inverted range.
     */
    private fun setPriceError(errorState: Boolean) {
        binding.textViewPriceError.setVisible(errorState)
        binding.editTextMinPrice.setError(errorState)
        binding.editTextMaxPrice.setError(errorState)
        binding.buttonApplyFilter.isEnabled = !errorState
    }


    companion object {

        /**
         * Builds the launch intent. The request travels under the same "bundle.key.item" key that
         * the Apply result uses, and FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the
         * top of the task instead of stacking a new one.
         */
        fun newIntent(
            context: Context,
            requestDto: DeviceFilterRequestDto
        ): Intent {
            return Intent(context, DeviceFilterActivity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                this.putExtra("bundle.key.item", requestDto)
            }
        }
    }
}
