/*
 * Binds the views of the application_widget_myaccount_headers layout to typed fields. inflate
 * builds the view tree from that layout and passes its root to bind, which looks up sixteen child
 * views by ID and hands them, with the root, to the private constructor. bind finishes only when
 * every lookup succeeds; at the first ID with no matching view it throws rather than building a
 * partly filled binding. As a result, every public field of a built instance refers to a real view
 * and none is null.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

/**
 * Immutable holder: all fields are final and are set once in the constructor, so a binding always
 * reflects the view tree it was built from, even if views are later added or removed.
 */
public final class ApplicationWidgetMyaccountHeadersBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRefreshWidget;

  @NonNull
  public final ImageView imageViewWidgetHeaderLogo;

  @NonNull
  public final ImageView mobileDataWidgetUnderLine;

  @NonNull
  public final ImageView mobileMinutesWidgetUnderLine;

  @NonNull
  public final ImageView packagesWidgetUnderLine;

  @NonNull
  public final RelativeLayout relativeLayoutWidgetMobileData;

  @NonNull
  public final RelativeLayout relativeLayoutWidgetMobileMinutes;

  @NonNull
  public final RelativeLayout relativeLayoutWidgetPackages;

  @NonNull
  public final RelativeLayout relativeLayoutWidgetSms;

  @NonNull
  public final ImageView smsWidgetUnderLine;

  @NonNull
  public final TextView textViewLastRefreshTime;

  @NonNull
  public final TextView textViewMobileData;

  @NonNull
  public final TextView textViewMobileMinutes;

  @NonNull
  public final TextView textViewMyAccountGsmNumber;

  @NonNull
  public final TextView textViewPackages;

  @NonNull
  public final TextView textViewSms;

  /**
   * Reached only from bind, and only after each of these views has been found, so no argument can
   * be null here.
   */
  private ApplicationWidgetMyaccountHeadersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRefreshWidget, @NonNull ImageView imageViewWidgetHeaderLogo,
      @NonNull ImageView mobileDataWidgetUnderLine, @NonNull ImageView mobileMinutesWidgetUnderLine,
      @NonNull ImageView packagesWidgetUnderLine,
      @NonNull RelativeLayout relativeLayoutWidgetMobileData,
      @NonNull RelativeLayout relativeLayoutWidgetMobileMinutes,
      @NonNull RelativeLayout relativeLayoutWidgetPackages,
      @NonNull RelativeLayout relativeLayoutWidgetSms, @NonNull ImageView smsWidgetUnderLine,
      @NonNull TextView textViewLastRefreshTime, @NonNull TextView textViewMobileData,
      @NonNull TextView textViewMobileMinutes, @NonNull TextView textViewMyAccountGsmNumber,
      @NonNull TextView textViewPackages, @NonNull TextView textViewSms) {
    this.rootView = rootView;
    this.imageViewRefreshWidget = imageViewRefreshWidget;
    this.imageViewWidgetHeaderLogo = imageViewWidgetHeaderLogo;
    this.mobileDataWidgetUnderLine = mobileDataWidgetUnderLine;
    this.mobileMinutesWidgetUnderLine = mobileMinutesWidgetUnderLine;
    this.packagesWidgetUnderLine = packagesWidgetUnderLine;
    this.relativeLayoutWidgetMobileData = relativeLayoutWidgetMobileData;
    this.relativeLayoutWidgetMobileMinutes = relativeLayoutWidgetMobileMinutes;
    this.relativeLayoutWidgetPackages = relativeLayoutWidgetPackages;
    this.relativeLayoutWidgetSms = relativeLayoutWidgetSms;
    this.smsWidgetUnderLine = smsWidgetUnderLine;
    this.textViewLastRefreshTime = textViewLastRefreshTime;
    this.textViewMobileData = textViewMobileData;
    this.textViewMobileMinutes = textViewMobileMinutes;
    this.textViewMyAccountGsmNumber = textViewMyAccountGsmNumber;
    this.textViewPackages = textViewPackages;
    this.textViewSms = textViewSms;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to build layout parameters
   * from, and nothing is attached.
   */
  @NonNull
  public static ApplicationWidgetMyaccountHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationWidgetMyaccountHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.application_widget_myaccount_headers, parent, false);
    // If attachToParent is true and parent is null, this line fails, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationWidgetMyaccountHeadersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block through break skips the return at its end and falls through to the throw.
    // Lookups run in field order, so only the first absent view is reported and later ones are not
    // checked.
    missingId: {
      id = R.id.imageViewRefreshWidget;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // under the root.
      ImageView imageViewRefreshWidget = rootView.findViewById(id);
      if (imageViewRefreshWidget == null) {
        break missingId;
      }

      id = R.id.imageViewWidgetHeaderLogo;
      ImageView imageViewWidgetHeaderLogo = rootView.findViewById(id);
      if (imageViewWidgetHeaderLogo == null) {
        break missingId;
      }

      id = R.id.mobileDataWidgetUnderLine;
      ImageView mobileDataWidgetUnderLine = rootView.findViewById(id);
      if (mobileDataWidgetUnderLine == null) {
        break missingId;
      }

      id = R.id.mobileMinutesWidgetUnderLine;
      ImageView mobileMinutesWidgetUnderLine = rootView.findViewById(id);
      if (mobileMinutesWidgetUnderLine == null) {
        break missingId;
      }

      id = R.id.packagesWidgetUnderLine;
      ImageView packagesWidgetUnderLine = rootView.findViewById(id);
      if (packagesWidgetUnderLine == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWidgetMobileData;
      RelativeLayout relativeLayoutWidgetMobileData = rootView.findViewById(id);
      if (relativeLayoutWidgetMobileData == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWidgetMobileMinutes;
      RelativeLayout relativeLayoutWidgetMobileMinutes = rootView.findViewById(id);
      if (relativeLayoutWidgetMobileMinutes == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWidgetPackages;
      RelativeLayout relativeLayoutWidgetPackages = rootView.findViewById(id);
      if (relativeLayoutWidgetPackages == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWidgetSms;
      RelativeLayout relativeLayoutWidgetSms = rootView.findViewById(id);
      if (relativeLayoutWidgetSms == null) {
        break missingId;
      }

      id = R.id.smsWidgetUnderLine;
      ImageView smsWidgetUnderLine = rootView.findViewById(id);
      if (smsWidgetUnderLine == null) {
        break missingId;
      }

      id = R.id.textViewLastRefreshTime;
      TextView textViewLastRefreshTime = rootView.findViewById(id);
      if (textViewLastRefreshTime == null) {
        break missingId;
      }

      id = R.id.textViewMobileData;
      TextView textViewMobileData = rootView.findViewById(id);
      if (textViewMobileData == null) {
        break missingId;
      }

      id = R.id.textViewMobileMinutes;
      TextView textViewMobileMinutes = rootView.findViewById(id);
      if (textViewMobileMinutes == null) {
        break missingId;
      }

      id = R.id.textViewMyAccountGsmNumber;
      TextView textViewMyAccountGsmNumber = rootView.findViewById(id);
      if (textViewMyAccountGsmNumber == null) {
        break missingId;
      }

      id = R.id.textViewPackages;
      TextView textViewPackages = rootView.findViewById(id);
      if (textViewPackages == null) {
        break missingId;
      }

      id = R.id.textViewSms;
      TextView textViewSms = rootView.findViewById(id);
      if (textViewSms == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout. Any other view type raises
      // ClassCastException here, even when every ID was found.
      return new ApplicationWidgetMyaccountHeadersBinding((LinearLayout) rootView,
          imageViewRefreshWidget, imageViewWidgetHeaderLogo, mobileDataWidgetUnderLine,
          mobileMinutesWidgetUnderLine, packagesWidgetUnderLine, relativeLayoutWidgetMobileData,
          relativeLayoutWidgetMobileMinutes, relativeLayoutWidgetPackages, relativeLayoutWidgetSms,
          smsWidgetUnderLine, textViewLastRefreshTime, textViewMobileData, textViewMobileMinutes,
          textViewMyAccountGsmNumber, textViewPackages, textViewSms);
    }
    // getResourceName expands the numeric ID into its package:type/entry form, so the message
    // names the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
