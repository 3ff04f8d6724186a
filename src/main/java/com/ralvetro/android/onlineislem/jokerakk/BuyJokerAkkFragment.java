/*
 * Lists joker akk offers for one product. When the view is created, it reads the product id from
 * its arguments, builds a list request and passes it to the presenter, which answers through
 * showJokerList or showError. The presenter is set from outside through setPresenter and must be
 * present before initView runs; onDestroy detaches it.
 */
package com.ralvetro.android.onlineislem.jokerakk;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.BuyJokerAkkAdapter;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.SolJokerAkkListRequestDto;
import com.sysabex.hesabim.client.dto.response.SolJokerAkkListResponseDto;

public class BuyJokerAkkFragment extends BaseFragment2 implements BuyJokerAkkContract.JokerAkkView {

    /**
     * Product id taken from the arguments; it stays null when none was passed and is then sent as
     * null in the request.
     */
    private String productId;

    private BuyJokerAkkContract.Presenter presenter;

    @BindView(R.id.jokerakk_list) RecyclerView jokers_list;
    @BindView(R.id.textViewUnExpectedError) TTextView textViewUnExpectedError;

    public static BuyJokerAkkFragment newInstance(String jokerAkkItem) {
        BuyJokerAkkFragment fragment = new BuyJokerAkkFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable and read back with getString, which works because the value
        // is a String.
        bundle.putSerializable("bundle.key.item", jokerAkkItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("bundle.key.item"))) productId = getArguments().getString("bundle.key.item");

        SolJokerAkkListRequestDto requestDto = RequestFactory.prepare(new SolJokerAkkListRequestDto());
        requestDto.setProductId(productId);
        // Relies on the presenter already being set, because initView does not create one.
        presenter.loadJokerAkkList(requestDto);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_joker;
    }

    @Override
    public void setPresenter(BuyJokerAkkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void retryLoad(final String failedCallName) {
        presenter.reload();
    }

    @Override
    public void showJokerList(SolJokerAkkListResponseDto response) {

        // Each result installs a new layout manager and adapter, replacing any earlier list rather
        // than updating it.
        jokers_list.setLayoutManager(new LinearLayoutManager(getContext()));
        jokers_list.setAdapter(new BuyJokerAkkAdapter(response.getList()));
    }

    /**
     * Every error shows its message; tapping the message asks the presenter to reload.
     */
    @Override
    public void showError(final String errorMsg) {
        // The list is hidden while the message shows and made visible again before the retry, so
        // only one of the two is on screen at a time.
        jokers_list.setVisibility(View.GONE);
        textViewUnExpectedError.setVisibility(View.VISIBLE);
        textViewUnExpectedError.setText(errorMsg);
        textViewUnExpectedError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewUnExpectedError.setVisibility(View.GONE);
                jokers_list.setVisibility(View.VISIBLE);
                retryLoad(errorMsg);
            }
        });
    }

    @Override
    protected String getAnalyticsScreenName() {
        return getResources().getString(R.string.analitcs_screenName_buyJokerAkk);
    }
}
