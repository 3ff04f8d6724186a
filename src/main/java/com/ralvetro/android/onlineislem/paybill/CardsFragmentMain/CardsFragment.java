/*
 * Shows the user's saved credit cards as swipeable pages for bill payment and reports choices over
 * the default EventBus instead of calling other objects directly. newInstance puts the bill period
 * and card list into the arguments, and setupViews reads them back, fills the button texts and
 * builds the pager. The first card is announced as selected at once, and every later page change
 * posts both the selected card and its index. The two buttons only post events, leaving the
 * payment flow to subscribers.
 */
package com.ralvetro.android.onlineislem.paybill.CardsFragmentMain;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.CreditCardPagerAdapter;
import com.ralvetro.android.onlineislem.paybill.PayBillBaseFragment;
import com.ralvetro.android.onlineislem.event.PayWithNewCardEvent;
import com.ralvetro.android.onlineislem.event.PayBottomButtonEvent;
import com.ralvetro.android.onlineislem.event.CardPositionEvent;
import com.ralvetro.android.onlineislem.event.CardSelectedEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.sysabex.hesabim.client.dto.bill.BillPeriodDto;
import com.sysabex.hesabim.client.dto.payment.CreditCardDto;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

public class CardsFragment extends PayBillBaseFragment {


    @BindView
    TButton tButtonPayWithNewCard;

    @BindView
    ViewPager viewPagerCreditCards;

    @BindView
    TButton buttonBottom;

    @BindView
    TAutoFitTextView tTextViewPaycell;

    private List<CreditCardDto> creditCards;
    private CreditCardPagerAdapter pagerAdapter;

    BillPeriodDto billPeriod;


    /**
     * Sent as the page name of the page-start analytics event in setupViews.
     */
    String pageName = "Fatura Ödeme Kayıtlı KK Seçim Ekranı";



    public static CardsFragment newInstance(BillPeriodDto billPeriod, List<CreditCardDto> creditCards) {
        CardsFragment cardsFragment = new CardsFragment();
        Bundle args = new Bundle();
        // The list is stored through a cast to Serializable, so the List passed in must be a
        // serializable implementation or this line throws ClassCastException; these keys must
        // match the ones read in setupViews.
        args.putSerializable("bundle.key.cardlist", (Serializable) creditCards);
        args.putSerializable("bill",billPeriod);
        cardsFragment.setArguments(args);
        return cardsFragment;
    }

    @OnClick
    public void clickPayWithNewCard(View view){
        EventBus.getDefault().post(new PayWithNewCardEvent());
    }

    @OnClick
    public void clickCardFragmentButtonButtom(View view)
    {
        EventBus.getDefault().post(new PayBottomButtonEvent());
    }


    @Override
    protected void setupViews(View view) {
        billPeriod=(BillPeriodDto)getArguments().getSerializable("bill");
        creditCards = (List<CreditCardDto>) getArguments().getSerializable("bundle.key.cardlist");

        buttonBottom.setText(getLocalizedText("paybill.mainbutton1"));
        tButtonPayWithNewCard.setText(getLocalizedText("paybill.button1"));
        tTextViewPaycell.setText(AppUtils.getPageText(PageManager.TopUpPageManager,"topup.paycell.description"));



        // The child fragment manager is used because the card pages are fragments nested in this
        // one.
        pagerAdapter = new CreditCardPagerAdapter(getChildFragmentManager(), creditCards);
        // Padding both sides by app_padding with clipping turned off lets pages draw into that
        // padding instead of being cut at it.
        viewPagerCreditCards.setClipToPadding(false);
        final int pageMargin = getResources().getDimensionPixelOffset(R.dimen.app_padding);
        viewPagerCreditCards.setPadding(pageMargin, 0, pageMargin, 0);
        // Negative margin lets the neighbouring cards peek in at the edges
        viewPagerCreditCards.setPageMargin(-1 * pageMargin);
        viewPagerCreditCards.setAdapter(pagerAdapter);
        // The page listener is attached only below, after the adapter, so the first card is
        // announced here. An empty card list makes get(0) throw IndexOutOfBoundsException. No
        // CardPositionEvent is posted for it; CreditCardsFragment marks position 0 as selected on
        // its own.
        EventBus.getDefault().post(new CardSelectedEvent(creditCards.get(0)));
        viewPagerCreditCards.a(new ViewPager.f() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }
            @Override
            public void onPageSelected(int position) {
                // Each swipe posts the card first and then its index; the index lets every card
                // page decide whether to show itself as selected.
                EventBus.getDefault().post(new CardSelectedEvent(creditCards.get(position)));
                EventBus.getDefault().post(new CardPositionEvent(position));
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Page-start analytics are built from a PAGESTART event named pageName and handed to a new
        // AnalyticsTracker.
        AnalyticsEvent analyticsEvent=new AnalyticsEvent();
        analyticsEvent.setEventType(AnalitcsEnums.PAGESTART);
        analyticsEvent.setPageName(pageName);
        AnalyticsTracker analyticsTracker=new AnalyticsTracker(analyticsEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_paybill_selectcard;
    }
}
