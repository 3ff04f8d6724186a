/*
 * Shows a product detail screen whose top title comes from the launching intent. The screen
 * observes the view model's loading, products and error streams, and only then asks it to load
 * products. When products arrive, tariff packages and services each fill their own ViewPager and
 * page indicator, and a section whose data is null is hidden. An error shows an alert that closes
 * the screen.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.solmyproducts.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import bindingdelegate.viewBinding
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivitySolMyproductsDetailBinding
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel
import com.ralvetro.data.model.product.ServiceDto
import com.ralvetro.data.model.product.ServicesDto
import com.ralvetro.data.model.product.TariffPackageDto
import com.ralvetro.data.model.product.TariffPackagesDto
import com.ralvetro.data.model.response.MyProductsResponseDto
import livedata.observeAsState

class SolMyProductsDetailActivity : BaseSolMyProductsDetailActivity(R.layout.activity_sol_myproducts_detail) {

    companion object {
        // Intent factory method of the activity
        fun createIntent(context: Context, cardLeftTitleText: String): Intent =
            Intent(context, SolMyProductsDetailActivity::class.java).apply {
                // The same key is read back in initScreen. A caller that skips this factory gets a
                // null title.
                putExtra("bundle.key.item.left.title", cardLeftTitleText)
            }
    }

    private val bindingDelegate: Lazy<ActivitySolMyproductsDetailBinding> = viewBinding()
    /**
     * Resolved through the viewModels() delegate, so the model comes from the activity's ViewModel
     * store rather than being built here.
     */
    private val viewModelDelegate: Lazy<MyProductsDetailViewModel> = viewModels()

    // Navigates back when the navigation button is clicked
    private fun backOnClick() {
        onBackPressed()
    }

    private fun finishOnClick() {
        finish()
    }

    // This method initializes the screen
    override fun initScreen(savedInstanceState: Bundle?) {
        //Retrieve values from intent
        val title = intent.getStringExtra("bundle.key.item.left.title")

        // Set data to views
        binding.textViewTopTitle.text = title

        // Set events to views events
        binding.navigationLeftButton.setOnClickListener { backOnClick() }

        // Observers are attached before the load is requested. This order lets the loading flag,
        // the products and any error from this load be handled by the callbacks below.
        observeViewModel()

        // Load data
        loadProducts()
    }

    private fun observeViewModel() {
        viewModel.isLoading().observeAsState().observe(this) {
            // The Boolean loading flag shows or hides the shared progress indicator.
            if (it) showLoading() else hideLoading()
        }
        viewModel.products().observeAsState().observe(this) {
            // A null value is ignored, so views keep whatever they showed before.
            if (it != null) showProducts(it)
        }
        viewModel.error().observeAsState().observe(this) {
            if (it != null) showErrorDialog(it)
        }
    }

    private fun loadProducts() {
        viewModel.loadProducts()
    }

    private fun showErrorDialog(msg: String) {
        showAlertDialog(message = msg) {
            // Confirming the error alert calls finish() instead of back navigation, so the screen
            // closes even when the load failed.
            finishOnClick()
        }
    }

    private fun showProducts(response: MyProductsResponseDto) {
        // Tariff packages and services are handled independently. A null DTO hides only its own
        // section, so a response with just services shows only the services pager.
        response.tariffPackagesDto?.let {
            showTariffPackages(it)
            binding.fragmentTariffPackages.visibility = View.VISIBLE
        } ?: run {
            binding.fragmentTariffPackages.visibility = View.GONE
        }

        response.services?.let {
            showServices(it)
            binding.fragmentServices.visibility = View.VISIBLE
        } ?: run {
            binding.fragmentServices.visibility = View.GONE
        }
    }

    private fun showTariffPackages(tariffPackagesDto: TariffPackagesDto) {
        // A null title leaves the layout's default text in place.
        tariffPackagesDto.tariffPackageTitle?.let { binding.rectangleTitle.text = it }
        tariffPackagesDto.tariffPackages?.let { tariffPackagesArr: List<TariffPackageDto> ->
            val pagerAdapter = DetailPagerAdapter(tariffPackagesArr, supportFragmentManager)
            binding.tariffPackagesViewPager.adapter = pagerAdapter
            // Keeps every page alive at once. For example, 3 tariff packages give a limit of 2, so
            // no page is destroyed while swiping.
            binding.tariffPackagesViewPager.offscreenPageLimit = pagerAdapter.count - 1
            binding.indicator.setViewPager(binding.tariffPackagesViewPager)
            // A lone page needs no indicator dots, so the indicator is hidden when there is
            // exactly one package.
            if (tariffPackagesArr.size == 1) {
                binding.indicator.isVisible = false
            }
        }
    }

    private fun showServices(servicesDto: ServicesDto) {

        // TextUtils.isEmpty treats null and "" alike, so both keep the layout's existing title
        // text.
        if (!TextUtils.isEmpty(servicesDto.servicesTitle)) {
            binding.servicesTitle.text = servicesDto.servicesTitle
        }

        servicesDto.services?.let { servicesArr: List<ServiceDto> ->
            if (servicesArr.size > 0) {
                val pagerAdapter = DetailPagerAdapter(servicesArr, supportFragmentManager)
                binding.servicesViewPager.adapter = pagerAdapter
                binding.servicesViewPager.offscreenPageLimit = pagerAdapter.count - 1
                binding.indicator2.setViewPager(binding.servicesViewPager)
                if (servicesArr.size == 1) {
                    binding.indicator2.isVisible = false
                }
            } else {
                // to prevent showing services section on screen although there is no content
                binding.fragmentServices.visibility = View.GONE
            }
        }
    }

    /**
     * The binding is public and is created lazily from bindingDelegate on first access, which
     * happens in initScreen.
     */
    val binding: ActivitySolMyproductsDetailBinding by bindingDelegate

    private val viewModel: MyProductsDetailViewModel by viewModelDelegate
}
