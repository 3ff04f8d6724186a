package com.sysabex.ms_digital_subscription;

/**
 * Binding variable ids of the ms digital subscription bindings, as data binding writes them: `_all`
 * is 0 and the variables that the binding classes of this package and the app's msDigitalSubscription
 * screens use follow in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int digitalSubscriptionEsimPageViewModel = 2;

  public static final int digitalSubscriptionFinishViewModel = 3;

  public static final int digitalSubscriptionIdentityInfoViewModel = 4;

  public static final int digitalSubscriptionIdentityScannerViewModel = 5;

  public static final int digitalSubscriptionLineTypeSelectionViewModel = 6;

  public static final int digitalSubscriptionNfcInformationViewModel = 7;

  public static final int digitalSubscriptionOtpViewModel = 8;

  public static final int digitalSubscriptionPackageListViewModel = 9;

  public static final int digitalSubscriptionStatusBarcodeViewModel = 10;

  public static final int digitalSubscriptionStatusCommunicationNumberViewModel = 11;

  public static final int digitalSubscriptionViewModel = 12;

  public static final int headerInfo = 13;

  public static final int idStep = 14;

  public static final int isChild = 15;

  public static final int isGnc = 16;

  public static final int isViewVisible = 17;

  public static final int nfcInformationType = 18;

  public static final int number = 19;

  public static final int step = 20;

  public static final int stepItem = 21;

  public static final int subscriptionTypeDto = 22;

  public static final int timerViewModel = 23;
}
