/*
 * Shows the home tab, with a pager of promotional offers and a list of cards. newInstance stores
 * copies of the card and offer lists in the arguments, and setupViews reads them back. setupViews
 * then builds the presenter, the promo pager and the card list, and attaches the pay listener.
 * Presenter callbacks (onCardsLoaded, onOffersLoaded) and EventBus events replace the contents of
 * the shared cards and offerList lists and refresh their adapters. A pay click first asks the
 * presenter for an auto-payment check on non-SOL accounts, and that callback opens the pay-bill
 * screen, directly or through a dialog. SOL accounts open the pay-bill screen at once.
 * selectedCardId holds a card to select once cards are present.
 */
package com.ralvetro.android.onlineislem.home.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.OfferPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.PoolCardAdapter.CardAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.CardListChangedEvent;
import com.ralvetro.android.onlineislem.event.OfferListChangedEvent;
import com.ralvetro.android.onlineislem.event.PayNowNullClickEvent;
import com.ralvetro.android.onlineislem.event.ShowBillSummaryEvent;
import com.ralvetro.android.onlineislem.event.SingleCardExpandEvent;
import com.ralvetro.android.onlineislem.fragment.HomeTabBaseFragment;
import com.ralvetro.android.onlineislem.home.myAccount.ShowBillActivity;
import com.ralvetro.android.onlineislem.paybill.PayBillActivity;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.HomeTabPage;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.sysabex.hesabim.client.dto.bill.BillDto;
import com.sysabex.hesabim.client.dto.bill.BillPeriodDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.offer.OfferDto;
import com.sysabex.hesabim.client.dto.request.AutoPaymentCheckRequestDTO;
import com.sysabex.hesabim.client.dto.response.AutoPaymentCheckResponseDTO;
import com.sysabex.hesabim.client.dto.response.CardResponseDto;
import com.sysabex.hesabim.client.dto.response.OfferResponseDto;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends HomeTabBaseFragment implements HomeContract.HomeView {
    @BindView(R.id.viewPagerPromo)
    ViewPager viewPagerPromo;
    @BindView(R.id.pageIndicatorPromo)
    CirclePageIndicator circlePageIndicator;

    OfferPagerAdapter offerAdapter;

    private List<OfferDto> offerList;
    private String selectedCardId;

    private HomeContract.HomePresenter presenter;

    /**
     * Both lists are copied into ArrayList so they can be stored with putSerializable, which needs
     * a Serializable value. A null list throws here, because the ArrayList copy constructor
     * rejects null.
     */
    public static HomeFragment newInstance(List<PoolCardDto> cardList, List<OfferDto> offerList) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.cardlist", new ArrayList<PoolCardDto>(cardList));
        args.putSerializable("bundle.key.offerlist", new ArrayList<OfferDto>(offerList));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void setupViews(View view) {
        super.setupViews(view);

        // A presenter is built only if setPresenter has not already supplied one, so an injected
        // presenter is kept.
        if (presenter == null) {
            presenter = new HomePresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        // The unchecked casts rely on newInstance having stored ArrayLists under these keys.
        // offerList must be set before setupPromoPager reads its size.
        cards = (List<PoolCardDto>) getArguments().getSerializable("bundle.key.cardlist");
        offerList = (List<OfferDto>) getArguments().getSerializable("bundle.key.offerlist");

        setupPromoPager();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(false);

        setupRecyclerView();

        scrollView.scrollTo(0, 0);
        showExpandedLayout();

        // The pay listener is attached to the adapter only after setupRecyclerView has run, so it
        // lands on the adapter the list actually uses.
        bindPayAction();
    }

    /**
     * A new adapter is built on each call, both at first setup and after every offer reload. The
     * indicator is shown and then hidden when there are fewer than two offers. For example, 0 or 1
     * offer gives GONE, and 2 or more give VISIBLE.
     */
    private void setupPromoPager() {
        offerAdapter = new OfferPagerAdapter(getChildFragmentManager(), offerList);
        viewPagerPromo.setAdapter(offerAdapter);
        circlePageIndicator.setViewPager(viewPagerPromo);
        circlePageIndicator.setVisibility(View.VISIBLE);
        if(offerList.size() < 2){
            circlePageIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Both reloads are asynchronous, and their results arrive through onCardsLoaded and
     * onOffersLoaded.
     */
    @Override
    public void onAccountRefresh() {
        presenter.loadCards();
        presenter.loadOffers();
    }

    @Override
    protected void showPendingPopups() {
        // The account position cycles on each call: 0→1→2→3→4. The next call sees 4>3, resets it
        // to 0 and clears the secondary flag.
        if(TurkcellimApplication.getInstance().getAccountPosition()>3){
            TurkcellimApplication.getInstance().setAccountPosition(0);
            TurkcellimApplication.getInstance().setSecondaryFlag(false);
        }
        else {
            int i = TurkcellimApplication.getInstance().getAccountPosition();
            TurkcellimApplication.getInstance().setAccountPosition(++i);
        }

        // For each notifications card, its row is redrawn and setLoggedIn(false) is scheduled 500
        // ms later. new Handler() posts the task to the looper of the calling thread.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getLayoutType() == PoolCardDto.NativeCardType.NOTIFICATIONS_CARD) {
                adapter.notifyItemChanged(i);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        TurkcellimApplication.getInstance().setLoggedIn(false);
                    }
                }, 500);
            }
        }
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.analitcs_screenName_home);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.HomePageManager;
    }

    /**
     * Unlike onOffersLoaded, this keeps the existing pager adapter and only refreshes it over the
     * mutated list.
     */
    @Subscribe
    public void onOfferListChangedEvent(OfferListChangedEvent event) {
        offerList.clear();
        offerList.addAll(event.getOffers());
        offerAdapter.refresh();
    }

    /**
     * The list is made visible and scrolled to the top after the refresh, so the new cards show
     * from the first one.
     */
    @Subscribe
    public void onCardListChangedEvent(CardListChangedEvent event) {
        cards.clear();
        cards.addAll(event.getCards());
        adapter.refresh();
        recyclerView.setVisibility(View.VISIBLE);
        scrollToTop();
    }


    /**
     * A response with no offer list leaves offerList empty. The rebuilt pager then hides the
     * indicator.
     */
    @Override
    public void onOffersLoaded(OfferResponseDto offers) {
        offerList.clear();
        List<OfferDto> receivedOffers = offers.getOfferList();
        if (receivedOffers != null) {
            offerList.addAll(receivedOffers);
        }
        setupPromoPager();
        scrollToTop();
    }

    @Override
    public void onErrorMessage(String message) {

    }

    /**
     * The parameter shadows the field, so this.cards is the list the adapter shows. A null card
     * list leaves it empty before any pending selection is applied.
     */
    @Override
    public void onCardsLoaded(CardResponseDto cards) {
        this.cards.clear();
        List<PoolCardDto> receivedCards = cards.getCardList();
        if (receivedCards != null) {
            this.cards.addAll(receivedCards);
        }
        applyPendingSelection();

        setupRecyclerView();
        showExpandedLayout();
    }

    /**
     * Cards are matched case-insensitively. setSelectedCardId("") re-enters this method with an
     * empty id, which only re-expands the layout. The outer loop then compares the remaining cards
     * against "", so only the first match is selected.
     */
    private void applyPendingSelection() {
        if (!TextUtils.isEmpty(getSelectedCardId())) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getCardId().equalsIgnoreCase(getSelectedCardId())) {
                    adapter.selectCard(i);
                    setSelectedCardId("");
                }
            }
        }

        showExpandedLayout();
    }

    public void refreshActiveAccount() {
        showExpandedLayout();
    }

    @Override
    public void onBillError(String billErrorDesc) {

    }

    /**
     * When showPopup is true, the continue button opens the pay-bill screen and dismisses the
     * dialog, and the cancel button gets no listener. When it is false, the pay-bill screen opens
     * directly.
     */
    @Override
    public void onAutoPaymentChecked(AutoPaymentCheckResponseDTO autoPaymentCheckResponseDTO) {
        if (autoPaymentCheckResponseDTO.getShowPopup()) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPayBill();
                    popupDialog.dismiss();
                }
            };
            popupDialog = showDialog(AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.card.autopayment.title"),
                    autoPaymentCheckResponseDTO.getPopupText(), autoPaymentCheckResponseDTO.getContinueButtonText(),
                    listener, autoPaymentCheckResponseDTO.getCancelButtonText(), null);
        } else {
            openPayBill();
        }
    }

    /**
     * A failed auto-payment check still proceeds to the pay-bill screen.
     */
    @Override
    public void onAutoPaymentError(String errorDescription) {
        openPayBill();
    }

    @Override
    public void setPresenter(HomeContract.HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This is the same first-match selection as applyPendingSelection, plus a redraw of the
     * selected row at index i.
     */
    @Subscribe
    public void onSingleCardExpandEvent(SingleCardExpandEvent event) {
        if (!TextUtils.isEmpty(getSelectedCardId())) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getCardId().equalsIgnoreCase(getSelectedCardId())) {
                    adapter.selectCard(i);
                    setSelectedCardId("");
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Only events for the Anasayfa tab open the bill summary here, with request code 1000.
     */
    @Subscribe
    public void onShowBillSummaryEvent(ShowBillSummaryEvent event) {
        if (event.getTabPage() == HomeTabPage.Anasayfa) {
            Intent intent = ShowBillActivity.newIntent(getContext(), event.getBill(), event.getBillPeriod());
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * The pay listener is re-attached to the adapter.
     */
    @Subscribe
    public void PayNowNullClickListenerEvent(PayNowNullClickEvent event) {
        bindPayAction();
    }

    /**
     * The two account-type checks are complementary, so exactly one runs per click. Non-SOL
     * accounts go through checkAutoPayment with the bill's due date, and SOL accounts open the
     * pay-bill screen directly.
     */
    private void bindPayAction() {
        adapter.setPayClickListener(new CardAdapter.PayClickListener() {
            @Override
            public void onPayClick(BillDto bill) {
                AutoPaymentCheckRequestDTO autoPaymentCheckRequestDTO = new AutoPaymentCheckRequestDTO();
                autoPaymentCheckRequestDTO.setDueDateStr(bill.getDueDate());

                if (TurkcellimApplication.getInstance().getActiveAccount().getAccountType() != AccountType.SOL) {
                    presenter.checkAutoPayment(RequestFactory.autoPaymentCheck(autoPaymentCheckRequestDTO));
                }

                if (TurkcellimApplication.getInstance().getActiveAccount().getAccountType() == AccountType.SOL) {
                    openPayBill();
                }
            }
        });
    }

    /**
     * The item at the adapter's selected position is cast to BillPeriodDto and passed on with
     * request code 1001.
     */
    private void openPayBill() {
        Intent intent = PayBillActivity.newIntent(getContext(), (BillPeriodDto) adapter.getItems().get(adapter.getSelectedPosition()));
        startActivityForResult(intent, 1001);
    }

    public String getSelectedCardId() {
        return selectedCardId;
    }

    /**
     * When cards are already loaded, the selection is applied immediately. Otherwise onCardsLoaded
     * applies it after the next load.
     */
    public void setSelectedCardId(String selectedCardId) {
        this.selectedCardId = selectedCardId;
        if (cards != null && !cards.isEmpty()) {
            applyPendingSelection();
        }
    }

}
