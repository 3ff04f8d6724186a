/*
 * Runs the customer history screen. It asks the view model for a main menu and fills the main
 * spinner from it, with a text placeholder at position 0. Picking a main item either opens a
 * sub-menu spinner or asks for history data by the item's action key; picking a sub item does the
 * same. The history result fills the recycler view. Errors show dialogs. The view model's
 * visibility flags decide which parts of the layout show, because the binding is tied to the view
 * model and this lifecycle.
 */
package com.ralvetro.android.onlineislem.ui.customerHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import adapters.MenuItemAdapter
import adapters.MenuSpinnerAdapter
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityCustomerHistoryBinding
import com.ralvetro.android.onlineislem.ui.customerHistory.viewModels.CustomerHistoryViewModel
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.MenuItem
import delegates.viewBinding
import utils.nonNull
import utils.toHtml

class CustomerHistoryActivity : CustomerHistoryBaseActivity(R.layout.activity_customer_history) {

    val viewModel: CustomerHistoryViewModel by viewModels()
    val binding: ActivityCustomerHistoryBinding by viewBinding()

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CustomerHistoryActivity::class.java)
    }

    /**
     * The header, texts, listeners and observers are all set up before the main menu is requested,
     * so the first result finds the spinner ready.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        binding.header.headerBack.setOnClickListener { onBackClicked(it) }
        // Data binding needs a lifecycle owner to observe LiveData in the layout; without it the
        // visibility flags set below would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupTexts()
        setupListeners()
        observeViewModel()
        viewModel.getCustomerHistoryMainMenu()
    }

    private fun setupTexts() {
        binding.header.headerTitle.text = getTextValue("customer.history.title")
        binding.header.headerDesc.text = getTextValue("customer.history.desc")
        binding.spinners.mainMenuTitle.text = getTextValue("customer.history.mainmenu.title")
        binding.spinners.subMenuTitle.text = getTextValue("customer.history.submenu.title")
        // Lets links in the HTML warning text respond to taps.
        binding.textViewInfo.movementMethod = LinkMovementMethod.getInstance()
        val warningTextValue = getTextValue("customer.history.warning.message")
        binding.textViewInfo.text = warningTextValue.toHtml()
    }

    private fun setupListeners() {
        binding.spinners.mainMenuSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder, so it picks nothing and only hides the sub-menu.
                // Real entries are shifted by one: position 3 reads mainMenu[2].
                if (position == 0) {
                    viewModel.submenuVisibility.value = false
                    return
                }
                val selectedMainMenu = viewModel.mainMenu.value?.get(position - 1)
                // An empty sub-menu list is treated like a missing one, so that entry goes
                // straight to a history request.
                val subMenuList = selectedMainMenu?.subMenuList?.takeIf { it.isNotEmpty() }

                if (subMenuList != null) {
                    binding.spinners.subMenuSpinner.adapter = MenuSpinnerAdapter(
                        subMenuList,
                        getTextValue("customer.history.submenu.item0"),
                        R.drawable.ic_arrow_down_blue
                    )
                    // Earlier data and no-data views are hidden until a sub-menu item is chosen.
                    viewModel.submenuVisibility.value = true
                    viewModel.dataVisibility.value = false
                    viewModel.noDataVisibility.value = false
                } else {
                    viewModel.submenuVisibility.value = false
                    val actionKey = viewModel.mainMenu.value?.get(position - 1)?.menuItem?.actionKey
                    // A null action key sends no request, and the screen keeps whatever it showed
                    // before.
                    actionKey?.let { viewModel.getCustomerHistoryMenuInfo(it) }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinners.subMenuSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The sub spinner's placeholder at 0 is ignored. Other items are read from the
                // adapter itself, so a non-MenuItem entry or a null action key sends no request.
                if (position == 0) return
                val actionKey = (parent?.getItemAtPosition(position) as? MenuItem)?.actionKey ?: return
                viewModel.getCustomerHistoryMenuInfo(actionKey)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Used as the error dialog's button action. It closes the active dialog, then finishes the
     * screen only while it can still be changed.
     */
    private fun backClickListener(): View.OnClickListener = View.OnClickListener {
        getActiveDialog()?.dismiss()
        if (isUiActive()) {
            finish()
        }
    }

    // True while this screen (or its hosting activity) can still be updated.
    private fun isUiActive(): Boolean {
        // The plain activity state decides in most cases. The later checks run only once this
        // activity is destroyed or finishing.
        if (!isDestroyed && !isFinishing) return true
        val self: Any = this
        if (self is Fragment && self.isAdded && !self.isRemoving) return true
        val context = baseContext
        return context is AppCompatActivity && !context.isDestroyed && !context.isFinishing
    }

    private fun observeViewModel() {
        observeMainMenu()
        observeHistory()
        observeLoading()
        observeMainMenuError()
        observeHistoryError()
    }

    /**
     * Only each entry's menuItem goes to the adapter, so spinner positions stay in line with
     * mainMenu indexes plus one.
     */
    private fun observeMainMenu() = viewModel.mainMenu.nonNull().observe(this) { mainMenuList ->
        val menuItems = mainMenuList.map { it.menuItem }
        val defaultItem = getTextValue("customer.history.mainmenu.item0")
        val adapter = MenuSpinnerAdapter(
            menuItems,
            defaultItem,
            R.drawable.ic_arrow_down_blue
        )
        binding.spinners.mainMenuSpinner.adapter = adapter
    }

    private fun observeHistory() = viewModel.historyInfo.nonNull().observe(this) { history ->
        val adapter = MenuItemAdapter(history)
        val recyclerView = binding.recyclerView
        // The adapter is built every time, but it is attached only while the screen is still
        // active.
        if (isUiActive()) {
            recyclerView.adapter = adapter
        }

        viewModel.apply {
            // The data area is shown even for an empty list. An empty list also raises the no-data
            // flag, so both flags are true in that case.
            dataVisibility.value = true
            noDataVisibility.value = history.isEmpty()
        }
    }

    private fun observeLoading() = viewModel.isLoading.nonNull().observe(this) {
        if (it) showLoading() else hideLoading()
    }

    /**
     * On a main menu failure, the spinner is replaced by one blank item, and the dialog's button
     * leaves the screen through backClickListener.
     */
    private fun observeMainMenuError() = viewModel.mainMenuError.nonNull().observe(this) { error ->
        val defaultItem = MenuItem("", "")
        val adapter = MenuSpinnerAdapter(
            listOf(defaultItem),
            "customer.history.mainmenu.item0",
            R.drawable.ic_arrow_down_blue
        )
        binding.spinners.mainMenuSpinner.adapter = adapter

        showActionDialog(
            getTextValue("customer.history.error.message"),
            error,
            getTextValue("customer.history.fail.button"),
            backClickListener()
        )
    }

    /**
     * A history failure puts both spinners back on their placeholders. The main spinner's listener
     * then hides the sub-menu if the selection changes. The dialog shown here only informs and
     * does not close the screen.
     */
    private fun observeHistoryError() = viewModel.historyError.nonNull().observe(this) { error ->
        resetSpinners()
        showMessageDialog(
            getTextValue("customer.history.error.message"),
            error,
            getTextValue("customer.history.fail.button")
        )
    }

    private fun resetSpinners() {
        binding.spinners.mainMenuSpinner.setSelection(0)
        binding.spinners.subMenuSpinner.setSelection(0)
    }

    private fun onBackClicked(view: View) {
        if (isUiActive()) {
            onBackPressed()
        }
    }

    override fun getPageManager() = PageManager.NativeCustomerHistoryPageManager
}
