/*
 * Shows the user's current mobile data speed type and lets them change it. setupViews fills the
 * texts from keys, wires the four speed buttons and the view model observers, and then asks for
 * the current settings. applySettings shows the info message and highlights the current type. A
 * button tap stores the chosen type in networkType and opens a confirmation dialog. Approving the
 * dialog sends that stored value to the view model. On a successful result, the stored value is
 * highlighted again, so the field links the tap, the request and the result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.internetsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityInternetSettingsBinding
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.ChangeSettingResponseDto
import com.ralvetro.data.model.response.SettingsResponseDto
import pf.ViewBindingDelegate
import tf.toLiveData

class InternetSettingsActivity :
    BaseSettingsActivity(R.layout.activity_internet_settings) {

    /**
     * Holds the type picked by the last button tap: 2, 3, 4 (the 4.5G button) or 5. It stays 0
     * until a tap. requestNetworkChange sends it, and handleChangeResult highlights it on success.
     * The response's own type is not read there, so the highlight reflects this field at the time
     * the result arrives.
     */
    private var networkType = 0
    val binding by ViewBindingDelegate(ActivityInternetSettingsBinding::class.java)

    /**
     * The view model comes from the viewModels() delegate, so it is kept across configuration
     * changes while the activity lives.
     */
    private val viewModel: InternetSettingsViewModel by viewModels()

    companion object Launcher {

        // Builds an explicit intent for this screen with no extras.
        fun createIntent(context: Context) = Intent(context, InternetSettingsActivity::class.java)
    }

    /**
     * All observers are registered before the final getDataSettings call, so the loading
     * indicator, the settings and any error all have a handler when the fetch starts.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.imageViewClose.setOnClickListener {
            onBackClicked(it)
        }

        binding.textViewBack.text =
            getPageTitle(pageSource, PageManager.NativeGeneralPageManager)
        binding.textViewTitle.text = getText("settings.internet.speed.title")
        binding.textViewSubTitle.text = getText("settings.internet.speed.page.description")
        binding.textViewMiniTitle.text = getText("settings.internet.speed.page.mini.title")
        binding.button2G.text = getText("settings.internet.2g.speed.name")
        binding.button3G.text = getText("settings.internet.3g.speed.name")
        binding.button4G.text = getText("settings.internet.4.5g.speed.name")
        binding.button5G.text = getText("settings.internet.5g.speed.name")

        binding.button2G.setOnClickListener {
            selectSpeed2g(it)
        }
        binding.button3G.setOnClickListener {
            selectSpeed3g(it)
        }
        binding.button4G.setOnClickListener {
            selectSpeed4_5g(it)
        }
        binding.button5G.setOnClickListener {
            selectSpeed5g(it)
        }

        // A true value shows the loading indicator and a false value hides it.
        viewModel.updateSuccess.toLiveData().observe(this) {
            if (it) showLoading() else hideLoading()
        }
        // A null response is ignored, so the screen keeps its layout defaults until real settings
        // arrive.
        viewModel.settingsLiveData
            .observe(this) { response ->
                response?.let { applySettings(it) }

            }
        // A settings error goes to showSpeedFailure, whose dialog closes the whole screen.
        viewModel.settingsMessage.observe(this) { message ->
            message?.let { showSpeedFailure(it) }
        }
        viewModel.changeSettingLiveData.observe(this) { response ->
            response?.let { handleChangeResult(it) }
        }
        viewModel.changeSettingMessage.observe(this) { msg ->
            msg?.let { showChangeError(it) }
        }
        // The outcome comes back through settingsLiveData or settingsMessage, both observed above.
        viewModel.getDataSettings()
    }

    /**
     * Reads a feature flag that decides whether the 5G button appears when the current type is 2,
     * 3 or 4. A current type of 5 shows the button whatever the flag says.
     */
    private fun is5gUpgradeAllowed(): Boolean {
        return getFlag(
            key = "settings.internet.speed.allowed.upgrade5G",
        )
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * A non-blank message only sets the text and leaves the visibility as it was. A blank or
     * missing message hides both the text and the info icon. The networkType field is not touched
     * here, so a later success highlight still uses the tapped value.
     */
    private fun applySettings(response: SettingsResponseDto) {
        val b = binding
        response.dataSettings?.infoMessage?.let { message ->
            if (message.isNotBlank()) {
                b.textViewSettingsInfo.text = message

            } else {
                b.textViewSettingsInfo.visibility = View.GONE
                b.imageViewInfoIcon.visibility = View.GONE
            }
        } ?: run {
            b.textViewSettingsInfo.visibility = View.GONE
            b.imageViewInfoIcon.visibility = View.GONE
        }
        // For example, a current type of 4 makes the 4.5G button selected and hides 2G and 3G. If
        // networkType is missing, the buttons keep their layout defaults.
        response.dataSettings?.networkType?.let { highlightNetworkType(it.toInt()) }
    }

    /**
     * Loading the settings failed, so after the user presses OK the dialog is dismissed and the
     * activity finishes, leaving no half-filled screen.
     */
    private fun showSpeedFailure(message: String) {
        val dialog = buildErrorDialog(
            title = getText("settings.internet.speed.fail.title"),
            subtitle = message,
            buttonTitle = getText("settings.internet.speed.ok.button"),
            onClick = { view -> dismissAndFinish(view) }
        )
        showDialog(dialog)
    }

    private fun dismissAndFinish(view: View) {
        currentDialog()?.dismiss()
        finish()
    }

    /**
     * A resultCode of 0 counts as success, and any other value shows the returned resultMessage in
     * a plain message dialog. On success, the info text is replaced by resultMessage, and the
     * dialog uses fixed texts instead of the response.
     */
    private fun handleChangeResult(response: ChangeSettingResponseDto) {
        if (response.resultCode == 0) {
            highlightNetworkType(networkType)
            binding.textViewSettingsInfo.text = response.resultMessage
            val dialog = buildSuccessDialog(
                title = getText("settings.internet.speed.success.title"),
                subtitle = getText("settings.internet.speed.succes.message"),
                buttonTitle = getText("settings.internet.speed.confirmation.ok.button")
            )
            showDialog(dialog)
        } else {
            val dialog = buildMessageDialog(
                subtitle = response.resultMessage
            )
            showDialog(dialog)
        }
    }

    /**
     * Unlike showSpeedFailure, this dialog does not finish the activity, so the user can try
     * another type.
     */
    private fun showChangeError(message: String) {
        val dialog = buildMessageDialog(
            title = getText("settings.internet.speed.fail.title"),
            subtitle = message,
            buttonTitle = getText("settings.internet.speed.ok.button")
        )
        showDialog(dialog)
    }

    /**
     * Each select method only records the type and asks for confirmation. Nothing is sent until
     * the user approves the dialog.
     */
    private fun selectSpeed2g(view: View) {
        networkType = 2
        confirmNetworkChange()
    }

    private fun selectSpeed3g(view: View) {
        networkType = 3
        confirmNetworkChange()
    }

    private fun selectSpeed4_5g(view: View) {
        networkType = 4
        confirmNetworkChange()
    }

    private fun selectSpeed5g(view: View) {
        networkType = 5
        confirmNetworkChange()
    }

    // Marks the current type as selected; slower types than the current one are hidden.
    private fun highlightNetworkType(type: Int) {
        // The loading indicator wraps the synchronous restyling, and hideLoading runs even when no
        // branch matches.
        showLoading()
        // Worked case: with type 3, the 3G button gets the selected background and white text and
        // becomes unclickable. 4G and 5G get the normal background and black text, and 2G is
        // hidden. 5G is shown only if is5gUpgradeAllowed returns true. Values outside 2 to 5 match
        // no branch and change nothing. No branch sets isClickable back to true.
        when (type) {
            2 -> {
                binding.button2G.apply {
                    isClickable = false
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype_selected
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.white))
                }
                binding.button3G.apply {
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.black))
                }
                binding.button4G.apply {
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.black))
                }
                binding.button5G.apply {
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.black))
                }

                binding.button2G.visibility = View.VISIBLE
                binding.button3G.visibility = View.VISIBLE
                binding.button4G.visibility = View.VISIBLE
                // At type 2 every faster button stays visible, and only 5G depends on the flag.
                binding.button5G.visibility = if (is5gUpgradeAllowed()) View.VISIBLE else View.GONE
            }

            3 -> {
                binding.button3G.apply {
                    isClickable = false
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype_selected
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.white))
                }
                binding.button4G.apply {
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.black))
                }
                binding.button5G.apply {
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.black))
                }

                binding.button2G.visibility = View.GONE
                binding.button3G.visibility = View.VISIBLE
                binding.button4G.visibility = View.VISIBLE
                binding.button5G.visibility = if (is5gUpgradeAllowed()) View.VISIBLE else View.GONE
            }

            4 -> {
                binding.button4G.apply {
                    isClickable = false
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype_selected
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.white))
                }
                binding.button5G.apply {
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.black))
                }

                binding.button2G.visibility = View.GONE
                binding.button3G.visibility = View.GONE
                binding.button4G.visibility = View.VISIBLE
                binding.button5G.visibility = if (is5gUpgradeAllowed()) View.VISIBLE else View.GONE
            }

            // The highest type hides all the others and shows 5G without checking the flag. There
            // are no other buttons left to restyle.
            5 -> {
                binding.button5G.apply {
                    isClickable = false
                    background = ContextCompat.getDrawable(
                        this@InternetSettingsActivity,
                        R.drawable.button_bg_networktype_selected
                    )
                    setTextColor(ContextCompat.getColor(this@InternetSettingsActivity, R.color.white))
                }

                binding.button2G.visibility = View.GONE
                binding.button3G.visibility = View.GONE
                binding.button4G.visibility = View.GONE
                binding.button5G.visibility = View.VISIBLE
            }
        }
        hideLoading()
    }

    /**
     * Only approval triggers the request. The reject button has no handler passed in here.
     */
    private fun confirmNetworkChange() {
        val dialog = buildConfirmDialog(
            title = getText("settings.internet.speed.confirmation.title"),
            subtitle = getText("settings.internet.speed.confirmation.message"),
            approveButtonTitle = getText("settings.internet.speed.confirmation.ok.button"),
            onClickApprove = { view -> requestNetworkChange(view) },
            rejectButtonTitle = getText("settings.internet.speed.confirmation.cancel.button")
        )
        showDialog(dialog)
    }

    /**
     * Sends the stored type. The result arrives through changeSettingLiveData or
     * changeSettingMessage, which setupViews observes.
     */
    private fun requestNetworkChange(view: View) {
        viewModel.updateDataSettings(networkType)
    }

    /**
     * Returns NativeSettingsPageManager, while the back label in setupViews takes its title
     * through NativeGeneralPageManager.
     */
    override fun getPageManager(): PageManager {
        return PageManager.NativeSettingsPageManager
    }

    /**
     * The screen name comes from a string resource.
     */
    override fun getScreenName(): String {
        return getString(R.string.gtm_screen_name_45g_aboneligi)
    }
}
