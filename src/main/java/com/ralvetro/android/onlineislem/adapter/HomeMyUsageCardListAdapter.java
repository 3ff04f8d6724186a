/*
 * Binds a list of BalanceDto entries to item_remaining rows. Each row has a circular gauge, a
 * balance line whose trailing part is drawn at half size, package and zone labels, a refresh date,
 * an optional top-up button, and a spinner shown only on the last row. Each bind takes one of two
 * metered paths, chosen by whether both granted balance and percentage are present, and an
 * unlimited package then overwrites the gauge and text either path set. The adapter subscribes to
 * the default EventBus when constructed and when attached, drops the subscription when any row
 * view detaches, and logs top-up-shown analytics on a CardEvent for its own card id.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.CardEvent;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.home.HomeActivity;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.FontUtil;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.SpanWithOneLineTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCircleDisplay;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.balance.BalanceDto;

import java.util.List;

public class HomeMyUsageCardListAdapter extends RecyclerView.Adapter<HomeMyUsageCardListAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and no row is bound.
     */
    private List<BalanceDto> balances;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Appended to the analytics page names built in trackTopUpShown.
     */
    private String pageTitle;
    /**
     * Compared, ignoring case, with the id of each incoming CardEvent. A null value here never
     * matches.
     */
    private String cardId;

    /**
     * Fixed parts of the analytics page name: usagePrefix follows the page root and shownSuffix
     * ends the name.
     */
    String usagePrefix = "/Kalan Kullanımlarım/";
    String shownSuffix = "/Shown";

    public HomeMyUsageCardListAdapter(Context context, List<BalanceDto> balances, RecyclerView recyclerView, String pageTitle, String cardId) {
        this.balances = balances;
        this.context = context;
        this.recyclerView = recyclerView;
        this.pageTitle = pageTitle;
        this.cardId=cardId;
        // Drop any earlier registration, then register this adapter on the event bus
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Right after the unregister above, isRegistered is normally false, so the else branch
        // registers. Any exception from these calls is swallowed, leaving the adapter unsubscribed
        // without any sign.
        try {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder viewHolder) {
        // Runs when any single item view detaches, so events stop until an item view is next
        // attached to the window.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        try {
            // Registers again after an item view's detach unregistered the adapter.
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers when the adapter is set on a RecyclerView again after a detach unregistered it.
     * The parameter hides the recyclerView field, which is not updated here.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        try {
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public HomeMyUsageCardListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                    int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remaining, parent, false);

        return new ViewHolder(v);
    }

    /**
     * The card id check does not depend on i, so for a matching event every balance is reported
     * with the same label, and for any other event none is. For example, three balances with flags
     * true, false and true give two analytics events.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onCardOpenButtonIsShownEvent(CardEvent event) {

        if (balances != null) {
            for (int i = 0; i < balances.size(); i++) {
                if (event.getCardId().equalsIgnoreCase(cardId)){
                    trackTopUpShown(AppUtils.getPageText(PageManager.UsagePageManager, "usage.data.topup.label" ), balances.get(i).isShowTopupButton());

                }
            }

        }
    }

    /**
     * show is unboxed, so it must not be null, and false returns without building anything. The
     * event is passed to a new AnalyticsTracker that is not kept.
     */
    public void trackTopUpShown(String text,Boolean show) {

        if(show){
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
            // Inside HomeActivity the root comes from setupSensors() and a space separates text
            // and pageTitle. Elsewhere the root is the literal "Hesabım" and no space is added:
            // text "T" with pageTitle "P" gives "Hesabım/Kalan Kullanımlarım/TP/Shown".
            if (context != null && context instanceof HomeActivity) {
                analyticsEvent.setPageName(((HomeActivity) context).setupSensors() + usagePrefix + text + " " + pageTitle + shownSuffix);
            } else {
                analyticsEvent.setPageName("Hesabım" + usagePrefix + text + pageTitle + shownSuffix);
            }
            new AnalyticsTracker(analyticsEvent);
        }


    }


    /**
     * Views are recycled, so any property a path leaves unset keeps the value from the row's
     * previous item.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final com.sysabex.hesabim.client.dto.balance.BalanceDto item = balances.get(position);


        // This path needs both values non-null, and getBalancePercentage is unboxed to a double.
        if(item.getGrantedBalance() != null &&  item.getBalancePercentage() != null){

            double percentage = item.getBalancePercentage();

            viewHolder.circleDisplay.setColorPrimary(item.getGroupColor1());
            viewHolder.circleDisplay.setColorSecond(item.getGroupColor2());
            viewHolder.circleDisplay.setRemaingText(AppUtils.getPageText(PageManager.UsagePageManager, "usage.circle.time.title"));
            // The cast truncates before the subtraction: a percentage of 37.8 becomes 37, so the
            // gauge gets 63 out of 100.
            viewHolder.circleDisplay.showValue(100 - (int) percentage, 100, true);
            viewHolder.textViewZoneType.setText(item.getBalancePackageName());


            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String balance = item.getBalance();



                spannableStringBuilder.append(balance);
                spannableStringBuilder.append(" / " + item.getGrantedBalance() + " " + item.getUnitType());
                // balance must not be null because its length is read. With balance "2.5", granted
                // "10" and unit "GB", the text is "2.5 / 10 GB" and the span covers indices 3 to
                // 11, so only " / 10 GB" is drawn at half size.
                spannableStringBuilder.setSpan(new RelativeSizeSpan(0.5f), balance.length(), spannableStringBuilder.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);


            viewHolder.textViewBalance.setText(spannableStringBuilder);

            viewHolder.textViewBalance.setTypeface(FontUtil.getTypeface(context, context.getString(R.string.font_sysabex_satura_bold)));
            viewHolder.textViewPackageName.setText(item.getZoneType());
            viewHolder.textViewRefreshDate.setText(item.getRefreshDate());


            // If the flag is true but getTopupButton() is null, neither branch runs, and the
            // button keeps the text, visibility and listener of the row's previous item.
            if(!item.isShowTopupButton()) {
                viewHolder.tButtonTopUp.setVisibility(View.GONE);
            }
            else if(item.isShowTopupButton() && item.getTopupButton() != null) {
                viewHolder.tButtonTopUp.setText(item.getTopupButton().getTitle());
                viewHolder.tButtonTopUp.setVisibility(View.VISIBLE);
                viewHolder.tButtonTopUp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The button and its URL are read from item when tapped, not when bound.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new DeepLinkEvent(item.getTopupButton().getUrl()));
                    }
                });
            }

            // Only the final position shows the spinner; with three balances, that is position 2.
            if (position == this.balances.size() - 1) {
                viewHolder.spinner.setVisibility(View.VISIBLE);
            } else {
                viewHolder.spinner.setVisibility(View.GONE);
            }



        }else {

            // The percentage is fixed at 0, so the gauge gets 100 of 100 with its text turned off.
            // setDrawText(true) is called only in the unlimited block, so a view that leaves this
            // path keeps its text off if it is later bound through the first path.
            double percentage = 0.0;


            viewHolder.circleDisplay.setColorPrimary(item.getGroupColor1());
            viewHolder.circleDisplay.setColorSecond(item.getGroupColor2());
            viewHolder.circleDisplay.showValue(100 - (int) percentage, 100, true);
            viewHolder.circleDisplay.setDrawText(false);

            viewHolder.textViewZoneType.setText(item.getBalancePackageName());



            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String balance = item.getBalance();



            spannableStringBuilder.append(balance);
            // With balance "120", unit "DK" and page text L, the row reads "120 DK L", and
            // everything after "120" is drawn at half size.
            spannableStringBuilder.append(" " + item.getUnitType() + " " + AppUtils.getPageText(PageManager.UsagePageManager, "usage.prepaid.remaining.count.name" ));
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.5f), balance.length(), spannableStringBuilder.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);



            viewHolder.textViewBalance.setText(spannableStringBuilder);
            viewHolder.textViewBalance.setTypeface(FontUtil.getTypeface(context, context.getString(R.string.font_sysabex_satura_bold)));
            viewHolder.textViewPackageName.setText(item.getZoneType());
            viewHolder.textViewRefreshDate.setText(item.getRefreshDate());

            if(!item.isShowTopupButton()) {
                viewHolder.tButtonTopUp.setVisibility(View.GONE);
            }
            else if(item.isShowTopupButton() && item.getTopupButton() != null) {
                viewHolder.tButtonTopUp.setText(item.getTopupButton().getTitle());
                viewHolder.tButtonTopUp.setVisibility(View.VISIBLE);
                viewHolder.tButtonTopUp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new DeepLinkEvent(item.getTopupButton().getUrl()));
                    }
                });
            }

            if (position == this.balances.size() - 1) {
                viewHolder.spinner.setVisibility(View.VISIBLE);
            } else {
                viewHolder.spinner.setVisibility(View.GONE);
            }



        }


        // Runs after whichever path above ran and replaces its spanned balance text with the plain
        // unlimited description. The gauge is set to 0 of 100 with its text on.
        if(item.isUnLimitedPackage()) {

            viewHolder.circleDisplay.setColorPrimary(item.getGroupColor1());
            viewHolder.circleDisplay.setColorSecond(item.getGroupColor2());
            viewHolder.circleDisplay.setRemaingText(AppUtils.getPageText(PageManager.UsagePageManager, "usage.circle.time.title"));
            viewHolder.circleDisplay.showValue(0, 100, true);
            viewHolder.circleDisplay.setDrawText(true);
            viewHolder.textViewZoneType.setText(item.getBalancePackageName());
            String balance = item.getUnLimitedDescription();
            viewHolder.textViewBalance.setText(balance);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this sets 27sp. No other path sets the
            // size, so a recycled view keeps 27sp when it is rebound to a metered item.
            viewHolder.textViewBalance.setTextSize(2, 27.0F);
            viewHolder.textViewBalance.setTypeface(FontUtil.getTypeface(context, context.getString(R.string.font_sysabex_satura_bold)));
            viewHolder.textViewPackageName.setText(item.getZoneType());
            viewHolder.textViewRefreshDate.setText(item.getRefreshDate());

            if(!item.isShowTopupButton()) {
                viewHolder.tButtonTopUp.setVisibility(View.GONE);
            }
            else if(item.isShowTopupButton() && item.getTopupButton() != null) {
                viewHolder.tButtonTopUp.setText(item.getTopupButton().getTitle());
                viewHolder.tButtonTopUp.setVisibility(View.VISIBLE);
                viewHolder.tButtonTopUp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new DeepLinkEvent(item.getTopupButton().getUrl()));
                    }
                });
            }

            if (position == this.balances.size() - 1) {
                viewHolder.spinner.setVisibility(View.VISIBLE);
            } else {
                viewHolder.spinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return balances == null ? 0 : balances.size();
    }


    /**
     * Views of one item_remaining row, which ButterKnife.bind fills in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circleDisplay)
        public TCircleDisplay circleDisplay;
        @BindView(R.id.textViewZoneType)
        public TTextView textViewZoneType;
        @BindView(R.id.spinner)
        public View spinner;
        @BindView(R.id.textViewBalance)
        public SpanWithOneLineTextView textViewBalance;
        @BindView(R.id.textViewPackageName)
        public TTextView textViewPackageName;
        @BindView(R.id.textViewRefreshDate)
        public TTextView textViewRefreshDate;
        @BindView(R.id.tButtonTopUp)
        public TButton tButtonTopUp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
