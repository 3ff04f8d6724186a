/*
 * Shows the signed-in user's accounts as a horizontally paged card strip, with a list of pool
 * cards for the active account below it, and handles account switching, bill payment entry,
 * logout, settings and profile photo changes. setupViews builds the pager and list. Swiping a page
 * writes the new index into the TurkcellimApplication singleton, which holds the account list, the
 * active index and the active account. It then either asks the presenter for account data or
 * reloads locally. Presenter results come back through the MyAccountView callbacks, and the
 * annotated event methods react to dialogs and other screens. The photo flow runs in this order:
 * options dialog, runtime permission request, camera or gallery activity, onActivityResult, base64
 * upload, then a delayed refresh event.
 */
package com.ralvetro.android.onlineislem.home.myAccount;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.TempActivity;
import com.ralvetro.android.onlineislem.adapter.AccountPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.event.SecurityQuestionEvent;
import com.ralvetro.android.onlineislem.event.ShowTooltipEvent;
import com.ralvetro.android.onlineislem.event.HideTooltipEvent;
import com.ralvetro.android.onlineislem.event.AccountChangedEvent;
import com.ralvetro.android.onlineislem.event.PayNowNullClickEvent;
import com.ralvetro.android.onlineislem.event.ShowBillSummaryEvent;
import com.ralvetro.android.onlineislem.event.PageSelectedEvent;
import com.ralvetro.android.onlineislem.event.SingleCardExpandEvent;
import com.ralvetro.android.onlineislem.event.AccountRefreshEvent;
import com.ralvetro.android.onlineislem.event.ProfilePhotoChangedEvent;
import com.ralvetro.android.onlineislem.event.PhotoPickerEvent;
import com.ralvetro.android.onlineislem.fragment.HomeTabBaseFragment;
import com.ralvetro.android.onlineislem.paybill.PayBillActivity;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.settings.SettingsActivity;
import com.ralvetro.android.onlineislem.settings.SubSettingsActivity;
import com.ralvetro.android.onlineislem.tooltip.ViewHolderToolTip;
import com.ralvetro.android.onlineislem.tooltip.SimpleTooltip;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AccountHelper;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.CardPageTransformer;
import com.ralvetro.android.onlineislem.util.CustomerType;
import com.ralvetro.android.onlineislem.util.DeepLinkNativeScreenEnum;
import com.ralvetro.android.onlineislem.util.FileHelper;
import com.ralvetro.android.onlineislem.util.HomeTabPage;
import com.ralvetro.android.onlineislem.util.LanguageManager;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.account.SecurityQuestionDTO;
import com.sysabex.hesabim.client.dto.bill.BillDto;
import com.sysabex.hesabim.client.dto.bill.BillPeriodDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.login.AppThemeDTO;
import com.sysabex.hesabim.client.dto.request.AutoPaymentCheckRequestDTO;
import com.sysabex.hesabim.client.dto.request.CardRequestDto;
import com.sysabex.hesabim.client.dto.request.LogoutRequestDto;
import com.sysabex.hesabim.client.dto.request.ProfilePhotoRequestDto;
import com.sysabex.hesabim.client.dto.request.loginsdk.CheckSecurityAnswerRequestDTO;
import com.sysabex.hesabim.client.dto.request.loginsdk.GetSecurityQuestionRequestDTO;
import com.sysabex.hesabim.client.dto.response.AccountSwitchResponseDto;
import com.sysabex.hesabim.client.dto.response.AutoPaymentCheckResponseDTO;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.MyAccountCardResponseDto;
import com.sysabex.hesabim.client.dto.response.ProfilePhotoResponseDto;
import com.sysabex.hesabim.client.dto.response.loginsdk.CheckSecurityAnswerResponseDTO;
import com.sysabex.hesabim.client.dto.response.loginsdk.GetSecurityQuestionResponseDTO;
import com.sysabex.loginsdk.helper.LoginSdk;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.i;

/**
 * The cards, adapter, recyclerView, dialog and activeAccount fields used below are not declared in
 * this class and come from the HomeTabBaseFragment side. The presenter field must be set through
 * setPresenter before any callback that calls it runs.
 */
public class MyAccountFragment extends HomeTabBaseFragment implements MyAccountContract.MyAccountView {

    @BindView(R.id.button_settings)
    TButton buttonSettings;

    @BindView(R.id.button_logout)
    TButton buttonLogout;

