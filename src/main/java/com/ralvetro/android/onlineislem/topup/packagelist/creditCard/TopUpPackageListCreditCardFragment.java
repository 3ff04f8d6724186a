/*
 * Shows the top-up products that can be paid by credit card for one product type, and posts the
 * user's pick on the event bus. initView reads the product type from the fragment arguments, wires
 * the list and asks the presenter for products. The presenter answers through the contract's view
 * methods: showLoading and hideLoading toggle the spinner and the list, showProducts refills the
 * list and posts the remaining amount, and showError reveals the retry panel. Tapping a row posts
 * the chosen product with the default msisdn, and the retry text repeats the same request.
 */
package com.ralvetro.android.onlineislem.topup.packagelist.creditCard;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.TopUpProductListRecyclerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.TopUpRemainingAmountEvent;
import com.ralvetro.android.onlineislem.event.TopUpProductSelectedEvent;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.TopUpProductRequestDto;
import com.sysabex.hesabim.client.dto.response.TopUpProductResponseDto;
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TopUpPackageListCreditCardFragment extends BaseTopUpFragment implements CreditCardPackageListContract.View {

    /**
     * The product type is stored under the same key that initView reads back, so both strings must
     * match; keeping it in the arguments rather than a field lets it survive recreation of the
     * fragment.
     */
    public static TopUpPackageListCreditCardFragment newInstance(TopUpProductDto.ProductType productType) {

        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", productType);
        TopUpPackageListCreditCardFragment fragment = new TopUpPackageListCreditCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {

        // The presenter is still null if neither initView nor setPresenter has run.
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
    TopUpProductListRecyclerAdapter adapter;
    /**
     * This list is handed to the adapter; it is only cleared and refilled, never reassigned, so
     * the adapter keeps seeing the current products.
     */
    private List<TopUpProductDto> productList;
    private CreditCardPackageListContract.Presenter presenter;
    /**
     * Null until the first showProducts, which the click handler checks before reading the default
     * msisdn.
     */
    private TopUpProductResponseDto responseDto;
    private TopUpProductDto.ProductType productType;
    private LinearLayoutManager layoutManager;

    @Override
    protected void initView(View view) {

        // A presenter already supplied through setPresenter is kept; otherwise one is built with
        // the app's API service and this view.
        if (presenter == null) {
            presenter = new CreditCardPackageListPresenter(TurkcellimApplication.getInstance().getApiService(), this);
        }

        // Must be set before loadProducts, which calls productType.name().
        productType = (TopUpProductDto.ProductType) getArguments().getSerializable("bundle.key.item");
        productList = new ArrayList<>();
        adapter = new TopUpProductListRecyclerAdapter(getContext(), productList);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        textViewTryAgain.setText(getPageText("topup.package.error.text"));
        loadProducts();

        adapter.setClickListener(new TopUpProductListRecyclerAdapter.ProductClickListener() {
            @Override
            public void onProductClick(int position) {

                // Falls back to an empty string when no response has arrived or its default msisdn
                // is null or empty.
                String msisdn = (responseDto != null && !TextUtils.isEmpty(responseDto.getDefaultMsisdn())) ? responseDto.getDefaultMsisdn() : "";
                EventBus.getDefault().post(new TopUpProductSelectedEvent(productList.get(position),msisdn));
            }
        });
    }

    private void loadProducts() {
        // Error panel and list are hidden and the spinner shown first, so a retry also starts from
        // the loading state.
        linearLayoutError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);

        TopUpProductRequestDto requestDto = new TopUpProductRequestDto();
        requestDto.setProductType(productType.name());
        requestDto.setPaymentType(TopUpProductDto.PaymentType.CREDIT_CARD.name());
        presenter.getTopUpProducts(RequestFactory.createRequest(requestDto));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topup_packagelist_creditcard;
    }

    @Override
    public void showProducts(TopUpProductResponseDto responseDto) {

        this.responseDto = responseDto;

        productList.clear();
        productList.addAll(responseDto.getProductList());
        adapter.notifyDataSetChanged();
        linearLayoutError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The remaining amount, its text and its price unit are posted after every successful
        // load.
        postEvent(new TopUpRemainingAmountEvent(responseDto.getRemainingTLAmountText(),
                responseDto.getRemainingTLAmount(), responseDto.getPriceUnit()));
    }

    @Override
    public void showError(String message) {
        linearLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(CreditCardPackageListContract.Presenter presenter) {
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
}
