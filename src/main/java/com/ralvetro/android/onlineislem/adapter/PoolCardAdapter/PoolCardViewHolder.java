package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.graphics.Bitmap;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

/**
 * Groups the card view holders so the adapter can pick one per card type. Every holder extends
 * ViewHolderBase, so its layout must contain all of the base's header and card ids as well as its
 * own.
 */
public class PoolCardViewHolder {

    /**
     * Contact card with a title, a description, an info line, one action button and two social
     * icons.
     */
    public static class ViewHolderContactUs extends ViewHolderBase {
        @BindView(R.ViewIds.textViewSupportContactTitle)
        TTextView textViewSupportContactTitle;

        @BindView(R.ViewIds.textViewSupportContactDesc)
        TTextView textViewSupportContactDesc;

        @BindView(R.ViewIds.textViewSupportContactInfo)
        TTextView textViewSupportContactInfo;

        @BindView(R.ViewIds.buttonSupportContact)
        TButton buttonSupportContact;

        @BindView(R.ViewIds.imageViewFacebook)
        ImageView imageViewFacebook;

        @BindView(R.ViewIds.imageViewTwitter)
        ImageView imageViewTwitter;

        /**
         * Nothing to bind here. The base constructor's ButterKnife.bind(this, ...) works on the
         * runtime class, so these subclass fields are filled as well.
         */
        ViewHolderContactUs(View itemView) {
            super(itemView);
        }
    }

    /**
     * Generic card with a title, a description and two buttons.
     */
    public static class ViewHolderGeneric extends ViewHolderBase {
        @BindView(R.ViewIds.textViewSupportGenericTitle)
        TTextView textViewSupportGenericTitle;

        @BindView(R.ViewIds.textViewSupportGenericDesc)
        TTextView textViewSupportGenericDesc;

        @BindView(R.ViewIds.buttonSupportGeneric)
        TButton buttonSupportGeneric;


        @BindView(R.ViewIds.buttonSupportGenericSecond)
        TButton buttonSupportGenericSecond;

        ViewHolderGeneric(View itemView) {
            super(itemView);
        }
    }

    /**
     * FAQ card. It holds a nested list and a button for more entries.
     */
    public static class ViewHolderFaq extends ViewHolderBase {

        @BindView(R.ViewIds.recyclerViewSupportFaq)
        RecyclerView recyclerViewSupportFaq;

        @BindView(R.ViewIds.buttonMoreFAQ)
        TButton buttonMoreFAQ;

        ViewHolderFaq(View itemView) {
            super(itemView);
        }
    }

    /**
     * Web chat card. linearLayoutChatOnline is a separate container next to the title, description
     * and button.
     */
    public static class ViewHolderWebChat extends ViewHolderBase {

        @BindView(R.ViewIds.linearLayoutChatOnline)
        LinearLayout linearLayoutChatOnline;

        @BindView(R.ViewIds.textViewSupportWebChatTitle)
        TTextView textViewSupportWebChatTitle;

        @BindView(R.ViewIds.textViewSupportWebChatDesc)
        TTextView textViewSupportWebChatDesc;

        @BindView(R.ViewIds.buttonSupportWebChat)
        TButton buttonSupportWebChat;

        ViewHolderWebChat(View itemView) {
            super(itemView);
        }
    }

    /**
     * Store card. The content and failure layouts are siblings, so callers show one and hide the
     * other.
     */
    public static class ViewHolderStore extends ViewHolderBase {

        @BindView(R.ViewIds.textViewTitle)
        TTextView textViewTitle;

        @BindView(R.ViewIds.textViewAddress)
        TTextView textViewAddress;

        @BindView(R.ViewIds.textViewHours)
        TTextView textViewHours;

        @BindView(R.ViewIds.buttonStore)
        TButton buttonStore;

        @BindView(R.ViewIds.buttonAppointment)
        TButton buttonAppointment;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.relativeLayoutContent)
        RelativeLayout relativeLayoutContent;