    @BindView(R.id.viewPager_accountList)
    ViewPager viewPagerAccountList;
    /**
     * Holds the URI the camera is told to write to. It is saved under "outputFileUri" and parsed
     * back in onViewStateRestored, so the 208 result can still find the photo if the fragment was
     * recreated while the camera was open.
     */
    public Uri photoUri;
    AccountPagerAdapter accountAdapter;
    /**
     * These three strings are used only as analytics event names, for logout success, photo
     * removal and photo update.
     */
    String logoutSuccessMessage = "Çıkış Başarılı";
    String photoDeletedMessage = "Foto Silindi";
    String photoUpdatedMessage = "Foto Güncellendi";
    /**
     * Filled only by setPresenter. setupViews constructs a presenter but does not store the
     * returned object.
     */
    private MyAccountContract.MyAccountPresenter presenter;
    /**
     * The same list instance is handed to AccountPagerAdapter in setupViews. reloadAccountList
     * therefore clears and refills it in place rather than assigning a new list.
     */
    private List<AccountDto> accountList;
    /**
     * currentPosition is the page last reported by onPageSelected. previousPosition is the page
     * before it, which onPageRevertRequested returns to.
     */
    private int currentPosition = 0;
    private int previousPosition = 0;
    /**
     * Read and reset to false at the end of every onPageSelected call. While it is false, a page
     * change runs the account switch logic.
     */
    private boolean pageChangedByUser = false;
    private SimpleTooltip tooltip;
    /**
     * Id of a card that is pending removal. It is compared ignoring case and set to "" once the
     * card is removed.
     */
    private String selectedCardId;

    /**
     * Copies the list into an ArrayList because Bundle.putSerializable needs a Serializable type
     * and the List interface is not one.
     */
    public static MyAccountFragment newInstance(List<AccountDto> accountList) {
        MyAccountFragment fragment = new MyAccountFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.accountlist",
                new ArrayList<>(accountList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_myaccount;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.HomePageManager;
    }

    /**
     * The order of steps matters here. reloadAccounts calls the presenter, setupPoolCardListener
     * uses the adapter that setupRecyclerView prepares, and cards must exist before reloadAccounts
     * clears it.
     */
    @Override
    protected void setupViews(View view) {
        super.setupViews(view);

        if (presenter == null) {
            new MyAccountPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        buttonSettings.setText(AppUtils.getPageText(PageManager.MyAccountPageManager, "settings.button.title"));
        buttonLogout.setText(AppUtils.getPageText(PageManager.MyAccountPageManager, "logout.button.title"));
        accountList = new ArrayList<>();
        accountList.addAll(TurkcellimApplication.getInstance().resolveAccounts(false));
        // Keeps every account page alive off screen. With zero accounts this passes 0, which
        // ViewPager raises to its default of 1.
        viewPagerAccountList.setOffscreenPageLimit(accountList.size());

        // With clipping off, the neighbouring pages can draw inside the pager's padding, so they
        // peek in at the sides.
        viewPagerAccountList.setClipToPadding(false);
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The margin is minus three quarters of the screen width, using integer division. For a
        // width of 1080: -(540) - 540/2 = -540 - 270 = -810. A negative margin makes adjacent
        // pages overlap.
        int offset = -(screenWidth / 2) - screenWidth / 2 / 2;
        int pageMargin = offset;
        viewPagerAccountList.setPageMargin(pageMargin);
        viewPagerAccountList.a(true,
                new CardPageTransformer(viewPagerAccountList));
        accountAdapter = new AccountPagerAdapter(getChildFragmentManager(), accountList);
        viewPagerAccountList.setAdapter(accountAdapter);
        viewPagerAccountList.a(new ViewPager.f() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // previousPosition must be taken before currentPosition is overwritten, or both
                // would hold the new page.
                previousPosition = currentPosition;
                postEvent(new PageSelectedEvent(position));
                currentPosition = position;
                // Passed to requestAccounts. It turns false only when the security question is
                // requested for this change.
                boolean isInitial = true;

                // Selecting the page that is already current only posts PageSelectedEvent. The
                // account switch runs only for a real move.
                if (!pageChangedByUser && previousPosition != currentPosition) {
                    // Captured before setAccountIndex changes it, so the customer type tested
                    // below belongs to the account being left.
                    AccountDto accountBeforeScroll = TurkcellimApplication.getInstance().getActiveAccount();
                    TurkcellimApplication.getInstance().setAccountIndex(Integer.valueOf(position));
                    activeAccount = TurkcellimApplication.getInstance().resolveActiveAccount(false);
                    // Only the move from page 0 to page 1, away from a corporate account, asks for
                    // the security question. A move such as 2 to 1, or 0 to 1 from another
                    // customer type, goes straight to the load-or-refresh step.
                    if (previousPosition == 0 && currentPosition == 1) {
                        String customerType = CustomerType.CORPORATE.getValue();
                        if (accountBeforeScroll != null && accountBeforeScroll.getCustomerType().equals(customerType)) {
                            isInitial = false;
                            GetSecurityQuestionRequestDTO check = RequestFactory.build(new GetSecurityQuestionRequestDTO());
                            presenter.requestSecurityQuestion(check);
                        }
                    }
                    //if account is empty then request accounts
                    if (TextUtils.isEmpty(activeAccount.getFullName())) {
                        // An empty full name means only a stub of this account is held locally, so
                        // the presenter is asked to fetch it.
                        presenter.requestAccounts(isInitial);
                    } else {
                        //account already loaded: save it and refresh
                        AccountHelper.saveAccount(activeAccount);
                        // Looks up tags stored per page position by onAccountSwitched. The result
                        // is null when none were stored for this position.
                        Map<String, String> tagData = TurkcellimApplication.getInstance().getAnalyticsTags(position);
                        if (tagData != null) {
                            TurkcellimApplication.getInstance()
                                    .setAnalyticsTagData2(tagData);
                        }
                        // Passes true, so the pager adapter is detached and reattached during the
                        // reload.
                        refreshAfterSwitch(true);
                    }
                }
                //reset
                pageChangedByUser = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The list is created before setupRecyclerView and reloadAccounts, which fill and clear
        // it.
        cards = new ArrayList<>();
        setupRecyclerView();
        reloadAccounts();
        setupPoolCardListener();

        // The tooltip is built and shown here. HideTooltipEvent later dismisses it.
        if(LanguageManager.shouldShowTooltip()) {
            postEvent(new ShowTooltipEvent());
            showSettingsTooltip();
        }
    }

    @i
    public void PayNowNullClickListenerEvent(PayNowNullClickEvent event) {
        // Installs the pay click listener again, so the adapter gets a fresh one after this event.
        setupPoolCardListener();
    }

    private void setupPoolCardListener() {
        // SOL accounts go straight to the pay screen. All other account types first ask the
        // presenter whether auto payment applies, and the pay screen opens from
        // onAutoPaymentChecked.
        adapter.setPayClickListener(new PoolCardAdapter.CardAdapter.PayClickListener() {
            @Override
            public void onPayClick(BillDto billDto) {
                AutoPaymentCheckRequestDTO autoPaymentCheckRequestDTO = new AutoPaymentCheckRequestDTO();
                // The check is keyed on the clicked bill's due date.
                autoPaymentCheckRequestDTO.setDueDateStr(billDto.getDueDate());
                if (TurkcellimApplication.getInstance().getActiveAccount().getAccountType() != AccountType.SOL) {
                    presenter.checkAutoPayment(RequestFactory.build(autoPaymentCheckRequestDTO));
                }
                if (TurkcellimApplication.getInstance().getActiveAccount().getAccountType() == AccountType.SOL) {
                    openPayBillScreen();
                }
            }
        });
    }

    private void showSettingsTooltip() {
        String tooltipTitle = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "tooltip.settings.title");
        String tooltipDescription = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "tooltip.settings.description");

        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tooltip_offers, null);
        ViewHolderToolTip tooltipHolder = new ViewHolderToolTip(customView);

        tooltipHolder.textViewTitle.setText(tooltipTitle);
        tooltipHolder.textViewDescription.setText(tooltipDescription);

        int backgroundColor = getResources().getColor(R.color.colorPrimaryDark);
        int textColor = getResources().getColor(R.color.white);

        // The tooltip is anchored to the settings button, and cancelable(false) keeps it up when
        // the user touches outside it. Only a click on the tooltip itself calls markTooltipShown;
        // dismissal through HideTooltipEvent does not.
        tooltip = new SimpleTooltip.SimpleTooltipBuilder(getActivity())
                .anchorView(buttonSettings)
                .backgroundColor(backgroundColor)
                .contentView(customView, 0)
                .arrow(true)
                .width(R.dimen.simpletooltip_settings_width)
                .textColor(textColor)
                .padding(getResources().getDimension(R.dimen.app_padding_6))
                .gravity(48)
                .arrowColor(AppUtils.getTooltipBackgroundColor(getActivity()))
                .cancelable(false)
                .highlight(false)
                .autoDismiss(true)
                .onClickListener(new SimpleTooltip.OnTooltipClickListener() {
                    @Override
                    public void onTooltipClick(SimpleTooltip tooltip) {
                        LanguageManager.markTooltipShown();
                    }
                })
                .build();

        tooltip.show();
    }

