/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding subclass
 * for this module, and answers the reverse lookups the data binding library asks of a mapper. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small positive local id,
 * and that id drives one switch. Inside each case the root view's tag must equal that layout's
 * "layout/<name>_0" string before the binding class is constructed. getLayoutId goes the other
 * way, from such a tag string to the resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a numeric binding-variable id into its name through InnerBrLookup, and collectDependencies
 * returns the mappers of other modules for the library to consult as well. All tables are static,
 * filled once in static initializers, and no shown code writes to them afterwards.
 */
package com.ralvetro.android.onlineislem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.databinding.ActivityBarcodeReaderBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityBaseSectionBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityDecoderFinishBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityDeviceFilterBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityFilterDetailBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityMainBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityMyproductsDetailBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityPackageFilterBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityPrepaidAllPackagesBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivitySearchPassageBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivityTopupBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivitySysabexDeviceFilterBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ActivitySysabexSearchBindingImpl;
import com.ralvetro.android.onlineislem.databinding.DialogRotateDeviceBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentAppointmentBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentBillPaymentSuccessBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentChatbotBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDialogBottomsheetProcessBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionContactInformationBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionEDevletRedirectBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionESimActivationBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionErrorInfoFragmentBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionEsimActivationMethodBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionEsimPageBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionFaceVerificationBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionFinishBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIdentityInfoBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIdentityScannerBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIntroBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionLineTypeSelectionBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionNewLineBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionNewProductGsmBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionOtpBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionPackageListBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionSearchNumberBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusAgreementBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusBarcodeBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusBarcodeScanningBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusCommunicationNumberBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusFinalBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusNfcInformationBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusOrderListBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionSummaryBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionTypeBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionVideoRecordBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDsPackageFilterBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDsStatusActivationMethodBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDsStatusBarcodeInformationBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentDummyLayoutBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentGiftBoxCorpBenefitDetailBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentGiftBoxCorporateCategoryBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentHomeBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMainSupportBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionContactInformationBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionFaceVerificationBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionIntroBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionSearchNumberBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionStatusAgreementBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionStatusBarcodeScanningBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionStatusFinalBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionStatusOrderListBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionTypeBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionVideoRecordBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentOrdersBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPassageBasketBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPassageFavoriteBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPassageHomeBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPassageOpportunitiesBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPassageOrderBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPassageSearchAutocompleteBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPaymentNewCardBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPaymentOtpMasterpassBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentPaymentRecurringlistBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentRegisteredCreditCardBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinSelectiveBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinShareBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinSurpriseSuccessBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentSolRtaContractBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentSolRtaWelcomeBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentThreedWebviewBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentToggleWebViewBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentTopupPackages2BindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexAppBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexPackageBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexSearchAutocompleteBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexSearchMainBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexSearchResultBindingImpl;
import com.ralvetro.android.onlineislem.databinding.FragmentWhatIsCvvBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemBalanceGroupBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemBalanceListBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemBalanceMainBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemCreditCardBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemDigitalSubscriptionPackageBenefitIconBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemDigitalSubscriptionPackageBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemFilterCategoriesBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemGiftBoxBigCardBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemGiftBoxCategoryBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemGiftBoxSmallCardBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemNetworkProblemMapSearchBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemPackageCardBenefitIconBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemPagingLoadStateBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemPassageHomeCardGroupListBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemPassageSearchAutcompleteBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemPaymentAgreementBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchAllBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchCampaignBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchCategoryBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchDeviceResultBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchFavoriteBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchHelpBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchHistoryBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchPackageBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchSuggestionDeviceBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchTransactionBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSearchTransactionCenterBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSliderBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSolRtaContractBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSolrtaPriceBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemTcellSearchAutcompleteBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemTopupOtherBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemTopupPackageNewBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemTopupTlBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationBannerBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationBannerGroupBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationListBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationListGroupBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationSmallBannerBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationSmallBannerGroupBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardContentAutoLoadDisabledBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardItemDigitalSubcriptionNewLineAllNumberBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerBigBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerBigVerticalBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerSmallBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerSmallFullBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageBannerSmallVerticalBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageCategoriesBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageCategorizedProductBigBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageMockBigBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageMockSmallBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageProductBigBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardPassageProductSmallBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexBannerSmallBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexCampaignBigBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexCurrentPackageBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexPackageBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCardSysabexTransactionBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutConfirmPuzzleTariffBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutContentLoadingBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutCreatePuzzleTariffBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderSmallBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStepIndicatorBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutDsDiscountBottomsheetBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutGetpasswordDialogBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutImageviewDialogBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutMsDsDiscountBottomsheetBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutMultiPriceBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsExtraBenefitsBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsMycampaignsBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsMyservicesBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsPackageAndTariffsBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutNoDataBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutPasswordCreateBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringBillInfoBoxBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringOrderBoxBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutPopupMpBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutPriceBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutPricetagBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutRbmshineDialogBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutRecontractBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutRecontractDialogBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutRecurringPaymentEmptyOrderBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutSearchEmptyResultBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutSearchHeaderBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutSecurityQuestionDialogBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutShakeWinSurpriseBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutSliderBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutSliderComponentBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutSolMyproductsMyservicesBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutSolMyproductsPackageAndTariffsBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutSolRtaCardTasarimBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutTcellUsagePagerBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutToggleSimpleBarBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutToolbarSearchBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutToolbarSearchWithEdittextBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBindingImpl;
import com.ralvetro.android.onlineislem.databinding.LayoutWebviewDialogBindingImpl;
import com.ralvetro.android.onlineislem.databinding.ListItemRecurringPaymentOrderCardBindingImpl;
import com.ralvetro.android.onlineislem.databinding.PaymentConfirmFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The int constants that follow are local ids, numbered from 1 so that 0 can mean "not one of
 * these layouts", which is what SparseIntArray.get returns for a missing key. They are private and
 * serve only as switch labels in getDataBinder and as values in INTERNAL_LAYOUT_ID_LOOKUP.
 * Renumbering them does not change behaviour as long as every value stays positive and distinct,
 * because Java rejects duplicate case labels and a 0 would be read as "unknown layout".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id 1: R.layout.activity_barcode_reader is stored under this value, and the first switch
   * case in getDataBinder matches it to build ActivityBarcodeReaderBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBARCODEREADER = 1;

  private static final int LAYOUT_ACTIVITYBASESECTION = 2;

  private static final int LAYOUT_ACTIVITYDECODERFINISH = 3;

  private static final int LAYOUT_ACTIVITYDEVICEFILTER = 4;

  private static final int LAYOUT_ACTIVITYFILTERDETAIL = 5;

  /**
   * Local id 6. Worked trace: getDataBinder(component, root, R.layout.activity_main) reads 6 from
   * the lookup, enters this case, and builds ActivityMainBindingImpl only if the root tag is
   * "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMYPRODUCTSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPACKAGEFILTER = 8;

  private static final int LAYOUT_ACTIVITYPREPAIDALLPACKAGES = 9;

  private static final int LAYOUT_ACTIVITYSEARCHPASSAGE = 10;

  private static final int LAYOUT_ACTIVITYTOPUP = 11;

  /**
   * Local ids 12 and 13 have names that differ from the layouts stored under them,
   * activity_sysabex_device_filter and activity_sysabex_search. Only the numeric value links a
   * layout to its case, so the spelling of a constant has no effect at run time.
   */
  private static final int LAYOUT_ACTIVITYTURKCELLDEVICEFILTER = 12;

  private static final int LAYOUT_ACTIVITYTURKCELLSEARCH = 13;

  /**
   * Local id 14 is the only dialog_ layout in this set; the ids are grouped by the first word of
   * the constant name, with activity, then dialog, then fragment.
   */
  private static final int LAYOUT_DIALOGROTATEDEVICE = 14;

  /**
   * Fragment layouts start at local id 15 and run to 91, including the plain, ds_ and ms_ digital
   * subscription screens, which each have their own id and their own case.
   */
  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 15;

  private static final int LAYOUT_FRAGMENTBILLPAYMENTSUCCESS = 16;

  private static final int LAYOUT_FRAGMENTCHATBOT = 17;

  private static final int LAYOUT_FRAGMENTDIALOGBOTTOMSHEETPROCESS = 18;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONCONTACTINFORMATION = 19;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONEDEVLETREDIRECT = 20;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMACTIVATION = 21;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONERRORINFOFRAGMENT = 22;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMACTIVATIONMETHOD = 23;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMPAGE = 24;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONFACEVERIFICATION = 25;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONFINISH = 26;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONIDENTITYINFO = 27;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONIDENTITYSCANNER = 28;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONINTRO = 29;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONLINETYPESELECTION = 30;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONNEWLINE = 31;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONNEWPRODUCTGSM = 32;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONOTP = 33;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONPACKAGELIST = 34;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSEARCHNUMBER = 35;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSAGREEMENT = 36;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSBARCODE = 37;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSBARCODESCANNING = 38;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSCOMMUNICATIONNUMBER = 39;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSFINAL = 40;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSNFCINFORMATION = 41;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSORDERLIST = 42;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSUMMARY = 43;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONTYPE = 44;

  private static final int LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONVIDEORECORD = 45;

  private static final int LAYOUT_FRAGMENTDSPACKAGEFILTER = 46;

  private static final int LAYOUT_FRAGMENTDSSTATUSACTIVATIONMETHOD = 47;

  private static final int LAYOUT_FRAGMENTDSSTATUSBARCODEINFORMATION = 48;

  private static final int LAYOUT_FRAGMENTDUMMYLAYOUT = 49;

  private static final int LAYOUT_FRAGMENTGIFTBOXCORPBENEFITDETAIL = 50;

  private static final int LAYOUT_FRAGMENTGIFTBOXCORPORATECATEGORY = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTMAINSUPPORT = 53;

  /**
   * Local ids 54 to 63 belong to the ms_digital_subscription fragments. They are separate layouts
   * from the similarly named digital_subscription ones at 19 to 45, with separate binding classes
   * and tag strings.
   */
  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONCONTACTINFORMATION = 54;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONFACEVERIFICATION = 55;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONINTRO = 56;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSEARCHNUMBER = 57;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSAGREEMENT = 58;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSBARCODESCANNING = 59;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSFINAL = 60;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSORDERLIST = 61;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONTYPE = 62;

  private static final int LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONVIDEORECORD = 63;

  private static final int LAYOUT_FRAGMENTORDERS = 64;

  private static final int LAYOUT_FRAGMENTPASAJSEARCHMAIN = 65;

  private static final int LAYOUT_FRAGMENTPASSAGEBASKET = 66;

  private static final int LAYOUT_FRAGMENTPASSAGECATEGORYPARENT = 67;

  private static final int LAYOUT_FRAGMENTPASSAGEFAVORITE = 68;

  private static final int LAYOUT_FRAGMENTPASSAGEHOME = 69;

  private static final int LAYOUT_FRAGMENTPASSAGEOPPORTUNITIES = 70;

  private static final int LAYOUT_FRAGMENTPASSAGEORDER = 71;

  private static final int LAYOUT_FRAGMENTPASSAGESEARCHAUTOCOMPLETE = 72;

  private static final int LAYOUT_FRAGMENTPASSAGESEARCHRESULT = 73;

  private static final int LAYOUT_FRAGMENTPAYMENTNEWCARD = 74;

  private static final int LAYOUT_FRAGMENTPAYMENTOTPMASTERPASS = 75;

  private static final int LAYOUT_FRAGMENTPAYMENTRECURRINGLIST = 76;

  private static final int LAYOUT_FRAGMENTREGISTEREDCREDITCARD = 77;

  private static final int LAYOUT_FRAGMENTSHAKEWINSELECTIVE = 78;

  private static final int LAYOUT_FRAGMENTSHAKEWINSHARE = 79;

  private static final int LAYOUT_FRAGMENTSHAKEWINSURPRISESUCCESS = 80;

  private static final int LAYOUT_FRAGMENTSOLRTACONTRACT = 81;

  private static final int LAYOUT_FRAGMENTSOLRTAWELCOME = 82;

  /**
   * Local id 83 is stored for R.layout.fragment_threed_webview, whose spelling differs from the
   * constant's. The tag test in its case uses the layout's spelling,
   * "layout/fragment_threed_webview_0".
   */
  private static final int LAYOUT_FRAGMENTTHREDWEBVIEW = 83;

  private static final int LAYOUT_FRAGMENTTOGGLEWEBVIEW = 84;

  private static final int LAYOUT_FRAGMENTTOPUPPACKAGES2 = 85;

  /**
   * Local ids 86 to 90 hold the fragment_sysabex_ layouts even though the constant names say
   * otherwise; the same holds for item ids 126 to 131 and card layout ids 148 to 152.
   */
  private static final int LAYOUT_FRAGMENTTURKCELLAPP = 86;

  private static final int LAYOUT_FRAGMENTTURKCELLPACKAGE = 87;

  private static final int LAYOUT_FRAGMENTTURKCELLSEARCHAUTOCOMPLETE = 88;

  private static final int LAYOUT_FRAGMENTTURKCELLSEARCHMAIN = 89;

  private static final int LAYOUT_FRAGMENTTURKCELLSEARCHRESULT = 90;

  private static final int LAYOUT_FRAGMENTWHATISCVV = 91;

  /**
   * Item layouts, used per row or cell, run from local id 92 to 131.
   */
  private static final int LAYOUT_ITEMBALANCEGROUP = 92;

  private static final int LAYOUT_ITEMBALANCELIST = 93;

  private static final int LAYOUT_ITEMBALANCEMAIN = 94;

  private static final int LAYOUT_ITEMCREDITCARD = 95;

  private static final int LAYOUT_ITEMDIGITALSUBSCRIPTIONPACKAGE = 96;

  private static final int LAYOUT_ITEMDIGITALSUBSCRIPTIONPACKAGEBENEFITICON = 97;

  private static final int LAYOUT_ITEMFILTERCATEGORIES = 98;

  private static final int LAYOUT_ITEMGIFTBOXBIGCARD = 99;

  private static final int LAYOUT_ITEMGIFTBOXCATEGORY = 100;

  private static final int LAYOUT_ITEMGIFTBOXSMALLCARD = 101;

  private static final int LAYOUT_ITEMNETWORKPROBLEMMAPSEARCH = 102;

  private static final int LAYOUT_ITEMPACKAGECARDBENEFITICON = 103;

  private static final int LAYOUT_ITEMPAGINGLOADSTATE = 104;

  private static final int LAYOUT_ITEMPASSAGEHOMECARDGROUPLIST = 105;

  private static final int LAYOUT_ITEMPASSAGESEARCHAUTCOMPLETE = 106;

  private static final int LAYOUT_ITEMPAYMENTAGREEMENT = 107;

  private static final int LAYOUT_ITEMSEARCHALL = 108;

  private static final int LAYOUT_ITEMSEARCHCAMPAIGN = 109;

  private static final int LAYOUT_ITEMSEARCHCATEGORY = 110;

  private static final int LAYOUT_ITEMSEARCHDEVICERESULT = 111;

  private static final int LAYOUT_ITEMSEARCHFAVORITE = 112;

  private static final int LAYOUT_ITEMSEARCHHELP = 113;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 114;

  private static final int LAYOUT_ITEMSEARCHPACKAGE = 115;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONDEVICE = 116;

  private static final int LAYOUT_ITEMSEARCHTRANSACTION = 117;

  private static final int LAYOUT_ITEMSEARCHTRANSACTIONCENTER = 118;

  private static final int LAYOUT_ITEMSLIDER = 119;

  private static final int LAYOUT_ITEMSOLRTACONTRACT = 120;

  private static final int LAYOUT_ITEMSOLRTAPRICE = 121;

  private static final int LAYOUT_ITEMTCELLSEARCHAUTCOMPLETE = 122;

  private static final int LAYOUT_ITEMTOPUPOTHER = 123;

  private static final int LAYOUT_ITEMTOPUPPACKAGENEW = 124;

  private static final int LAYOUT_ITEMTOPUPTL = 125;

  private static final int LAYOUT_ITEMTURKCELLAPPLICATIONBANNER = 126;

  private static final int LAYOUT_ITEMTURKCELLAPPLICATIONBANNERGROUP = 127;

  private static final int LAYOUT_ITEMTURKCELLAPPLICATIONLIST = 128;

  private static final int LAYOUT_ITEMTURKCELLAPPLICATIONLISTGROUP = 129;

  private static final int LAYOUT_ITEMTURKCELLAPPLICATIONSMALLBANNER = 130;

  private static final int LAYOUT_ITEMTURKCELLAPPLICATIONSMALLBANNERGROUP = 131;

  private static final int LAYOUT_LAYOUTADDCREDITCARDDIALOG = 132;

  /**
   * Layouts whose names begin with layout_ start here at local id 133 and run to 194.
   */
  private static final int LAYOUT_LAYOUTCARDCONTENTAUTOLOADDISABLED = 133;

  private static final int LAYOUT_LAYOUTCARDCONTENTLOADING = 134;

  private static final int LAYOUT_LAYOUTCARDCONTENTRELOAD = 135;

  private static final int LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINEALLNUMBER = 136;

  private static final int LAYOUT_LAYOUTCARDPASSAGEBANNERBIG = 137;

  private static final int LAYOUT_LAYOUTCARDPASSAGEBANNERBIGVERTICAL = 138;

  private static final int LAYOUT_LAYOUTCARDPASSAGEBANNERSMALL = 139;

  private static final int LAYOUT_LAYOUTCARDPASSAGEBANNERSMALLFULL = 140;

  private static final int LAYOUT_LAYOUTCARDPASSAGEBANNERSMALLVERTICAL = 141;

  private static final int LAYOUT_LAYOUTCARDPASSAGECATEGORIES = 142;

  private static final int LAYOUT_LAYOUTCARDPASSAGECATEGORIZEDPRODUCTBIG = 143;

  private static final int LAYOUT_LAYOUTCARDPASSAGEMOCKBIG = 144;

  private static final int LAYOUT_LAYOUTCARDPASSAGEMOCKSMALL = 145;

  private static final int LAYOUT_LAYOUTCARDPASSAGEPRODUCTBIG = 146;

  private static final int LAYOUT_LAYOUTCARDPASSAGEPRODUCTSMALL = 147;

  private static final int LAYOUT_LAYOUTCARDTURKCELLBANNERSMALL = 148;

  private static final int LAYOUT_LAYOUTCARDTURKCELLCAMPAIGNBIG = 149;

  private static final int LAYOUT_LAYOUTCARDTURKCELLCURRENTPACKAGE = 150;

  private static final int LAYOUT_LAYOUTCARDTURKCELLPACKAGE = 151;

  private static final int LAYOUT_LAYOUTCARDTURKCELLTRANSACTION = 152;

  private static final int LAYOUT_LAYOUTCONFIRMPUZZLETARIFF = 153;

  private static final int LAYOUT_LAYOUTCONTENTLOADING = 154;

  private static final int LAYOUT_LAYOUTCREATEPUZZLETARIFF = 155;

  private static final int LAYOUT_LAYOUTDIGITALSUBSCRIPTIONHEADER = 156;

  private static final int LAYOUT_LAYOUTDIGITALSUBSCRIPTIONHEADERSMALL = 157;

  private static final int LAYOUT_LAYOUTDIGITALSUBSCRIPTIONSTEPINDICATOR = 158;

  private static final int LAYOUT_LAYOUTDSDISCOUNTBOTTOMSHEET = 159;

  private static final int LAYOUT_LAYOUTGETPASSWORDDIALOG = 160;

  private static final int LAYOUT_LAYOUTIMAGEVIEWDIALOG = 161;

  private static final int LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONHEADERSMALL = 162;

  private static final int LAYOUT_LAYOUTMSDSDISCOUNTBOTTOMSHEET = 163;

  private static final int LAYOUT_LAYOUTMULTIPRICE = 164;

  private static final int LAYOUT_LAYOUTMYPRODUCTSEXTRABENEFITS = 165;

  private static final int LAYOUT_LAYOUTMYPRODUCTSMYCAMPAIGNS = 166;

  private static final int LAYOUT_LAYOUTMYPRODUCTSMYSERVICES = 167;

  private static final int LAYOUT_LAYOUTMYPRODUCTSPACKAGEANDTARIFFS = 168;

  private static final int LAYOUT_LAYOUTNODATA = 169;

  private static final int LAYOUT_LAYOUTPASSWORDCREATE = 170;

  private static final int LAYOUT_LAYOUTPAYMENTRECURRINGBILLINFOBOX = 171;

  private static final int LAYOUT_LAYOUTPAYMENTRECURRINGORDERBOX = 172;

  private static final int LAYOUT_LAYOUTPOPUPMP = 173;

  private static final int LAYOUT_LAYOUTPRICE = 174;

  private static final int LAYOUT_LAYOUTPRICETAG = 175;

  private static final int LAYOUT_LAYOUTRBMSHINEDIALOG = 176;

  private static final int LAYOUT_LAYOUTRECONTRACT = 177;

  private static final int LAYOUT_LAYOUTRECONTRACTDIALOG = 178;

  private static final int LAYOUT_LAYOUTRECURRINGPAYMENTEMPTYORDER = 179;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYRESULT = 180;

  private static final int LAYOUT_LAYOUTSEARCHHEADER = 181;

  private static final int LAYOUT_LAYOUTSECURITYQUESTIONDIALOG = 182;

  private static final int LAYOUT_LAYOUTSHAKEWINSURPRISE = 183;

  private static final int LAYOUT_LAYOUTSLIDER = 184;

  private static final int LAYOUT_LAYOUTSLIDERCOMPONENT = 185;

  private static final int LAYOUT_LAYOUTSOLMYPRODUCTSMYSERVICES = 186;

  private static final int LAYOUT_LAYOUTSOLMYPRODUCTSPACKAGEANDTARIFFS = 187;

  private static final int LAYOUT_LAYOUTSOLRTACARDTASARIM = 188;

  private static final int LAYOUT_LAYOUTTCELLUSAGEPAGER = 189;

  private static final int LAYOUT_LAYOUTTOGGLESIMPLEBAR = 190;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 191;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCHWITHEDITTEXT = 192;

  private static final int LAYOUT_LAYOUTTOPUPERROR = 193;

  private static final int LAYOUT_LAYOUTWEBVIEWDIALOG = 194;

  /**
   * Local id 195, the only list_item_ layout.
   */
  private static final int LAYOUT_LISTITEMRECURRINGPAYMENTORDERCARD = 195;

  /**
   * Local id 196 is the highest value, and the same number is passed below as the lookup's initial
   * capacity.
   */
  private static final int LAYOUT_PAYMENTCONFIRMFRAGMENT = 196;

  /**
   * Keyed by R.layout resource id and valued by local id. It is filled in the static block that
   * follows, which runs while this class is initialized, so the table is complete before
   * getDataBinder can be called. The argument 196 is only an initial capacity; the block performs
   * 192 puts, and SparseIntArray grows on its own if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(196);

  static {
    // Each put pairs one layout resource with its local id. A layout left out of this block makes
    // getDataBinder return null for it without checking the tag. Putting the same layout twice
    // keeps only the last value, because SparseIntArray.put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_reader, LAYOUT_ACTIVITYBARCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_section, LAYOUT_ACTIVITYBASESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoder_finish, LAYOUT_ACTIVITYDECODERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_filter, LAYOUT_ACTIVITYDEVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_detail, LAYOUT_ACTIVITYFILTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myproducts_detail, LAYOUT_ACTIVITYMYPRODUCTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_filter, LAYOUT_ACTIVITYPACKAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepaid_all_packages, LAYOUT_ACTIVITYPREPAIDALLPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_passage, LAYOUT_ACTIVITYSEARCHPASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup, LAYOUT_ACTIVITYTOPUP);
    // The two activity_sysabex_ layouts are stored under local ids 12 and 13; see the note on
    // those constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sysabex_device_filter, LAYOUT_ACTIVITYTURKCELLDEVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sysabex_search, LAYOUT_ACTIVITYTURKCELLSEARCH);
    // Local id 14, the single dialog layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rotate_device, LAYOUT_DIALOGROTATEDEVICE);
    // Fragment layouts are registered from here on, starting with local id 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_payment_success, LAYOUT_FRAGMENTBILLPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatbot, LAYOUT_FRAGMENTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_bottomsheet_process, LAYOUT_FRAGMENTDIALOGBOTTOMSHEETPROCESS);
    // Digital subscription fragments take local ids 19 through 45, one put each, in the same order
    // as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_contact_information, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_e_devlet_redirect, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONEDEVLETREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_e_sim_activation, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_error_info_fragment, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONERRORINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_esim_activation_method, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMACTIVATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_esim_page, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_face_verification, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONFACEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_finish, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_identity_info, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONIDENTITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_identity_scanner, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONIDENTITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_intro, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_line_type_selection, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONLINETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_new_line, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONNEWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_new_product_gsm, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONNEWPRODUCTGSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_otp, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_package_list, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_search_number, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSEARCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_status_agreement, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_status_barcode, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_status_barcode_scanning, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSBARCODESCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_status_communication_number, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSCOMMUNICATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_status_final, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_status_nfc_information, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSNFCINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_status_order_list, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_summary, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_type, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_subscription_video_record, LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONVIDEORECORD);
    // The three fragment_ds_ layouts take local ids 46, 47 and 48.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ds_package_filter, LAYOUT_FRAGMENTDSPACKAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ds_status_activation_method, LAYOUT_FRAGMENTDSSTATUSACTIVATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ds_status_barcode_information, LAYOUT_FRAGMENTDSSTATUSBARCODEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dummy_layout, LAYOUT_FRAGMENTDUMMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_box_corp_benefit_detail, LAYOUT_FRAGMENTGIFTBOXCORPBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_box_corporate_category, LAYOUT_FRAGMENTGIFTBOXCORPORATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_support, LAYOUT_FRAGMENTMAINSUPPORT);
    // The ms_ variants take local ids 54 through 63. These keys are different resources from the
    // non-ms ones above, so both families coexist in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_contact_information, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_face_verification, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONFACEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_intro, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_search_number, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSEARCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_status_agreement, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_status_barcode_scanning, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSBARCODESCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_status_final, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_status_order_list, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_type, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_digital_subscription_video_record, LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONVIDEORECORD);
    // After fragment_orders (local id 64) the next put uses local id 66. Values do not need to be
    // consecutive, because the switch matches on exact values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passage_basket, LAYOUT_FRAGMENTPASSAGEBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passage_favorite, LAYOUT_FRAGMENTPASSAGEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passage_home, LAYOUT_FRAGMENTPASSAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passage_opportunities, LAYOUT_FRAGMENTPASSAGEOPPORTUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passage_order, LAYOUT_FRAGMENTPASSAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passage_search_autocomplete, LAYOUT_FRAGMENTPASSAGESEARCHAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_new_card, LAYOUT_FRAGMENTPAYMENTNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_otp_masterpass, LAYOUT_FRAGMENTPAYMENTOTPMASTERPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_recurringlist, LAYOUT_FRAGMENTPAYMENTRECURRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered_credit_card, LAYOUT_FRAGMENTREGISTEREDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shakewin_selective, LAYOUT_FRAGMENTSHAKEWINSELECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shakewin_share, LAYOUT_FRAGMENTSHAKEWINSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shakewin_surprise_success, LAYOUT_FRAGMENTSHAKEWINSURPRISESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sol_rta_contract, LAYOUT_FRAGMENTSOLRTACONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sol_rta_welcome, LAYOUT_FRAGMENTSOLRTAWELCOME);
    // Stored under the constant whose name is spelled THRED; only its value, 83, matters to the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_threed_webview, LAYOUT_FRAGMENTTHREDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toggle_web_view, LAYOUT_FRAGMENTTOGGLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_packages2, LAYOUT_FRAGMENTTOPUPPACKAGES2);
    // The fragment_sysabex_ layouts are stored under local ids 86 to 90.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysabex_app, LAYOUT_FRAGMENTTURKCELLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysabex_package, LAYOUT_FRAGMENTTURKCELLPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysabex_search_autocomplete, LAYOUT_FRAGMENTTURKCELLSEARCHAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysabex_search_main, LAYOUT_FRAGMENTTURKCELLSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysabex_search_result, LAYOUT_FRAGMENTTURKCELLSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_what_is_cvv, LAYOUT_FRAGMENTWHATISCVV);
    // Item layouts are registered from here, starting with local id 92.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_group, LAYOUT_ITEMBALANCEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_list, LAYOUT_ITEMBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_main, LAYOUT_ITEMBALANCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_subscription_package, LAYOUT_ITEMDIGITALSUBSCRIPTIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_subscription_package_benefit_icon, LAYOUT_ITEMDIGITALSUBSCRIPTIONPACKAGEBENEFITICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_categories, LAYOUT_ITEMFILTERCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_box_big_card, LAYOUT_ITEMGIFTBOXBIGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_box_category, LAYOUT_ITEMGIFTBOXCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_box_small_card, LAYOUT_ITEMGIFTBOXSMALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_problem_map_search, LAYOUT_ITEMNETWORKPROBLEMMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_card_benefit_icon, LAYOUT_ITEMPACKAGECARDBENEFITICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_load_state, LAYOUT_ITEMPAGINGLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passage_home_card_group_list, LAYOUT_ITEMPASSAGEHOMECARDGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passage_search_autcomplete, LAYOUT_ITEMPASSAGESEARCHAUTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_agreement, LAYOUT_ITEMPAYMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_all, LAYOUT_ITEMSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_campaign, LAYOUT_ITEMSEARCHCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_category, LAYOUT_ITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_device_result, LAYOUT_ITEMSEARCHDEVICERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_favorite, LAYOUT_ITEMSEARCHFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_help, LAYOUT_ITEMSEARCHHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_package, LAYOUT_ITEMSEARCHPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_device, LAYOUT_ITEMSEARCHSUGGESTIONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_transaction, LAYOUT_ITEMSEARCHTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_transaction_center, LAYOUT_ITEMSEARCHTRANSACTIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slider, LAYOUT_ITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sol_rta_contract, LAYOUT_ITEMSOLRTACONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solrta_price, LAYOUT_ITEMSOLRTAPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tcell_search_autcomplete, LAYOUT_ITEMTCELLSEARCHAUTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_other, LAYOUT_ITEMTOPUPOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_package_new, LAYOUT_ITEMTOPUPPACKAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_tl, LAYOUT_ITEMTOPUPTL);
    // The item_sysabex_application_ layouts take local ids 126 through 131.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysabex_application_banner, LAYOUT_ITEMTURKCELLAPPLICATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysabex_application_banner_group, LAYOUT_ITEMTURKCELLAPPLICATIONBANNERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysabex_application_list, LAYOUT_ITEMTURKCELLAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysabex_application_list_group, LAYOUT_ITEMTURKCELLAPPLICATIONLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysabex_application_small_banner, LAYOUT_ITEMTURKCELLAPPLICATIONSMALLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysabex_application_small_banner_group, LAYOUT_ITEMTURKCELLAPPLICATIONSMALLBANNERGROUP);
    // layout_ resources start here at local id 133.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_content_auto_load_disabled, LAYOUT_LAYOUTCARDCONTENTAUTOLOADDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_content_loading, LAYOUT_LAYOUTCARDCONTENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_content_reload, LAYOUT_LAYOUTCARDCONTENTRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_item_digital_subcription_new_line_all_number, LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINEALLNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_banner_big, LAYOUT_LAYOUTCARDPASSAGEBANNERBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_banner_big_vertical, LAYOUT_LAYOUTCARDPASSAGEBANNERBIGVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_banner_small, LAYOUT_LAYOUTCARDPASSAGEBANNERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_banner_small_full, LAYOUT_LAYOUTCARDPASSAGEBANNERSMALLFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_banner_small_vertical, LAYOUT_LAYOUTCARDPASSAGEBANNERSMALLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_categories, LAYOUT_LAYOUTCARDPASSAGECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_categorized_product_big, LAYOUT_LAYOUTCARDPASSAGECATEGORIZEDPRODUCTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_mock_big, LAYOUT_LAYOUTCARDPASSAGEMOCKBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_mock_small, LAYOUT_LAYOUTCARDPASSAGEMOCKSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_product_big, LAYOUT_LAYOUTCARDPASSAGEPRODUCTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_passage_product_small, LAYOUT_LAYOUTCARDPASSAGEPRODUCTSMALL);
    // The layout_card_sysabex_ resources take local ids 148 through 152.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_sysabex_banner_small, LAYOUT_LAYOUTCARDTURKCELLBANNERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_sysabex_campaign_big, LAYOUT_LAYOUTCARDTURKCELLCAMPAIGNBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_sysabex_current_package, LAYOUT_LAYOUTCARDTURKCELLCURRENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_sysabex_package, LAYOUT_LAYOUTCARDTURKCELLPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_sysabex_transaction, LAYOUT_LAYOUTCARDTURKCELLTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_puzzle_tariff, LAYOUT_LAYOUTCONFIRMPUZZLETARIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_loading, LAYOUT_LAYOUTCONTENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_puzzle_tariff, LAYOUT_LAYOUTCREATEPUZZLETARIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_subscription_header, LAYOUT_LAYOUTDIGITALSUBSCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_subscription_header_small, LAYOUT_LAYOUTDIGITALSUBSCRIPTIONHEADERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_subscription_step_indicator, LAYOUT_LAYOUTDIGITALSUBSCRIPTIONSTEPINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ds_discount_bottomsheet, LAYOUT_LAYOUTDSDISCOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_getpassword_dialog, LAYOUT_LAYOUTGETPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imageview_dialog, LAYOUT_LAYOUTIMAGEVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ms_digital_subscription_header_small, LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONHEADERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ms_ds_discount_bottomsheet, LAYOUT_LAYOUTMSDSDISCOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multi_price, LAYOUT_LAYOUTMULTIPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myproducts_extra_benefits, LAYOUT_LAYOUTMYPRODUCTSEXTRABENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myproducts_mycampaigns, LAYOUT_LAYOUTMYPRODUCTSMYCAMPAIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myproducts_myservices, LAYOUT_LAYOUTMYPRODUCTSMYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myproducts_package_and_tariffs, LAYOUT_LAYOUTMYPRODUCTSPACKAGEANDTARIFFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_create, LAYOUT_LAYOUTPASSWORDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_recurring_bill_info_box, LAYOUT_LAYOUTPAYMENTRECURRINGBILLINFOBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_recurring_order_box, LAYOUT_LAYOUTPAYMENTRECURRINGORDERBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_mp, LAYOUT_LAYOUTPOPUPMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price, LAYOUT_LAYOUTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pricetag, LAYOUT_LAYOUTPRICETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rbmshine_dialog, LAYOUT_LAYOUTRBMSHINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recontract, LAYOUT_LAYOUTRECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recontract_dialog, LAYOUT_LAYOUTRECONTRACTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recurring_payment_empty_order, LAYOUT_LAYOUTRECURRINGPAYMENTEMPTYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_empty_result, LAYOUT_LAYOUTSEARCHEMPTYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_header, LAYOUT_LAYOUTSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_security_question_dialog, LAYOUT_LAYOUTSECURITYQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shake_win_surprise, LAYOUT_LAYOUTSHAKEWINSURPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slider, LAYOUT_LAYOUTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slider_component, LAYOUT_LAYOUTSLIDERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sol_myproducts_myservices, LAYOUT_LAYOUTSOLMYPRODUCTSMYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sol_myproducts_package_and_tariffs, LAYOUT_LAYOUTSOLMYPRODUCTSPACKAGEANDTARIFFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sol_rta_card_tasarim, LAYOUT_LAYOUTSOLRTACARDTASARIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tcell_usage_pager, LAYOUT_LAYOUTTCELLUSAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toggle_simple_bar, LAYOUT_LAYOUTTOGGLESIMPLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search_with_edittext, LAYOUT_LAYOUTTOOLBARSEARCHWITHEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topup_error, LAYOUT_LAYOUTTOPUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview_dialog, LAYOUT_LAYOUTWEBVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recurring_payment_order_card, LAYOUT_LISTITEMRECURRINGPAYMENTORDERCARD);
    // Last entry, local id 196. Every case label in getDataBinder has a matching put in this
    // block, so each of those cases can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_confirm_fragment, LAYOUT_PAYMENTCONFIRMFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. It resolves the layout's local id, demands a tag
   * on the root view, and compares that tag with the exact string expected for the layout. A known
   * layout with a correct tag returns a new binding. A known layout with a null tag throws
   * RuntimeException, and one with any other tag throws IllegalArgumentException. Layouts this
   * module does not list return null so that a caller can turn to other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another module
    // yields 0 here. Example: R.layout.activity_main gives 6, while a layout not put in the static
    // block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts go further. For all others the method skips the tag checks and
    // reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared below with per-layout strings. Because it is typed as
      // Object, a tag that is not a String never equals a literal and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag on a known layout fails here, before the switch. It raises a plain
      // RuntimeException, unlike the IllegalArgumentException each case raises for a wrong but
      // present tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. A positive local id without a case label would leave the switch and reach return
      // null.
      switch(localizedLayoutId) {
        // Local id 1 lands here. The pattern used by every case starts with this one: test the
        // exact tag, construct the binding with the given component and root view, or report the
        // layout and the tag actually received.
        case  LAYOUT_ACTIVITYBARCODEREADER: {
          // The literal sits on the left of equals, so a tag of any type is compared without a
          // cast and without a null risk. Only the exact string "layout/activity_barcode_reader_0"
          // passes; any prefix, suffix or case difference fails.
          if ("layout/activity_barcode_reader_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached here, so two
            // calls for the same view produce two separate objects.
            return new ActivityBarcodeReaderBindingImpl(component, view);
          }
          // The message contains the layout name and the received tag's string form. That shows
          // whether the view came from a different layout or carries a malformed tag.
          throw new IllegalArgumentException("The tag for activity_barcode_reader is invalid. Received: " + tag);
        }
        // Local id 2. Accepts only "layout/activity_base_section_0" and returns
        // ActivityBaseSectionBindingImpl built on the given root view.
        case  LAYOUT_ACTIVITYBASESECTION: {
          if ("layout/activity_base_section_0".equals(tag)) {
            return new ActivityBaseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_section is invalid. Received: " + tag);
        }
        // Local id 3. A root inflated from activity_decoder_finish carries the tag tested here;
        // any other tag means the view and the layout id do not belong together.
        case  LAYOUT_ACTIVITYDECODERFINISH: {
          if ("layout/activity_decoder_finish_0".equals(tag)) {
            return new ActivityDecoderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decoder_finish is invalid. Received: " + tag);
        }
        // Local id 4, for activity_device_filter. It is distinct from the device filter layout at
        // local id 12, which has its own tag and binding class.
        case  LAYOUT_ACTIVITYDEVICEFILTER: {
          if ("layout/activity_device_filter_0".equals(tag)) {
            return new ActivityDeviceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_filter is invalid. Received: " + tag);
        }
        // Local id 5, for activity_filter_detail. The tag must match exactly before FilterDetail's
        // binding is built.
        case  LAYOUT_ACTIVITYFILTERDETAIL: {
          if ("layout/activity_filter_detail_0".equals(tag)) {
            return new ActivityFilterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_detail is invalid. Received: " + tag);
        }
        // Local id 6, reached for R.layout.activity_main. With the tag "layout/activity_main_0" it
        // returns ActivityMainBindingImpl; with any other non-null tag it throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 7, for activity_myproducts_detail. Note the lowercase "myproducts" in both the
        // tag and the layout name, which the comparison treats as significant.
        case  LAYOUT_ACTIVITYMYPRODUCTSDETAIL: {
          if ("layout/activity_myproducts_detail_0".equals(tag)) {
            return new ActivityMyproductsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myproducts_detail is invalid. Received: " + tag);
        }
        // Local id 8, for activity_package_filter. Only the "_0" tag variant is accepted.
        case  LAYOUT_ACTIVITYPACKAGEFILTER: {
          if ("layout/activity_package_filter_0".equals(tag)) {
            return new ActivityPackageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_filter is invalid. Received: " + tag);
        }
        // Local id 9, for activity_prepaid_all_packages, checked by exact string equality.
        case  LAYOUT_ACTIVITYPREPAIDALLPACKAGES: {
          if ("layout/activity_prepaid_all_packages_0".equals(tag)) {
            return new ActivityPrepaidAllPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepaid_all_packages is invalid. Received: " + tag);
        }
        // Local id 10, for activity_search_passage. The tag and the InnerLayoutIdLookup key for
        // this layout are the same string, which keeps getLayoutId consistent with this case.
        case  LAYOUT_ACTIVITYSEARCHPASSAGE: {
          if ("layout/activity_search_passage_0".equals(tag)) {
            return new ActivitySearchPassageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_passage is invalid. Received: " + tag);
        }
        // Local id 11, for activity_topup, the last plain activity case before the two renamed
        // ones.
        case  LAYOUT_ACTIVITYTOPUP: {
          if ("layout/activity_topup_0".equals(tag)) {
            return new ActivityTopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup is invalid. Received: " + tag);
        }
        // Local id 12. The tag is the layout's name, activity_sysabex_device_filter, even though
        // the label's name differs; a rename of the constant alone changes nothing here.
        case  LAYOUT_ACTIVITYTURKCELLDEVICEFILTER: {
          if ("layout/activity_sysabex_device_filter_0".equals(tag)) {
            return new ActivitySysabexDeviceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sysabex_device_filter is invalid. Received: " + tag);
        }
        // Local id 13, paired with activity_sysabex_search in both the lookup and the tag string.
        case  LAYOUT_ACTIVITYTURKCELLSEARCH: {
          if ("layout/activity_sysabex_search_0".equals(tag)) {
            return new ActivitySysabexSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sysabex_search is invalid. Received: " + tag);
        }
        // Local id 14, the dialog layout. It goes through the same tag test as screens, so the
        // dialog's root view must be inflated with data binding to carry the tag.
        case  LAYOUT_DIALOGROTATEDEVICE: {
          if ("layout/dialog_rotate_device_0".equals(tag)) {
            return new DialogRotateDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rotate_device is invalid. Received: " + tag);
        }
        // Local id 15, the first fragment case, for fragment_appointment.
        case  LAYOUT_FRAGMENTAPPOINTMENT: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new FragmentAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
        }
        // Local id 16, for fragment_bill_payment_success. A wrong tag is reported by layout name
        // rather than by local id, so the message stays readable.
        case  LAYOUT_FRAGMENTBILLPAYMENTSUCCESS: {
          if ("layout/fragment_bill_payment_success_0".equals(tag)) {
            return new FragmentBillPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_payment_success is invalid. Received: " + tag);
        }
        // Local id 17, for fragment_chatbot. This layout belongs to this module, separate from the
        // chatbot module's own mapper returned by collectDependencies.
        case  LAYOUT_FRAGMENTCHATBOT: {
          if ("layout/fragment_chatbot_0".equals(tag)) {
            return new FragmentChatbotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + tag);
        }
        // Local id 18, for fragment_dialog_bottomsheet_process.
        case  LAYOUT_FRAGMENTDIALOGBOTTOMSHEETPROCESS: {
          if ("layout/fragment_dialog_bottomsheet_process_0".equals(tag)) {
            return new FragmentDialogBottomsheetProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_bottomsheet_process is invalid. Received: " + tag);
        }
        // Local id 19, the first of the digital subscription fragments, for the contact
        // information screen.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONCONTACTINFORMATION: {
          if ("layout/fragment_digital_subscription_contact_information_0".equals(tag)) {
            return new FragmentDigitalSubscriptionContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_contact_information is invalid. Received: " + tag);
        }
        // Local id 20. The tag contains "e_devlet" with underscores, while the binding class name
        // joins the words; only the tag spelling is compared.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONEDEVLETREDIRECT: {
          if ("layout/fragment_digital_subscription_e_devlet_redirect_0".equals(tag)) {
            return new FragmentDigitalSubscriptionEDevletRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_e_devlet_redirect is invalid. Received: " + tag);
        }
        // Local id 21, for fragment_digital_subscription_e_sim_activation. It differs from local
        // id 23, whose layout spells "esim" without an underscore; the two tags are not
        // interchangeable.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMACTIVATION: {
          if ("layout/fragment_digital_subscription_e_sim_activation_0".equals(tag)) {
            return new FragmentDigitalSubscriptionESimActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_e_sim_activation is invalid. Received: " + tag);
        }
        // Local id 22. The layout name itself ends in "_fragment", so the expected tag reads
        // "..._error_info_fragment_0".
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONERRORINFOFRAGMENT: {
          if ("layout/fragment_digital_subscription_error_info_fragment_0".equals(tag)) {
            return new FragmentDigitalSubscriptionErrorInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_error_info_fragment is invalid. Received: " + tag);
        }
        // Local id 23, for the esim activation method layout, spelled "esim" as one word in both
        // tag and layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMACTIVATIONMETHOD: {
          if ("layout/fragment_digital_subscription_esim_activation_method_0".equals(tag)) {
            return new FragmentDigitalSubscriptionEsimActivationMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_esim_activation_method is invalid. Received: " + tag);
        }
        // Local id 24, for fragment_digital_subscription_esim_page.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONESIMPAGE: {
          if ("layout/fragment_digital_subscription_esim_page_0".equals(tag)) {
            return new FragmentDigitalSubscriptionEsimPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_esim_page is invalid. Received: " + tag);
        }
        // Local id 25, for the face verification layout of the non-ms flow. The ms flow's
        // counterpart is local id 55.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONFACEVERIFICATION: {
          if ("layout/fragment_digital_subscription_face_verification_0".equals(tag)) {
            return new FragmentDigitalSubscriptionFaceVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_face_verification is invalid. Received: " + tag);
        }
        // Local id 26, for fragment_digital_subscription_finish.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONFINISH: {
          if ("layout/fragment_digital_subscription_finish_0".equals(tag)) {
            return new FragmentDigitalSubscriptionFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_finish is invalid. Received: " + tag);
        }
        // Local id 27, for the identity info layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONIDENTITYINFO: {
          if ("layout/fragment_digital_subscription_identity_info_0".equals(tag)) {
            return new FragmentDigitalSubscriptionIdentityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_identity_info is invalid. Received: " + tag);
        }
        // Local id 28, for the identity scanner layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONIDENTITYSCANNER: {
          if ("layout/fragment_digital_subscription_identity_scanner_0".equals(tag)) {
            return new FragmentDigitalSubscriptionIdentityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_identity_scanner is invalid. Received: " + tag);
        }
        // Local id 29, for the intro layout. Its ms counterpart, local id 56, expects a tag
        // starting "layout/fragment_ms_".
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONINTRO: {
          if ("layout/fragment_digital_subscription_intro_0".equals(tag)) {
            return new FragmentDigitalSubscriptionIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_intro is invalid. Received: " + tag);
        }
        // Local id 30, for the line type selection layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONLINETYPESELECTION: {
          if ("layout/fragment_digital_subscription_line_type_selection_0".equals(tag)) {
            return new FragmentDigitalSubscriptionLineTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_line_type_selection is invalid. Received: " + tag);
        }
        // Local id 31, for fragment_digital_subscription_new_line.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONNEWLINE: {
          if ("layout/fragment_digital_subscription_new_line_0".equals(tag)) {
            return new FragmentDigitalSubscriptionNewLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_new_line is invalid. Received: " + tag);
        }
        // Local id 32, for the new product gsm layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONNEWPRODUCTGSM: {
          if ("layout/fragment_digital_subscription_new_product_gsm_0".equals(tag)) {
            return new FragmentDigitalSubscriptionNewProductGsmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_new_product_gsm is invalid. Received: " + tag);
        }
        // Local id 33, for fragment_digital_subscription_otp.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONOTP: {
          if ("layout/fragment_digital_subscription_otp_0".equals(tag)) {
            return new FragmentDigitalSubscriptionOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_otp is invalid. Received: " + tag);
        }
        // Local id 34, for the package list layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONPACKAGELIST: {
          if ("layout/fragment_digital_subscription_package_list_0".equals(tag)) {
            return new FragmentDigitalSubscriptionPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_package_list is invalid. Received: " + tag);
        }
        // Local id 35, for the search number layout. The ms variant is local id 57.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSEARCHNUMBER: {
          if ("layout/fragment_digital_subscription_search_number_0".equals(tag)) {
            return new FragmentDigitalSubscriptionSearchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_search_number is invalid. Received: " + tag);
        }
        // Local id 36, the first of the status_ digital subscription layouts, for the status
        // agreement screen.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSAGREEMENT: {
          if ("layout/fragment_digital_subscription_status_agreement_0".equals(tag)) {
            return new FragmentDigitalSubscriptionStatusAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_status_agreement is invalid. Received: " + tag);
        }
        // Local id 37, for status_barcode. It is distinct from local id 38, whose tag adds
        // "_scanning".
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSBARCODE: {
          if ("layout/fragment_digital_subscription_status_barcode_0".equals(tag)) {
            return new FragmentDigitalSubscriptionStatusBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_status_barcode is invalid. Received: " + tag);
        }
        // Local id 38, for status_barcode_scanning. Its ms variant is local id 59.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSBARCODESCANNING: {
          if ("layout/fragment_digital_subscription_status_barcode_scanning_0".equals(tag)) {
            return new FragmentDigitalSubscriptionStatusBarcodeScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_status_barcode_scanning is invalid. Received: " + tag);
        }
        // Local id 39, for the status communication number layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSCOMMUNICATIONNUMBER: {
          if ("layout/fragment_digital_subscription_status_communication_number_0".equals(tag)) {
            return new FragmentDigitalSubscriptionStatusCommunicationNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_status_communication_number is invalid. Received: " + tag);
        }
        // Local id 40, for status_final. Its ms variant is local id 60.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSFINAL: {
          if ("layout/fragment_digital_subscription_status_final_0".equals(tag)) {
            return new FragmentDigitalSubscriptionStatusFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_status_final is invalid. Received: " + tag);
        }
        // Local id 41, for the status nfc information layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSNFCINFORMATION: {
          if ("layout/fragment_digital_subscription_status_nfc_information_0".equals(tag)) {
            return new FragmentDigitalSubscriptionStatusNfcInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_status_nfc_information is invalid. Received: " + tag);
        }
        // Local id 42, for status_order_list. Its ms variant is local id 61.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSTATUSORDERLIST: {
          if ("layout/fragment_digital_subscription_status_order_list_0".equals(tag)) {
            return new FragmentDigitalSubscriptionStatusOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_status_order_list is invalid. Received: " + tag);
        }
        // Local id 43, for the summary layout.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONSUMMARY: {
          if ("layout/fragment_digital_subscription_summary_0".equals(tag)) {
            return new FragmentDigitalSubscriptionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_summary is invalid. Received: " + tag);
        }
        // Local id 44, for fragment_digital_subscription_type. Its ms variant is local id 62.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONTYPE: {
          if ("layout/fragment_digital_subscription_type_0".equals(tag)) {
            return new FragmentDigitalSubscriptionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_type is invalid. Received: " + tag);
        }
        // Local id 45, the last plain digital subscription case, for video_record. Its ms variant
        // is local id 63.
        case  LAYOUT_FRAGMENTDIGITALSUBSCRIPTIONVIDEORECORD: {
          if ("layout/fragment_digital_subscription_video_record_0".equals(tag)) {
            return new FragmentDigitalSubscriptionVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_subscription_video_record is invalid. Received: " + tag);
        }
        // Local id 46, the first of three fragment_ds_ cases, for package_filter.
        case  LAYOUT_FRAGMENTDSPACKAGEFILTER: {
          if ("layout/fragment_ds_package_filter_0".equals(tag)) {
            return new FragmentDsPackageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ds_package_filter is invalid. Received: " + tag);
        }
        // Local id 47, for fragment_ds_status_activation_method.
        case  LAYOUT_FRAGMENTDSSTATUSACTIVATIONMETHOD: {
          if ("layout/fragment_ds_status_activation_method_0".equals(tag)) {
            return new FragmentDsStatusActivationMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ds_status_activation_method is invalid. Received: " + tag);
        }
        // Local id 48, for fragment_ds_status_barcode_information.
        case  LAYOUT_FRAGMENTDSSTATUSBARCODEINFORMATION: {
          if ("layout/fragment_ds_status_barcode_information_0".equals(tag)) {
            return new FragmentDsStatusBarcodeInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ds_status_barcode_information is invalid. Received: " + tag);
        }
        // Local id 49, for fragment_dummy_layout. It is checked like every other layout, so it
        // also needs the exact tag.
        case  LAYOUT_FRAGMENTDUMMYLAYOUT: {
          if ("layout/fragment_dummy_layout_0".equals(tag)) {
            return new FragmentDummyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dummy_layout is invalid. Received: " + tag);
        }
        // Local id 50, for the gift box corp benefit detail layout. Note "corp" here versus
        // "corporate" at local id 51.
        case  LAYOUT_FRAGMENTGIFTBOXCORPBENEFITDETAIL: {
          if ("layout/fragment_gift_box_corp_benefit_detail_0".equals(tag)) {
            return new FragmentGiftBoxCorpBenefitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_box_corp_benefit_detail is invalid. Received: " + tag);
        }
        // Local id 51, for fragment_gift_box_corporate_category.
        case  LAYOUT_FRAGMENTGIFTBOXCORPORATECATEGORY: {
          if ("layout/fragment_gift_box_corporate_category_0".equals(tag)) {
            return new FragmentGiftBoxCorporateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_box_corporate_category is invalid. Received: " + tag);
        }
        // Local id 52. Worked trace: getLayoutId("layout/fragment_home_0") returns
        // R.layout.fragment_home, and passing that id back to this method with the same tag lands
        // here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Local id 53, for fragment_main_support.
        case  LAYOUT_FRAGMENTMAINSUPPORT: {
          if ("layout/fragment_main_support_0".equals(tag)) {
            return new FragmentMainSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_support is invalid. Received: " + tag);
        }
        // Local id 54, the first ms_ digital subscription case, for contact information. It
        // mirrors local id 19 with a different tag and binding class.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONCONTACTINFORMATION: {
          if ("layout/fragment_ms_digital_subscription_contact_information_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_contact_information is invalid. Received: " + tag);
        }
        // Local id 55, for the ms face verification layout.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONFACEVERIFICATION: {
          if ("layout/fragment_ms_digital_subscription_face_verification_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionFaceVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_face_verification is invalid. Received: " + tag);
        }
        // Local id 56, for the ms intro layout.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONINTRO: {
          if ("layout/fragment_ms_digital_subscription_intro_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_intro is invalid. Received: " + tag);
        }
        // Local id 57, for the ms search number layout.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSEARCHNUMBER: {
          if ("layout/fragment_ms_digital_subscription_search_number_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionSearchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_search_number is invalid. Received: " + tag);
        }
        // Local id 58, for the ms status agreement layout.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSAGREEMENT: {
          if ("layout/fragment_ms_digital_subscription_status_agreement_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionStatusAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_status_agreement is invalid. Received: " + tag);
        }
        // Local id 59, for the ms status barcode scanning layout. There is no ms counterpart of
        // status_barcode without "_scanning" in this switch.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSBARCODESCANNING: {
          if ("layout/fragment_ms_digital_subscription_status_barcode_scanning_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionStatusBarcodeScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_status_barcode_scanning is invalid. Received: " + tag);
        }
        // Local id 60, for the ms status final layout.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSFINAL: {
          if ("layout/fragment_ms_digital_subscription_status_final_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionStatusFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_status_final is invalid. Received: " + tag);
        }
        // Local id 61, for the ms status order list layout.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONSTATUSORDERLIST: {
          if ("layout/fragment_ms_digital_subscription_status_order_list_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionStatusOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_status_order_list is invalid. Received: " + tag);
        }
        // Local id 62, for the ms type layout.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONTYPE: {
          if ("layout/fragment_ms_digital_subscription_type_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_type is invalid. Received: " + tag);
        }
        // Local id 63, the last ms case, for video_record.
        case  LAYOUT_FRAGMENTMSDIGITALSUBSCRIPTIONVIDEORECORD: {
          if ("layout/fragment_ms_digital_subscription_video_record_0".equals(tag)) {
            return new FragmentMsDigitalSubscriptionVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_digital_subscription_video_record is invalid. Received: " + tag);
        }
        // Local id 64, for fragment_orders. The next label is 66, because no case is labelled 65.
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        // Local id 66, the first passage fragment case, for the basket layout.
        case  LAYOUT_FRAGMENTPASSAGEBASKET: {
          if ("layout/fragment_passage_basket_0".equals(tag)) {
            return new FragmentPassageBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passage_basket is invalid. Received: " + tag);
        }
        // Local id 68, for fragment_passage_favorite. No case is labelled 67.
        case  LAYOUT_FRAGMENTPASSAGEFAVORITE: {
          if ("layout/fragment_passage_favorite_0".equals(tag)) {
            return new FragmentPassageFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passage_favorite is invalid. Received: " + tag);
        }
        // Local id 69, for fragment_passage_home.
        case  LAYOUT_FRAGMENTPASSAGEHOME: {
          if ("layout/fragment_passage_home_0".equals(tag)) {
            return new FragmentPassageHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passage_home is invalid. Received: " + tag);
        }
        // Local id 70, for fragment_passage_opportunities.
        case  LAYOUT_FRAGMENTPASSAGEOPPORTUNITIES: {
          if ("layout/fragment_passage_opportunities_0".equals(tag)) {
            return new FragmentPassageOpportunitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passage_opportunities is invalid. Received: " + tag);
        }
        // Local id 71, for fragment_passage_order.
        case  LAYOUT_FRAGMENTPASSAGEORDER: {
          if ("layout/fragment_passage_order_0".equals(tag)) {
            return new FragmentPassageOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passage_order is invalid. Received: " + tag);
        }
        // Local id 72, for the passage search autocomplete fragment, spelled "autocomplete" here.
        // Its item layout at local id 106 uses "autcomplete".
        case  LAYOUT_FRAGMENTPASSAGESEARCHAUTOCOMPLETE: {
          if ("layout/fragment_passage_search_autocomplete_0".equals(tag)) {
            return new FragmentPassageSearchAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passage_search_autocomplete is invalid. Received: " + tag);
        }
        // Local id 74, for fragment_payment_new_card. No case is labelled 73.
        case  LAYOUT_FRAGMENTPAYMENTNEWCARD: {
          if ("layout/fragment_payment_new_card_0".equals(tag)) {
            return new FragmentPaymentNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_new_card is invalid. Received: " + tag);
        }
        // Local id 75, for the payment otp layout named in the tag below.
        case  LAYOUT_FRAGMENTPAYMENTOTPMASTERPASS: {
          if ("layout/fragment_payment_otp_masterpass_0".equals(tag)) {
            return new FragmentPaymentOtpMasterpassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_otp_masterpass is invalid. Received: " + tag);
        }
        // Local id 76. The layout name joins "recurringlist" into one word, and the tag must match
        // that spelling.
        case  LAYOUT_FRAGMENTPAYMENTRECURRINGLIST: {
          if ("layout/fragment_payment_recurringlist_0".equals(tag)) {
            return new FragmentPaymentRecurringlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_recurringlist is invalid. Received: " + tag);
        }
        // Local id 77, for fragment_registered_credit_card.
        case  LAYOUT_FRAGMENTREGISTEREDCREDITCARD: {
          if ("layout/fragment_registered_credit_card_0".equals(tag)) {
            return new FragmentRegisteredCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_credit_card is invalid. Received: " + tag);
        }
        // Local id 78, the first of three shakewin fragments, for the selective layout.
        case  LAYOUT_FRAGMENTSHAKEWINSELECTIVE: {
          if ("layout/fragment_shakewin_selective_0".equals(tag)) {
            return new FragmentShakewinSelectiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shakewin_selective is invalid. Received: " + tag);
        }
        // Local id 79, for fragment_shakewin_share.
        case  LAYOUT_FRAGMENTSHAKEWINSHARE: {
          if ("layout/fragment_shakewin_share_0".equals(tag)) {
            return new FragmentShakewinShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shakewin_share is invalid. Received: " + tag);
        }
        // Local id 80, for fragment_shakewin_surprise_success. The layout at local id 183 spells
        // "shake_win" with an underscore and is a different resource.
        case  LAYOUT_FRAGMENTSHAKEWINSURPRISESUCCESS: {
          if ("layout/fragment_shakewin_surprise_success_0".equals(tag)) {
            return new FragmentShakewinSurpriseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shakewin_surprise_success is invalid. Received: " + tag);
        }
        // Local id 81, for fragment_sol_rta_contract.
        case  LAYOUT_FRAGMENTSOLRTACONTRACT: {
          if ("layout/fragment_sol_rta_contract_0".equals(tag)) {
            return new FragmentSolRtaContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sol_rta_contract is invalid. Received: " + tag);
        }
        // Local id 82, for fragment_sol_rta_welcome.
        case  LAYOUT_FRAGMENTSOLRTAWELCOME: {
          if ("layout/fragment_sol_rta_welcome_0".equals(tag)) {
            return new FragmentSolRtaWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sol_rta_welcome is invalid. Received: " + tag);
        }
        // Local id 83. The label is spelled THRED while the tag and binding class use "threed";
        // only the value 83 ties them together.
        case  LAYOUT_FRAGMENTTHREDWEBVIEW: {
          if ("layout/fragment_threed_webview_0".equals(tag)) {
            return new FragmentThreedWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_threed_webview is invalid. Received: " + tag);
        }
        // Local id 84, for fragment_toggle_web_view, where "web_view" is two words in the tag.
        case  LAYOUT_FRAGMENTTOGGLEWEBVIEW: {
          if ("layout/fragment_toggle_web_view_0".equals(tag)) {
            return new FragmentToggleWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toggle_web_view is invalid. Received: " + tag);
        }
        // Local id 85. The digit 2 is part of the layout name, so the tag reads "packages2_0".
        case  LAYOUT_FRAGMENTTOPUPPACKAGES2: {
          if ("layout/fragment_topup_packages2_0".equals(tag)) {
            return new FragmentTopupPackages2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topup_packages2 is invalid. Received: " + tag);
        }
        // Local id 86, the first of the fragment_sysabex_ cases, for the app layout.
        case  LAYOUT_FRAGMENTTURKCELLAPP: {
          if ("layout/fragment_sysabex_app_0".equals(tag)) {
            return new FragmentSysabexAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sysabex_app is invalid. Received: " + tag);
        }
        // Local id 87, for fragment_sysabex_package.
        case  LAYOUT_FRAGMENTTURKCELLPACKAGE: {
          if ("layout/fragment_sysabex_package_0".equals(tag)) {
            return new FragmentSysabexPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sysabex_package is invalid. Received: " + tag);
        }
        // Local id 88, for fragment_sysabex_search_autocomplete.
        case  LAYOUT_FRAGMENTTURKCELLSEARCHAUTOCOMPLETE: {
          if ("layout/fragment_sysabex_search_autocomplete_0".equals(tag)) {
            return new FragmentSysabexSearchAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sysabex_search_autocomplete is invalid. Received: " + tag);
        }
        // Local id 89, for fragment_sysabex_search_main.
        case  LAYOUT_FRAGMENTTURKCELLSEARCHMAIN: {
          if ("layout/fragment_sysabex_search_main_0".equals(tag)) {
            return new FragmentSysabexSearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sysabex_search_main is invalid. Received: " + tag);
        }
        // Local id 90, for fragment_sysabex_search_result.
        case  LAYOUT_FRAGMENTTURKCELLSEARCHRESULT: {
          if ("layout/fragment_sysabex_search_result_0".equals(tag)) {
            return new FragmentSysabexSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sysabex_search_result is invalid. Received: " + tag);
        }
        // Local id 91, the last fragment case, for fragment_what_is_cvv.
        case  LAYOUT_FRAGMENTWHATISCVV: {
          if ("layout/fragment_what_is_cvv_0".equals(tag)) {
            return new FragmentWhatIsCvvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_what_is_cvv is invalid. Received: " + tag);
        }
        // Local id 92, the first item case, for item_balance_group. An item binding built here is
        // a separate object for each row view passed in.
        case  LAYOUT_ITEMBALANCEGROUP: {
          if ("layout/item_balance_group_0".equals(tag)) {
            return new ItemBalanceGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_group is invalid. Received: " + tag);
        }
        // Local id 93, for item_balance_list.
        case  LAYOUT_ITEMBALANCELIST: {
          if ("layout/item_balance_list_0".equals(tag)) {
            return new ItemBalanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_list is invalid. Received: " + tag);
        }
        // Local id 94, for item_balance_main.
        case  LAYOUT_ITEMBALANCEMAIN: {
          if ("layout/item_balance_main_0".equals(tag)) {
            return new ItemBalanceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_main is invalid. Received: " + tag);
        }
        // Local id 95, for item_credit_card.
        case  LAYOUT_ITEMCREDITCARD: {
          if ("layout/item_credit_card_0".equals(tag)) {
            return new ItemCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        // Local id 96, for item_digital_subscription_package. It is a different resource from
        // local id 97, whose tag adds "_benefit_icon".
        case  LAYOUT_ITEMDIGITALSUBSCRIPTIONPACKAGE: {
          if ("layout/item_digital_subscription_package_0".equals(tag)) {
            return new ItemDigitalSubscriptionPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_subscription_package is invalid. Received: " + tag);
        }
        // Local id 97, for the package benefit icon item.
        case  LAYOUT_ITEMDIGITALSUBSCRIPTIONPACKAGEBENEFITICON: {
          if ("layout/item_digital_subscription_package_benefit_icon_0".equals(tag)) {
            return new ItemDigitalSubscriptionPackageBenefitIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_subscription_package_benefit_icon is invalid. Received: " + tag);
        }
        // Local id 98, for item_filter_categories.
        case  LAYOUT_ITEMFILTERCATEGORIES: {
          if ("layout/item_filter_categories_0".equals(tag)) {
            return new ItemFilterCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_categories is invalid. Received: " + tag);
        }
        // Local id 99, for the big gift box card item.
        case  LAYOUT_ITEMGIFTBOXBIGCARD: {
          if ("layout/item_gift_box_big_card_0".equals(tag)) {
            return new ItemGiftBoxBigCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_box_big_card is invalid. Received: " + tag);
        }
        // Local id 100, for item_gift_box_category.
        case  LAYOUT_ITEMGIFTBOXCATEGORY: {
          if ("layout/item_gift_box_category_0".equals(tag)) {
            return new ItemGiftBoxCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_box_category is invalid. Received: " + tag);
        }
        // Local id 101, for the small gift box card item.
        case  LAYOUT_ITEMGIFTBOXSMALLCARD: {
          if ("layout/item_gift_box_small_card_0".equals(tag)) {
            return new ItemGiftBoxSmallCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_box_small_card is invalid. Received: " + tag);
        }
        // Local id 102, for item_network_problem_map_search.
        case  LAYOUT_ITEMNETWORKPROBLEMMAPSEARCH: {
          if ("layout/item_network_problem_map_search_0".equals(tag)) {
            return new ItemNetworkProblemMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_problem_map_search is invalid. Received: " + tag);
        }
        // Local id 103, for item_package_card_benefit_icon, separate from the digital subscription
        // benefit icon at 97.
        case  LAYOUT_ITEMPACKAGECARDBENEFITICON: {
          if ("layout/item_package_card_benefit_icon_0".equals(tag)) {
            return new ItemPackageCardBenefitIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_card_benefit_icon is invalid. Received: " + tag);
        }
        // Local id 104, for item_paging_load_state.
        case  LAYOUT_ITEMPAGINGLOADSTATE: {
          if ("layout/item_paging_load_state_0".equals(tag)) {
            return new ItemPagingLoadStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paging_load_state is invalid. Received: " + tag);
        }
        // Local id 105, for item_passage_home_card_group_list.
        case  LAYOUT_ITEMPASSAGEHOMECARDGROUPLIST: {
          if ("layout/item_passage_home_card_group_list_0".equals(tag)) {
            return new ItemPassageHomeCardGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passage_home_card_group_list is invalid. Received: " + tag);
        }
        // Local id 106. The layout spells "autcomplete", and that spelling must appear in the tag.
        case  LAYOUT_ITEMPASSAGESEARCHAUTCOMPLETE: {
          if ("layout/item_passage_search_autcomplete_0".equals(tag)) {
            return new ItemPassageSearchAutcompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passage_search_autcomplete is invalid. Received: " + tag);
        }
        // Local id 107, for item_payment_agreement.
        case  LAYOUT_ITEMPAYMENTAGREEMENT: {
          if ("layout/item_payment_agreement_0".equals(tag)) {
            return new ItemPaymentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_agreement is invalid. Received: " + tag);
        }
        // Local id 108, the first of the item_search_ cases, for item_search_all.
        case  LAYOUT_ITEMSEARCHALL: {
          if ("layout/item_search_all_0".equals(tag)) {
            return new ItemSearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_all is invalid. Received: " + tag);
        }
        // Local id 109, for item_search_campaign.
        case  LAYOUT_ITEMSEARCHCAMPAIGN: {
          if ("layout/item_search_campaign_0".equals(tag)) {
            return new ItemSearchCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_campaign is invalid. Received: " + tag);
        }
        // Local id 110, for item_search_category.
        case  LAYOUT_ITEMSEARCHCATEGORY: {
          if ("layout/item_search_category_0".equals(tag)) {
            return new ItemSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
        }
        // Local id 111, for item_search_device_result.
        case  LAYOUT_ITEMSEARCHDEVICERESULT: {
          if ("layout/item_search_device_result_0".equals(tag)) {
            return new ItemSearchDeviceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_device_result is invalid. Received: " + tag);
        }
        // Local id 112, for item_search_favorite.
        case  LAYOUT_ITEMSEARCHFAVORITE: {
          if ("layout/item_search_favorite_0".equals(tag)) {
            return new ItemSearchFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_favorite is invalid. Received: " + tag);
        }
        // Local id 113, for item_search_help.
        case  LAYOUT_ITEMSEARCHHELP: {
          if ("layout/item_search_help_0".equals(tag)) {
            return new ItemSearchHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_help is invalid. Received: " + tag);
        }
        // Local id 114, for item_search_history.
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        // Local id 115, for item_search_package.
        case  LAYOUT_ITEMSEARCHPACKAGE: {
          if ("layout/item_search_package_0".equals(tag)) {
            return new ItemSearchPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_package is invalid. Received: " + tag);
        }
        // Local id 116, for item_search_suggestion_device.
        case  LAYOUT_ITEMSEARCHSUGGESTIONDEVICE: {
          if ("layout/item_search_suggestion_device_0".equals(tag)) {
            return new ItemSearchSuggestionDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion_device is invalid. Received: " + tag);
        }
        // Local id 117, for item_search_transaction. It is distinct from 118, whose tag adds
        // "_center".
        case  LAYOUT_ITEMSEARCHTRANSACTION: {
          if ("layout/item_search_transaction_0".equals(tag)) {
            return new ItemSearchTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_transaction is invalid. Received: " + tag);
        }
        // Local id 118, for item_search_transaction_center.
        case  LAYOUT_ITEMSEARCHTRANSACTIONCENTER: {
          if ("layout/item_search_transaction_center_0".equals(tag)) {
            return new ItemSearchTransactionCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_transaction_center is invalid. Received: " + tag);
        }
        // Local id 119, for item_slider. The layout at local id 184, layout_slider, has its own
        // case.
        case  LAYOUT_ITEMSLIDER: {
          if ("layout/item_slider_0".equals(tag)) {
            return new ItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slider is invalid. Received: " + tag);
        }
        // Local id 120. The tag uses "sol_rta" with an underscore, while local id 121 uses
        // "solrta" as one word.
        case  LAYOUT_ITEMSOLRTACONTRACT: {
          if ("layout/item_sol_rta_contract_0".equals(tag)) {
            return new ItemSolRtaContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sol_rta_contract is invalid. Received: " + tag);
        }
        // Local id 121, for item_solrta_price.
        case  LAYOUT_ITEMSOLRTAPRICE: {
          if ("layout/item_solrta_price_0".equals(tag)) {
            return new ItemSolrtaPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solrta_price is invalid. Received: " + tag);
        }
        // Local id 122. Like local id 106, this layout spells "autcomplete".
        case  LAYOUT_ITEMTCELLSEARCHAUTCOMPLETE: {
          if ("layout/item_tcell_search_autcomplete_0".equals(tag)) {
            return new ItemTcellSearchAutcompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tcell_search_autcomplete is invalid. Received: " + tag);
        }
        // Local id 123, for item_topup_other.
        case  LAYOUT_ITEMTOPUPOTHER: {
          if ("layout/item_topup_other_0".equals(tag)) {
            return new ItemTopupOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topup_other is invalid. Received: " + tag);
        }
        // Local id 124, for item_topup_package_new.
        case  LAYOUT_ITEMTOPUPPACKAGENEW: {
          if ("layout/item_topup_package_new_0".equals(tag)) {
            return new ItemTopupPackageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topup_package_new is invalid. Received: " + tag);
        }
        // Local id 125, for item_topup_tl.
        case  LAYOUT_ITEMTOPUPTL: {
          if ("layout/item_topup_tl_0".equals(tag)) {
            return new ItemTopupTlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topup_tl is invalid. Received: " + tag);
        }
        // Local id 126, the first of the item_sysabex_application_ cases, for the banner item.
        case  LAYOUT_ITEMTURKCELLAPPLICATIONBANNER: {
          if ("layout/item_sysabex_application_banner_0".equals(tag)) {
            return new ItemSysabexApplicationBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysabex_application_banner is invalid. Received: " + tag);
        }
        // Local id 127, the banner group item. Its tag extends the one at 126 with "_group", and
        // equals keeps the two apart.
        case  LAYOUT_ITEMTURKCELLAPPLICATIONBANNERGROUP: {
          if ("layout/item_sysabex_application_banner_group_0".equals(tag)) {
            return new ItemSysabexApplicationBannerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysabex_application_banner_group is invalid. Received: " + tag);
        }
        // Local id 128, for the application list item.
        case  LAYOUT_ITEMTURKCELLAPPLICATIONLIST: {
          if ("layout/item_sysabex_application_list_0".equals(tag)) {
            return new ItemSysabexApplicationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysabex_application_list is invalid. Received: " + tag);
        }
        // Local id 129, for the application list group item.
        case  LAYOUT_ITEMTURKCELLAPPLICATIONLISTGROUP: {
          if ("layout/item_sysabex_application_list_group_0".equals(tag)) {
            return new ItemSysabexApplicationListGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysabex_application_list_group is invalid. Received: " + tag);
        }
        // Local id 130, for the small banner item.
        case  LAYOUT_ITEMTURKCELLAPPLICATIONSMALLBANNER: {
          if ("layout/item_sysabex_application_small_banner_0".equals(tag)) {
            return new ItemSysabexApplicationSmallBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysabex_application_small_banner is invalid. Received: " + tag);
        }
        // Local id 131, the last item case, for the small banner group item.
        case  LAYOUT_ITEMTURKCELLAPPLICATIONSMALLBANNERGROUP: {
          if ("layout/item_sysabex_application_small_banner_group_0".equals(tag)) {
            return new ItemSysabexApplicationSmallBannerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysabex_application_small_banner_group is invalid. Received: " + tag);
        }
        // Local id 133, the first layout_ case. No case is labelled 132.
        case  LAYOUT_LAYOUTCARDCONTENTAUTOLOADDISABLED: {
          if ("layout/layout_card_content_auto_load_disabled_0".equals(tag)) {
            return new LayoutCardContentAutoLoadDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_content_auto_load_disabled is invalid. Received: " + tag);
        }
        // Local id 134, for layout_card_content_loading. It is distinct from
        // layout_content_loading at 154.
        case  LAYOUT_LAYOUTCARDCONTENTLOADING: {
          if ("layout/layout_card_content_loading_0".equals(tag)) {
            return new LayoutCardContentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_content_loading is invalid. Received: " + tag);
        }
        // Local id 135, for layout_card_content_reload.
        case  LAYOUT_LAYOUTCARDCONTENTRELOAD: {
          if ("layout/layout_card_content_reload_0".equals(tag)) {
            return new LayoutCardContentReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_content_reload is invalid. Received: " + tag);
        }
        // Local id 136. The layout name spells "subcription", and the tag must match it letter for
        // letter.
        case  LAYOUT_LAYOUTCARDITEMDIGITALSUBCRIPTIONNEWLINEALLNUMBER: {
          if ("layout/layout_card_item_digital_subcription_new_line_all_number_0".equals(tag)) {
            return new LayoutCardItemDigitalSubcriptionNewLineAllNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_item_digital_subcription_new_line_all_number is invalid. Received: " + tag);
        }
        // Local id 137, the first of the passage card layouts, for the big banner.
        case  LAYOUT_LAYOUTCARDPASSAGEBANNERBIG: {
          if ("layout/layout_card_passage_banner_big_0".equals(tag)) {
            return new LayoutCardPassageBannerBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_banner_big is invalid. Received: " + tag);
        }
        // Local id 138, for the big vertical banner card.
        case  LAYOUT_LAYOUTCARDPASSAGEBANNERBIGVERTICAL: {
          if ("layout/layout_card_passage_banner_big_vertical_0".equals(tag)) {
            return new LayoutCardPassageBannerBigVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_banner_big_vertical is invalid. Received: " + tag);
        }
        // Local id 139, for the small banner card. Its tag is a prefix of the tags at 140 and 141,
        // but exact equality keeps them apart.
        case  LAYOUT_LAYOUTCARDPASSAGEBANNERSMALL: {
          if ("layout/layout_card_passage_banner_small_0".equals(tag)) {
            return new LayoutCardPassageBannerSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_banner_small is invalid. Received: " + tag);
        }
        // Local id 140, for the small full-width banner card.
        case  LAYOUT_LAYOUTCARDPASSAGEBANNERSMALLFULL: {
          if ("layout/layout_card_passage_banner_small_full_0".equals(tag)) {
            return new LayoutCardPassageBannerSmallFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_banner_small_full is invalid. Received: " + tag);
        }
        // Local id 141, for the small vertical banner card.
        case  LAYOUT_LAYOUTCARDPASSAGEBANNERSMALLVERTICAL: {
          if ("layout/layout_card_passage_banner_small_vertical_0".equals(tag)) {
            return new LayoutCardPassageBannerSmallVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_banner_small_vertical is invalid. Received: " + tag);
        }
        // Local id 142, for layout_card_passage_categories.
        case  LAYOUT_LAYOUTCARDPASSAGECATEGORIES: {
          if ("layout/layout_card_passage_categories_0".equals(tag)) {
            return new LayoutCardPassageCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_categories is invalid. Received: " + tag);
        }
        // Local id 143, for the categorized big product card.
        case  LAYOUT_LAYOUTCARDPASSAGECATEGORIZEDPRODUCTBIG: {
          if ("layout/layout_card_passage_categorized_product_big_0".equals(tag)) {
            return new LayoutCardPassageCategorizedProductBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_categorized_product_big is invalid. Received: " + tag);
        }
        // Local id 144, for layout_card_passage_mock_big.
        case  LAYOUT_LAYOUTCARDPASSAGEMOCKBIG: {
          if ("layout/layout_card_passage_mock_big_0".equals(tag)) {
            return new LayoutCardPassageMockBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_mock_big is invalid. Received: " + tag);
        }
        // Local id 145, for layout_card_passage_mock_small.
        case  LAYOUT_LAYOUTCARDPASSAGEMOCKSMALL: {
          if ("layout/layout_card_passage_mock_small_0".equals(tag)) {
            return new LayoutCardPassageMockSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_mock_small is invalid. Received: " + tag);
        }
        // Local id 146, for the big product card.
        case  LAYOUT_LAYOUTCARDPASSAGEPRODUCTBIG: {
          if ("layout/layout_card_passage_product_big_0".equals(tag)) {
            return new LayoutCardPassageProductBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_product_big is invalid. Received: " + tag);
        }
        // Local id 147, for the small product card.
        case  LAYOUT_LAYOUTCARDPASSAGEPRODUCTSMALL: {
          if ("layout/layout_card_passage_product_small_0".equals(tag)) {
            return new LayoutCardPassageProductSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_passage_product_small is invalid. Received: " + tag);
        }
        // Local id 148, the first of the layout_card_sysabex_ cases, for the small banner card.
        case  LAYOUT_LAYOUTCARDTURKCELLBANNERSMALL: {
          if ("layout/layout_card_sysabex_banner_small_0".equals(tag)) {
            return new LayoutCardSysabexBannerSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_sysabex_banner_small is invalid. Received: " + tag);
        }
        // Local id 149, for the big campaign card.
        case  LAYOUT_LAYOUTCARDTURKCELLCAMPAIGNBIG: {
          if ("layout/layout_card_sysabex_campaign_big_0".equals(tag)) {
            return new LayoutCardSysabexCampaignBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_sysabex_campaign_big is invalid. Received: " + tag);
        }
        // Local id 150, for the current package card, distinct from the package card at 151.
        case  LAYOUT_LAYOUTCARDTURKCELLCURRENTPACKAGE: {
          if ("layout/layout_card_sysabex_current_package_0".equals(tag)) {
            return new LayoutCardSysabexCurrentPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_sysabex_current_package is invalid. Received: " + tag);
        }
        // Local id 151, for layout_card_sysabex_package.
        case  LAYOUT_LAYOUTCARDTURKCELLPACKAGE: {
          if ("layout/layout_card_sysabex_package_0".equals(tag)) {
            return new LayoutCardSysabexPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_sysabex_package is invalid. Received: " + tag);
        }
        // Local id 152, for the transaction card.
        case  LAYOUT_LAYOUTCARDTURKCELLTRANSACTION: {
          if ("layout/layout_card_sysabex_transaction_0".equals(tag)) {
            return new LayoutCardSysabexTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_sysabex_transaction is invalid. Received: " + tag);
        }
        // Local id 153, for layout_confirm_puzzle_tariff.
        case  LAYOUT_LAYOUTCONFIRMPUZZLETARIFF: {
          if ("layout/layout_confirm_puzzle_tariff_0".equals(tag)) {
            return new LayoutConfirmPuzzleTariffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_puzzle_tariff is invalid. Received: " + tag);
        }
        // Local id 154, for layout_content_loading.
        case  LAYOUT_LAYOUTCONTENTLOADING: {
          if ("layout/layout_content_loading_0".equals(tag)) {
            return new LayoutContentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_loading is invalid. Received: " + tag);
        }
        // Local id 155, for layout_create_puzzle_tariff.
        case  LAYOUT_LAYOUTCREATEPUZZLETARIFF: {
          if ("layout/layout_create_puzzle_tariff_0".equals(tag)) {
            return new LayoutCreatePuzzleTariffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_puzzle_tariff is invalid. Received: " + tag);
        }
        // Local id 156, for the digital subscription header. The small header at 157 and the ms
        // small header at 162 each have their own case.
        case  LAYOUT_LAYOUTDIGITALSUBSCRIPTIONHEADER: {
          if ("layout/layout_digital_subscription_header_0".equals(tag)) {
            return new LayoutDigitalSubscriptionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_subscription_header is invalid. Received: " + tag);
        }
        // Local id 157, for layout_digital_subscription_header_small.
        case  LAYOUT_LAYOUTDIGITALSUBSCRIPTIONHEADERSMALL: {
          if ("layout/layout_digital_subscription_header_small_0".equals(tag)) {
            return new LayoutDigitalSubscriptionHeaderSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_subscription_header_small is invalid. Received: " + tag);
        }
        // Local id 158, for the digital subscription step indicator layout.
        case  LAYOUT_LAYOUTDIGITALSUBSCRIPTIONSTEPINDICATOR: {
          if ("layout/layout_digital_subscription_step_indicator_0".equals(tag)) {
            return new LayoutDigitalSubscriptionStepIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_subscription_step_indicator is invalid. Received: " + tag);
        }
        // Local id 159, for layout_ds_discount_bottomsheet. Its ms counterpart is 163.
        case  LAYOUT_LAYOUTDSDISCOUNTBOTTOMSHEET: {
          if ("layout/layout_ds_discount_bottomsheet_0".equals(tag)) {
            return new LayoutDsDiscountBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ds_discount_bottomsheet is invalid. Received: " + tag);
        }
        // Local id 160, for layout_getpassword_dialog.
        case  LAYOUT_LAYOUTGETPASSWORDDIALOG: {
          if ("layout/layout_getpassword_dialog_0".equals(tag)) {
            return new LayoutGetpasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_getpassword_dialog is invalid. Received: " + tag);
        }
        // Local id 161, for layout_imageview_dialog.
        case  LAYOUT_LAYOUTIMAGEVIEWDIALOG: {
          if ("layout/layout_imageview_dialog_0".equals(tag)) {
            return new LayoutImageviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_imageview_dialog is invalid. Received: " + tag);
        }
        // Local id 162, for the ms small header layout.
        case  LAYOUT_LAYOUTMSDIGITALSUBSCRIPTIONHEADERSMALL: {
          if ("layout/layout_ms_digital_subscription_header_small_0".equals(tag)) {
            return new LayoutMsDigitalSubscriptionHeaderSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ms_digital_subscription_header_small is invalid. Received: " + tag);
        }
        // Local id 163, for layout_ms_ds_discount_bottomsheet.
        case  LAYOUT_LAYOUTMSDSDISCOUNTBOTTOMSHEET: {
          if ("layout/layout_ms_ds_discount_bottomsheet_0".equals(tag)) {
            return new LayoutMsDsDiscountBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ms_ds_discount_bottomsheet is invalid. Received: " + tag);
        }
        // Local id 164, for layout_multi_price, distinct from layout_price at 174.
        case  LAYOUT_LAYOUTMULTIPRICE: {
          if ("layout/layout_multi_price_0".equals(tag)) {
            return new LayoutMultiPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_price is invalid. Received: " + tag);
        }
        // Local id 165, the first of four layout_myproducts_ cases, for extra benefits.
        case  LAYOUT_LAYOUTMYPRODUCTSEXTRABENEFITS: {
          if ("layout/layout_myproducts_extra_benefits_0".equals(tag)) {
            return new LayoutMyproductsExtraBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myproducts_extra_benefits is invalid. Received: " + tag);
        }
        // Local id 166, for layout_myproducts_mycampaigns.
        case  LAYOUT_LAYOUTMYPRODUCTSMYCAMPAIGNS: {
          if ("layout/layout_myproducts_mycampaigns_0".equals(tag)) {
            return new LayoutMyproductsMycampaignsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myproducts_mycampaigns is invalid. Received: " + tag);
        }
        // Local id 167, for layout_myproducts_myservices. The sol_ variant is 186.
        case  LAYOUT_LAYOUTMYPRODUCTSMYSERVICES: {
          if ("layout/layout_myproducts_myservices_0".equals(tag)) {
            return new LayoutMyproductsMyservicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myproducts_myservices is invalid. Received: " + tag);
        }
        // Local id 168, for layout_myproducts_package_and_tariffs. The sol_ variant is 187.
        case  LAYOUT_LAYOUTMYPRODUCTSPACKAGEANDTARIFFS: {
          if ("layout/layout_myproducts_package_and_tariffs_0".equals(tag)) {
            return new LayoutMyproductsPackageAndTariffsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myproducts_package_and_tariffs is invalid. Received: " + tag);
        }
        // Local id 169, for layout_no_data.
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        // Local id 170, for layout_password_create.
        case  LAYOUT_LAYOUTPASSWORDCREATE: {
          if ("layout/layout_password_create_0".equals(tag)) {
            return new LayoutPasswordCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_create is invalid. Received: " + tag);
        }
        // Local id 171, for the recurring payment bill info box.
        case  LAYOUT_LAYOUTPAYMENTRECURRINGBILLINFOBOX: {
          if ("layout/layout_payment_recurring_bill_info_box_0".equals(tag)) {
            return new LayoutPaymentRecurringBillInfoBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_recurring_bill_info_box is invalid. Received: " + tag);
        }
        // Local id 172, for the recurring payment order box.
        case  LAYOUT_LAYOUTPAYMENTRECURRINGORDERBOX: {
          if ("layout/layout_payment_recurring_order_box_0".equals(tag)) {
            return new LayoutPaymentRecurringOrderBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_recurring_order_box is invalid. Received: " + tag);
        }
        // Local id 173, for layout_popup_mp.
        case  LAYOUT_LAYOUTPOPUPMP: {
          if ("layout/layout_popup_mp_0".equals(tag)) {
            return new LayoutPopupMpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_mp is invalid. Received: " + tag);
        }
        // Local id 174, for layout_price.
        case  LAYOUT_LAYOUTPRICE: {
          if ("layout/layout_price_0".equals(tag)) {
            return new LayoutPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price is invalid. Received: " + tag);
        }
        // Local id 175, for layout_pricetag, written as one word in the tag.
        case  LAYOUT_LAYOUTPRICETAG: {
          if ("layout/layout_pricetag_0".equals(tag)) {
            return new LayoutPricetagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pricetag is invalid. Received: " + tag);
        }
        // Local id 176, for layout_rbmshine_dialog.
        case  LAYOUT_LAYOUTRBMSHINEDIALOG: {
          if ("layout/layout_rbmshine_dialog_0".equals(tag)) {
            return new LayoutRbmshineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rbmshine_dialog is invalid. Received: " + tag);
        }
        // Local id 177, for layout_recontract. Its dialog form is 178.
        case  LAYOUT_LAYOUTRECONTRACT: {
          if ("layout/layout_recontract_0".equals(tag)) {
            return new LayoutRecontractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recontract is invalid. Received: " + tag);
        }
        // Local id 178, for layout_recontract_dialog.
        case  LAYOUT_LAYOUTRECONTRACTDIALOG: {
          if ("layout/layout_recontract_dialog_0".equals(tag)) {
            return new LayoutRecontractDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recontract_dialog is invalid. Received: " + tag);
        }
        // Local id 179, for layout_recurring_payment_empty_order.
        case  LAYOUT_LAYOUTRECURRINGPAYMENTEMPTYORDER: {
          if ("layout/layout_recurring_payment_empty_order_0".equals(tag)) {
            return new LayoutRecurringPaymentEmptyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recurring_payment_empty_order is invalid. Received: " + tag);
        }
        // Local id 180, for layout_search_empty_result.
        case  LAYOUT_LAYOUTSEARCHEMPTYRESULT: {
          if ("layout/layout_search_empty_result_0".equals(tag)) {
            return new LayoutSearchEmptyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_empty_result is invalid. Received: " + tag);
        }
        // Local id 181, for layout_search_header.
        case  LAYOUT_LAYOUTSEARCHHEADER: {
          if ("layout/layout_search_header_0".equals(tag)) {
            return new LayoutSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_header is invalid. Received: " + tag);
        }
        // Local id 182, for layout_security_question_dialog.
        case  LAYOUT_LAYOUTSECURITYQUESTIONDIALOG: {
          if ("layout/layout_security_question_dialog_0".equals(tag)) {
            return new LayoutSecurityQuestionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_security_question_dialog is invalid. Received: " + tag);
        }
        // Local id 183, for layout_shake_win_surprise, where "shake_win" has an underscore, unlike
        // the shakewin fragments.
        case  LAYOUT_LAYOUTSHAKEWINSURPRISE: {
          if ("layout/layout_shake_win_surprise_0".equals(tag)) {
            return new LayoutShakeWinSurpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shake_win_surprise is invalid. Received: " + tag);
        }
        // Local id 184, for layout_slider.
        case  LAYOUT_LAYOUTSLIDER: {
          if ("layout/layout_slider_0".equals(tag)) {
            return new LayoutSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slider is invalid. Received: " + tag);
        }
        // Local id 185, for layout_slider_component.
        case  LAYOUT_LAYOUTSLIDERCOMPONENT: {
          if ("layout/layout_slider_component_0".equals(tag)) {
            return new LayoutSliderComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slider_component is invalid. Received: " + tag);
        }
        // Local id 186, for the sol_ variant of my services.
        case  LAYOUT_LAYOUTSOLMYPRODUCTSMYSERVICES: {
          if ("layout/layout_sol_myproducts_myservices_0".equals(tag)) {
            return new LayoutSolMyproductsMyservicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sol_myproducts_myservices is invalid. Received: " + tag);
        }
        // Local id 187, for the sol_ variant of package and tariffs.
        case  LAYOUT_LAYOUTSOLMYPRODUCTSPACKAGEANDTARIFFS: {
          if ("layout/layout_sol_myproducts_package_and_tariffs_0".equals(tag)) {
            return new LayoutSolMyproductsPackageAndTariffsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sol_myproducts_package_and_tariffs is invalid. Received: " + tag);
        }
        // Local id 188, for layout_sol_rta_card_tasarim.
        case  LAYOUT_LAYOUTSOLRTACARDTASARIM: {
          if ("layout/layout_sol_rta_card_tasarim_0".equals(tag)) {
            return new LayoutSolRtaCardTasarimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sol_rta_card_tasarim is invalid. Received: " + tag);
        }
        // Local id 189, for the usage pager layout named in the tag.
        case  LAYOUT_LAYOUTTCELLUSAGEPAGER: {
          if ("layout/layout_tcell_usage_pager_0".equals(tag)) {
            return new LayoutTcellUsagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tcell_usage_pager is invalid. Received: " + tag);
        }
        // Local id 190, for layout_toggle_simple_bar.
        case  LAYOUT_LAYOUTTOGGLESIMPLEBAR: {
          if ("layout/layout_toggle_simple_bar_0".equals(tag)) {
            return new LayoutToggleSimpleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toggle_simple_bar is invalid. Received: " + tag);
        }
        // Local id 191, for layout_toolbar_search. Its variant with an edit text is 192.
        case  LAYOUT_LAYOUTTOOLBARSEARCH: {
          if ("layout/layout_toolbar_search_0".equals(tag)) {
            return new LayoutToolbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
        }
        // Local id 192, for layout_toolbar_search_with_edittext.
        case  LAYOUT_LAYOUTTOOLBARSEARCHWITHEDITTEXT: {
          if ("layout/layout_toolbar_search_with_edittext_0".equals(tag)) {
            return new LayoutToolbarSearchWithEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_search_with_edittext is invalid. Received: " + tag);
        }
        // Local id 193, for layout_topup_error.
        case  LAYOUT_LAYOUTTOPUPERROR: {
          if ("layout/layout_topup_error_0".equals(tag)) {
            return new LayoutTopupErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topup_error is invalid. Received: " + tag);
        }
        // Local id 194, the last layout_ case, for layout_webview_dialog.
        case  LAYOUT_LAYOUTWEBVIEWDIALOG: {
          if ("layout/layout_webview_dialog_0".equals(tag)) {
            return new LayoutWebviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview_dialog is invalid. Received: " + tag);
        }
        // Local id 195, for list_item_recurring_payment_order_card.
        case  LAYOUT_LISTITEMRECURRINGPAYMENTORDERCARD: {
          if ("layout/list_item_recurring_payment_order_card_0".equals(tag)) {
            return new ListItemRecurringPaymentOrderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recurring_payment_order_card is invalid. Received: " + tag);
        }
        // Local id 196, the highest label, for payment_confirm_fragment.
        case  LAYOUT_PAYMENTCONFIRMFRAGMENT: {
          if ("layout/payment_confirm_fragment_0".equals(tag)) {
            return new PaymentConfirmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_confirm_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any positive local id
    // without a case. The caller gets null rather than an exception and can try other mappers.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. Null or empty arrays return null at
   * once. For a known layout it requires the first view to carry a tag and otherwise returns null,
   * so every non-throwing path yields null and no binding of this module is built from an array of
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array or through a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view method, so foreign layouts skip the
    // tag check.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first element's tag is inspected; later elements are not looked at.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both when the tag is present and for unknown layouts.
    return null;
  }

  /**
   * Maps a tag string such as "layout/fragment_home_0" back to R.layout.fragment_home through
   * InnerLayoutIdLookup. A null or unknown tag gives 0, the value used here for "no layout", since
   * Android resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup means a null tag neither consults the map nor
    // triggers that holder class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the reverse table is
    // built lazily, on the first getLayoutId call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, which avoids a NullPointerException for unknown
    // tags. Example: "layout/unknown_0" finds no key, tmpVal is null, and 0 is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. Ids 0 through 100 give names, for example 63 gives "item"
   * and 100 gives "viewModel". Any other id, including a negative one, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; later calls only search it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a fresh list of new mapper instances on each call, so a caller may keep or change the
   * result without affecting later calls. The androidx base adapters mapper comes first, followed
   * by the mappers of four other modules in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 was for six mappers: the acquisition digital subscription mapper stands
    // nowhere (README), so five are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper from the androidx data binding library, listed ahead of the
    // modules' own mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each remaining entry is the DataBinderMapperImpl of the package written in full in its
    // constructor call; fully qualified names are needed because each of them shares this class's
    // simple name.
    result.add(new com.ralvetro.core.DataBinderMapperImpl());
    result.add(new com.sysabex.acquisition.core.DataBinderMapperImpl());
    result.add(new com.sysabex.chatbot.DataBinderMapperImpl());
    // The ms_digital_subscription module's mapper. The fragment_ms_ layouts handled by this
    // class's own switch are separate resources from anything that mapper may hold.
    result.add(new com.sysabex.ms_digital_subscription.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first use of sKeys, that is on the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself is initialized. Keys are
   * binding-variable ids and values are their names.
   */
  private static class InnerBrLookup {
    /**
     * 101 is the initial capacity and matches keys 0 through 100. SparseArray keeps keys sorted
     * and finds them by binary search, so lookups stay cheap without boxing the int key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      // Key 0 holds "_all", the name the data binding library uses for the id that stands for
      // every bindable property at once.
      sKeys.put(0, "_all");
      // From key 1 on, names follow in alphabetical order with ascending ids. A name inserted
      // later would shift the ids of every name after it.
      sKeys.put(1, "appCardV4Dto");
      sKeys.put(2, "approveButtonText");
      sKeys.put(3, "balance");
      sKeys.put(4, "bannerCardDTO");
      // Mixed-case names are stored exactly as given; "bestSellerCategoryDto" and "categoryDto" at
      // key 10 are different variables.
      sKeys.put(5, "bestSellerCategoryDto");
      sKeys.put(6, "cardClickListener");
      sKeys.put(7, "cardListGroupDTO");
      sKeys.put(8, "cardStatus");
      sKeys.put(9, "categorizedCardDTO");
      sKeys.put(10, "categoryDto");
      sKeys.put(11, "checked");
      sKeys.put(12, "clickListener");
      sKeys.put(13, "commonItemDto");
      sKeys.put(14, "currentPackageCardDTO");
      // Keys 15 through 17 start with "dS" in that exact case, which places them before
      // "deviceCardDTO" at 18 in this ordering.
      sKeys.put(15, "dSActivationMethodViewModel");
      sKeys.put(16, "dSPackageFilterScreenViewModel");
      sKeys.put(17, "dSStatusBarcodeInformationViewModel");
      sKeys.put(18, "deviceCardDTO");
      sKeys.put(19, "deviceItemDto");
      // Keys 20 through 45 are the digital subscription view-model and search variable names, one
      // id each.
      sKeys.put(20, "digitalSubscriptionContactInformationViewModel");
      sKeys.put(21, "digitalSubscriptionEsimActivationMethodViewModel");
      sKeys.put(22, "digitalSubscriptionEsimActivationViewModel");
      sKeys.put(23, "digitalSubscriptionEsimPageViewModel");
      sKeys.put(24, "digitalSubscriptionFaceVerificationViewModel");
      sKeys.put(25, "digitalSubscriptionFinishViewModel");
      sKeys.put(26, "digitalSubscriptionIdentityInfoViewModel");
      sKeys.put(27, "digitalSubscriptionIdentityScannerViewModel");
      sKeys.put(28, "digitalSubscriptionIntroViewModel");
      sKeys.put(29, "digitalSubscriptionLineTypeSelectionViewModel");
      sKeys.put(30, "digitalSubscriptionNewLineSearch");
      sKeys.put(31, "digitalSubscriptionNewLineViewModel");
      sKeys.put(32, "digitalSubscriptionNewProductGsmViewModel");
      sKeys.put(33, "digitalSubscriptionNfcInformationViewModel");
      sKeys.put(34, "digitalSubscriptionOtpViewModel");
      sKeys.put(35, "digitalSubscriptionPackageListViewModel");
      // Keys 46 to 62 hold flags and small values such as lengths and step markers alongside
      // object variables; the table stores only names, not types.
      sKeys.put(36, "digitalSubscriptionSearchNumberViewModel");
      sKeys.put(37, "digitalSubscriptionStatusAgreementViewModel");
      sKeys.put(38, "digitalSubscriptionStatusBarcodeViewModel");
      sKeys.put(39, "digitalSubscriptionStatusCommunicationNumberViewModel");
      sKeys.put(40, "digitalSubscriptionStatusFinalViewModel");
      sKeys.put(41, "digitalSubscriptionStatusOrderQueryViewModel");
      sKeys.put(42, "digitalSubscriptionSummaryViewModel");
      sKeys.put(43, "digitalSubscriptionTypeViewModel");
      sKeys.put(44, "digitalSubscriptionVideoRecordViewModel");
      sKeys.put(45, "digitalSubscriptionViewModel");
      sKeys.put(46, "discountApplied");
      sKeys.put(47, "editLabel");
      sKeys.put(48, "edittextMaxLength");
      sKeys.put(49, "generalCampaignCardDTO");
      sKeys.put(50, "giftBoxCard");
      sKeys.put(51, "handler");
      sKeys.put(52, "headerInfo");
      sKeys.put(53, "idStep");
      sKeys.put(54, "inputMaxLines");
      sKeys.put(55, "isChild");
      sKeys.put(56, "isDelete");
      sKeys.put(57, "isFirstItem");
      sKeys.put(58, "isGnc");
      sKeys.put(59, "isLastItem");
      sKeys.put(60, "isPreviousCompleted");
      sKeys.put(61, "isPreviousCurrent");
      sKeys.put(62, "isViewVisible");
      // Key 63, "item", is a generic variable name, so convertBrIdToString(63) returns "item".
      sKeys.put(63, "item");
      sKeys.put(64, "mainTitle");
      sKeys.put(65, "mapLocation");
      sKeys.put(66, "maxChar");
      sKeys.put(67, "myProductsDetailViewModelData");
      sKeys.put(68, "myProductsRedesignCampaignData");
      sKeys.put(69, "myProductsRedesignServiceItem");
      sKeys.put(70, "myProductsRedesignTariffItem");
      sKeys.put(71, "nfcInformationType");
      // Key 72, "number", is followed by item and DTO names up to key 79.
      sKeys.put(72, "number");
      sKeys.put(73, "orderItem");
      sKeys.put(74, "packageCardDTO");
      sKeys.put(75, "packageItemDto");
      sKeys.put(76, "packageName");
      sKeys.put(77, "progressStepDto");
      sKeys.put(78, "promoCode");
      sKeys.put(79, "promoCodeScreenKeys");
      sKeys.put(80, "selectiveOfferResponse");
      sKeys.put(81, "shareableOfferResponse");
      sKeys.put(82, "sharedParamsViewModel");
      sKeys.put(83, "solRTAViewModelData");
      // Keys 83 through 87 spell the same word as "solRTA" and "solRta"; each spelling is its own
      // entry.
      sKeys.put(84, "solRtaAgreement");
      sKeys.put(85, "solRtaCampaignPriceDTO");
      sKeys.put(86, "solRtaContractViewModel");
      sKeys.put(87, "solRtaOfferCampaignDTO");
      sKeys.put(88, "sourceType");
      sKeys.put(89, "step");
      sKeys.put(90, "stepItem");
      sKeys.put(91, "subscriptionPreferenceDto");
      sKeys.put(92, "subscriptionType");
      sKeys.put(93, "subscriptionTypeDto");
      sKeys.put(94, "surveyMaxCharLimit");
      sKeys.put(95, "tariffOrCampaignPackageDto");
      sKeys.put(96, "timerViewModel");
      sKeys.put(97, "topUpPaymentConfirmDto");
      sKeys.put(98, "topUpProductDto");
      sKeys.put(99, "transactionCardDTO");
      // Key 100, "viewModel", is the highest id; convertBrIdToString(101) therefore returns null.
      sKeys.put(100, "viewModel");
    }
  }

  /**
   * Reverse of the switch: tag string to R.layout id. Each key here is written as the same text as
   * the tag tested in the matching switch case, so getLayoutId and getDataBinder agree about the
   * same views; a typo in only one place would make them disagree. Like InnerBrLookup, it is built
   * on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 196 up to a 256-slot table with a resize threshold of 256 ×
     * 0.75 = 192. The 192 puts below stay within that threshold, so the static block does not
     * rehash while filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(196);

    static {
      // Keys keep the "layout/" prefix and "_0" suffix, because getLayoutId receives the full tag
      // string and looks it up as-is.
      sKeys.put("layout/activity_barcode_reader_0", R.layout.activity_barcode_reader);
      sKeys.put("layout/activity_base_section_0", R.layout.activity_base_section);
      sKeys.put("layout/activity_decoder_finish_0", R.layout.activity_decoder_finish);
      sKeys.put("layout/activity_device_filter_0", R.layout.activity_device_filter);
      sKeys.put("layout/activity_filter_detail_0", R.layout.activity_filter_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_myproducts_detail_0", R.layout.activity_myproducts_detail);
      sKeys.put("layout/activity_package_filter_0", R.layout.activity_package_filter);
      sKeys.put("layout/activity_prepaid_all_packages_0", R.layout.activity_prepaid_all_packages);
      sKeys.put("layout/activity_search_passage_0", R.layout.activity_search_passage);
      sKeys.put("layout/activity_topup_0", R.layout.activity_topup);
      // Tags for the sysabex layouts use their layout names, matching the strings tested in their
      // switch cases at local ids 12 and 13.
      sKeys.put("layout/activity_sysabex_device_filter_0", R.layout.activity_sysabex_device_filter);
      sKeys.put("layout/activity_sysabex_search_0", R.layout.activity_sysabex_search);
      sKeys.put("layout/dialog_rotate_device_0", R.layout.dialog_rotate_device);
      sKeys.put("layout/fragment_appointment_0", R.layout.fragment_appointment);
      sKeys.put("layout/fragment_bill_payment_success_0", R.layout.fragment_bill_payment_success);
      sKeys.put("layout/fragment_chatbot_0", R.layout.fragment_chatbot);
      sKeys.put("layout/fragment_dialog_bottomsheet_process_0", R.layout.fragment_dialog_bottomsheet_process);
      // The digital subscription tags in this run use the same spellings as their switch cases,
      // including "e_devlet", "e_sim" and "esim".
      sKeys.put("layout/fragment_digital_subscription_contact_information_0", R.layout.fragment_digital_subscription_contact_information);
      sKeys.put("layout/fragment_digital_subscription_e_devlet_redirect_0", R.layout.fragment_digital_subscription_e_devlet_redirect);
      sKeys.put("layout/fragment_digital_subscription_e_sim_activation_0", R.layout.fragment_digital_subscription_e_sim_activation);
      sKeys.put("layout/fragment_digital_subscription_error_info_fragment_0", R.layout.fragment_digital_subscription_error_info_fragment);
      sKeys.put("layout/fragment_digital_subscription_esim_activation_method_0", R.layout.fragment_digital_subscription_esim_activation_method);
      sKeys.put("layout/fragment_digital_subscription_esim_page_0", R.layout.fragment_digital_subscription_esim_page);
      sKeys.put("layout/fragment_digital_subscription_face_verification_0", R.layout.fragment_digital_subscription_face_verification);
      sKeys.put("layout/fragment_digital_subscription_finish_0", R.layout.fragment_digital_subscription_finish);
      sKeys.put("layout/fragment_digital_subscription_identity_info_0", R.layout.fragment_digital_subscription_identity_info);
      sKeys.put("layout/fragment_digital_subscription_identity_scanner_0", R.layout.fragment_digital_subscription_identity_scanner);
      sKeys.put("layout/fragment_digital_subscription_intro_0", R.layout.fragment_digital_subscription_intro);
      sKeys.put("layout/fragment_digital_subscription_line_type_selection_0", R.layout.fragment_digital_subscription_line_type_selection);
      sKeys.put("layout/fragment_digital_subscription_new_line_0", R.layout.fragment_digital_subscription_new_line);
      sKeys.put("layout/fragment_digital_subscription_new_product_gsm_0", R.layout.fragment_digital_subscription_new_product_gsm);
      sKeys.put("layout/fragment_digital_subscription_otp_0", R.layout.fragment_digital_subscription_otp);
      sKeys.put("layout/fragment_digital_subscription_package_list_0", R.layout.fragment_digital_subscription_package_list);
      sKeys.put("layout/fragment_digital_subscription_search_number_0", R.layout.fragment_digital_subscription_search_number);
      sKeys.put("layout/fragment_digital_subscription_status_agreement_0", R.layout.fragment_digital_subscription_status_agreement);
      sKeys.put("layout/fragment_digital_subscription_status_barcode_0", R.layout.fragment_digital_subscription_status_barcode);
      sKeys.put("layout/fragment_digital_subscription_status_barcode_scanning_0", R.layout.fragment_digital_subscription_status_barcode_scanning);
      sKeys.put("layout/fragment_digital_subscription_status_communication_number_0", R.layout.fragment_digital_subscription_status_communication_number);
      sKeys.put("layout/fragment_digital_subscription_status_final_0", R.layout.fragment_digital_subscription_status_final);
      sKeys.put("layout/fragment_digital_subscription_status_nfc_information_0", R.layout.fragment_digital_subscription_status_nfc_information);
      sKeys.put("layout/fragment_digital_subscription_status_order_list_0", R.layout.fragment_digital_subscription_status_order_list);
      sKeys.put("layout/fragment_digital_subscription_summary_0", R.layout.fragment_digital_subscription_summary);
      sKeys.put("layout/fragment_digital_subscription_type_0", R.layout.fragment_digital_subscription_type);
      sKeys.put("layout/fragment_digital_subscription_video_record_0", R.layout.fragment_digital_subscription_video_record);
      sKeys.put("layout/fragment_ds_package_filter_0", R.layout.fragment_ds_package_filter);
      sKeys.put("layout/fragment_ds_status_activation_method_0", R.layout.fragment_ds_status_activation_method);
      sKeys.put("layout/fragment_ds_status_barcode_information_0", R.layout.fragment_ds_status_barcode_information);
      sKeys.put("layout/fragment_dummy_layout_0", R.layout.fragment_dummy_layout);
      sKeys.put("layout/fragment_gift_box_corp_benefit_detail_0", R.layout.fragment_gift_box_corp_benefit_detail);
      sKeys.put("layout/fragment_gift_box_corporate_category_0", R.layout.fragment_gift_box_corporate_category);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_main_support_0", R.layout.fragment_main_support);
      // The ms_ tags map to their own resources, so getLayoutId never confuses them with the
      // non-ms layouts above.
      sKeys.put("layout/fragment_ms_digital_subscription_contact_information_0", R.layout.fragment_ms_digital_subscription_contact_information);
      sKeys.put("layout/fragment_ms_digital_subscription_face_verification_0", R.layout.fragment_ms_digital_subscription_face_verification);
      sKeys.put("layout/fragment_ms_digital_subscription_intro_0", R.layout.fragment_ms_digital_subscription_intro);
      sKeys.put("layout/fragment_ms_digital_subscription_search_number_0", R.layout.fragment_ms_digital_subscription_search_number);
      sKeys.put("layout/fragment_ms_digital_subscription_status_agreement_0", R.layout.fragment_ms_digital_subscription_status_agreement);
      sKeys.put("layout/fragment_ms_digital_subscription_status_barcode_scanning_0", R.layout.fragment_ms_digital_subscription_status_barcode_scanning);
      sKeys.put("layout/fragment_ms_digital_subscription_status_final_0", R.layout.fragment_ms_digital_subscription_status_final);
      sKeys.put("layout/fragment_ms_digital_subscription_status_order_list_0", R.layout.fragment_ms_digital_subscription_status_order_list);
      sKeys.put("layout/fragment_ms_digital_subscription_type_0", R.layout.fragment_ms_digital_subscription_type);
      sKeys.put("layout/fragment_ms_digital_subscription_video_record_0", R.layout.fragment_ms_digital_subscription_video_record);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_passage_basket_0", R.layout.fragment_passage_basket);
      sKeys.put("layout/fragment_passage_favorite_0", R.layout.fragment_passage_favorite);
      sKeys.put("layout/fragment_passage_home_0", R.layout.fragment_passage_home);
      sKeys.put("layout/fragment_passage_opportunities_0", R.layout.fragment_passage_opportunities);
      sKeys.put("layout/fragment_passage_order_0", R.layout.fragment_passage_order);
      sKeys.put("layout/fragment_passage_search_autocomplete_0", R.layout.fragment_passage_search_autocomplete);
      sKeys.put("layout/fragment_payment_new_card_0", R.layout.fragment_payment_new_card);
      sKeys.put("layout/fragment_payment_otp_masterpass_0", R.layout.fragment_payment_otp_masterpass);
      sKeys.put("layout/fragment_payment_recurringlist_0", R.layout.fragment_payment_recurringlist);
      sKeys.put("layout/fragment_registered_credit_card_0", R.layout.fragment_registered_credit_card);
      sKeys.put("layout/fragment_shakewin_selective_0", R.layout.fragment_shakewin_selective);
      sKeys.put("layout/fragment_shakewin_share_0", R.layout.fragment_shakewin_share);
      sKeys.put("layout/fragment_shakewin_surprise_success_0", R.layout.fragment_shakewin_surprise_success);
      sKeys.put("layout/fragment_sol_rta_contract_0", R.layout.fragment_sol_rta_contract);
      sKeys.put("layout/fragment_sol_rta_welcome_0", R.layout.fragment_sol_rta_welcome);
      // The key uses "threed" like the tag checked in the switch, not the constant's THRED
      // spelling.
      sKeys.put("layout/fragment_threed_webview_0", R.layout.fragment_threed_webview);
      sKeys.put("layout/fragment_toggle_web_view_0", R.layout.fragment_toggle_web_view);
      sKeys.put("layout/fragment_topup_packages2_0", R.layout.fragment_topup_packages2);
      sKeys.put("layout/fragment_sysabex_app_0", R.layout.fragment_sysabex_app);
      sKeys.put("layout/fragment_sysabex_package_0", R.layout.fragment_sysabex_package);
      sKeys.put("layout/fragment_sysabex_search_autocomplete_0", R.layout.fragment_sysabex_search_autocomplete);
      sKeys.put("layout/fragment_sysabex_search_main_0", R.layout.fragment_sysabex_search_main);
      sKeys.put("layout/fragment_sysabex_search_result_0", R.layout.fragment_sysabex_search_result);
      sKeys.put("layout/fragment_what_is_cvv_0", R.layout.fragment_what_is_cvv);
      sKeys.put("layout/item_balance_group_0", R.layout.item_balance_group);
      sKeys.put("layout/item_balance_list_0", R.layout.item_balance_list);
      sKeys.put("layout/item_balance_main_0", R.layout.item_balance_main);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/item_digital_subscription_package_0", R.layout.item_digital_subscription_package);
      sKeys.put("layout/item_digital_subscription_package_benefit_icon_0", R.layout.item_digital_subscription_package_benefit_icon);
      sKeys.put("layout/item_filter_categories_0", R.layout.item_filter_categories);
      sKeys.put("layout/item_gift_box_big_card_0", R.layout.item_gift_box_big_card);
      sKeys.put("layout/item_gift_box_category_0", R.layout.item_gift_box_category);
      sKeys.put("layout/item_gift_box_small_card_0", R.layout.item_gift_box_small_card);
      sKeys.put("layout/item_network_problem_map_search_0", R.layout.item_network_problem_map_search);
      sKeys.put("layout/item_package_card_benefit_icon_0", R.layout.item_package_card_benefit_icon);
      sKeys.put("layout/item_paging_load_state_0", R.layout.item_paging_load_state);
      sKeys.put("layout/item_passage_home_card_group_list_0", R.layout.item_passage_home_card_group_list);
      // "autcomplete" is spelled as in the layout name; a correctly spelled "autocomplete" tag for
      // this item would give 0.
      sKeys.put("layout/item_passage_search_autcomplete_0", R.layout.item_passage_search_autcomplete);
      sKeys.put("layout/item_payment_agreement_0", R.layout.item_payment_agreement);
      sKeys.put("layout/item_search_all_0", R.layout.item_search_all);
      sKeys.put("layout/item_search_campaign_0", R.layout.item_search_campaign);
      sKeys.put("layout/item_search_category_0", R.layout.item_search_category);
      sKeys.put("layout/item_search_device_result_0", R.layout.item_search_device_result);
      sKeys.put("layout/item_search_favorite_0", R.layout.item_search_favorite);
      sKeys.put("layout/item_search_help_0", R.layout.item_search_help);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_package_0", R.layout.item_search_package);
      sKeys.put("layout/item_search_suggestion_device_0", R.layout.item_search_suggestion_device);
      sKeys.put("layout/item_search_transaction_0", R.layout.item_search_transaction);
      sKeys.put("layout/item_search_transaction_center_0", R.layout.item_search_transaction_center);
      sKeys.put("layout/item_slider_0", R.layout.item_slider);
      sKeys.put("layout/item_sol_rta_contract_0", R.layout.item_sol_rta_contract);
      sKeys.put("layout/item_solrta_price_0", R.layout.item_solrta_price);
      sKeys.put("layout/item_tcell_search_autcomplete_0", R.layout.item_tcell_search_autcomplete);
      sKeys.put("layout/item_topup_other_0", R.layout.item_topup_other);
      sKeys.put("layout/item_topup_package_new_0", R.layout.item_topup_package_new);
      sKeys.put("layout/item_topup_tl_0", R.layout.item_topup_tl);
      sKeys.put("layout/item_sysabex_application_banner_0", R.layout.item_sysabex_application_banner);
      sKeys.put("layout/item_sysabex_application_banner_group_0", R.layout.item_sysabex_application_banner_group);
      sKeys.put("layout/item_sysabex_application_list_0", R.layout.item_sysabex_application_list);
      sKeys.put("layout/item_sysabex_application_list_group_0", R.layout.item_sysabex_application_list_group);
      sKeys.put("layout/item_sysabex_application_small_banner_0", R.layout.item_sysabex_application_small_banner);
      sKeys.put("layout/item_sysabex_application_small_banner_group_0", R.layout.item_sysabex_application_small_banner_group);
      sKeys.put("layout/layout_card_content_auto_load_disabled_0", R.layout.layout_card_content_auto_load_disabled);
      sKeys.put("layout/layout_card_content_loading_0", R.layout.layout_card_content_loading);
      sKeys.put("layout/layout_card_content_reload_0", R.layout.layout_card_content_reload);
      // "subcription" matches the layout's own spelling; getLayoutId would return 0 for the
      // corrected word.
      sKeys.put("layout/layout_card_item_digital_subcription_new_line_all_number_0", R.layout.layout_card_item_digital_subcription_new_line_all_number);
      sKeys.put("layout/layout_card_passage_banner_big_0", R.layout.layout_card_passage_banner_big);
      sKeys.put("layout/layout_card_passage_banner_big_vertical_0", R.layout.layout_card_passage_banner_big_vertical);
      sKeys.put("layout/layout_card_passage_banner_small_0", R.layout.layout_card_passage_banner_small);
      sKeys.put("layout/layout_card_passage_banner_small_full_0", R.layout.layout_card_passage_banner_small_full);
      sKeys.put("layout/layout_card_passage_banner_small_vertical_0", R.layout.layout_card_passage_banner_small_vertical);
      sKeys.put("layout/layout_card_passage_categories_0", R.layout.layout_card_passage_categories);
      sKeys.put("layout/layout_card_passage_categorized_product_big_0", R.layout.layout_card_passage_categorized_product_big);
      sKeys.put("layout/layout_card_passage_mock_big_0", R.layout.layout_card_passage_mock_big);
      sKeys.put("layout/layout_card_passage_mock_small_0", R.layout.layout_card_passage_mock_small);
      sKeys.put("layout/layout_card_passage_product_big_0", R.layout.layout_card_passage_product_big);
      sKeys.put("layout/layout_card_passage_product_small_0", R.layout.layout_card_passage_product_small);
      sKeys.put("layout/layout_card_sysabex_banner_small_0", R.layout.layout_card_sysabex_banner_small);
      sKeys.put("layout/layout_card_sysabex_campaign_big_0", R.layout.layout_card_sysabex_campaign_big);
      sKeys.put("layout/layout_card_sysabex_current_package_0", R.layout.layout_card_sysabex_current_package);
      sKeys.put("layout/layout_card_sysabex_package_0", R.layout.layout_card_sysabex_package);
      sKeys.put("layout/layout_card_sysabex_transaction_0", R.layout.layout_card_sysabex_transaction);
      sKeys.put("layout/layout_confirm_puzzle_tariff_0", R.layout.layout_confirm_puzzle_tariff);
      sKeys.put("layout/layout_content_loading_0", R.layout.layout_content_loading);
      sKeys.put("layout/layout_create_puzzle_tariff_0", R.layout.layout_create_puzzle_tariff);
      sKeys.put("layout/layout_digital_subscription_header_0", R.layout.layout_digital_subscription_header);
      sKeys.put("layout/layout_digital_subscription_header_small_0", R.layout.layout_digital_subscription_header_small);
      sKeys.put("layout/layout_digital_subscription_step_indicator_0", R.layout.layout_digital_subscription_step_indicator);
      sKeys.put("layout/layout_ds_discount_bottomsheet_0", R.layout.layout_ds_discount_bottomsheet);
      sKeys.put("layout/layout_getpassword_dialog_0", R.layout.layout_getpassword_dialog);
      sKeys.put("layout/layout_imageview_dialog_0", R.layout.layout_imageview_dialog);
      sKeys.put("layout/layout_ms_digital_subscription_header_small_0", R.layout.layout_ms_digital_subscription_header_small);
      sKeys.put("layout/layout_ms_ds_discount_bottomsheet_0", R.layout.layout_ms_ds_discount_bottomsheet);
      sKeys.put("layout/layout_multi_price_0", R.layout.layout_multi_price);
      sKeys.put("layout/layout_myproducts_extra_benefits_0", R.layout.layout_myproducts_extra_benefits);
      sKeys.put("layout/layout_myproducts_mycampaigns_0", R.layout.layout_myproducts_mycampaigns);
      sKeys.put("layout/layout_myproducts_myservices_0", R.layout.layout_myproducts_myservices);
      sKeys.put("layout/layout_myproducts_package_and_tariffs_0", R.layout.layout_myproducts_package_and_tariffs);
      sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
      sKeys.put("layout/layout_password_create_0", R.layout.layout_password_create);
      sKeys.put("layout/layout_payment_recurring_bill_info_box_0", R.layout.layout_payment_recurring_bill_info_box);
      sKeys.put("layout/layout_payment_recurring_order_box_0", R.layout.layout_payment_recurring_order_box);
      sKeys.put("layout/layout_popup_mp_0", R.layout.layout_popup_mp);
      sKeys.put("layout/layout_price_0", R.layout.layout_price);
      sKeys.put("layout/layout_pricetag_0", R.layout.layout_pricetag);
      sKeys.put("layout/layout_rbmshine_dialog_0", R.layout.layout_rbmshine_dialog);
      sKeys.put("layout/layout_recontract_0", R.layout.layout_recontract);
      sKeys.put("layout/layout_recontract_dialog_0", R.layout.layout_recontract_dialog);
      sKeys.put("layout/layout_recurring_payment_empty_order_0", R.layout.layout_recurring_payment_empty_order);
      sKeys.put("layout/layout_search_empty_result_0", R.layout.layout_search_empty_result);
      sKeys.put("layout/layout_search_header_0", R.layout.layout_search_header);
      sKeys.put("layout/layout_security_question_dialog_0", R.layout.layout_security_question_dialog);
      sKeys.put("layout/layout_shake_win_surprise_0", R.layout.layout_shake_win_surprise);
      sKeys.put("layout/layout_slider_0", R.layout.layout_slider);
      sKeys.put("layout/layout_slider_component_0", R.layout.layout_slider_component);
      sKeys.put("layout/layout_sol_myproducts_myservices_0", R.layout.layout_sol_myproducts_myservices);
      sKeys.put("layout/layout_sol_myproducts_package_and_tariffs_0", R.layout.layout_sol_myproducts_package_and_tariffs);
      sKeys.put("layout/layout_sol_rta_card_tasarim_0", R.layout.layout_sol_rta_card_tasarim);
      sKeys.put("layout/layout_tcell_usage_pager_0", R.layout.layout_tcell_usage_pager);
      sKeys.put("layout/layout_toggle_simple_bar_0", R.layout.layout_toggle_simple_bar);
      sKeys.put("layout/layout_toolbar_search_0", R.layout.layout_toolbar_search);
      sKeys.put("layout/layout_toolbar_search_with_edittext_0", R.layout.layout_toolbar_search_with_edittext);
      sKeys.put("layout/layout_topup_error_0", R.layout.layout_topup_error);
      sKeys.put("layout/layout_webview_dialog_0", R.layout.layout_webview_dialog);
      sKeys.put("layout/list_item_recurring_payment_order_card_0", R.layout.list_item_recurring_payment_order_card);
      // Last of the 192 entries. A layout added to the switch needs a line here as well, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/payment_confirm_fragment_0", R.layout.payment_confirm_fragment);
    }
  }
}
