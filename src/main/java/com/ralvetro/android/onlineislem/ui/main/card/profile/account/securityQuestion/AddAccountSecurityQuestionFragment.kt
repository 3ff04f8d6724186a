/*
 * Lets the user pick a security question and answer it as one step of adding an account, driven by
 * a presenter that calls back into the AddAccountView methods here. setupView shows a loading
 * state, fills the spinner with a hint row and asks for the question list; the list callback
 * appends the question texts and reveals the content. Submitting saves the chosen question and
 * answer, and each success starts the next presenter call: add the account, then reload accounts.
 * The flow ends in a congratulations dialog that closes the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.securityQuestion

import addaccount.AddAccountPresenter
import addaccount.AddAccountPresenterImpl
import addaccount.AddAccountView
import addaccount.QuestionSpinnerAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentAddAccountSecurityQuestionBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.account.SecurityQuestionDTO
import com.ralvetro.data.model.response.AccountAddResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto
import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionListResponseDTO
import com.ralvetro.data.model.response.loginsdk.SetSecurityQuestionResponseDTO
import com.sysabex.pagemanager.cms.PageTextProvider
import com.ralvetro.data.util.AccountUtils as AccountManager

class AddAccountSecurityQuestionFragment :
    BaseFragment(R.layout.fragment_add_account_security_question), AddAccountView {

    /**
     * Spinner adapter built over questionTexts; it stays null if setupView runs without a context.
     */
    private var questionAdapter: QuestionSpinnerAdapter? = null
    /**
     * Kept so the congratulations dialog's own button can dismiss it.
     */
    private var dialog: Dialog? = null

    val binding: FragmentAddAccountSecurityQuestionBinding by FragmentViewBindingDelegate(
        FragmentAddAccountSecurityQuestionBinding::class.java,
        this
    )

    /**
     * Keys looked up through getPageText to fill the labels, dialogs and messages below.
     */
    private val submitButtonKey = "settings.addaccount.submit.button.title"
    private val popupTitleKey = "settings.addaccount.popup.title"
    private val systemErrorMessageKey = "settings.addaccount.system.error.message"
    private val okButtonKey = "settings.addaccount.ok.button.title"
    private val questionTitleKey = "settings.addaccount.sol.security.question.title"
    private val answerTitleKey = "settings.addaccount.sol.security.answer.title"
    private val explanationKey = "settings.addaccount.sol.security.explaination"
    private val wrongAnswerMessageKey = "settings.addaccount.sol.security.wrong.answer.message"
    private val congratulationsTitleKey = "settings.addaccount.congratulations.title"
    private val congratulationsDescriptionKey = "settings.addaccount.congratulations.description"
    private val backToSettingsButtonKey = "settings.addaccount.backto.settings.button.title"
    private val subCategoryNameKey = "settings.addaccount.sol.security.sub.category.name"
    private val descriptionKey = "settings.addaccount.sol.security.description"

    /**
     * Created on first use with this fragment as its view, so results arrive at the success and
     * error callbacks below.
     */
    private val presenter: AddAccountPresenter by lazy { AddAccountPresenterImpl(this) }

    /**
     * Question objects in the order received; submitAnswer indexes into this list with the spinner
     * position minus one.
     */
    private var questions: List<SecurityQuestionDTO?>? = ArrayList()
    /**
     * Spinner row texts: the hint first, then the question texts in the same order as questions.
     */
    private var questionTexts: MutableList<String>? = ArrayList()

    override fun setupView(rootView: View) {
        with(binding) {
            // The title uses the general page manager explicitly, while the other texts go through
            // getPageText.
            textViewTitle.text = PageTextProvider.getText(PageManager.NativeGeneralPageManager, getPageTitleKey())
            textViewSubCategoryName.text = getPageText(subCategoryNameKey)
            textViewDescription.text = getPageText(descriptionKey)
            // Content stays hidden until onSecurityQuestionListSuccess calls showContent; if the
            // list arrives null, the loading view remains.
            showLoading()
            buttonSubmit.setOnClickListener { submitAnswer() }
            // A fresh list on each setupView call, so a recreated view does not keep questions
            // from an earlier load.
            questionTexts = ArrayList()
            (questionTexts as ArrayList<String>).add(getPageText(questionTitleKey))
            // The first spinner entry is the hint; the questions follow it.
            val adapter = context?.let {
                QuestionSpinnerAdapter(it, questionTexts as ArrayList<String>, true)
            }
            questionAdapter = adapter
            adapter?.setArrowIcon(R.drawable.ic_arrow_down_gray_2)
            context?.let {
                val color = ContextCompat.getColor(it, R.color.c_56636f)
                questionAdapter?.setTextColor(color)
            }
            spinnerQuestions.adapter = questionAdapter
            textInputLayoutAnswer.hint = getPageText(answerTitleKey)
            textViewExplanation.text = getPageText(explanationKey)
            // Makes the submit button visible and sets its title.
            showMessage(true, getPageText(submitButtonKey))
            // Requested last, after the adapter is in place, because the success callback appends
            // to questionTexts and notifies questionAdapter.
            presenter.getSecurityQuestionList()
        }
    }

    private fun showCongratulationsDialog() {
        dialog = showSuccessDialog(
            getPageText(congratulationsTitleKey),
            getPageText(congratulationsDescriptionKey),
            getPageText(backToSettingsButtonKey)
        ) {
            dialog?.dismiss()
            // With no activity attached, the button only dismisses the dialog.
            activity?.run {
                // Report the result back to the calling activity
                setResult(304, intent)
                finish()
            }
        }
    }

    private fun showContent() {
        with(binding) {
            includeLoading.loadingContainer.visibility = View.GONE
            layoutContent.visibility = View.VISIBLE
        }
    }

    /**
     * A null buttonText keeps the current title; hasNextButton alone decides visibility.
     */
    private fun showMessage(hasNextButton: Boolean, buttonText: String?) {
        if (buttonText != null) {
            binding.buttonSubmit.text = buttonText
        }
        if (hasNextButton) {
            binding.buttonSubmit.visibility = View.VISIBLE
        } else {
            binding.buttonSubmit.visibility = View.GONE
        }
    }

    private fun showLoading() {
        with(binding) {
            layoutContent.visibility = View.GONE
            includeLoading.loadingContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The presenter is detached before the superclass teardown runs.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Reloads are requested only after a successful add, so a failed reload still ends with the
     * congratulations dialog.
     */
    override fun onReloadAccountError(cause: String) {
        showCongratulationsDialog()
    }

    /**
     * Without questions the screen cannot be used, so the OK button closes the whole activity.
     */
    override fun onSecurityQuestionListError(cause: String) {
        val listener = View.OnClickListener { activity?.finish() }
        showAlertDialog(
            getPageText(popupTitleKey),
            getPageText(systemErrorMessageKey),
            getPageText(okButtonKey),
            listener
        )
    }

    /**
     * The presenter's cause text is shown as is, and the user stays on the screen to try again.
     */
    override fun onSetSecurityQuestionError(cause: String) {
        showAlertDialog(getPageText(popupTitleKey), cause, getPageText(okButtonKey), null)
    }

    override fun onReloadAccountSuccess(responseDto: ReloadAccountResponseDto) {
        // A null or empty account list leaves the stored list untouched, while convergedAccount is
        // overwritten on every reload; nothing is stored when loginResponseDto is null.
        val accountList: Collection<AccountDto>? = responseDto.accountList
        if (!accountList.isNullOrEmpty()) {
            AccountManager.loginResponseDto?.accountList = responseDto.accountList
        }
        AccountManager.loginResponseDto?.convergedAccount = responseDto.convergedAccount
        showCongratulationsDialog()
    }

    override fun onSecurityQuestionListSuccess(responseDto: GetSecurityQuestionListResponseDTO) {
        val questionsList = responseDto.questionsList
        if (questionsList != null) {
            questions = questionsList
            // For example, three questions give spinner rows hint, q1, q2, q3 at positions 0 to 3.
            for (index in 0 until (questionsList as MutableList<SecurityQuestionDTO>).size) {
                val question = questionsList[index].question
                if (question != null) {
                    questionTexts?.add(question)
                }
            }
            questionAdapter?.notifyDataSetChanged()
            showContent()
        }
    }

    /**
     * A saved question leads straight to adding the account.
     */
    override fun onSetSecurityQuestionSuccess(responseDto: SetSecurityQuestionResponseDTO) {
        presenter.addAccount()
    }

    /**
     * Accounts are reloaded only after the add succeeds, which leads on to the congratulations
     * dialog.
     */
    override fun onAddAccountSuccess(responseDto: AccountAddResponseDto) {
        presenter.reloadAccounts(true)
    }

    /**
     * Needs an answer of at least two characters and a real question row. For example, answer "ab"
     * at spinner position 3 sends questions[2].id, while position 0 or the answer "a" shows the
     * wrong-answer alert.
     */
    fun submitAnswer() {
        val editText = binding.textInputLayoutAnswer.editText
        val answer = editText?.text.toString()
        var selectedItemPosition = binding.spinnerQuestions.selectedItemPosition
        if (answer.length >= 2 && selectedItemPosition > 0) {
            val questions = this.questions
            if (questions != null) {
                // Skip the hint entry at the top of the spinner
                selectedItemPosition--
                val id = questions[selectedItemPosition]?.id
                if (id != null) {
                    presenter.setSecurityQuestion(id.toLong(), answer)
                }
            }
        } else {
            showAlertDialog(
                getPageText(popupTitleKey),
                getPageText(wrongAnswerMessageKey),
                getPageText(okButtonKey),
                null
            )
        }
    }

    /**
     * A failed add returns to the previous screen through the activity's back handling.
     */
    override fun onAddAccountError(cause: String) {
        activity?.onBackPressed()
    }

    /**
     * Page manager for this screen's settings texts.
     */
    override fun getPageManager(): PageManager {
        return PageManager.NativeSettingsPageManager
    }

    companion object Factory {

        /**
         * Builds the fragment with an empty arguments bundle.
         */
        fun create(): AddAccountSecurityQuestionFragment {
            val fragment = AddAccountSecurityQuestionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
