/*
 * Lists the saved accounts on the active sessions screen and lets the user resume, remove or add
 * one. The accounts come from the fragment arguments and back the RecyclerView adapter. Tapping
 * one asks the presenter for a login type or for an auto login, depending on isLoginRequired, and
 * either answer becomes an Intent from DGDispatcherActivity started for result. Removal goes
 * through a confirmation dialog that records the account, and the presenter's success answer
 * filters it out of the same list in place. setPresenter has to run before the user can click,
 * since every action goes through mPresenter.
 */
package com.sysabex.dssgate.flow.activeSessions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.adapter.ActiveSesssionsAccountAdapter;
import com.sysabex.dssgate.adapter.ItemClickListener;
import com.sysabex.dssgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.dssgate.client.dto.response.AutoLoginForAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.dssgate.client.model.Account;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginContract;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.view.DGButton;

import java.util.ArrayList;
import java.util.List;

public class DGActiveSessionsFragment extends BaseFragment implements DGActiveSessionsContract.View {

    private static final String SCREEN_NAME = "Aktif oturumlar ekranı";
    private static final String CONFIG_KEY_PAGE_TITLE = "accountmngpage.title";
    private static final String CONFIG_KEY_PAGE_DESC = "accountmngpage.desc";
    /**
     * Its value labels the new-login button and is read from the accountmngpage.remove.link.text
     * key.
     */
    private static final String CONFIG_KEY_PAGE_NEWLOGIN_BUTTON_TEXT = "accountmngpage.remove.link.text";
    private static final String CONFIG_KEY_PAGE_NO_ACCOUNT = "accountmngpage.noaccount";

    private static final String CONFIG_KEY_PAGE_POPUP_REMOVE_TITLE = "accountmngpage.popup.remove.title";
    private static final String CONFIG_KEY_PAGE_POPUP_REMOVE_DESCRIPTON = "accountmngpage.popup.remove.description";
    private static final String CONFIG_KEY_PAGE_POPUP_REMOVE_BUTTTON_ACCEPT = "accountmngpage.popup.remove.button.accept";
    private static final String CONFIG_KEY_PAGE_POPUP_REMOVE_BUTTON_DECLINE = "accountmngpage.popup.remove.button.decline";

    private DGActiveSessionsContract.Presenter mPresenter;
    private DGMCLoginContract.Presenter mMcPresenter;

    private ActiveSesssionsAccountAdapter adapter;

    private TextView textViewTitle;
    private RecyclerView recyclerView;
    private DGButton buttonNewUser;

    private TextView textViewDescription;
    private TextView textViewNoAccount;
    /**
     * The list shown on screen; onRemoveAccountResponse changes this object in place and then
     * notifies the adapter instead of assigning a new list.
     */
    private List<Account> accountList;
    /**
     * Set when the user confirms a removal and read when the answer arrives, to know which id to
     * drop; a second confirmation before the first answer overwrites it.
     */
    private Account accountWillBeRemoved;
    /**
     * The latest confirmation dialog, kept so the positive button can close it after sending the
     * request.
     */
    private Dialog popup;

    /**
     * Copies the items into an ArrayList so the Bundle holds them as a Serializable under the key
     * populateUI reads back.
     */
    public static DGActiveSessionsFragment newInstance(List<Account> items) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle.key.item", new ArrayList<>(items));

