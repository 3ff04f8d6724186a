/*
 * Shows the support tab: a search box and a list of expandable support cards supplied by a
 * presenter. initView creates the presenter, fills the header texts from content keys and requests
 * the cards; showSupportCards then replaces the shared cards list and redraws the adapter. A card
 * id set through setSelectedCardId waits until that card is in the list, either when cards arrive
 * or on a SingleCardExpandEvent, and is then expanded once and cleared. Searches of two or more
 * characters open a web page for AccountType.SOL accounts and otherwise post a SupportSearchEvent.
 */
package com.ralvetro.android.onlineislem.home.support;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.SingleCardExpandEvent;
import com.ralvetro.android.onlineislem.event.SupportCardCollapseCompletedEvent;
import com.ralvetro.android.onlineislem.event.SupportSearchEvent;
import com.ralvetro.android.onlineislem.fragment.HomeTabBaseFragment;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.ralvetro.android.onlineislem.webview.WebviewActivity;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.request.SupportCardRequestDto;
import com.sysabex.hesabim.client.dto.response.SupportCardResponseDto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SupportFragment extends HomeTabBaseFragment implements SupportContract.SupportView {

    @BindView(R.id.textViewSupportSearch) TAutoFitTextView textViewSupportSearch;
    @BindView(R.id.editTextSupportSearch) TEditText editTextSupportSearch;
    @BindView(R.id.imageViewSupportSearch) ImageView imageViewSupportSearch;
    @BindView(R.id.textViewSupportSearchInfo) TTextView textViewSupportSearchInfo;

    private LinearLayoutManager layoutManager;
    private SupportContract.Presenter presenter;
    /**
     * Rebuilt by RequestFactory.prepare on each load, so every load, including an account refresh,
     * sends a freshly prepared request.
     */
    private SupportCardRequestDto cardRequest;
    /**
     * Card to expand once cards are shown; null or empty means none is pending.
     */
    private String selectedCardId;

    public static SupportFragment refreshActiveAccount() {
        return new SupportFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_support;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSupportPageManager;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // the presenter registers itself through setPresenter
        if (presenter == null) new SupportPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);

        textViewSupportSearch.setText(getContentText("support.header.searchTitle"));
        editTextSupportSearch.setHint(getContentText("support.header.searchBoxTitle"));
        textViewSupportSearchInfo.setText(getContentText("support.header.helpText"));

        cards = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        setupRecyclerView();
        setSearchActionListener(editTextSupportSearch);
        loadSupportCards();
    }

    private void loadSupportCards(){
        cardRequest = RequestFactory.prepare(new SupportCardRequestDto());
        presenter.loadSupportCards(cardRequest);
    }

    @Override
    public void setPresenter(SupportContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSupportCards(SupportCardResponseDto response) {
        // The old cards are always cleared first; a null card list from the response then leaves
        // the list empty.
        List<PoolCardDto> cardDtoList = response.getCardList();
        cards.clear();
        if (cardDtoList != null) {
            cards.addAll(cardDtoList);
        }

        // Pending selection, matched case-insensitively: a selectedCardId of "ab12" matches a card
        // with id "AB12" at index 3, so position 3 is marked expanded and the id is cleared so it
        // is not applied again.
        if (!TextUtils.isEmpty(getSelectedCardId())) {

            for (int i = 0; i < cards.size(); i++) {
                PoolCardDto currentCard = cards.get(i);
                if (currentCard.getCardId().equalsIgnoreCase(getSelectedCardId())) {
                    adapter.setExpandedPosition(i);
                    setSelectedCardId("");
                }
            }
        }

        // Removing and re-attaching the same adapter makes the RecyclerView drop its current item
        // views and bind every row again, so the new list and expanded position are drawn from
        // scratch. The cast requires the adapter to be a PoolCardAdapter.CardAdapter.
        PoolCardAdapter.CardAdapter cardAdapter = (PoolCardAdapter.CardAdapter) recyclerView.getAdapter();
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(cardAdapter);
        adapter.refresh();
        scrollToTop();
        showExpandedLayout();
    }

    @Override
    protected void onAccountRefresh() {
        loadSupportCards();
    }

    @Override
    protected void showPendingPopups() {
        // do nothing
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The loading indicator is suppressed while this tab is hidden, so a reload in the
        // background does not show it.
        if (!isHidden()) {
            super.showLoading();
        }
    }


    @Subscribe
    public void onSupportCardCollapseCompleted(SupportCardCollapseCompletedEvent event) {
    }

    @Override
    public void showError(String message) {
        // do nothing
    }

    @OnClick(R.id.imageViewSupportSearch)
    public void onClickSupportSearch() {

        String searchText = editTextSupportSearch.getText().toString();
        // Queries under two characters are ignored: "a" does nothing, while "ab" starts a search.
        if (searchText.length() >= 2) searchSupport(searchText);
    }

    private void searchSupport(String searchText) {

        AccountDto account = TurkcellimApplication.getInstance().getActiveAccount();
        // An AccountType.SOL account gets the search as a web page; any other account, or no
        // active account at all, gets the query posted as an event.
        if (account != null && account.getAccountType() == AccountType.SOL) {

            // The "{}" placeholder in the URL template is replaced by the encoded query, so "a b"
            // becomes "a%20b".
            String url = UrlConstants.searchSupportSolUrl.replace("{}", Uri.encode(searchText));
            startActivity(WebviewActivity.createIntent(getContext(), url,""));

            editTextSupportSearch.getText().clear();
            editTextSupportSearch.clearFocus();

        } else {
            // The keyboard is hidden only in this branch; the web branch starts a new activity
            // instead.
            AppUtils.hideKeyboard(getActivity());

            postEvent(new SupportSearchEvent(searchText));

            editTextSupportSearch.getText().clear();
            editTextSupportSearch.clearFocus();
        }
    }

    private void setSearchActionListener(final TEditText editText) {

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;

                final String searchText = editText.getText().toString();
                // A search action is reported as handled even when the query is too short, so the
                // keyboard does not fall back to its default action; other action ids return false
                // and keep the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchText.length() >= 2) searchSupport(searchText);

                    handled = true;
                }

                return handled;
            }
        });
    }

    @Override
    protected String getAnalyticsScreenName() {
        return getResources().getString(R.string.analitcs_screenName_support);
    }


    @Subscribe
    public void onSingleCardExpandEvent(SingleCardExpandEvent event) {

        if (!TextUtils.isEmpty(getSelectedCardId())) {

            for (int i = 0; i < cards.size(); i++) {
                PoolCardDto currentCard = cards.get(i);
                if (currentCard.getCardId().equalsIgnoreCase(getSelectedCardId())) {
                    adapter.setExpandedPosition(i);
                    setSelectedCardId("");
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    public void setSelectedCardId(String selectedCardId) {
        this.selectedCardId = selectedCardId;
    }

    public String getSelectedCardId() {
        return selectedCardId;
    }

}
