/*
 * Holds integer ids naming bindable properties for data binding; each constant's name is the
 * property name, and its value is the id code passes around.
 */
package com.sysabex.acquisition.core;

public class BR {
  public static final int digitalSubscriptionNewLineSearch = 30;

  public static final int editLabel = 47;

  public static final int isFirstItem = 57;

  public static final int isLastItem = 59;

  public static final int isPreviousCompleted = 60;

  public static final int isPreviousCurrent = 61;

  public static final int isViewVisible = 62;

  public static final int progressStepDto = 77;

  public static final int stepItem = 90;

  public static final int subscriptionPreferenceDto = 91;
}
