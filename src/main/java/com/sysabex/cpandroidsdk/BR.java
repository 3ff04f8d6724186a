/*
 * Gives each data-binding variable name its own int id. Ids run from 0 to 100 without gaps, so the
 * 101 names each have a distinct value. The names appear in character-code order, so uppercase
 * letters sort before lowercase ones, and the numbering follows that order. These ids identify
 * properties when values are set on bindings and when property changes are reported. Keeping every
 * value distinct is what lets each name be told apart from the others.
 */
package com.sysabex.cpandroidsdk;

/**
 * Every member is a public static final int with a constant initializer, so Java copies the value
 * into each class that reads it. A class compiled against other values keeps its copies until it
 * is rebuilt.
 */
public class BR {
  /**
   * Id 0, named _all, is the data-binding convention for reporting that every property changed at
   * once.
   */
  public static final int _all = 0;

  public static final int appCardV4Dto = 1;

  public static final int approveButtonText = 2;

  public static final int balance = 3;

  public static final int bannerCardDTO = 4;

  public static final int bestSellerCategoryDto = 5;

  public static final int cardClickListener = 6;

  public static final int cardListGroupDTO = 7;

  public static final int cardStatus = 8;

  public static final int categorizedCardDTO = 9;

  public static final int categoryDto = 10;

  public static final int checked = 11;

  public static final int clickListener = 12;

  public static final int commonItemDto = 13;

  public static final int currentPackageCardDTO = 14;

  /**
   * This name sorts before deviceCardDTO because the uppercase S has a lower character code than
   * the lowercase e.
   */
  public static final int dSActivationMethodViewModel = 15;

  public static final int dSPackageFilterScreenViewModel = 16;

  public static final int dSStatusBarcodeInformationViewModel = 17;

  public static final int deviceCardDTO = 18;

  public static final int deviceItemDto = 19;

  public static final int digitalSubscriptionContactInformationViewModel = 20;

  public static final int digitalSubscriptionEsimActivationMethodViewModel = 21;

  public static final int digitalSubscriptionEsimActivationViewModel = 22;

  public static final int digitalSubscriptionEsimPageViewModel = 23;

  public static final int digitalSubscriptionFaceVerificationViewModel = 24;

  public static final int digitalSubscriptionFinishViewModel = 25;

  public static final int digitalSubscriptionIdentityInfoViewModel = 26;

  public static final int digitalSubscriptionIdentityScannerViewModel = 27;

  public static final int digitalSubscriptionIntroViewModel = 28;

  public static final int digitalSubscriptionLineTypeSelectionViewModel = 29;

  public static final int digitalSubscriptionNewLineSearch = 30;

  public static final int digitalSubscriptionNewLineViewModel = 31;

  public static final int digitalSubscriptionNewProductGsmViewModel = 32;

  public static final int digitalSubscriptionNfcInformationViewModel = 33;

  public static final int digitalSubscriptionOtpViewModel = 34;

  public static final int digitalSubscriptionPackageListViewModel = 35;

  public static final int digitalSubscriptionSearchNumberViewModel = 36;

  public static final int digitalSubscriptionStatusAgreementViewModel = 37;

  public static final int digitalSubscriptionStatusBarcodeViewModel = 38;

  public static final int digitalSubscriptionStatusCommunicationNumberViewModel = 39;

  public static final int digitalSubscriptionStatusFinalViewModel = 40;

  public static final int digitalSubscriptionStatusOrderQueryViewModel = 41;

  public static final int digitalSubscriptionSummaryViewModel = 42;

  public static final int digitalSubscriptionTypeViewModel = 43;

  public static final int digitalSubscriptionVideoRecordViewModel = 44;

  public static final int digitalSubscriptionViewModel = 45;

  public static final int discountApplied = 46;

  public static final int editLabel = 47;

  /**
   * Holds 48 here, while the chatbot DataBinderMapperImpl table gives the same name id 1.
   */
  public static final int edittextMaxLength = 48;

  public static final int generalCampaignCardDTO = 49;

  public static final int giftBoxCard = 50;

  public static final int handler = 51;

  public static final int headerInfo = 52;

  public static final int idStep = 53;

  /**
   * 54 here, against 2 in the chatbot mapper's table.
   */
  public static final int inputMaxLines = 54;

  public static final int isChild = 55;

  public static final int isDelete = 56;

  public static final int isFirstItem = 57;

  public static final int isGnc = 58;

  public static final int isLastItem = 59;

  public static final int isPreviousCompleted = 60;

  public static final int isPreviousCurrent = 61;

  public static final int isViewVisible = 62;

  public static final int item = 63;

  public static final int mainTitle = 64;

  public static final int mapLocation = 65;

  /**
   * 66 here, against 3 in the chatbot mapper's table.
   */
  public static final int maxChar = 66;

  public static final int myProductsDetailViewModelData = 67;

  public static final int myProductsRedesignCampaignData = 68;

  public static final int myProductsRedesignServiceItem = 69;

  public static final int myProductsRedesignTariffItem = 70;

  public static final int nfcInformationType = 71;

  public static final int number = 72;

  public static final int orderItem = 73;

  public static final int packageCardDTO = 74;

  public static final int packageItemDto = 75;

  public static final int packageName = 76;

  public static final int progressStepDto = 77;

  public static final int promoCode = 78;

  public static final int promoCodeScreenKeys = 79;

  public static final int selectiveOfferResponse = 80;

  public static final int shareableOfferResponse = 81;

  public static final int sharedParamsViewModel = 82;

  /**
   * Comes before solRtaAgreement because the uppercase T sorts before the lowercase t.
   */
  public static final int solRTAViewModelData = 83;

  public static final int solRtaAgreement = 84;

  public static final int solRtaCampaignPriceDTO = 85;

  public static final int solRtaContractViewModel = 86;

  public static final int solRtaOfferCampaignDTO = 87;

  public static final int sourceType = 88;

  public static final int step = 89;

  public static final int stepItem = 90;

  public static final int subscriptionPreferenceDto = 91;

  public static final int subscriptionType = 92;

  public static final int subscriptionTypeDto = 93;

  /**
   * 94 here, against 4 in the chatbot mapper's table.
   */
  public static final int surveyMaxCharLimit = 94;

  public static final int tariffOrCampaignPackageDto = 95;

  public static final int timerViewModel = 96;

  public static final int topUpPaymentConfirmDto = 97;

  public static final int topUpProductDto = 98;

  public static final int transactionCardDTO = 99;

  /**
   * The last and highest id, so a name sorting after viewModel would take 101.
   */
  public static final int viewModel = 100;
}
