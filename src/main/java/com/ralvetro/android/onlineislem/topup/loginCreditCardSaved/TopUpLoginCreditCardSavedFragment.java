/*
 * Shows the user's saved credit cards in a swipeable pager and lets them pay for a top-up product
 * with the visible card once the agreement checkbox is ticked. newInstance stores the cards and
 * product in the argument bundle, and setUpViews reads them back, creates the presenter if none
 * was injected, and asks it for the agreement text. The presenter answers through showLoading,
 * hideLoading, showError and showAgreement, which switch between the progress bar, the content
 * layout and the error layout. Page swipes and button taps are posted as events for other
 * components to handle, and onDestroy unsubscribes the presenter.
 */
package com.ralvetro.android.onlineislem.topup.loginCreditCardSaved;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.CreditCardPagerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.CardPositionEvent;
import com.ralvetro.android.onlineislem.event.CardSelectedEvent;
import com.ralvetro.android.onlineislem.event.PayNewCardEvent;
import com.ralvetro.android.onlineislem.event.PayWithCardEvent;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.topup.TopUpActivty;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.payment.CreditCardDto;
import com.sysabex.hesabim.client.dto.request.TopUpAgreementRequestDto;
import com.sysabex.hesabim.client.dto.response.TopUpAgreementResponseDto;
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TopUpLoginCreditCardSavedFragment extends BaseTopUpFragment implements TopUpLoginCreditCardSavedContract.View2 {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.textViewContract)
    TTextView textViewContract;
    @BindView(R.id.checkBox)
    TCheckBox checkBox;
    @BindView(R.id.buttonBottom)
    TButton buttonBottom;
    @BindView(R.id.buttonPayNewCard)
    TButton buttonPayNewCard;
    @BindView(R.id.relativeLayoutContent)
    RelativeLayout relativeLayoutContent;
    @BindView(R.id.linearLayoutError)
    LinearLayout linearLayoutError;
    @BindView(R.id.textViewTryAgain)
    TTextView textViewTryAgain;
    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.tTextViewPaycell)
    TAutoFitTextView tTextViewPaycell;

    /**
     * Either set through setPresenter before setUpViews runs or created there; setUpViews keeps an
     * injected one.
     */
    private TopUpLoginCreditCardSavedContract.Presenter presenter;
    private CreditCardPagerAdapter adapter;
    /**
     * Backs both the pager adapter and the index lookups in onPageSelected and
     * onClickButtonBottom, so pager position i refers to creditCards.get(i).
     */
    private List<CreditCardDto> creditCards;
    private String agreementText;
    private TopUpProductDto product;
    /**
     * Appended to the activity's analytics screen name when the page-start event is sent.
     */
    String titleSuffix=" Kayıtlı KK Seçim Ekranı";

    /**
     * The cards are copied into an ArrayList so the bundle holds a Serializable list whatever List
     * type the caller passes; the two keys must match the ones read in setUpViews.
     */
    public static TopUpLoginCreditCardSavedFragment newInstance(List<CreditCardDto> cards, TopUpProductDto product) {
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", new ArrayList<>(cards));
        args.putSerializable("bundle.key.product", product);
        TopUpLoginCreditCardSavedFragment fragment = new TopUpLoginCreditCardSavedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before setUpViews created or received a
        // presenter.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void setUpViews(View rootView) {
        // Builds a presenter only when setPresenter has not supplied one; the presenter gets this
        // fragment as its view.
        if (presenter == null) {
            presenter = new TopUpLoginCreditCardSavedPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        // A new list on each setup keeps a re-created view from appending the cards twice; the
        // unchecked cast relies on newInstance having stored a list of CreditCardDto under this
        // key.
        creditCards = new ArrayList<>();
        creditCards.addAll((Collection<CreditCardDto>) getArguments().getSerializable("bundle.key.item"));
        product = (TopUpProductDto) getArguments().getSerializable("bundle.key.product");

        adapter = new CreditCardPagerAdapter(getChildFragmentManager(), creditCards);

        // With clipping off, pages draw into the horizontal padding. For example, a 16px
        // app_padding insets each page 16px on both sides, and the -16px page margin pulls the
        // neighbours into that gap.
        viewPager.setClipToPadding(false);
        int padding = getResources().getDimensionPixelOffset(R.dimen.app_padding);
        viewPager.setPadding(padding, 0, padding, 0);
        // Negative margin lets the neighbouring cards show at the edges
        viewPager.setPageMargin(-1 * padding);


        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The card is looked up by the pager position, which works because the adapter was
                // built from this same list; the card and then its index are posted as two
                // separate events.
                EventBus.getDefault().post(new CardSelectedEvent(creditCards.get(position)));
                EventBus.getDefault().post(new CardPositionEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tTextViewPaycell.setText(AppUtils.getPageText(PageManager.TopUpPageManager, "topup.paycell.description"));
        checkBox.setText(getPageString("topup.ETK.description"));
        buttonBottom.setText(getPageString("topup.tl.mainbutton5"));
        buttonPayNewCard.setText(getPageString("topup.button1"));

        // Must run after presenter and product are assigned above, since requestAgreement reads
        // both.
        requestAgreement();

        // The screen name is the activity's name plus titleSuffix; both casts assume the host
        // activity is a TopUpActivty and throw ClassCastException otherwise.
        AnalyticsEvent analitcsEvent = new AnalyticsEvent();
        analitcsEvent.setEventType(AnalitcsEnums.PAGESTART);
        analitcsEvent.setScreenName(((TopUpActivty) getActivity()).getAnalyticsScreenName()+titleSuffix);
        new AnalyticsTracker(analitcsEvent);
        ((TopUpActivty) getActivity()).setToolbarTitle("Kayıtlı Kredi Kartı ile Ödeme");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topup_login_creditcardsaved;
    }


    @OnClick
    public void onClickPayNewCard() {
        postEvent(new PayNewCardEvent());
    }

    @Override
    public void setPresenter(TopUpLoginCreditCardSavedContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick
    public void onClickTryAgain() {
        linearLayoutError.setVisibility(View.GONE);
        requestAgreement();
    }

    /**
     * Payment goes ahead only with the checkbox ticked, using the card currently shown in the
     * pager; otherwise a validation dialog is shown and the activity handles the validation error.
     */
    @OnClick
    public void onClickButtonBottom() {
        if (checkBox.isChecked()) {
            postEvent(new PayWithCardEvent(creditCards.get(viewPager.getCurrentItem())));
        } else {
            showAlertDialog(getPageString("topup.etk.validation.error.title"), getPageString("topup.etk.validation.error"), getPageString("topup.etk.validation.error.button"));
            AppUtils.handleValidationError(getActivity());
        }
    }

    /**
     * Renders the stored agreement as HTML through AppUtils.fromHtml.
     */
    private void showAgreementText() {
        String text = agreementText;
        textViewContract.setText(AppUtils.fromHtml(text));
    }

    /**
     * Describes the product by the names of its payment-type and product-type enums plus its id,
     * wraps that in RequestFactory's envelope, and hands it to the presenter, whose result comes
     * back through showAgreement or showError.
     */
    private void requestAgreement() {
        TopUpAgreementRequestDto getTopUpAgreementRequestDtoRq = new TopUpAgreementRequestDto();
        getTopUpAgreementRequestDtoRq.setPaymentType(product.getPaymentType().name());
        getTopUpAgreementRequestDtoRq.setProductType(product.getProductType().name());
        getTopUpAgreementRequestDtoRq.setProductId(product.getId());
        presenter.getAgreement(RequestFactory.createRequest(getTopUpAgreementRequestDtoRq));
    }

    /**
     * Leaves the error layout as it is; onClickTryAgain hides it before asking again.
     */
    @Override
    public void showLoading() {
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        relativeLayoutContent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutContent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the progress bar and the content so that only the error layout, with its retry
     * view wired to onClickTryAgain, is visible.
     */
    @Override
    public void showError(String errorMessage) {
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutContent.setVisibility(View.GONE);
        linearLayoutError.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the text in agreementText and then renders it.
     */
    @Override
    public void showAgreement(TopUpAgreementResponseDto response) {
        agreementText = response.getAgreementText();
        showAgreementText();
    }
}