        DGActiveSessionsFragment dgActiveSessionsFragment = new DGActiveSessionsFragment();
        dgActiveSessionsFragment.setArguments(bundle);
        return dgActiveSessionsFragment;
    }

    @Override
    protected void populateUI(View parentView) {
        textViewTitle = parentView.findViewById(R.id.textViewTitle);
        textViewNoAccount = parentView.findViewById(R.id.textViewNoAccount);
        textViewDescription = parentView.findViewById(R.id.textViewDescription);
        recyclerView = parentView.findViewById(R.id.recyclerView);
        buttonNewUser = parentView.findViewById(R.id.buttonNewUser);

        // Unchecked cast of the list newInstance stored, so these arguments exist only when the
        // fragment is created through newInstance.
        accountList = (List<Account>) getArguments().getSerializable("bundle.key.item");
        adapter = new ActiveSesssionsAccountAdapter(accountList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        textViewTitle.setText(getConfigValueAsString(CONFIG_KEY_PAGE_TITLE));
        textViewDescription.setText(getConfigValueAsString(CONFIG_KEY_PAGE_DESC));
        buttonNewUser.setText(getConfigValueAsString(CONFIG_KEY_PAGE_NEWLOGIN_BUTTON_TEXT));

        // An empty list swaps the RecyclerView for the configured no-account text; otherwise the
        // text is hidden and the list is shown.
        if (accountList.isEmpty()) {
            textViewNoAccount.setText(getConfigValueAsString(CONFIG_KEY_PAGE_NO_ACCOUNT));
            textViewNoAccount.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);
        } else {
            textViewNoAccount.setVisibility(View.GONE);

            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(Object item, int itemPosition) {
                Account account = (Account) item;
                // Accounts that need a login first ask which login type to use, and the others try
                // an auto login by id; both answers lead to the same Intent-building path below.
                if (account.isLoginRequired()) {
                    GetLoginTypeForAccountRequestDto getLoginTypeRequestDto = new GetLoginTypeForAccountRequestDto();
                    getLoginTypeRequestDto.setId(account.getId());
                    mPresenter.getLoginTypeForAccount(getLoginTypeRequestDto);
                } else {
                    AutoLoginForAccountRequestDto autoLoginRequestDto = new AutoLoginForAccountRequestDto();
                    autoLoginRequestDto.setId(account.getId());
                    mPresenter.autoLoginForAccount(autoLoginRequestDto);
                }
            }
        });
        adapter.setRemoveClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(Object item, int itemPosition) {

                String title = getConfigValueAsString(CONFIG_KEY_PAGE_POPUP_REMOVE_TITLE);
                String description = getConfigValueAsString(CONFIG_KEY_PAGE_POPUP_REMOVE_DESCRIPTON);
                String buttonPositiveText = getConfigValueAsString(CONFIG_KEY_PAGE_POPUP_REMOVE_BUTTTON_ACCEPT);
                String buttonNegativeText = getConfigValueAsString(CONFIG_KEY_PAGE_POPUP_REMOVE_BUTTON_DECLINE);

                View.OnClickListener onClickListenerPositive = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RemoveAccountRequestDto removeAccountRequestDto = new RemoveAccountRequestDto();
                        Account account = (Account) item;
                        // Recorded before the request so onRemoveAccountResponse can tell which
                        // account the success refers to, since the response itself is not
                        // inspected.
                        accountWillBeRemoved = account;
                        removeAccountRequestDto.setId(account.getId());
                        mPresenter.removeAccount(removeAccountRequestDto);

                        // Closes the dialog right after sending the request, without waiting for
                        // the answer.
                        if (popup != null)
                            popup.dismiss();
                    }
                };
                popup = showTWoButtonAskDialog(title, description, buttonPositiveText, onClickListenerPositive, buttonNegativeText, null);
            }
        });
        buttonNewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the login page flow with the same request code that the account flows
                // below use.
                Intent intent = DGDispatcherActivity.getIntentForFlowType(getActivity(), FlowType.SHOW_LOGIN_PAGE);
                startActivityForResult(intent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
            }
        });
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_activesessions;
    }

    @Override
    protected void styleViews(DGUiHelper dgUiHelper) {
        dgUiHelper.styleTextViewTitle(textViewTitle);
        dgUiHelper.styleTextViewDescription(textViewDescription);
        dgUiHelper.styleTextViewDescription(textViewNoAccount);

        dgUiHelper.styleButtonPositive(buttonNewUser);
    }

    @Override
    public void setPresenter(DGActiveSessionsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public void onDestroy() {
        // Forwards destruction to both presenters before the base class runs, skipping each one
        // that is still null.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mMcPresenter != null) {
            mMcPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onAutoLoginResponse(AutoLoginForAccountResponseDto autoLoginResponseDto) {

        // The next screen is chosen by the flow type in the result status, and
        // DGUtil.objectVariablesToBundle turns the response into a Bundle for that screen.
        FlowType flowType = autoLoginResponseDto.getResultStatus().getFlowType();
        Intent intent =
                DGDispatcherActivity.getIntentForFlowType(getActivity(), flowType, DGUtil.objectVariablesToBundle(autoLoginResponseDto));
        // When getIntentForFlowType returns null, nothing is started and the list stays on screen.
        if (intent != null) {
            startActivityForResult(intent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
        }
    }

    /**
     * Errors from all three requests only show a dialog and leave the list unchanged.
     */
    @Override
    public void onErrorAutoLoginForAccount(String message) {
        showErrorDialog(message);
    }

    @Override
    public void onGetLoginTypeForAccountResponse(GetLoginTypeResponseDto getLoginTypeForAccountResponseDto) {
        // Same handling as the auto-login answer: the flow type comes from the result status, the
        // response is passed as a Bundle, and a screen starts only if an Intent comes back.
        FlowType flowType = getLoginTypeForAccountResponseDto.getResultStatus().getFlowType();
        Intent intent =
                DGDispatcherActivity.getIntentForFlowType(getActivity(), flowType, DGUtil.objectVariablesToBundle(getLoginTypeForAccountResponseDto));
        if (intent != null) {
            startActivityForResult(intent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
        }
    }

    @Override
    public void onErrorGetLoginTypeForAccount(String message) {
        showErrorDialog(message);
    }

    @Override
    public void onRemoveAccountResponse(RemoveAccountResponseDto removeAccountResponseDto) {

        // Keeps every account whose id differs from the removed one; for ids 3, 7 and 9 with 7
        // removed, the list becomes 3 and 9.
        List<Account> newList = new ArrayList<Account>();
        for (Account account : accountList) {
            if (account.getId() != accountWillBeRemoved.getId()) {
                newList.add(account);
            }
        }
        // Refilled in place rather than reassigned, so the list object given to the adapter in
        // populateUI is the one that changes before notifyDataSetChanged.
        accountList.clear();
        accountList.addAll(newList);
        adapter.notifyDataSetChanged();
        // Only the switch to the empty state is needed, since a removal can shrink the list but
        // never make an empty one non-empty.
        if (accountList.isEmpty()) {
            textViewNoAccount.setText(getConfigValueAsString(CONFIG_KEY_PAGE_NO_ACCOUNT));
            textViewNoAccount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorRemoveAccount(String message) {
        showErrorDialog(message);
    }
}
