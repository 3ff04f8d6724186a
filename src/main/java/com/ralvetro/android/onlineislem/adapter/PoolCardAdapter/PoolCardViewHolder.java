/*
 * Defines the RecyclerView view holders for a list of cards, one static nested class per card
 * layout, each tying its view fields to resource ids with ButterKnife @BindView. All of them
 * extend the abstract ViewHolderBase. It declares the views every card layout must contain
 * (header, backgrounds, overlays, expandable section, progress bar) and calls ButterKnife.bind in
 * its constructor, so a subclass only declares fields and passes itemView up. Most subclasses
 * repeat a failure group under shared ids: relativeLayoutOnFail, textViewOnFail and tButtonOnFail.
 * Besides the views, ViewHolderBase carries per-holder state the adapter can set: an expanded flag
 * and two bitmaps.
 */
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
 * Only groups the nested holder classes; it holds no fields or methods of its own.
 */
public class PoolCardViewHolder {

    public static class ViewHolderContactUs extends ViewHolderBase {
        @BindView(R.id.textViewSupportContactTitle)
        TTextView textViewSupportContactTitle;

        @BindView(R.id.textViewSupportContactDesc)
        TTextView textViewSupportContactDesc;

        @BindView(R.id.textViewSupportContactInfo)
        TTextView textViewSupportContactInfo;

        @BindView(R.id.buttonSupportContact)
        TButton buttonSupportContact;

        @BindView(R.id.imageViewFacebook)
        ImageView imageViewFacebook;

        @BindView(R.id.imageViewTwitter)
        ImageView imageViewTwitter;

        /**
         * Package-private like most holder constructors, so only code in this package can create
         * the holder. All the binding happens in the ViewHolderBase constructor.
         */
        ViewHolderContactUs(View itemView) {
            super(itemView);
        }
    }

    /**
     * Card with a title, a description and two buttons; the second button has its own id,
     * buttonSupportGenericSecond.
     */
    public static class ViewHolderGeneric extends ViewHolderBase {
        @BindView(R.id.textViewSupportGenericTitle)
        TTextView textViewSupportGenericTitle;

        @BindView(R.id.textViewSupportGenericDesc)
        TTextView textViewSupportGenericDesc;

        @BindView(R.id.buttonSupportGeneric)
        TButton buttonSupportGeneric;


        @BindView(R.id.buttonSupportGenericSecond)
        TButton buttonSupportGenericSecond;

        ViewHolderGeneric(View itemView) {
            super(itemView);
        }
    }

    /**
     * Card whose body is a nested RecyclerView plus a single buttonMoreFAQ button; it has no
     * failure group.
     */
    public static class ViewHolderFaq extends ViewHolderBase {

        @BindView(R.id.recyclerViewSupportFaq)
        RecyclerView recyclerViewSupportFaq;

        @BindView(R.id.buttonMoreFAQ)
        TButton buttonMoreFAQ;

        ViewHolderFaq(View itemView) {
            super(itemView);
        }
    }

    /**
     * linearLayoutChatOnline is bound apart from the title, description and button, so it can be
     * shown or hidden on its own.
     */
    public static class ViewHolderWebChat extends ViewHolderBase {

        @BindView(R.id.linearLayoutChatOnline)
        LinearLayout linearLayoutChatOnline;

        @BindView(R.id.textViewSupportWebChatTitle)
        TTextView textViewSupportWebChatTitle;

        @BindView(R.id.textViewSupportWebChatDesc)
        TTextView textViewSupportWebChatDesc;

        @BindView(R.id.buttonSupportWebChat)
        TButton buttonSupportWebChat;