        /**
         * Passes null as the item view to the base constructor, so the base binding step gets no
         * view to search.
         */
        protected ViewHolderStore() {
            super(null);
        }
    }

    /**
     * Nearest store card. Its fields match ViewHolderStore except that the appointment button is
     * bound to buttonAppointments.
     */
    public static class ViewHolderNearestStore extends ViewHolderBase {

        @BindView(R.ViewIds.textViewTitle)
        TTextView textViewTitle;

        @BindView(R.ViewIds.textViewAddress)
        TTextView textViewAddress;

        @BindView(R.ViewIds.textViewHours)
        TTextView textViewHours;

        @BindView(R.ViewIds.buttonStore)
        TButton buttonStore;

        @BindView(R.ViewIds.buttonAppointments)
        TButton buttonAppointments;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.relativeLayoutContent)
        RelativeLayout relativeLayoutContent;

        ViewHolderNearestStore(View itemView) {
            super(itemView);
        }
    }

    /**
     * Complaints card with a complaint section, an appointment section, and the shared content and
     * failure layouts.
     */
    public static class ViewHolderComplaints extends ViewHolderBase {

        @BindView(R.ViewIds.textViewComplaintTitle)
        TTextView textViewComplaintTitle;

        @BindView(R.ViewIds.buttonComplaints)
        TButton buttonComplaints;

        @BindView(R.ViewIds.textViewAppointmentTitle)
        TTextView textViewAppointmentTitle;

        @BindView(R.ViewIds.textViewAppointmentDesc)
        TTextView textViewAppointmentDesc;

        @BindView(R.ViewIds.buttonAppointments)
        TButton buttonAppointments;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.relativeLayoutContent)
        RelativeLayout relativeLayoutContent;

        ViewHolderComplaints(View itemView) {
            super(itemView);
        }
    }

    /**
     * Card with successful and not-successful layouts, a header, a description and a nested offer
     * list.
     */
    public static class ViewHolderYellowBox extends ViewHolderBase {
        @BindView(R.ViewIds.buttonLeft)
        TButton buttonLeft;

        @BindView(R.ViewIds.buttonRight)
        TButton buttonRight;

        @BindView(R.ViewIds.textViewTenureCardHeader)
        TTextView textViewTenureCardHeader;

        @BindView(R.ViewIds.textViewTenureCardDescription)
        TTextView textViewTenureCardDescription;

        @BindView(R.ViewIds.recyclerViewTenureOffer)
        RecyclerView recyclerViewTenureOffer;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.relativeLayoutSuccessful)
        RelativeLayout relativeLayoutSuccessful;

        @BindView(R.ViewIds.relativeLayoutNotSuccessful)
        RelativeLayout relativeLayoutNotSuccessful;

        /**
         * Fields declared here without initializers keep the views bound during super(). A field
         * initializer would run after super() returns and overwrite the bound view.
         */
        ViewHolderYellowBox(View itemView) {
            super(itemView);
        }
    }

    /**
     * Detail form of the yellow box card. It adds a sufficient state, its own left button and its
     * own progress bar.
     */
    public static class ViewHolderYellowBoxDetail extends ViewHolderBase {

        @BindView(R.ViewIds.buttonLeft)
        TButton buttonLeft;

        @BindView(R.ViewIds.buttonRight)
        TButton buttonRight;

        @BindView(R.ViewIds.buttonLeftSufficient)
        TButton buttonLeftSufficient;

        @BindView(R.ViewIds.textViewTenureCardHeader)
        TTextView textViewTenureCardHeader;

        @BindView(R.ViewIds.textViewTenureCardDescription)
        TTextView textViewTenureCardDescription;

        @BindView(R.ViewIds.recyclerViewTenureOffer)
        RecyclerView recyclerViewTenureOffer;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.relativeLayoutSuccessful)
        RelativeLayout relativeLayoutSuccessful;

        @BindView(R.ViewIds.relativeLayoutSufficient)
        RelativeLayout relativeLayoutSufficient;

        /**
         * Hides the base field of the same name. Both are bound to the same id, but code holding a
         * ViewHolderBase reference reads the base field.
         */
        @BindView(R.ViewIds.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        ViewHolderYellowBoxDetail(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lists applications in two groups, installed and not installed, each with its own title,
     * container and list.
     */
    public static class ViewHolderMyApplication extends ViewHolderBase {

        @BindView(R.ViewIds.textViewInstalledtitle)
        TTextView textViewInstalledtitle;

        @BindView(R.ViewIds.textViewNotInstalledtitle)
        TTextView textViewNotInstalledtitle;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.ViewIds.linearLayoutInstalled)
        LinearLayout linearLayoutInstalled;

        @BindView(R.ViewIds.linearLayoutNotInstalled)
        LinearLayout linearLayoutNotInstalled;

        @BindView(R.ViewIds.recyclerViewNotinstalled)
        RecyclerView recyclerViewNotinstalled;

        ViewHolderMyApplication(View itemView) {
            super(itemView);
        }
    }

    /**
     * Status card with an amount, three date rows, a warning title, two actions and failure and
     * progress views.
     */
    public static class ViewHolderTlStatus extends ViewHolderBase {

        @BindView(R.ViewIds.textViewTlStatusAmount)
        TTextView textViewTlStatusAmount;

        @BindView(R.ViewIds.textViewCancelDateTitle)
        TTextView textViewCancelDateTitle;

        @BindView(R.ViewIds.textViewCancelDate)
        TTextView textViewCancelDate;

        @BindView(R.ViewIds.textViewSemiActiveDateTitle)
        TTextView textViewSemiActiveDateTitle;

        @BindView(R.ViewIds.textViewSemiActiveDate)
        TTextView textViewSemiActiveDate;

        @BindView(R.ViewIds.textViewTlStatusDateTitle)
        TTextView textViewTlStatusDateTitle;

        @BindView(R.ViewIds.textViewTlStatusDate)
        TTextView textViewTlStatusDate;

        @BindView(R.ViewIds.textViewLastTopupDayWarningTitle)
        TTextView textViewLastTopupDayWarningTitle;

        @BindView(R.ViewIds.buttonTlStatusTopUp)
        TButton buttonTlStatusTopUp;

        @BindView(R.ViewIds.buttonTlStatusItemised)
        TButton buttonTlStatusItemised;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.linearLayoutTlStatus)
        LinearLayout linearLayoutTlStatus;

        /**
         * Hides the base contentLoadingProgressBar. Both fields point at the same view because
         * they share one id.
         */
        @BindView(R.ViewIds.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        ViewHolderTlStatus(View itemView) {
            super(itemView);
        }
    }

    /**
     * Bills card with a bar chart and period spinner, a dispute section, and six month labels with
     * six warning icons.
     */
    public static class ViewHolderMyBills extends ViewHolderBase {

        @BindView(R.ViewIds.textViewBillStatus)
        TAutoFitTextView textViewBillStatus;

        @BindView(R.ViewIds.buttonMyBillDispute)
        TButton buttonMyBillDispute;

        @BindView(R.ViewIds.buttonPayNow)
        TButton buttonPayNow;

        @BindView(R.ViewIds.textViewMyBillAvg)
        TTextView textViewMyBillAvg;

        @BindView(R.ViewIds.textViewMyBillAvgTitle)
        TTextView textViewMyBillAvgTitle;

        @BindView(R.ViewIds.textViewMyBillAvgCurrency)
        TTextView textViewMyBillAvgCurrency;

        @BindView(R.ViewIds.textViewMyBillDateTitle)
        TTextView textViewMyBillDateTitle;

        @BindView(R.ViewIds.textViewMyBillDate)
        TTextView textViewMyBillDate;

        @BindView(R.ViewIds.textViewDisputeTitle)
        TTextView textViewDisputeTitle;

        @BindView(R.ViewIds.textViewDisputeInfo)
        TTextView textViewDisputeInfo;

        @BindView(R.ViewIds.textViewMyBillTitle)
        TTextView textViewMyBillTitle;

        @BindView(R.ViewIds.textViewMyBillAmount)
        TTextView textViewMyBillAmount;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.buttonMyBillShow)
        TButton buttonMyBillShow;

        @BindView(R.ViewIds.textViewWarning)
        TTextView textViewWarning;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.relativeLayoutMyBill)
        RelativeLayout relativeLayoutMyBill;

        @BindView(R.ViewIds.imageViewRedInfo)
        ImageView imageViewRedInfo;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.barChartMyBill)
        BarChart barChartMyBill;

        @BindView(R.ViewIds.spinnerMyBills)
        Spinner spinnerMyBills;

        @BindView(R.ViewIds.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        @BindView(R.ViewIds.textViewMyBillWarning)
        TTextView textViewMyBillWarning;

        /**
         * The six month labels and the six warning icons below are indexed 1 to 6 by name, so code
         * that fills them must keep each label matched with its icon.
         */
        @BindView(R.ViewIds.mounth1)
        TTextView mounth1;

        @BindView(R.ViewIds.mounth2)
        TTextView mounth2;

        @BindView(R.ViewIds.mounth3)
        TTextView mounth3;

        @BindView(R.ViewIds.mounth4)
        TTextView mounth4;

        @BindView(R.ViewIds.mounth5)
        TTextView mounth5;

        @BindView(R.ViewIds.mounth6)
        TTextView mounth6;

        @BindView(R.ViewIds.warningImage1)
        ImageView warningImage1;

        @BindView(R.ViewIds.warningImage2)
        ImageView warningImage2;

        @BindView(R.ViewIds.warningImage3)
        ImageView warningImage3;

        @BindView(R.ViewIds.warningImage4)
        ImageView warningImage4;

        @BindView(R.ViewIds.warningImage5)
        ImageView warningImage5;

        @BindView(R.ViewIds.warningImage6)
        ImageView warningImage6;

        ViewHolderMyBills(View itemView) {
            super(itemView);
        }
    }

    /**
     * Usage card with four sections: mobile minutes, data, SMS and mobile data. Each section has
     * an empty text, spinner, button, list, container, header and underline.
     */
    public static class ViewHolderMyUsage extends ViewHolderBase {

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.buttonViewPackages)
        TButton buttonViewPackages;

        @BindView(R.ViewIds.linearLayoutSwitchPackages)
        LinearLayout linearLayoutSwitchPackages;

        @BindView(R.ViewIds.textViewSwitchPackagesHeader)
        TTextView textViewSwitchPackagesHeader;

        @BindView(R.ViewIds.textViewSwitchDescription)
        TTextView textViewSwitchDescription;

        @BindView(R.ViewIds.textViewStatus)
        TTextView textViewStatus;

        /**
         * Declared as a plain View, so the layout may use any view type at this id without failing
         * the type check.
         */
        @BindView(R.ViewIds.spinner)
        View spinner;

        @BindView(R.ViewIds.textViewMobileMinutesEmpty)
        TTextView textViewMobileMinutesEmpty;

        @BindView(R.ViewIds.spinnerMobileMinutesEmpty)
        View spinnerMobileMinutesEmpty;

        @BindView(R.ViewIds.buttonMobileMinutesEmpty)
        TButton buttonMobileMinutesEmpty;

        @BindView(R.ViewIds.recyclerViewMobileMinutes)
        RecyclerView recyclerViewMobileMinutes;

        @BindView(R.ViewIds.linearLayoutMobileMinutes)
        LinearLayout linearLayoutMobileMinutes;

        @BindView(R.ViewIds.textViewMobileMinutesHeader)
        TTextView textViewMobileMinutesHeader;

        @BindView(R.ViewIds.viewMobileMinutesUnderLine)
        View viewMobileMinutesUnderLine;

        @BindView(R.ViewIds.textViewDataVasEmpty)
        TTextView textViewDataVasEmpty;

        @BindView(R.ViewIds.spinnerDataVasEmpty)
        View spinnerDataVasEmpty;

        @BindView(R.ViewIds.buttonDataVasEmpty)
        TButton buttonDataVasEmpty;

        @BindView(R.ViewIds.recyclerViewDataVas)
        RecyclerView recyclerViewDataVas;

        @BindView(R.ViewIds.linearLayoutDataVas)
        LinearLayout linearLayoutDataVas;

        @BindView(R.ViewIds.textViewDataVasHeader)
        TTextView textViewDataVasHeader;

        @BindView(R.ViewIds.viewDataVasUnderLine)
        View viewDataVasUnderLine;

        @BindView(R.ViewIds.textViewSmsEmpty)
        TTextView textViewSmsEmpty;

        @BindView(R.ViewIds.spinnerSmsEmpty)
        View spinnerSmsEmpty;

        @BindView(R.ViewIds.buttonSmsEmpty)
        TButton buttonSmsEmpty;

        @BindView(R.ViewIds.recyclerViewSms)
        RecyclerView recyclerViewSms;

        @BindView(R.ViewIds.linearLayoutSms)
        LinearLayout linearLayoutSms;

        @BindView(R.ViewIds.textViewSmsHeader)
        TTextView textViewSmsHeader;

        @BindView(R.ViewIds.viewSmsUnderLine)
        View viewSmsUnderLine;

        @BindView(R.ViewIds.textViewMobileDataEmpty)
        TTextView textViewMobileDataEmpty;

        @BindView(R.ViewIds.spinnerMobileDataEmpty)
        View spinnerMobileDataEmpty;

        @BindView(R.ViewIds.buttonMobileDataEmpty)
        TButton buttonMobileDataEmpty;

        @BindView(R.ViewIds.recyclerViewMobileData)
        RecyclerView recyclerViewMobileData;

        @BindView(R.ViewIds.linearLayoutMobileData)
        LinearLayout linearLayoutMobileData;

        @BindView(R.ViewIds.textViewMobileDataHeader)
        TTextView textViewMobileDataHeader;

        @BindView(R.ViewIds.viewMobileDataUnderLine)
        View viewMobileDataUnderLine;

        @BindView(R.ViewIds.linearLayoutShowArea)
        LinearLayout linearLayoutShowArea;

        @BindView(R.ViewIds.cardView)
        CardView cardView;

        @BindView(R.ViewIds.relativeLayoutPanel)
        RelativeLayout relativeLayoutPanel;

        ViewHolderMyUsage(View itemView) {
            super(itemView);
        }
    }

    /**
     * Usage card with sections for minutes, data, joker and television, each with a header, a
     * container and a list. Only some sections have their own spinner.
     */
    public static class ViewHolderSolUsage extends ViewHolderBase {

        @BindView(R.ViewIds.textViewStatus)
        TTextView textViewStatus;

        @BindView(R.ViewIds.spinner)
        View spinner;

        @BindView(R.ViewIds.textViewMobileMinutesHeader)
        TTextView textViewMobileMinutesHeader;

        @BindView(R.ViewIds.spinnerMobileMinutes)
        View spinnerMobileMinutes;

        @BindView(R.ViewIds.linearLayoutMobileMinutes)
        LinearLayout linearLayoutMobileMinutes;

        @BindView(R.ViewIds.recyclerViewMobileMinutes)
        RecyclerView recyclerViewMobileMinutes;

        @BindView(R.ViewIds.textViewMobileDataHeader)
        TTextView textViewMobileDataHeader;

        @BindView(R.ViewIds.spinnerMobileData)
        View spinnerMobileData;

        @BindView(R.ViewIds.linearLayoutMobileData)
        LinearLayout linearLayoutMobileData;

        @BindView(R.ViewIds.recyclerViewMobileData)
        RecyclerView recyclerViewMobileData;

        @BindView(R.ViewIds.textViewJokerHeader)
        TTextView textViewJokerHeader;

        @BindView(R.ViewIds.spinnerJoker)
        View spinnerJoker;

        @BindView(R.ViewIds.linearLayoutJokerData)
        LinearLayout linearLayoutJokerData;

        @BindView(R.ViewIds.recyclerViewJoker)
        RecyclerView recyclerViewJoker;

        @BindView(R.ViewIds.textViewTelevisionHeader)
        TTextView textViewTelevisionHeader;

        @BindView(R.ViewIds.linearLayoutTelevision)
        LinearLayout linearLayoutTelevision;

        @BindView(R.ViewIds.recyclerViewTelevision)
        RecyclerView recyclerViewTelevision;

        @BindView(R.ViewIds.linearLayoutShowArea)
        LinearLayout linearLayoutShowArea;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        ViewHolderSolUsage(View itemView) {
            super(itemView);
        }
    }

    /**
     * Service card with a result text, a list, failure views and a progress bar.
     */
    public static class ViewHolderSolService extends ViewHolderBase {

        @BindView(R.ViewIds.textViewResultText)
        TTextView textViewResultText;

        @BindView(R.ViewIds.recyclerViewSolService)
        RecyclerView recyclerViewSolService;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        ViewHolderSolService(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderSMS extends ViewHolderBase {

        @BindView(R.ViewIds.textViewSMSCardInfo)
        TTextView textViewSMSCardInfo;

        @BindView(R.ViewIds.layoutSMSCardInfo)
        LinearLayout layoutSMSCardInfo;

        @BindView(R.ViewIds.recyclerViewSMSCard)
        RecyclerView recyclerViewSMSCard;

        @BindView(R.ViewIds.buttonSMSShowAll)
        TButton buttonSMSShowAll;

        @BindView(R.ViewIds.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        /**
         * The field is named relativeLayoutOnFail but bound to linearLayoutSolSmsError. The view
         * at that id must be a RelativeLayout, or the typed lookup throws when the holder binds.
         */
        @BindView(R.ViewIds.linearLayoutSolSmsError)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        ViewHolderSMS(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Notification card. Its empty-state layout takes the place of the usual failure layout.
     */
    public static class ViewHolderNotification extends ViewHolderBase {

        @BindView(R.ViewIds.textViewNotificationEmpty)
        TTextView textViewNotificationEmpty;

        @BindView(R.ViewIds.recyclerViewNotificationCard)
        RecyclerView recyclerViewNotificationCard;

        /**
         * The empty-state container is bound into relativeLayoutOnFail, so code that toggles the
         * failure layout toggles this view.
         */
        @BindView(R.ViewIds.relativeLayoutNotificationEmpty)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        ViewHolderNotification(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Product card with a list, an empty state and failure views.
     */
    public static class ViewHolderProduct extends ViewHolderBase {

        @BindView(R.ViewIds.recyclerViewProduct)
        RecyclerView recyclerViewProduct;

        @BindView(R.ViewIds.linearLayoutEmptyPrductRoot)
        LinearLayout linearLayoutEmptyPrductRoot;

        @BindView(R.ViewIds.textViewEmptyProduct)
        TTextView textViewEmptyProduct;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        ViewHolderProduct(View itemView) {
            super(itemView);
        }

        /**
         * Returns the same base field as the base method, so the behaviour does not change.
         */
        @Override
        public ExpandableRelativeLayout getExpandableLayout() {
            return expandableLayout;
        }
    }

    /**
     * Card with a title, a description, a shake button, content and failure layouts, and a
     * progress bar.
     */
    public static class ViewHolderShakeWin extends ViewHolderBase {
        @BindView(R.ViewIds.textViewTitle)
        TTextView textViewTitle;

        /**
         * The name says linear, but the type is RelativeLayout. The view at this id must be a
         * RelativeLayout to pass the typed lookup.
         */
        @BindView(R.ViewIds.linearLayoutContent)
        RelativeLayout linearLayoutContent;

        @BindView(R.ViewIds.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.ViewIds.textViewDescription)
        TTextView textViewDescription;

        @BindView(R.ViewIds.buttonShake)
        TButton buttonShake;

        @BindView(R.ViewIds.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.ViewIds.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.ViewIds.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        ViewHolderShakeWin(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Web card with only a button and a description, besides the base header views.
     */
    public static class ViewHolderWebview extends ViewHolderBase {

        @BindView(R.ViewIds.buttonWebCardButton)
        TButton buttonWebCardButton;

        @BindView(R.ViewIds.textViewWebCardDescription)
        TTextView textViewWebCardDescription;

        ViewHolderWebview(View itemView) {
            super(itemView);
        }
    }

    /**
     * Base for every card holder. The constructor binds all annotated fields, including subclass
     * fields, so a layout without any required base id throws when the holder is created.
     */
    public abstract static class ViewHolderBase extends RecyclerView.ViewHolder {
        @BindView(R.ViewIds.card_view_root)
        CardView cardViewRoot;

        @BindView(R.ViewIds.relativeLayoutHeader)
        RelativeLayout relativeLayoutHeader;

        @BindView(R.ViewIds.imageViewHeader)
        ImageView imageViewHeader;

        @BindView(R.ViewIds.textViewHeaderCount)
        TTextView textViewHeaderCount;

        @BindView(R.ViewIds.textViewHeader)
        TTextView textViewHeader;

        @BindView(R.ViewIds.textViewHeaderRight)
        TTextView textViewHeaderRight;

        @BindView(R.ViewIds.viewHeaderTextUnderLine)
        View viewHeaderTextUnderLine;

        @BindView(R.ViewIds.imageViewBg)
        ImageView imageViewBg;

        @BindView(R.ViewIds.imageViewHeaderBg)
        ImageView imageViewHeaderBg;

        @BindView(R.ViewIds.card_view)
        CardView cardView;

        /**
         * Tracks whether this card is expanded. It starts false for each new holder, and holders
         * are reused across positions.
         */
        public boolean expanded = false;

        @BindView(R.ViewIds.expandableLayout)
        ExpandableRelativeLayout expandableLayout;

        @BindView(R.ViewIds.imageViewContentOverlay)
        ImageView imageViewContentOverlay;

        @BindView(R.ViewIds.imageViewHeaderOverlay)
        ImageView imageViewHeaderOverlay;

        @BindView(R.ViewIds.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        /**
         * The two bitmaps start null and are set only through the setters. Callers must handle
         * null before one is stored.
         */
        Bitmap bitmap;
        Bitmap bitmapAlt;

        /**
         * Binding happens once here for the whole class hierarchy, so subclass constructors do not
         * need to bind again.
         */
        ViewHolderBase(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmapAlt() {
            return bitmapAlt;
        }

        public void setBitmapAlt(Bitmap bitmapAlt) {
            this.bitmapAlt = bitmapAlt;
        }

        public ExpandableRelativeLayout getExpandableLayout() {
            return expandableLayout;
        }
    }
}