    @i
    public void onEventHideToolTip(HideTooltipEvent hideToolTipEvent) {
        // The reference is dropped after dismissal, so a repeated event does nothing.
        if (tooltip != null && tooltip.isShowing()) {
            tooltip.dismiss();
            tooltip = null;
        }
    }

    private void reloadAccounts() {
        // Reloads without detaching the pager adapter. setupViews uses this path because the
        // adapter was only just attached.
        reloadAccountList(false);
    }

    private void reloadAccountList(boolean reloadView) {
        // Empties the card list and requests a new one, which onCardListLoaded fills.
        cards.clear();
        requestCardList();
        List<AccountDto> accounts = TurkcellimApplication.getInstance().resolveAccounts(false);
        // Refills the shared list in place so the pager adapter, which was given this instance,
        // sees the new accounts.
        accountList.clear();
        accountList.addAll(accounts);
        // Detaching and reattaching the adapter makes the pager rebuild all of its pages, not just
        // pick up count changes.
        if (reloadView) {
            viewPagerAccountList.setAdapter(null);
            viewPagerAccountList.setAdapter(accountAdapter);
        }
        if (accounts.size() > 0) {
            viewPagerAccountList.setOffscreenPageLimit(accounts.size());
        }
        accountAdapter.notifyDataSetChanged();
        activeAccount = TurkcellimApplication.getInstance().getActiveAccount();
        if (accounts.size() > 0) {
            // If this index differs from the pager's current page, the page change listener runs
            // again for it, including the switch logic.
            viewPagerAccountList.setCurrentItem(TurkcellimApplication.getInstance().getAccountIndex());
        }
    }