        ViewHolderWebChat(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds the same ids as ViewHolderNearestStore except the appointment button, which here is
     * R.id.buttonAppointment (singular). A layout built for one of the two therefore fails to bind
     * with the other.
     */
    public static class ViewHolderStore extends ViewHolderBase {

        @BindView(R.id.textViewTitle)
        TTextView textViewTitle;

        @BindView(R.id.textViewAddress)
        TTextView textViewAddress;

        @BindView(R.id.textViewHours)
        TTextView textViewHours;

        @BindView(R.id.buttonStore)
        TButton buttonStore;

        @BindView(R.id.buttonAppointment)
        TButton buttonAppointment;

        /**
         * First of the failure-group trio. It appears under these same three ids in most holders
         * below, so their layouts must all define them.
         */
        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.relativeLayoutContent)
        RelativeLayout relativeLayoutContent;

        /**
         * Protected rather than package-private, which also lets subclasses in other packages call
         * it.
         */
        protected ViewHolderStore(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shares ids with ViewHolderStore except buttonAppointments (plural), the same id
     * ViewHolderComplaints uses.
     */
    public static class ViewHolderNearestStore extends ViewHolderBase {

        @BindView(R.id.textViewTitle)
        TTextView textViewTitle;

        @BindView(R.id.textViewAddress)
        TTextView textViewAddress;

        @BindView(R.id.textViewHours)
        TTextView textViewHours;

        @BindView(R.id.buttonStore)
        TButton buttonStore;

        @BindView(R.id.buttonAppointments)
        TButton buttonAppointments;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.relativeLayoutContent)
        RelativeLayout relativeLayoutContent;

        ViewHolderNearestStore(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds two text groups in one card, a complaint title with its button and an appointment
     * title, description and button, plus the failure group and relativeLayoutContent.
     */
    public static class ViewHolderComplaints extends ViewHolderBase {

        @BindView(R.id.textViewComplaintTitle)
        TTextView textViewComplaintTitle;

        @BindView(R.id.buttonComplaints)
        TButton buttonComplaints;

        @BindView(R.id.textViewAppointmentTitle)
        TTextView textViewAppointmentTitle;

        @BindView(R.id.textViewAppointmentDesc)
        TTextView textViewAppointmentDesc;

        @BindView(R.id.buttonAppointments)
        TButton buttonAppointments;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.relativeLayoutContent)
        RelativeLayout relativeLayoutContent;

        ViewHolderComplaints(View itemView) {
            super(itemView);
        }
    }

    /**
     * Has both relativeLayoutSuccessful and relativeLayoutNotSuccessful. ViewHolderYellowBoxDetail
     * keeps the first, swaps the second for relativeLayoutSufficient and adds
     * buttonLeftSufficient.
     */
    public static class ViewHolderYellowBox extends ViewHolderBase {
        @BindView(R.id.buttonLeft)
        TButton buttonLeft;

        @BindView(R.id.buttonRight)
        TButton buttonRight;

        @BindView(R.id.textViewTenureCardHeader)
        TTextView textViewTenureCardHeader;

        @BindView(R.id.textViewTenureCardDescription)
        TTextView textViewTenureCardDescription;

        @BindView(R.id.recyclerViewTenureOffer)
        RecyclerView recyclerViewTenureOffer;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.relativeLayoutSuccessful)
        RelativeLayout relativeLayoutSuccessful;

        @BindView(R.id.relativeLayoutNotSuccessful)
        RelativeLayout relativeLayoutNotSuccessful;

        ViewHolderYellowBox(View itemView) {
            super(itemView);
        }
    }

    /**
     * Same ids as ViewHolderYellowBox for the buttons, texts, recycler and failure group, so the
     * two layouts can share those parts.
     */
    public static class ViewHolderYellowBoxDetail extends ViewHolderBase {

        @BindView(R.id.buttonLeft)
        TButton buttonLeft;

        @BindView(R.id.buttonRight)
        TButton buttonRight;

        @BindView(R.id.buttonLeftSufficient)
        TButton buttonLeftSufficient;

        @BindView(R.id.textViewTenureCardHeader)
        TTextView textViewTenureCardHeader;

        @BindView(R.id.textViewTenureCardDescription)
        TTextView textViewTenureCardDescription;

        @BindView(R.id.recyclerViewTenureOffer)
        RecyclerView recyclerViewTenureOffer;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.relativeLayoutSuccessful)
        RelativeLayout relativeLayoutSuccessful;

        @BindView(R.id.relativeLayoutSufficient)
        RelativeLayout relativeLayoutSufficient;

        /**
         * Same name and id as the base field, so this field hides
         * ViewHolderBase.contentLoadingProgressBar. Code holding the holder as ViewHolderBase
         * reads the base field, code holding this type reads this one, and after binding both
         * point at the same view. TlStatus, MyBills, SolService, SMS, Notification and ShakeWin do
         * the same.
         */
        @BindView(R.id.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        ViewHolderYellowBoxDetail(View itemView) {
            super(itemView);
            // Runs after super(itemView) has already bound this holder, so ButterKnife looks up
            // every bound id on itemView a second time. The fields keep the views from this later
            // pass.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Two parallel groups, installed and not installed, each with a title and a LinearLayout. The
     * installed side's list is the plainly named recyclerView and the other is
     * recyclerViewNotinstalled.
     */
    public static class ViewHolderMyApplication extends ViewHolderBase {

        @BindView(R.id.textViewInstalledtitle)
        TTextView textViewInstalledtitle;

        @BindView(R.id.textViewNotInstalledtitle)
        TTextView textViewNotInstalledtitle;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.linearLayoutInstalled)
        LinearLayout linearLayoutInstalled;

        @BindView(R.id.linearLayoutNotInstalled)
        LinearLayout linearLayoutNotInstalled;

        @BindView(R.id.recyclerViewNotinstalled)
        RecyclerView recyclerViewNotinstalled;

        ViewHolderMyApplication(View itemView) {
            super(itemView);
        }
    }

    /**
     * Amount plus three title/value date pairs (cancel, semi-active, status) and a separate
     * warning title. linearLayoutTlStatus is bound apart from relativeLayoutOnFail, so the two can
     * be toggled against each other.
     */
    public static class ViewHolderTlStatus extends ViewHolderBase {

        @BindView(R.id.textViewTlStatusAmount)
        TTextView textViewTlStatusAmount;

        @BindView(R.id.textViewCancelDateTitle)
        TTextView textViewCancelDateTitle;

        @BindView(R.id.textViewCancelDate)
        TTextView textViewCancelDate;

        @BindView(R.id.textViewSemiActiveDateTitle)
        TTextView textViewSemiActiveDateTitle;

        @BindView(R.id.textViewSemiActiveDate)
        TTextView textViewSemiActiveDate;

        @BindView(R.id.textViewTlStatusDateTitle)
        TTextView textViewTlStatusDateTitle;

        @BindView(R.id.textViewTlStatusDate)
        TTextView textViewTlStatusDate;

        @BindView(R.id.textViewLastTopupDayWarningTitle)
        TTextView textViewLastTopupDayWarningTitle;

        @BindView(R.id.buttonTlStatusTopUp)
        TButton buttonTlStatusTopUp;

        @BindView(R.id.buttonTlStatusItemised)
        TButton buttonTlStatusItemised;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.linearLayoutTlStatus)
        LinearLayout linearLayoutTlStatus;

        @BindView(R.id.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        ViewHolderTlStatus(View itemView) {
            super(itemView);
        }
    }

    /**
     * The largest card. textViewBillStatus is a TAutoFitTextView rather than a TTextView, and the
     * view at R.id.textViewBillStatus must be that class or binding throws.
     */
    public static class ViewHolderMyBills extends ViewHolderBase {

        @BindView(R.id.textViewBillStatus)
        TAutoFitTextView textViewBillStatus;

        @BindView(R.id.buttonMyBillDispute)
        TButton buttonMyBillDispute;

        @BindView(R.id.buttonPayNow)
        TButton buttonPayNow;

        @BindView(R.id.textViewMyBillAvg)
        TTextView textViewMyBillAvg;

        @BindView(R.id.textViewMyBillAvgTitle)
        TTextView textViewMyBillAvgTitle;

        @BindView(R.id.textViewMyBillAvgCurrency)
        TTextView textViewMyBillAvgCurrency;

        @BindView(R.id.textViewMyBillDateTitle)
        TTextView textViewMyBillDateTitle;

        @BindView(R.id.textViewMyBillDate)
        TTextView textViewMyBillDate;

        @BindView(R.id.textViewDisputeTitle)
        TTextView textViewDisputeTitle;

        @BindView(R.id.textViewDisputeInfo)
        TTextView textViewDisputeInfo;

        @BindView(R.id.textViewMyBillTitle)
        TTextView textViewMyBillTitle;

        @BindView(R.id.textViewMyBillAmount)
        TTextView textViewMyBillAmount;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.buttonMyBillShow)
        TButton buttonMyBillShow;

        @BindView(R.id.textViewWarning)
        TTextView textViewWarning;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.relativeLayoutMyBill)
        RelativeLayout relativeLayoutMyBill;

        @BindView(R.id.imageViewRedInfo)
        ImageView imageViewRedInfo;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        /**
         * An MPAndroidChart BarChart and a framework Spinner, so the layout must use exactly these
         * classes at these ids.
         */
        @BindView(R.id.barChartMyBill)
        BarChart barChartMyBill;

        @BindView(R.id.spinnerMyBills)
        Spinner spinnerMyBills;

        @BindView(R.id.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        @BindView(R.id.textViewMyBillWarning)
        TTextView textViewMyBillWarning;

        /**
         * Six numbered text fields, mounth1 to mounth6, with six numbered images, warningImage1 to
         * warningImage6, below. Each is bound by its own id, so code that pairs them by number
         * must keep all twelve ids present.
         */
        @BindView(R.id.mounth1)
        TTextView mounth1;

        @BindView(R.id.mounth2)
        TTextView mounth2;

        @BindView(R.id.mounth3)
        TTextView mounth3;

        @BindView(R.id.mounth4)
        TTextView mounth4;

        @BindView(R.id.mounth5)
        TTextView mounth5;

        @BindView(R.id.mounth6)
        TTextView mounth6;

        @BindView(R.id.warningImage1)
        ImageView warningImage1;

        @BindView(R.id.warningImage2)
        ImageView warningImage2;

        @BindView(R.id.warningImage3)
        ImageView warningImage3;

        @BindView(R.id.warningImage4)
        ImageView warningImage4;

        @BindView(R.id.warningImage5)
        ImageView warningImage5;

        @BindView(R.id.warningImage6)
        ImageView warningImage6;

        ViewHolderMyBills(View itemView) {
            super(itemView);
        }
    }

    /**
     * Four sections (mobile minutes, data VAS, SMS, mobile data), each with an empty text,
     * spinner, empty button, RecyclerView, LinearLayout, header and underline. The spinner fields
     * are typed View, so any view class can sit at those ids.
     */
    public static class ViewHolderMyUsage extends ViewHolderBase {

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.buttonViewPackages)
        TButton buttonViewPackages;

        @BindView(R.id.linearLayoutSwitchPackages)
        LinearLayout linearLayoutSwitchPackages;

        @BindView(R.id.textViewSwitchPackagesHeader)
        TTextView textViewSwitchPackagesHeader;

        @BindView(R.id.textViewSwitchDescription)
        TTextView textViewSwitchDescription;

        @BindView(R.id.textViewStatus)
        TTextView textViewStatus;

        @BindView(R.id.spinner)
        View spinner;

        @BindView(R.id.textViewMobileMinutesEmpty)
        TTextView textViewMobileMinutesEmpty;

        @BindView(R.id.spinnerMobileMinutesEmpty)
        View spinnerMobileMinutesEmpty;

        @BindView(R.id.buttonMobileMinutesEmpty)
        TButton buttonMobileMinutesEmpty;

        @BindView(R.id.recyclerViewMobileMinutes)
        RecyclerView recyclerViewMobileMinutes;

        @BindView(R.id.linearLayoutMobileMinutes)
        LinearLayout linearLayoutMobileMinutes;

        @BindView(R.id.textViewMobileMinutesHeader)
        TTextView textViewMobileMinutesHeader;

        @BindView(R.id.viewMobileMinutesUnderLine)
        View viewMobileMinutesUnderLine;

        @BindView(R.id.textViewDataVasEmpty)
        TTextView textViewDataVasEmpty;

        @BindView(R.id.spinnerDataVasEmpty)
        View spinnerDataVasEmpty;

        @BindView(R.id.buttonDataVasEmpty)
        TButton buttonDataVasEmpty;

        @BindView(R.id.recyclerViewDataVas)
        RecyclerView recyclerViewDataVas;

        @BindView(R.id.linearLayoutDataVas)
        LinearLayout linearLayoutDataVas;

        @BindView(R.id.textViewDataVasHeader)
        TTextView textViewDataVasHeader;

        @BindView(R.id.viewDataVasUnderLine)
        View viewDataVasUnderLine;

        @BindView(R.id.textViewSmsEmpty)
        TTextView textViewSmsEmpty;

        @BindView(R.id.spinnerSmsEmpty)
        View spinnerSmsEmpty;

        @BindView(R.id.buttonSmsEmpty)
        TButton buttonSmsEmpty;

        @BindView(R.id.recyclerViewSms)
        RecyclerView recyclerViewSms;

        @BindView(R.id.linearLayoutSms)
        LinearLayout linearLayoutSms;

        @BindView(R.id.textViewSmsHeader)
        TTextView textViewSmsHeader;

        @BindView(R.id.viewSmsUnderLine)
        View viewSmsUnderLine;

        @BindView(R.id.textViewMobileDataEmpty)
        TTextView textViewMobileDataEmpty;

        @BindView(R.id.spinnerMobileDataEmpty)
        View spinnerMobileDataEmpty;

        @BindView(R.id.buttonMobileDataEmpty)
        TButton buttonMobileDataEmpty;

        @BindView(R.id.recyclerViewMobileData)
        RecyclerView recyclerViewMobileData;

        @BindView(R.id.linearLayoutMobileData)
        LinearLayout linearLayoutMobileData;

        @BindView(R.id.textViewMobileDataHeader)
        TTextView textViewMobileDataHeader;

        @BindView(R.id.viewMobileDataUnderLine)
        View viewMobileDataUnderLine;

        @BindView(R.id.linearLayoutShowArea)
        LinearLayout linearLayoutShowArea;

        /**
         * Binds R.id.cardView, a different id from the base cardView field (R.id.card_view), yet
         * with the same name it hides the base field. Through ViewHolderMyUsage you get this view;
         * through ViewHolderBase you get the card_view one.
         */
        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.relativeLayoutPanel)
        RelativeLayout relativeLayoutPanel;

