/*
 * Drives the security-question step of adding an account: it loads the question list, lets the
 * user pick a question and type an answer, then chains presenter calls so that each one is started
 * from the callback of the previous one. submitSecurityQuestion leads to onSecurityQuestionSet,
 * which calls addAccount; onAccountAdded calls reloadAccount; onAccountReloaded or onReloadFailed
 * then posts AccountListUpdatedEvent. The spinner list holds a prompt title at index 0 followed by
 * the loaded questions, so spinner positions run one ahead of indexes into securityQuestions.
 * setPresenter must run before setupView and onDestroy, because both use the presenter without a
 * null check.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.StringSpinnerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.AccountListUpdatedEvent;
import com.ralvetro.android.onlineislem.event.BackNavigationEvent;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.SecurityQuestionDTO;
import com.sysabex.hesabim.client.dto.request.AccountAddRequestDto;
import com.sysabex.hesabim.client.dto.request.ReloadAccountRequestDto;
import com.sysabex.hesabim.client.dto.request.loginsdk.GetSecurityQuestionListRequestDTO;
import com.sysabex.hesabim.client.dto.request.loginsdk.SetSecurityQuestionRequestDTO;
import com.sysabex.hesabim.client.dto.response.AccountAddResponseDto;
import com.sysabex.hesabim.client.dto.response.ReloadAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.loginsdk.GetSecurityQuestionListResponseDTO;
import com.sysabex.hesabim.client.dto.response.loginsdk.SetSecurityQuestionResponseDTO;

import java.util.ArrayList;
import java.util.List;

public class AddAccountSecurityQuestionFragment extends BaseFragment2 implements AddAccountSecurityQuestionContract.AddAccountSecurityQuestionView {

    @BindView(R.id.contentLoadingProgressBar) ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.layoutAddAccountSecurityQuestion) LinearLayout layoutAddAccountSecurityQuestion;
    @BindView(R.id.spinnerQuestion) Spinner spinnerQuestion;
    @BindView(R.id.inputLayoutAnswer) TextInputLayout inputLayoutAnswer;
    @BindView(R.id.textViewSecurityQuestionInfo) TTextView textViewSecurityQuestionInfo;
    @BindView(R.id.buttonBottom) TButton buttonBottom;

    private SetSecurityQuestionRequestDTO securityQuestionRequest;
    private GetSecurityQuestionListRequestDTO questionListRequest;
    private AddAccountSecurityQuestionContract.AddAccountSecurityQuestionPresenter presenter;

    /**
     * Questions from the last list response, where entry i is shown at spinner position i + 1. It
     * stays null until showSecurityQuestions receives a non-null list.
     */
    private List<SecurityQuestionDTO> securityQuestions;
    /**
     * Spinner titles: index 0 is the translated prompt added in setupView, followed by the
     * question texts in response order.
     */
    private List<String> questionTitles;
    private StringSpinnerAdapter questionAdapter;
    private AccountAddRequestDto accountAddRequest;
    private ReloadAccountRequestDto reloadAccountRequest;

    public static AddAccountSecurityQuestionFragment newInstance() {
        return new AddAccountSecurityQuestionFragment();
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_account_add_security_question;
    }

    @Override
    protected void setupView(View v) {
        // Hides the form behind the progress bar until showSecurityQuestions fills the spinner and
        // calls hideLoading.
        showLoading();
        questionTitles = new ArrayList<>();
        // The prompt goes in first so that position 0 means no question was chosen, and
        // onClickButtonBottom rejects that position.
        questionTitles.add(translate("settings.addaccount.sol.security.question.title"));

        questionAdapter = new StringSpinnerAdapter(getContext(), questionTitles, (true));
        questionAdapter.setArrowIcon(R.drawable.icon_arrow_down);
        questionAdapter.setTextColor(getResources().getColor(R.color.c_171a2b));
        spinnerQuestion.setAdapter(questionAdapter);
        inputLayoutAnswer.setHint(translate("settings.addaccount.sol.security.answer.title"));
        textViewSecurityQuestionInfo.setText(translate("settings.addaccount.sol.security.explaination"));
        setBottomButton(true, translate("settings.addaccount.submit.button.title"));
        questionListRequest = RequestFactory.create(new GetSecurityQuestionListRequestDTO());
        // Starts the load, and the result comes back through showSecurityQuestions.
        this.presenter.loadSecurityQuestions(questionListRequest);
    }

    @Override
    public void onDestroy(){
        this.presenter.detach();
        super.onDestroy();
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    public void setPresenter(AddAccountSecurityQuestionContract.AddAccountSecurityQuestionPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void showSecurityQuestions(GetSecurityQuestionListResponseDTO response){
        // Only a response with a non-null question list fills the spinner and reveals the form;
        // any other response changes nothing on screen.
        if(response != null && response.getQuestionsList() != null) {
            this.securityQuestions = response.getQuestionsList();
            // Appends after the prompt, so with questions [A, B] the titles become [prompt, A, B].
            for(int i = 0; i < securityQuestions.size(); i++){
                questionTitles.add(securityQuestions.get(i).getQuestion());
            }
            // The adapter was constructed with questionTitles in setupView, and this tells it the
            // list has grown.
            questionAdapter.notifyDataSetChanged();
            hideLoading();
        }

    }

    @Override
    public void showDialogAndNotify(String message) {
        // Pressing OK posts a BackNavigationEvent with 1 rather than handling navigation in this
        // fragment.
        View.OnClickListener okListener =  new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                AddAccountSecurityQuestionFragment.this.postEvent(new BackNavigationEvent(1));
            }
        };
        String okLabel = translate("settings.addaccount.ok.button.title");
        String title = translate("settings.addaccount.popup.title");
        showDialog(title, message, okLabel, okListener);
    }

    @Override
    public void onSecurityQuestionSet(SetSecurityQuestionResponseDTO response) {
        // Second step of the chain: a successful security-question save goes on to add the
        // account, and the response itself is not read.
        accountAddRequest = RequestFactory.create(new AccountAddRequestDto());
        presenter.addAccount(accountAddRequest);
    }

    @Override
    public void showInfoDialog(String message) {
        String okLabel = translate("settings.addaccount.ok.button.title");
        String title = translate("settings.addaccount.popup.title");
        // No listener is passed, unlike showDialogAndNotify, so confirming this dialog posts no
        // event.
        showDialog(title, message, okLabel, null);
    }

    @Override
    public void onAccountAdded(AccountAddResponseDto response) {
        // Third step: once the account is added, the account list is reloaded.
        reloadAccountRequest = RequestFactory.create(new ReloadAccountRequestDto());
        // Forces the Sysabex account update so the reload reflects the account that was just
        // added.
        reloadAccountRequest.setForceSysabexAccountUpdate(true);
        presenter.reloadAccount(reloadAccountRequest);
    }

    @Override
    public void showSystemError(String message) {
        // The message argument is not shown; the dialog uses the translated generic system-error
        // text, and OK posts FinishActivityEvent(false).
        View.OnClickListener resendListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAccountSecurityQuestionFragment.this.postEvent(new FinishActivityEvent(false));
            }
        };

        String okLabel = translate("settings.addaccount.ok.button.title");
        String title  = translate("settings.addaccount.popup.title");
        String errorMessage = translate("settings.addaccount.system.error.message");
        showDialog(title, errorMessage, okLabel, resendListener);
        //Omniture
        AnalyticsEvent omniture = new AnalyticsEvent();
        omniture.setState(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        omniture.setMessage(getResources().getString(R.string.analitcs_addAccount_fail));
        new AnalyticsTracker(omniture);
    }

    @Override
    public void onAccountReloaded(ReloadAccountResponseDto response) {
        // Replaces the application-wide account list with the reloaded one, then copies the
        // converged-account flag onto the stored login response if there is one.
        TurkcellimApplication.getInstance().setAccounts(response.getAccountList());
        if(TurkcellimApplication.getInstance().getLoginResponse() != null) {
            TurkcellimApplication.getInstance().getLoginResponse().setConvergedAccount(response.getConvergedAccount());
        }
        postEvent(new AccountListUpdatedEvent());
    }

    @Override
    public void onReloadFailed(String error) {
        // Failure posts the same AccountListUpdatedEvent as success, so listeners are notified
        // either way, but the stored accounts are left unchanged.
        postEvent(new AccountListUpdatedEvent());
    }

    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom(View v) {
        // Assumes inputLayoutAnswer wraps an EditText, since getEditText() is used without a null
        // check.
        String answer = inputLayoutAnswer.getEditText().getText().toString();
        int questionId = spinnerQuestion.getSelectedItemPosition();
        // Needs an answer of at least 2 characters and a real question rather than the prompt at
        // position 0. For example, with questions [A, B] and position 2 chosen,
        // securityQuestions.get(1), which is B, supplies the id. The spinner holds only the prompt
        // until the list loads, so a position above 0 means securityQuestions is already set.
        if(answer.length() >= 2 && questionId > 0) {
            securityQuestionRequest = RequestFactory.create(new SetSecurityQuestionRequestDTO());
            securityQuestionRequest.setSecurityQuestionId(securityQuestions.get(questionId-1).getId());
            securityQuestionRequest.setAnswer(answer);
            this.presenter.submitSecurityQuestion(securityQuestionRequest);
        } else {
            String title = translate("settings.addaccount.popup.title");
            String message = translate("settings.addaccount.sol.security.wrong.answer.message");
            String ok = translate("settings.addaccount.ok.button.title");
            showDialog(title, message, ok, null);
        }
    }

    /**
     * A null title leaves the current button text unchanged, and false uses GONE so the button
     * takes no layout space.
     */
    private void setBottomButton(boolean isVisible, String bottomButtonTitle) {
        if(bottomButtonTitle!=null) {
            buttonBottom.setText(bottomButtonTitle);
        }
        if(isVisible) {
            buttonBottom.setVisibility(View.VISIBLE);
        } else {
            buttonBottom.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        layoutAddAccountSecurityQuestion.setVisibility(View.GONE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        layoutAddAccountSecurityQuestion.setVisibility(View.VISIBLE);
    }

}