    private void requestCardList() {
        CardRequestDto cardRequestDto = new CardRequestDto();
        // Every request object in this class is passed through RequestFactory.build before it
        // reaches the presenter.
        CardRequestDto request = RequestFactory.build(cardRequestDto);
        presenter.requestCardList(request);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoUri != null) {
            outState.putString("outputFileUri", photoUri.toString());
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Only restores the URI when onSaveInstanceState stored one, which happens only while
        // photoUri is non-null.
        if (savedInstanceState != null && savedInstanceState.containsKey("outputFileUri")) {
            photoUri = Uri.parse(savedInstanceState.getString("outputFileUri"));
        }
    }

    @i
    public void onSecurityQuestionEvent(SecurityQuestionEvent event) {
        // A non-empty text is treated as the user's answer. getCount supplies the question id and
        // isEnabled supplies the remember-me choice.
        if (!TextUtils.isEmpty(event.getText())) {
            CheckSecurityAnswerRequestDTO check =
                    RequestFactory.build(new CheckSecurityAnswerRequestDTO());
            check.setAnswer(event.getText());
            check.setSecurityQuestionId(event.getCount());
            check.setRememberMe(event.isEnabled());
            presenter.checkSecurityAnswer(check);
        } else {
            // With no answer, the event type decides what happens. SHOWPOPUP shows the
            // wrong-answer dialog, CANCEL and SHOWREMOVEACCOUNT return the pager to page 0, and
            // any other type does nothing.
            if (event.getType() == SecurityQuestionEvent.Type.SHOWPOPUP) {
                showDialog(AppUtils.getPageText(PageManager.NativeGeneralPageManager, "popup.generalerror.title"),
                        AppUtils.getPageText(PageManager.NativeSettingsPageManager, "settings.addaccount.sol.security.wrong.answer.message"),
                        AppUtils.getPageText(PageManager.NativeSettingsPageManager, "popup.generalerror.button.text"));
            } else if(event.getType() == SecurityQuestionEvent.Type.CANCEL){
                viewPagerAccountList.setCurrentItem(0);
            } else if (event.getType() == SecurityQuestionEvent.Type.SHOWREMOVEACCOUNT){
                viewPagerAccountList.setCurrentItem(0);
                Intent intentSubSettings = SubSettingsActivity.newIntent(getContext());
                // Deep-links the sub-settings screen to account removal.
                intentSubSettings.putExtra("bundle.key.deeplinkscreen", DeepLinkNativeScreenEnum.REMOVEACCOUNT);
                startActivity(intentSubSettings);
            }
        }
    }