        ViewHolderMyUsage(View itemView) {
            super(itemView);
        }
    }

    /**
     * Unlike ViewHolderMyUsage, these sections have no empty text or button. Only mobile minutes,
     * mobile data and joker get a spinner view, and television has just a header, layout and
     * recycler.
     */
    public static class ViewHolderSolUsage extends ViewHolderBase {

        @BindView(R.id.textViewStatus)
        TTextView textViewStatus;

        @BindView(R.id.spinner)
        View spinner;

        @BindView(R.id.textViewMobileMinutesHeader)
        TTextView textViewMobileMinutesHeader;

        @BindView(R.id.spinnerMobileMinutes)
        View spinnerMobileMinutes;

        @BindView(R.id.linearLayoutMobileMinutes)
        LinearLayout linearLayoutMobileMinutes;

        @BindView(R.id.recyclerViewMobileMinutes)
        RecyclerView recyclerViewMobileMinutes;

        @BindView(R.id.textViewMobileDataHeader)
        TTextView textViewMobileDataHeader;

        @BindView(R.id.spinnerMobileData)
        View spinnerMobileData;

        @BindView(R.id.linearLayoutMobileData)
        LinearLayout linearLayoutMobileData;

        @BindView(R.id.recyclerViewMobileData)
        RecyclerView recyclerViewMobileData;

