/*
 * Shows the user's communication languages in a list and lets them change the preferred one after
 * a confirmation dialog. populateUI registers LiveData observers on
 * CommunicationLanguageViewModel, then asks it for the list; the response builds a
 * CommunicationLanguageRecyclerAdapter. A selection signalled through
 * ChangeCommunicationLanguageViewModel stores its code in selectedCommLanguageCode and opens the
 * confirmation dialog, whose approve button sends the change request. When the request succeeds,
 * that stored code decides which list item is flagged as preferred and which name is written into
 * ChatbotUtil.chatbotParamMap.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityCommunicationLanguageSettingsBinding
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.response.CommunicationLanguageResponseDto
import com.ralvetro.data.model.settings.CommunicationLanguageDto
import com.sysabex.base.BaseActivity
import com.sysabex.chatbot.util.ChatbotUtil
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationLanguageSettingsActivity : Hilt_CommunicationLanguageSettingsActivity(R.layout.activity_communication_language_settings) {

    companion object {

        private const val INTENT_TITLE = "bundle.key.item.title"

        /**
         * The title extra is optional; when it is absent, populateUI shows the CMS
         * "general.back.title" value instead.
         */
        fun newIntent(context: Context, title: String?): Intent {
            return Intent(context, CommunicationLanguageSettingsActivity::class.java).apply {
                putExtra(INTENT_TITLE, title)
            }
        }
    }

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_communication_language_settings)

    override fun getPageManager(): PageManager = PageManager.NativeSettingsPageManager

    val binding by ActivityViewBindingDelegate(ActivityCommunicationLanguageSettingsBinding::class.java)

    private val viewModel: CommunicationLanguageViewModel by viewModels()

    private var twoButtonDialog: Dialog? = null
    private var errorDialog: Dialog? = null
    private var communicationLangRecyclerAdapter: CommunicationLanguageRecyclerAdapter? = null

    private var languageList: List<CommunicationLanguageDto>? = null
    /**
     * Starts at -1 and is set from the selected item's code (null becomes 0 via orZero) before the
     * dialog opens. onChangeCommunicationLanguage later compares each item's code with it.
     */
    internal var selectedCommLanguageCode: Int = -1

    override fun populateUI(savedInstanceState: Bundle?) = with(binding) {
        topBarLayout.setOnClickListener {
            onBackPressed()
        }
        textViewTitle.text = intent.getStringExtra(INTENT_TITLE)
                ?: getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)

        // The observers are registered before getLanguageList is called, so they are in place for
        // the load's loading, result and error values.
        observeLoadingDialog()
        observeCommunicationLanguageResponse()
        observeCommunicationLanguageResponseError()
        observeChangeCommunicationLanguageResponse()
        observeChangeCommunicationLanguageResponseError()

        viewModel.getLanguageList()
        recyclerView.layoutManager = LinearLayoutManager(this@CommunicationLanguageSettingsActivity)

        val changeCommunicationLanguageViewModel =
            ChangeCommunicationLanguageViewModel.create(this@CommunicationLanguageSettingsActivity)
        changeCommunicationLanguageViewModel.getLanguageChanged().observe(this@CommunicationLanguageSettingsActivity) {
            if (it) {
                // The flag is reset before it is handled. LiveData hands its latest value to each
                // new observer, so a true left in place would reopen the dialog for the same
                // selection.
                changeCommunicationLanguageViewModel.setLanguageChanged(false)
                changeCommunicationLanguageViewModel.getLanguageDto().value?.let { languageDto ->
                    selectedCommLanguageCode = languageDto.code.orZero()
                    showChangeCommunicationLanguageDialog(languageDto)
                }
            }
        }
    }

    private fun observeCommunicationLanguageResponse() {
        viewModel.communicationLanguageResponseDto.observe(this) {
            it?.let {
                onGetLanguageList(it)
            }
        }
    }

    private fun observeCommunicationLanguageResponseError() {
        viewModel.communicationLanguageResponseError.observe(this) {
            it?.let {
                onErrorGetLanguageList(it)
            }
        }
    }

    private fun observeChangeCommunicationLanguageResponse() {
        viewModel.changeCommunicationLanguageResponseDescription.observe(this) {
            // A success counts only when the description is non-empty; both null and "" are
            // ignored.
            if (!it.isNullOrEmpty()) {
                onChangeCommunicationLanguage()
            }
        }
    }

    private fun observeChangeCommunicationLanguageResponseError() {
        viewModel.changeCommunicationLanguageResponseError.observe(this) {
            it?.let {
                onErrorChangeCommunicationLanguage(it)
            }
        }
    }

    private fun onGetLanguageList(responseDto: CommunicationLanguageResponseDto) {
        val languageList = responseDto.languageList
        // A null or empty list leaves any earlier list and adapter as they are, and no error is
        // shown.
        if (!languageList.isNullOrEmpty()) {
            this.languageList = languageList
            communicationLangRecyclerAdapter = CommunicationLanguageRecyclerAdapter(
                languageList, this@CommunicationLanguageSettingsActivity
            )
            binding.recyclerView.adapter = communicationLangRecyclerAdapter
        }
    }

    private fun onErrorGetLanguageList(cause: String?) {
        TDialogFactoryCommon.showOneButtonErrorDialog(this, description = cause)
    }

    private fun onChangeCommunicationLanguage() {
        TDialogFactoryCommon.showOneButtonSuccessDialog(
            this,
            title = getCmsValueAsString("change.communication.language.is.success.title"),
            description = getCmsValueAsString("change.communication.language.is.success"),
            positiveButtonText = getCmsValueAsString("change.communication.language.is.success.ok"),
        )

        // Each item's isPreferredLanguage is recomputed from selectedCommLanguageCode. For
        // example, with codes [1, 2, 3] and a selected code of 2, the flags become false, true,
        // false. Item 2's name (or "" when null) is written to a mutable copy of the chatbot map,
        // which then replaces the old map. If no code matches, every flag becomes false and the
        // map is left unchanged.
        if (languageList != null) {
            for (index in 0 until languageList!!.size) {
                languageList!![index].isPreferredLanguage =
                    languageList!![index].code == selectedCommLanguageCode

                if (languageList!![index].isPreferredLanguage) {
                    ChatbotUtil.chatbotParamMap =
                        ChatbotUtil.chatbotParamMap.toMutableMap().apply {
                            this["customer_preferredLanguage"] =
                                languageList!![index].name ?: ""
                        }
                }
            }

            // The whole list is refreshed because any number of rows may have changed their flag.
            communicationLangRecyclerAdapter?.notifyDataSetChanged()
        }
    }

    private fun onErrorChangeCommunicationLanguage(cause: String?) {
        // The CMS value read here is used as the deeplink target when the error dialog's positive
        // button is pressed.
        val updateSimUrl = getCmsValueAsString(
            "native.common.update.button.title",
            PageManager.NativeSettingsPageManager
        )

        // The dialog is stored in errorDialog so that its own click listener can dismiss it after
        // the redirect.
        errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            this,
            description = cause,
            positiveButtonText = getCmsValueAsString(
                "popup.update.identity.info.button.text",
                PageManager.NativeSettingsPageManager
            ),
            onPositiveButtonClickListener = {
                ifNotNull(this, updateSimUrl) { activity, url ->
                    activity.redirectDeeplink(url)
                }
                errorDialog?.dismiss()
            })
    }

    /**
     * A true value shows the loading dialog and a false value hides it.
     */
    private fun observeLoadingDialog() = viewModel.showLoadingLiveData.nonNull().observe(this) {
        if (it) showLoadingDialog() else hideLoadingDialog()
    }

    internal fun showChangeCommunicationLanguageDialog(
        communicationLanguageDto: CommunicationLanguageDto
    ) = communicationLanguageDto.let {
        // Approve sends the code from the chosen dto (null becomes 0) to the view model. The
        // outcome arrives through the observers for the change response and the change error.
        val onApproveClickListener = View.OnClickListener {
            viewModel.changeCommunicationLanguage(communicationLanguageDto.code.orZero())
            twoButtonDialog?.dismiss()
        }
        val onRejectClickListener = View.OnClickListener {
            twoButtonDialog?.dismiss()
        }
        // A dialog that is still showing is left alone, so confirmation dialogs do not stack. When
        // there is no earlier dialog, or it has been closed, a new one is created.
        twoButtonDialog?.let {
            if (!it.isShowing) showTwoButtonInfoDialog(
                this,
                onApproveClickListener, onRejectClickListener
            )
        } ?: run {
            showTwoButtonInfoDialog(
                this,
                onApproveClickListener,
                onRejectClickListener
            )
        }
    }

    private fun showTwoButtonInfoDialog(
        activity: CommunicationLanguageSettingsActivity,
        onApproveClickListener: View.OnClickListener,
        onRejectClickListener: View.OnClickListener
    ) {
        // The new dialog is written back to twoButtonDialog. This lets the listeners dismiss it
        // and lets the next showChangeCommunicationLanguageDialog call check isShowing. The close
        // icon only dismisses the dialog, just as reject does.
        activity.twoButtonDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            context = activity,
            title = activity.getCmsValueAsString("com.langselect.approvepopup.title"),
            description = activity.getCmsValueAsString("com.langselect.approvepopup.desc"),
            positiveButtonText = activity.getCmsValueAsString("com.langselect.approvepopup.ok"),
            onPositiveButtonClickListener = onApproveClickListener,
            negativeButtonText = activity.getCmsValueAsString("com.langselect.approvepopup.nok"),
            onNegativeButtonClickListener = onRejectClickListener,
            isCloseIconVisible = true,
            onCloseIconClickListener = {
                twoButtonDialog?.dismiss()
            },
        )
    }
}
