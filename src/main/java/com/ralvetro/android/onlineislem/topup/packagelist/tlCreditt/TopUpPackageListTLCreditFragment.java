/*
 * Lists top-up products payable from the MY_TL_ACCOUNT balance for one product type, posts the
 * user's selection on the event bus and shows balance text from the response. initView reads the
 * product type and the current account; without an account, any type other than HOME_TO_MOBILE
 * shows the not-logged-in panel instead of requesting products, and its bottom button posts an
 * OpenLoginEvent. Otherwise the presenter is asked for products and calls back into showProducts,
 * showError, showLoading and hideLoading. showProducts refills the adapter's list, then
 * updateBalance sets the balance text and posts the remaining amount.
 */
package com.ralvetro.android.onlineislem.topup.packagelist.tlCreditt;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.TopUpProductListRecyclerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.OpenLoginEvent;
import com.ralvetro.android.onlineislem.event.TopUpRemainingAmountEvent;
import com.ralvetro.android.onlineislem.event.TopUpProductSelectedEvent;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.request.TopUpProductRequestDto;
import com.sysabex.hesabim.client.dto.response.TopUpProductResponseDto;
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TopUpPackageListTLCreditFragment extends BaseTopUpFragment implements TlCreditPackageListContract.View {

    /**
     * The product type goes under the key that initView reads, kept in the arguments so it
     * survives recreation of the fragment.
     */
    public static TopUpPackageListTLCreditFragment newInstance(TopUpProductDto.ProductType productType) {

        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", productType);
        TopUpPackageListTLCreditFragment fragment = new TopUpPackageListTLCreditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {

        // Null if neither initView nor setPresenter has run.
        if (presenter != null) {
            presenter.destroy();
        }

        super.onDestroy();
    }

    @BindView
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView
    RecyclerView recyclerView;
    @BindView
    LinearLayout linearLayoutError;
    @BindView
    TTextView textViewTryAgain;
    private TopUpProductListRecyclerAdapter adapter;
    /**
     * Shared with the adapter; only cleared and refilled, never reassigned.
     */
    private List<TopUpProductDto> productList;
    private TlCreditPackageListContract.Presenter presenter;
    /**
     * Null until the first showProducts; read by the click handler.
     */
    private TopUpProductResponseDto responseDto;
    private TopUpProductDto.ProductType productType;
    private LinearLayoutManager layoutManager;
    @BindView
    RelativeLayout relativeLayoutLayoutNotLoggedIn;
    @BindView
    TTextView textViewLogin;
    @BindView
    TTextView textViewBalance;
    @BindView
    TButton buttonBottom;

    /**
     * Account snapshot taken in initView; it decides whether products are requested at all.
     */
    private AccountDto account;

    @Override
    protected void initView(View view) {

        // A presenter set through setPresenter is kept; otherwise one is built here.
        if (presenter == null) {
            presenter = new TlCreditPackageListPresenter(TurkcellimApplication.getInstance().getApiService(), this);
        }

        account = TurkcellimApplication.getInstance().getAccount();
        // Must be set before loadProducts, which calls productType.name().
        productType = (TopUpProductDto.ProductType) getArguments().getSerializable("bundle.key.item");
        productList = new ArrayList<>();
        adapter = new TopUpProductListRecyclerAdapter(getContext(), productList);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        textViewTryAgain.setText(getPageText("topup.package.error.text"));
        buttonBottom.setText(AppUtils.getText(PageManager.HomePageManager, "hp.footer.login.title"));
        textViewLogin.setText(getPageText("topup.package.warning2"));

        // Without a logged-in account only home-to-mobile products can be listed
        if (account == null && productType != TopUpProductDto.ProductType.HOME_TO_MOBILE) {
            // No product request is made on this path, so the product list stays empty.
            relativeLayoutLayoutNotLoggedIn.setVisibility(View.VISIBLE);
        } else {
            loadProducts();
        }

        adapter.setClickListener(new TopUpProductListRecyclerAdapter.ProductClickListener() {
            @Override
            public void onProductClick(int position) {

                // Empty string when no response has arrived or its default msisdn is null or
                // empty.
                String msisdn = (responseDto != null && !TextUtils.isEmpty(responseDto.getDefaultMsisdn())) ? responseDto.getDefaultMsisdn() : "";
                EventBus.getDefault().post(new TopUpProductSelectedEvent(productList.get(position),msisdn));
            }
        });
    }

    private void loadProducts() {
        // Only the error panel is reset here; in this class the spinner and list are toggled only
        // by showLoading and hideLoading.
        linearLayoutError.setVisibility(View.GONE);

        TopUpProductRequestDto requestDto = new TopUpProductRequestDto();
        requestDto.setProductType(productType.name());
        // Requests products of this type paid through MY_TL_ACCOUNT.
        requestDto.setPaymentType(TopUpProductDto.PaymentType.MY_TL_ACCOUNT.name());
        presenter.getTopUpProducts(RequestFactory.createRequest(requestDto));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topup_packagelist_tlcredit;
    }

    @Override
    public void showProducts(TopUpProductResponseDto responseDto) {

        this.responseDto = responseDto;

        productList.clear();
        productList.addAll(responseDto.getProductList());
        adapter.notifyDataSetChanged();
        productsLoaded = true;

        updateBalance(responseDto);
    }

    private boolean productsLoaded;

    /**
     * With no products the balance line shows the response's result message, if it has one; with
     * products it is hidden for HOME_TO_MOBILE and otherwise shows the user balance description,
     * if it has one. An empty or null message leaves the earlier text in place; for example, a
     * non-empty list of another type with a blank balance description keeps whatever the line
     * showed before.
     */
    private void updateBalance(TopUpProductResponseDto responseDto) {

        if (productList.isEmpty()) {
            getPageText("topup.package.title2");
            String messageFromResponse = responseDto.getResultMessage();
            if (!TextUtils.isEmpty(messageFromResponse)) {
                textViewBalance.setText(messageFromResponse);
            }
        } else {
            switch (productType) {
                case HOME_TO_MOBILE:
                    textViewBalance.setVisibility(View.GONE);
                    break;
                default:
                    String balanceDescription = responseDto.getUserBalanceDescription();
                    if (!TextUtils.isEmpty(balanceDescription)) {
                        textViewBalance.setText(balanceDescription);
                    }
                    break;
            }
        }

        // Posted on every successful load, whichever branch ran above, including an empty list.
        postEvent(new TopUpRemainingAmountEvent(responseDto.getRemainingTLAmountText(),
                responseDto.getRemainingTLAmount(), responseDto.getPriceUnit()));
    }

    @Override
    public void showError(String message) {
        linearLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(TlCreditPackageListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void onClickTryAgain() {
        loadProducts();
    }

    @OnClick
    public void onClickLogin() {
        // Only posts the event; whatever subscribes to OpenLoginEvent handles the login.
        postEvent(new OpenLoginEvent());
    }

}