        @BindView(R.id.textViewJokerHeader)
        TTextView textViewJokerHeader;

        @BindView(R.id.spinnerJoker)
        View spinnerJoker;

        @BindView(R.id.linearLayoutJokerData)
        LinearLayout linearLayoutJokerData;

        @BindView(R.id.recyclerViewJoker)
        RecyclerView recyclerViewJoker;

        @BindView(R.id.textViewTelevisionHeader)
        TTextView textViewTelevisionHeader;

        @BindView(R.id.linearLayoutTelevision)
        LinearLayout linearLayoutTelevision;

        @BindView(R.id.recyclerViewTelevision)
        RecyclerView recyclerViewTelevision;

        @BindView(R.id.linearLayoutShowArea)
        LinearLayout linearLayoutShowArea;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        ViewHolderSolUsage(View itemView) {
            super(itemView);
        }
    }

    /**
     * Result text and a RecyclerView with the failure group and its own progress-bar field. The
     * constructor binds again after super, as in ViewHolderYellowBoxDetail.
     */
    public static class ViewHolderSolService extends ViewHolderBase {

        @BindView(R.id.textViewResultText)
        TTextView textViewResultText;

        @BindView(R.id.recyclerViewSolService)
        RecyclerView recyclerViewSolService;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        ViewHolderSolService(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * SMS card with an info text inside layoutSMSCardInfo, a list and a show-all button; it binds
     * again in its constructor.
     */
    public static class ViewHolderSMS extends ViewHolderBase {

        @BindView(R.id.textViewSMSCardInfo)
        TTextView textViewSMSCardInfo;

        @BindView(R.id.layoutSMSCardInfo)
        LinearLayout layoutSMSCardInfo;

        @BindView(R.id.recyclerViewSMSCard)
        RecyclerView recyclerViewSMSCard;

        @BindView(R.id.buttonSMSShowAll)
        TButton buttonSMSShowAll;

        @BindView(R.id.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        /**
         * Keeps the shared failure-group field name but binds R.id.linearLayoutSolSmsError.
         * Whatever the id suggests, the view there must be a RelativeLayout or binding throws.
         */
        @BindView(R.id.linearLayoutSolSmsError)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        ViewHolderSMS(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderNotification extends ViewHolderBase {

        @BindView(R.id.textViewNotificationEmpty)
        TTextView textViewNotificationEmpty;

        @BindView(R.id.recyclerViewNotificationCard)
        RecyclerView recyclerViewNotificationCard;

        /**
         * The shared relativeLayoutOnFail name is bound to the empty-state layout here, so code
         * treating it as the failure area toggles R.id.relativeLayoutNotificationEmpty.
         */
        @BindView(R.id.relativeLayoutNotificationEmpty)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        ViewHolderNotification(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Product list with an empty-state root and text alongside the failure group.
     */
    public static class ViewHolderProduct extends ViewHolderBase {

        @BindView(R.id.recyclerViewProduct)
        RecyclerView recyclerViewProduct;

        @BindView(R.id.linearLayoutEmptyPrductRoot)
        LinearLayout linearLayoutEmptyPrductRoot;

        @BindView(R.id.textViewEmptyProduct)
        TTextView textViewEmptyProduct;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        ViewHolderProduct(View itemView) {
            super(itemView);
        }

        /**
         * Returns the same inherited expandableLayout field as the base method, so callers get an
         * identical result either way.
         */
        @Override
        public ExpandableRelativeLayout getExpandableLayout() {
            return expandableLayout;
        }
    }

    public static class ViewHolderShakeWin extends ViewHolderBase {
        @BindView(R.id.textViewTitle)
        TTextView textViewTitle;

        /**
         * Named like a LinearLayout but typed and bound as RelativeLayout; the view at
         * R.id.linearLayoutContent must be a RelativeLayout.
         */
        @BindView(R.id.linearLayoutContent)
        RelativeLayout linearLayoutContent;

        @BindView(R.id.relativeLayoutOnFail)
        RelativeLayout relativeLayoutOnFail;

        @BindView(R.id.textViewDescription)
        TTextView textViewDescription;

        @BindView(R.id.buttonShake)
        TButton buttonShake;

        @BindView(R.id.textViewOnFail)
        TTextView textViewOnFail;

        @BindView(R.id.tButtonOnFail)
        TButton tButtonOnFail;

        @BindView(R.id.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        ViewHolderShakeWin(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Smallest holder: just a button and a description beyond the shared base views, with no
     * failure group.
     */
    public static class ViewHolderWebview extends ViewHolderBase {

        @BindView(R.id.buttonWebCardButton)
        TButton buttonWebCardButton;

        @BindView(R.id.textViewWebCardDescription)
        TTextView textViewWebCardDescription;

        ViewHolderWebview(View itemView) {
            super(itemView);
        }
    }

    public abstract static class ViewHolderBase extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view_root)
        CardView cardViewRoot;

        @BindView(R.id.relativeLayoutHeader)
        RelativeLayout relativeLayoutHeader;

        @BindView(R.id.imageViewHeader)
        ImageView imageViewHeader;

        @BindView(R.id.textViewHeaderCount)
        TTextView textViewHeaderCount;

        @BindView(R.id.textViewHeader)
        TTextView textViewHeader;

        @BindView(R.id.textViewHeaderRight)
        TTextView textViewHeaderRight;

        @BindView(R.id.viewHeaderTextUnderLine)
        View viewHeaderTextUnderLine;

        @BindView(R.id.imageViewBg)
        ImageView imageViewBg;

        @BindView(R.id.imageViewHeaderBg)
        ImageView imageViewHeaderBg;

        /**
         * R.id.card_view, distinct from cardViewRoot at R.id.card_view_root. ViewHolderMyUsage
         * hides this field with one bound to R.id.cardView.
         */
        @BindView(R.id.card_view)
        CardView cardView;

        /**
         * Starts false for each new holder. Because RecyclerView reuses holders, it keeps whatever
         * value an earlier bind left until set again.
         */
        public boolean expanded = false;

        @BindView(R.id.expandableLayout)
        ExpandableRelativeLayout expandableLayout;

        @BindView(R.id.imageViewContentOverlay)
        ImageView imageViewContentOverlay;

        @BindView(R.id.imageViewHeaderOverlay)
        ImageView imageViewHeaderOverlay;

        @BindView(R.id.contentLoadingProgressBar)
        ContentLoadingProgressBar contentLoadingProgressBar;

        /**
         * Two bitmap slots for the adapter to attach to a holder through the accessors below.
         * Nothing here creates or recycles them, and a reused holder keeps its last bitmaps until
         * they are replaced.
         */
        Bitmap bitmap;
        Bitmap bitmapAlt;

        ViewHolderBase(View itemView) {
            super(itemView);
            // ButterKnife picks the binder from the runtime class of this. So when a subclass is
            // being built, this call already fills that subclass's @BindView fields, for example
            // through PoolCardViewHolder$ViewHolderComplaints_ViewBinder.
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

        /**
         * Returns the bound ExpandableRelativeLayout, or null once the bindings have been cleared
         * by unbind.
         */
        public ExpandableRelativeLayout getExpandableLayout() {
            return expandableLayout;
        }
    }
}
