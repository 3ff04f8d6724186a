/*
 * Lists the account's data lines and lets the user get a new password for one of them. initViews
 * sets up the list over a shared, initially empty product list and then asks the presenter for the
 * products. The presenter answers through showProducts or showError and toggles the progress bar
 * through showLoading and hideLoading. While the fragment is started, a
 * GetPasswordButtonClickedEvent from the event bus sends a password request for that event's
 * msisdn. The reply shows either a daily-limit alert or a dialog with the password highlighted.
 */
package com.ralvetro.android.onlineislem.settings.password;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.MgbProductsListAdapter;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.GetPasswordButtonClickedEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.DataProductsGetPasswordRequestDto;
import com.sysabex.hesabim.client.dto.request.DataProductsRequestDto;
import com.sysabex.hesabim.client.dto.response.DataProductGetPasswordResponseDto;
import com.sysabex.hesabim.client.dto.response.DataProductsResponseDto;
import com.sysabex.hesabim.client.dto.settings.MsisdnProductDto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * A fixed page name, sent only when a password is delivered.
 */
public class MgbProductsFragment extends BaseFragment2 implements MgbProductsContract.View {String analyticsPageName ="Ayarlar – Nova Şifre – Data Hatlarım Yeni Şifre Alındı";
    @BindView
    RecyclerView recyclerViewMgbProducts;
    @BindView
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView
    TTextView textViewNoMgbProductsInfo;

    private MgbProductsContract.Presenter presenter;
    private DataProductsRequestDto productsRequest;
    private DataProductsGetPasswordRequestDto getPasswordRequest;
    private MgbProductsListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so showProducts fills it in place and then
     * notifies the adapter.
     */
    private List<MsisdnProductDto> products;


    public static MgbProductsFragment newInstance() {
        MgbProductsFragment fragment = new MgbProductsFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }
    @Override
    protected String getTitleText() {
        return null;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_mgbproducts;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewMgbProducts.setLayoutManager(layoutManager);
        // The divider orientation follows the layout manager's orientation, which is vertical for
        // this default LinearLayoutManager.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerViewMgbProducts.getContext(), layoutManager.getOrientation());
        recyclerViewMgbProducts.addItemDecoration(itemDecoration);
        products = new ArrayList<>();
        adapter = new MgbProductsListAdapter(getContext(), products);
        recyclerViewMgbProducts.setAdapter(adapter);

        productsRequest = RequestFactory.prepare(new DataProductsRequestDto());
        // The request is sent last, after the list and adapter exist, so a reply arriving in
        // showProducts finds them ready.
        presenter.getDataProducts(productsRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so password button events posted while
        // the fragment is stopped do not reach it.
        registerEventBus();
    }

    @Override
    public void onStop() {
        unregisterEventBus();
        super.onStop();
    }

    @Override
    public void showLoading() {
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        // The list is hidden while loading; hideLoading shows it again even if showProducts later
        // hides it for the empty case.
        recyclerViewMgbProducts.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        recyclerViewMgbProducts.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(MgbProductsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProducts(DataProductsResponseDto dataProductsResponseDto) {
        // A null response, a null list or an empty list all take the no-accounts branch. For
        // example, a list of 3 lines is appended and the adapter refreshed.
        if (dataProductsResponseDto != null && dataProductsResponseDto.getMsisdnProductList() != null && dataProductsResponseDto.getMsisdnProductList().size() != 0) {
            textViewNoMgbProductsInfo.setVisibility(View.GONE);
            recyclerViewMgbProducts.setVisibility(View.VISIBLE);
            // addAll appends to whatever the list already holds.
            products.addAll(dataProductsResponseDto.getMsisdnProductList());
            adapter.notifyDataSetChanged();
        } else {
            String noMgbProductsInfoText = getPageString("mgb.noaccountsfound");
            textViewNoMgbProductsInfo.setText(noMgbProductsInfoText);
            textViewNoMgbProductsInfo.setVisibility(View.VISIBLE);
            recyclerViewMgbProducts.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String errorMessage) {
        showErrorDialog(errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error dialog posts a FinishActivityEvent with false instead of
                // retrying.
                FinishActivityEvent finishActivityEvent = new FinishActivityEvent(false);
                postEvent(finishActivityEvent);
            }
        });
    }

    /**
     * Called by the event bus for each password button event. Every event builds a new request
     * carrying that event's msisdn.
     */
    @Subscribe
    public void onEventGetPasswordButtonClicked(GetPasswordButtonClickedEvent event) {
        getPasswordRequest = RequestFactory.prepare(new DataProductsGetPasswordRequestDto());
        getPasswordRequest.setMsisdn(event.getMsisdn());
        presenter.getPassword(getPasswordRequest);
    }

    @Override
    public void onGetPasswordSuccess(DataProductGetPasswordResponseDto dataProductGetPasswordResponseDto) {
        // When the limit is exceeded, only the alert is shown and no analytics event is sent.
        if (dataProductGetPasswordResponseDto.isLimitExceeded()) {
            String title = getPageString("mgb.dailylimitreached.title");
            String description = getPageString("mgb.dailylimitreached.text");
            String submitText = getPageString("mgb.dailylimitreached.button.title");
            showAlertDialog(title, description, submitText);
        } else {
            // The listener reads the dialog field when clicked; by then the field has been set to
            // the highlight dialog created below.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            };

            int dialogIcon = R.drawable.generic_poi;
            String dialogMessage = dataProductGetPasswordResponseDto.getDescription();
            // The password is passed as the highlighted text, shown alongside the description from
            // the same response.
            String dialogHighlightedText = dataProductGetPasswordResponseDto.getPassword();
            String dialogButtonText = getPageString("mgb.popup.button.text");
            dialog = DialogFactory.createHighlightDialog(getContext(),
                    dialogIcon, dialogMessage, dialogHighlightedText, dialogButtonText, onClickListener);

            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_STATE);
            analyticsEvent.setPageName(analyticsPageName);
            new AnalyticsTracker(analyticsEvent);

        }
    }

    @Override
    public void onGetPasswordError(String errorMessage) {
        // errorMessage is ignored and a general error is shown instead.
        showGeneralError();
    }
}