    @i
    public void onSingleCardExpandEvent(SingleCardExpandEvent event) {
        // Finds the card whose id matches selectedCardId ignoring case and removes it through the
        // adapter. The id is cleared at once, so a later event does not remove the same card
        // again.
        if (!TextUtils.isEmpty(getSelectedCardId())) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getCardId().equalsIgnoreCase(getSelectedCardId())) {
                    adapter.removeCard(i);
                    setSelectedCardId("");
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @i
    public void onShowBillSummaryEvent(ShowBillSummaryEvent event) {
        // Reacts only to events raised for this tab. The summary screen is started with request
        // code 1000.
        if (event.getHomeTabPage() == HomeTabPage.Hesabım) {
            startActivityForResult(ShowBillActivity.newIntent(getContext(), event.getBill(), event.getBillPeriod()), 1000);
        }
    }

    @Override
    public void onCardListLoaded(MyAccountCardResponseDto dto) {
        List<PoolCardDto> cardList = dto.getCardList();
        cards.clear();
        Logger.log(cards.toString());
        // A null card list from the response leaves the list empty instead of failing.
        if (cardList != null) {
            cards.addAll(cardList);
        }
        // Applies a pending removal that was requested before this list arrived.
        if (!TextUtils.isEmpty(getSelectedCardId())) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getCardId().equalsIgnoreCase(getSelectedCardId())) {
                    adapter.removeCard(i);
                    setSelectedCardId("");
                }
            }
        }

        PoolCardAdapter.CardAdapter cardAdapter = (PoolCardAdapter.CardAdapter) recyclerView.getAdapter();
        // Setting the adapter to null and back forces the RecyclerView to rebind every row for the
        // new list.
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(cardAdapter);

        refreshCards();

        scrollToTop();
    }

    @Override
    public void onSilentMessage(String message) {

    }

    @Override
    public void onLogoutSucceeded(LogoutResponseDto dto) {
        AnalyticsEvent analyticsEventLogout = new AnalyticsEvent();
        analyticsEventLogout.setEventType(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        analyticsEventLogout.setEventName(logoutSuccessMessage);
        // The tracker is created only for its constructor's effect, so the instance is not kept.
        new AnalyticsTracker(analyticsEventLogout);
        // Clears stored app data and resets the theme to null after the logout response arrives.
        // The SDK logout itself already ran in onClickLogout.
        AppUtils.clearAppData(getContext(), true);
        TurkcellimApplication.getInstance().setAppTheme((AppThemeDTO) null);
    }

    @Override
    public void onAutoPaymentChecked(AutoPaymentCheckResponseDTO autoPaymentCheckResponseDTO) {
        // When the server asks for a popup, the continue button opens the pay screen and closes
        // the dialog. The cancel button has no listener. Without a popup, the pay screen opens
        // directly.
        if (autoPaymentCheckResponseDTO.getShowPopup()) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPayBillScreen();
                    dialog.dismiss();
                }
            };
            dialog = showDialog(AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.card.autopayment.title"), autoPaymentCheckResponseDTO.getPopupText()
                    , autoPaymentCheckResponseDTO.getContinueButtonText(), clickListener, autoPaymentCheckResponseDTO.getCancelButtonText(), null);
        } else {
            openPayBillScreen();
        }
    }

    private void openPayBillScreen() {
        // Pays the bill period at the adapter's selected index, started with request code 1001.
        startActivityForResult(PayBillActivity.newIntent(getContext(), (BillPeriodDto) adapter.getBillPeriods().get(adapter.getSelectedIndex())), 1001);
    }

    @Override
    public void onPayBillRequested(String onlineAvailable) {
        openPayBillScreen();
    }

    @Override
    public void onAccountSwitched(AccountSwitchResponseDto accountSwitchResponseDto) {
        // Builds a new list in the same order and replaces only the entry whose msisdn matches the
        // returned account, ignoring case. If nothing matches, the result keeps the old entries
        // unchanged.
        AccountDto account = accountSwitchResponseDto.getAccount();
        List<AccountDto> updatedAccountList = new ArrayList<>();
        List<AccountDto> accountListCopyPreviousSwitch = TurkcellimApplication.getInstance().getAccounts();
        for (AccountDto element : accountListCopyPreviousSwitch) {
            if (!element.getMsisdn().equalsIgnoreCase(account.getMsisdn())) {
                updatedAccountList.add(element);
            } else {
                updatedAccountList.add(account);
            }
        }
        // Tags are stored under currentPosition, the key that onPageSelected later uses with
        // getAnalyticsTags.
        TurkcellimApplication.getInstance().storeAnalyticsTags(currentPosition,
                accountSwitchResponseDto.getAnalyticsTagData());
        TurkcellimApplication.getInstance().setAccounts(updatedAccountList);
        TurkcellimApplication.getInstance().setAccountIndex(Integer.valueOf(currentPosition));
        activeAccount = TurkcellimApplication.getInstance().getActiveAccount();

        AccountHelper.saveAccount(activeAccount);

        // Passes true, so the pager is rebuilt with the merged account data.
        refreshAfterSwitch(true);
    }

    @Override
    public void onPageRevertRequested(String message) {
        // Moving back fires onPageSelected again, now with the two positions swapped, so the
        // switch logic runs for the restored page.
        viewPagerAccountList.setCurrentItem(previousPosition);
    }

    @Override
    public void onSecurityQuestionLoaded(GetSecurityQuestionResponseDTO dto) {
        // The dialog opens only when the response flag asks for it. The answer returns through
        // SecurityQuestionEvent.
        if(dto.getShowSecurityQuestion()){
            SecurityQuestionDTO securityQuestionDTO = dto.getSecurityQuestion();
            DialogFactory.showSecurityQuestionDialog(getActivity(), securityQuestionDTO.getQuestion(), securityQuestionDTO.getId());
        }
    }

    @Override
    public void onMessageIgnored(String message) {

    }

    @Override
    public void onSecurityAnswerChecked(CheckSecurityAnswerResponseDTO checkSecurityAnswerResponseDTO) {

    }

    @Override
    public void showErrorPopup(String message) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the error also returns the pager to the first account.
                viewPagerAccountList.setCurrentItem(0);
                dialog.dismiss();
            }
        };
        dialog = showDialog(AppUtils.getPageText(PageManager.NativeSettingsPageManager, "popup.generalerror.title"), message
                , AppUtils.getPageText(PageManager.NativeSettingsPageManager, "popup.generalerror.button.text"), clickListener);
    }

    private void refreshAfterSwitch(boolean calledSilent) {
        // calledSilent is passed straight through as reloadView. The two events are posted after
        // the reload, so AccountChangedEvent carries the refreshed activeAccount and
        // currentPosition.
        reloadAccountList(calledSilent);
        postEvent(new AccountRefreshEvent());
        postEvent(new AccountChangedEvent(activeAccount, currentPosition));
    }

    @Override
    public void onProfilePhotoDeleted(ProfilePhotoResponseDto dto) {
        // Clears the stored photo URL before the delayed refresh, so listeners of the refresh
        // events read the cleared value.
        TurkcellimApplication.getInstance().setAccountPhotoUrl(null);
        scheduleProfileRefresh();
        AnalyticsEvent analyticsEventLogout = new AnalyticsEvent();
        analyticsEventLogout.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
        analyticsEventLogout.setEventName(photoDeletedMessage);
        new AnalyticsTracker(analyticsEventLogout);
    }

    private void scheduleProfileRefresh() {
        // new Handler() binds to the calling thread's Looper, so the two events are posted on that
        // thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                postEvent(new AccountChangedEvent());
                postEvent(new ProfilePhotoChangedEvent());
            }
        }, 2000);
    }

    @Override
    public void onPhotoRemoveFailed(String message) {
        showErrorDialog(message);
    }

    @Override
    public void onProfilePhotoUpdated(ProfilePhotoResponseDto dto) {
        // The temporary camera file is deleted on both upload success and failure.
        FileHelper.deleteFile(FileHelper.tempPhotoPath);
        String imageUrl = dto.getProfilePhotoDto().getImageUrl();
        TurkcellimApplication.getInstance().setAccountPhotoUrl(imageUrl);
        scheduleProfileRefresh();
        AnalyticsEvent analyticsEventLogout = new AnalyticsEvent();
        analyticsEventLogout.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
        analyticsEventLogout.setEventName(photoUpdatedMessage);
        new AnalyticsTracker(analyticsEventLogout);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaches the presenter before the fragment is torn down, so its later results are
            // not delivered to this view.
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPhotoUploadFailed(String message) {
        FileHelper.deleteFile(FileHelper.tempPhotoPath);
        showErrorDialog(message);
    }

    @Override
    public void setPresenter(MyAccountContract.MyAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.button_logout)
    public void onClickLogout() {
        // Logout needs confirmation. On submit, the login SDK logout runs first, then the server
        // logout, and onLogoutSucceeded clears local data. Cancel has no listener.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginSdk.performLogout(UrlConstants.LOGIN_SDK_URL, UrlConstants.LOGIN_SDK_APP_ID, getContext(), null);
                presenter.logout(RequestFactory.build(new LogoutRequestDto()));
                dialog.dismiss();
            }
        };
        dialog = showDialog(AppUtils.getPageText(PageManager.MyAccountPageManager, "logout.warningpopup.title"), AppUtils.getPageText(PageManager.MyAccountPageManager, "logout.warningpopup.description")
                , AppUtils.getPageText(PageManager.MyAccountPageManager, "logout.warningpopup.submit.button.text"), clickListener, AppUtils.getPageText(PageManager.MyAccountPageManager, "logout.warningpopup.cancel.button.text"), null);
    }

    @OnClick(R.id.button_settings)
    public void onClickSettings() {
        startActivity(SettingsActivity.createIntent(getContext()));
    }

    @i
    public void onEvent(PhotoPickerEvent event) {
        // Each option first hides the loading dialog. Remove sends a delete request, and the
        // result arrives in onProfilePhotoDeleted or onPhotoRemoveFailed.
        View.OnClickListener removePhotoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLoadingDialog();
                ProfilePhotoRequestDto profilePhotoRequestDto = RequestFactory.build(new ProfilePhotoRequestDto());
                presenter.deleteProfilePhoto(profilePhotoRequestDto);
            }
        };

        View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLoadingDialog();
                int permissionCheckCamera = ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.CAMERA);
                int permissionCheckStorage = ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                // Permission matrix: camera and storage both missing asks for both with code 218,
                // only camera missing uses 215, only storage missing uses 217, and both granted
                // launches the camera at once. Each code resumes the camera in
                // onRequestPermissionsResult.
                if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED || permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
                    if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
                        if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
                            requestCameraAndStoragePermission();
                        } else {
                            requestCameraPermission();
                        }
                    } else {
                        if (permissionCheckStorage != PackageManager.PERMISSION_GRANTED) {
                            requestStoragePermission(217);
                        }
                    }
                } else {
                    launchCamera();
                }
            }
        };

        View.OnClickListener choosePhotoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLoadingDialog();
                int permissionCheckStorage = ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                // A missing storage permission is requested with code 214, which opens the gallery
                // once it is granted.
                if (!(permissionCheckStorage == PackageManager.PERMISSION_GRANTED)) {
                    requestStoragePermission(214);
                } else {
                    openGalleryPicker();
                }
            }
        };

        dialog = showPhotoOptionsDialog(removePhotoClickListener, takePhotoClickListener, choosePhotoClickListener);
    }

    private void requestCameraAndStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 218);
    }

    private void launchCamera() {
        String APP_DIRECTORY = FileHelper.photoDirectory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(APP_DIRECTORY);
            file.mkdirs();
            String path = APP_DIRECTORY + System.currentTimeMillis() + ".jpg";

            File newFile = new File(path);
            try {
                newFile.createNewFile();
            } catch (IOException e) {
            }

            photoUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", newFile);
            // The camera round trip goes through TempActivity with request code 208, which
            // onActivityResult turns into an upload of photoUri.
            startActivityForResult(TempActivity.newIntent(getContext(), photoUri), 208);
        } else {
            File file = new File(APP_DIRECTORY);
            file.mkdirs();
            String path = APP_DIRECTORY + System.currentTimeMillis() + ".jpg";

            File newFile = new File(path);
            try {
                newFile.createNewFile();
            } catch (IOException e) {
            }

            photoUri = Uri.fromFile(newFile);
            startActivityForResult(TempActivity.newIntent(getContext(), photoUri), 208);
        }
    }

    private void requestCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 215);
    }

    /**
     * The parameter is the request code, 214 or 217, and it decides whether a grant opens the
     * gallery or the camera.
     */
    private void requestStoragePermission(int fileStorageOnly) {
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, fileStorageOnly);
    }

    private void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        Intent chooserIntent = Intent.createChooser(intent,
                AppUtils.getPageText(PageManager.MyAccountPageManager, "edit.photo.choosephotopage.title"));
        // Request code 213 routes the picked image to the gallery branch of onActivityResult.
        startActivityForResult(chooserIntent, 213);
    }

    private void uploadProfilePhoto(String path, boolean isChooser) {
        // A null or empty path is ignored, so no loading dialog is shown and no request is sent.
        if (!TextUtils.isEmpty(path)) {
            showLoadingDialog();
            Logger.log(path);
            // isChooser is true for gallery picks and false for camera shots, and lets
            // AppUtils.encodeImage handle the two sources differently.
            String imageStr = AppUtils.encodeImage(getContext(), path, isChooser);
            ProfilePhotoRequestDto profilePhotoRequestDto = RequestFactory.build(new ProfilePhotoRequestDto());
            profilePhotoRequestDto.setBase64Str(imageStr);
            presenter.updateProfilePhoto(profilePhotoRequestDto);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] permissionGrantResults) {
        // Both rationale flags are read before the switch. A true value means the user denied the
        // permission but can still be asked, so a plain dialog is shown. False after a denial
        // means the system will not prompt again, so the dialog instead offers a button that opens
        // the app settings.
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean cameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);

        switch (requestCode) {
            case 214:
                // The code-214 grant is a single-permission request, so exactly one result that is
                // granted opens the gallery.
                if (permissionGrantResults.length == 1 && permissionGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryPicker();
                } else {
                    if (showRationale) {
                        dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.fileaccess.denied.text"), AppUtils.getCancelText());
                    } else {
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(AppUtils.getAppSettingsIntent(getContext()));
                            }
                        };
                        dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.fileaccess.denied.text"),
                                getPageString("android.permission.gotosettings"), clickListener,
                                "Kapat", null);
                    }
                }
                break;
            case 215:
                if (permissionGrantResults.length == 1 && permissionGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    if (cameraRationale) {
                        dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.camera.denied.text"), AppUtils.getCancelText());
                    } else {
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(AppUtils.getAppSettingsIntent(getContext()));
                            }
                        };
                        dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.camera.denied.text"),
                                getPageString("android.permission.gotosettings"), clickListener,
                                AppUtils.getCancelText(), null);
                    }
                }
                break;
            case 218:
                // Results are matched by permission name, because the two arrays are parallel and
                // the order is not assumed.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, 0);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, 0);
                // An empty result array means the request was interrupted. It falls to the else
                // branch, which shows the same denial dialogs without a camera launch.
                if (permissionGrantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], permissionGrantResults[i]);
                    }
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        launchCamera();
                    } else {
                        // Either rationale flag being true is enough for the simple dialog. The
                        // settings dialog is shown only when both are false.
                        if (showRationale || cameraRationale) {
                            dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.denied.text"), AppUtils.getCancelText());
                        } else {
                            View.OnClickListener clickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(AppUtils.getAppSettingsIntent(getContext()));
                                }
                            };
                            dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.denied.text"),
                                    getPageString("android.permission.gotosettings"), clickListener,
                                    AppUtils.getCancelText(), null);
                        }
                    }
                } else {
                    if (showRationale || cameraRationale) {
                        dialog = showErrorDialog(getPageString("android.takephoto.permission.denied.text"));
                    } else {
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(AppUtils.getAppSettingsIntent(getContext()));
                            }
                        };
                        dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.denied.text"),
                                getPageString("android.permission.gotosettings"), clickListener,
                                AppUtils.getCancelText(), null);
                    }
                }
                break;
            case 217:
                // Code 217 requests only storage, because the camera was already granted, so a
                // grant goes straight to the camera.
                if (permissionGrantResults.length == 1 && permissionGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    if (showRationale) {
                        dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.fileaccess.denied.text"), AppUtils.getCancelText());
                    } else {
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(AppUtils.getAppSettingsIntent(getContext()));
                            }
                        };
                        dialog = showDialog(AppUtils.getTitle(), getPageString("android.takephoto.permission.fileaccess.denied.text"),
                                getPageString("android.permission.gotosettings"), clickListener,
                                "Kapat", null);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, permissionGrantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets and reattaches the pager adapter each time the fragment resumes, then restores
        // the page from the global account index, which another screen may have changed.
        accountAdapter.resetItems();
        accountAdapter.notifyDataSetChanged();
        viewPagerAccountList.setAdapter(accountAdapter);
        viewPagerAccountList.getAdapter().notifyDataSetChanged();
        viewPagerAccountList.setCurrentItem(TurkcellimApplication.getInstance().getAccountIndex());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 213 && resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            // Tries to resolve a real file path through MediaStore and falls back to the URI's own
            // path.
            String path = getPathFromUri(fileUri); //from Gallery
            if (path == null) {
                path = fileUri.getPath();
            }

            if (path != null) {
                Logger.log(path);
                File correctFile = new File(path);
                // A path that resolves to an existing file is uploaded as a file path. Otherwise
                // the content URI string is passed on for AppUtils.encodeImage to read.
                if (correctFile.exists()) {
                    uploadProfilePhoto(path, true);
                } else if (!correctFile.exists()) {
                    uploadProfilePhoto(fileUri.toString(), true);
                }
            }
        } else if (requestCode == 208 && resultCode == Activity.RESULT_OK) {
            // Relies on photoUri set by launchCamera or restored from the saved state.
            uploadProfilePhoto(photoUri.toString(), false);
        }
    }

    private String getPathFromUri(Uri fileUri) {
        String path = null;
        if (fileUri == null) {
            return path;
        }
        String column = MediaStore.Images.ImageColumns.DATA;
        String[] projection = {column};
        Cursor cursor = null;
        // Above API 23, the document id such as "image:42" is split on ':' and "42" is looked up
        // as an _ID in external images. Any exception, including an id without ':', returns null
        // and lets the caller fall back. Up to API 23 the URI itself is queried.
        if (Build.VERSION.SDK_INT > 23) {
            try {
                String id = DocumentsContract.getDocumentId(fileUri).split(":")[1];
                cursor = getContext().getContentResolver().
                        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                projection, MediaStore.Images.Media._ID + "=?",
                                new String[]{id}, null);
            } catch (Exception e) {
                return null;
            }
        } else {
            cursor = getContext().getContentResolver().query(fileUri,
                    projection, null, null, null);
        }

        try {
            if (cursor != null) {
                int column_index = cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // Only the first row is read. When column or row is missing, path stays null. A
                // null value takes the NullPointerException path, and the cursor is then left open.
                if (cursor.moveToFirst() && column_index >= 0) {
                    path = cursor.getString(column_index).toString();
                }
                // The cursor is closed only on the normal path.
                cursor.close();
            }

        } catch (NullPointerException e) {
            return path;
        }
        return path;
    }

    public String getSelectedCardId() {
        return selectedCardId;
    }

    public void setSelectedCardId(String accountId) {
        this.selectedCardId = accountId;
    }

    @Override
    protected void onAccountRefresh() {
        // Same request as requestCardList. The pager is then moved to the global account index,
        // and the page change listener fires only if that index differs from the current page.
        CardRequestDto cardRequestDto = new CardRequestDto();
        CardRequestDto request = RequestFactory.build(cardRequestDto);
        presenter.requestCardList(request);
        viewPagerAccountList.setCurrentItem(TurkcellimApplication.getInstance().getAccountIndex());
    }

    @Override
    protected void showPendingPopups() {
        // The account position acts as a counter that steps 0, 1, 2, 3, 4 and then wraps. At 4,
        // which is above 3, it resets to 0 and the secondary flag is cleared.
        if (TurkcellimApplication.getInstance().getAccountPosition() > 3) {
            TurkcellimApplication.getInstance().setAccountPosition(0);
            TurkcellimApplication.getInstance().setSecondaryFlag(false);
        } else {
            int newPos = TurkcellimApplication.getInstance().getAccountPosition() + 1;
            TurkcellimApplication.getInstance().setAccountPosition(newPos);
        }

        // Each notifications card is rebound, and each one schedules its own setLoggedIn(false)
        // call 500 ms later on the calling thread's Looper.
        for (int i=0; i< cards.size(); i++) {
            if (cards.get(i).getLayoutType() == PoolCardDto.NativeCardType.NOTIFICATIONS_CARD) {
                adapter.notifyItemChanged(i);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TurkcellimApplication.getInstance().setLoggedIn(false);
                    }
                }, 500);
            }
        }
    }

    @Override
    protected String getScreenName() {
        // The analytics screen name comes from a string resource, so it follows the app's locale
        // resources.
        return getResources().getString(R.string.analitcs_screenName_myAccount);
    }
}
