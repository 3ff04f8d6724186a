/*
 * Shows a bill's details as two tabbed pages in a view pager, with a billing-period spinner and a
 * PDF button above them. The bill and starting position arrive as intent extras, and setupViews
 * builds the pager adapter and the spinner from them. It then wires listeners that forward period
 * choices and page changes to BillPeriodViewModel. BillSummaryViewModel reports whether the PDF is
 * loaded, and that drives the PDF button's visibility. Both the back and close exits return the
 * spinner's selected index to the caller as the activity result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.summary

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.viewpager.widget.ViewPager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityBillSummarySectionBinding
import com.ralvetro.android.onlineislem.ui.base.BasePagerActivity
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.BillResponseDto
import ib.BillPeriodViewModel
import ib.BillSummaryContract
import ib.BillSummaryViewModel
import ja.BillPeriodSpinnerAdapter
import jf.ClickTracker
import lb.BillPagerAdapter
import sf.viewBind
import com.ralvetro.data.util.AccountUtils as AccountManager

class BillSummarySectionActivity : BasePagerActivity(R.layout.activity_bill_summary_section), BillSummaryContract {

    /**
     * Assigned only in setupViews, so reading it before then throws.
     */
    private lateinit var pagerAdapter: BillPagerAdapter
    val binding: ActivityBillSummarySectionBinding by viewBind()

    private val billViewModel: BillSummaryViewModel by viewModels()
    private val periodViewModel: BillPeriodViewModel by viewModels()

    private var billPeriods: List<BillPeriodDto> = emptyList()
    private var spinnerReady = true
    /**
     * Caches the last pdfLoaded value so onPageSelected can reapply the button's visibility after
     * a tab change.
     */
    private var pdfAvailable = false
    /**
     * Tracks the current pager page; setupViews declares a local of the same name that shadows it.
     */
    private var selectedPosition = 0

    companion object {
        /**
         * The extra keys must match those read in setupViews, and the position is passed both to
         * the pager adapter and to the spinner's initial selection.
         */
        fun createIntent(
            context: Context,
            billResponseDto: BillResponseDto,
            selectedPosition: Int
        ) = Intent(context, BillSummarySectionActivity::class.java).apply {
            putExtra("bundle.key.bill", billResponseDto)
            putExtra("bundle.key.position", selectedPosition)
        }
    }

    override fun onBackPressed() {
        // Runs before super so setResult is called before finishing, and the caller receives the
        // period index.
        finishWithResult()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null emission counts as not loaded, which hides the button.
        billViewModel.pdfLoaded().observe(this) { isLoaded ->
            pdfAvailable = isLoaded ?: false
            setPdfButtonVisible(pdfAvailable)
        }
        // Logs the first tab as "<screen title> - <first tab name>", the same format
        // onPageSelected uses for later tabs.
        AnalyticsTracker.trackEvent(getScreenTitle() +" - "+ getTabNames()[0])
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        // Casts without a null check, so a missing extra or one of another type throws here; start
        // this screen through createIntent.
        val billResponseDto = intent.getParcelableExtra<Parcelable>("bundle.key.bill") as BillResponseDto
        val selectedPosition = intent.getIntExtra("bundle.key.position", 0)

        // A null periodMatching gives an empty list, which leaves the spinner with no items.
        billPeriods = billResponseDto.periodMatching.orEmpty()

        pagerAdapter = BillPagerAdapter(supportFragmentManager, getTabNames(), billResponseDto, selectedPosition)

        binding.tabLayout.setupWithViewPager(getViewPager())
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.white_30), ContextCompat.getColor(this, R.color.white))
        observePageChanges(getViewPager())
        getViewPager().adapter = pagerAdapter
        // Periods with a null dt are dropped. For example, [A(dt=null), B] shows only B at spinner
        // position 0 while billPeriods[0] is A, so spinner positions can differ from billPeriods
        // indices.
        val periodStrings = billPeriods.mapNotNull { it.dt }
        binding.spinnerBillPeriod.adapter = BillPeriodSpinnerAdapter(
            periods = periodStrings,
            context = this,
            arrowColorRes = ContextCompat.getColor(this, R.color.c_ffffff),
            arrowIconRes = R.drawable.ic_arrow_down_white_store,
            imageWidthDp = 16f,
            imageHeightDp = 14f
        )
        // Applied before the listener below is attached.
        selectSpinnerItem(selectedPosition)
        binding.spinnerBillPeriod.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Passes the chosen position to the view model and flags that a period was
                    // picked; the flag is then set back to true after every selection.
                    if(spinnerReady){
                        periodViewModel.selectPeriod(position)
                        periodViewModel.setPeriodSelected(true)
                    }
                    spinnerReady = true
                }
                override fun onNothingSelected(adapterView: AdapterView<*>) = Unit
            }

        binding.textViewPDF.setOnClickListener {
            AnalyticsTracker.trackEvent(getString(R.string.gtm_event_fatura_detay_pdf))
            // The button's visibility is not changed here; it follows the pdfLoaded observer.
            billViewModel.loadPdf(true)
        }

        binding.textViewPDF.text = getLocalizedString("bill.details.show.pdf.page.title")

        binding.imageViewClose.setOnClickListener {
            ClickTracker.sendEvent(ClickTracker.createEvent("closed.button.bill.detail"))
            finishWithResult()
        }

        // Hides the spinner for SOL accounts but keeps its layout space, because isInvisible does
        // not collapse the view.
        binding.spinnerBillPeriod.isInvisible = isSolAccount()

        periodViewModel.periodReset().observe(this){
            if(it){
                getViewPager().currentItem =0
                // Clears the pending flag so one reset moves the pager to the first tab only once.
                periodViewModel.setPendingReset(false)
            }
        }
    }

    private fun finishWithResult(){
        val data = Intent().apply {
            // Spinner returns AdapterView.INVALID_POSITION (-1) when it has no items, so callers
            // can receive -1.
            putExtra("return.key.bill.summary.section.activity", getSelectedPeriodIndex())
        }

        setResult(RESULT_OK,data)
        finish()
    }

    override fun getTabNames(): Array<String> {
        // Index 0 is the summary tab and 1 the itemised tab; onPageSelected indexes this array by
        // page, so the pager must not have more than two pages.
        return arrayOf(getLocalizedString("bill.details.summary.tab.name"),
            getLocalizedString("bill.details.itemised.tab.name"))
    }

    override fun getViewPager(): ViewPager = findViewById(R.id.viewPager)

    override fun getMsisdn(): String {
        val selectedModel = AccountManager.getActiveAccount(false)
        // A null active account yields the string "null", not a null reference.
        return selectedModel?.msisdn.toString()
    }

    override fun isSolAccount(): Boolean {
        val accountModel = AccountManager.getActiveAccount()
        return accountModel?.accountType == AccountType.SOL
    }

    override fun getSelectedPeriodIndex(): Int {
        return binding.spinnerBillPeriod.selectedItemPosition
    }

    override fun getScreenTitle(): String {
        return getLocalizedString("bill.theatre.details.title")
    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeBillPageManager
    }

    fun selectSpinnerItem(index: Int) {
        binding.spinnerBillPeriod.setSelection(index)
    }

    private fun setPdfButtonVisible(isPdfLoaded: Boolean){
        binding.textViewPDF.visibility = if(isPdfLoaded) View.VISIBLE else View.INVISIBLE
    }

    private fun observePageChanges(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // No-op
            }

            override fun onPageSelected(position: Int) {
                // Resets the title, tells the view model which page is shown, and reapplies the
                // cached PDF visibility on every page change.
                setToolbarTitle(getLocalizedString("bill.theatre.details.title"))
                periodViewModel.onPageChanged(position)
                setPdfButtonVisible(pdfAvailable)
                selectedPosition = position
                AnalyticsTracker.trackEvent(getScreenTitle() +" - "+ getTabNames()[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No-op
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The PDF load is retried only for request code 1023, and only when exactly one permission
        // came back granted.
        if (requestCode == 1023) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted; proceed
                billViewModel.loadPdf(true)
            }
        }
    }
}
