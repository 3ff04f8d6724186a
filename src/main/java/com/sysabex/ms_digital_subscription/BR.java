package com.sysabex.ms_digital_subscription;

/**
 * Binding variable ids of the ms digital subscription bindings. In the app, data binding gives every
 * library's BR the app's ids, so these are the app's ids (those of the app-wide BR in
 * com.sysabex.cpandroidsdk), which the msDigitalSubscription screens pass as their bindingVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int checked = 11;

  public static final int dSActivationMethodViewModel = 15;

  public static final int dSPackageFilterScreenViewModel = 16;

  public static final int dSStatusBarcodeInformationViewModel = 17;

  public static final int digitalSubscriptionEsimActivationMethodViewModel = 21;

  public static final int digitalSubscriptionEsimActivationViewModel = 22;

  public static final int digitalSubscriptionEsimPageViewModel = 23;

  public static final int digitalSubscriptionFinishViewModel = 25;

  public static final int digitalSubscriptionIdentityInfoViewModel = 26;

  public static final int digitalSubscriptionIdentityScannerViewModel = 27;

  public static final int digitalSubscriptionLineTypeSelectionViewModel = 29;

  public static final int digitalSubscriptionNewLineViewModel = 31;

  public static final int digitalSubscriptionNewProductGsmViewModel = 32;

  public static final int digitalSubscriptionNfcInformationViewModel = 33;

  public static final int digitalSubscriptionOtpViewModel = 34;

  public static final int digitalSubscriptionPackageListViewModel = 35;

  public static final int digitalSubscriptionStatusBarcodeViewModel = 38;

  public static final int digitalSubscriptionStatusCommunicationNumberViewModel = 39;

  public static final int digitalSubscriptionSummaryViewModel = 42;

  public static final int digitalSubscriptionViewModel = 45;

  public static final int headerInfo = 52;

  public static final int idStep = 53;

  public static final int isChild = 55;

  public static final int isGnc = 58;

  public static final int isViewVisible = 62;

  public static final int nfcInformationType = 71;

  public static final int number = 72;

  public static final int step = 89;

  public static final int stepItem = 90;

  public static final int subscriptionTypeDto = 93;

  public static final int timerViewModel = 96;
}
