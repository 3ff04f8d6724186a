/*
 * Binds the my-account panel of the widget. This is a RelativeLayout with draw and count images,
 * left and right arrows, an indicator row, a usage area, four text views for balance, package
 * name, refresh date and zone type, and a nested headers layout. inflate creates the layout and
 * calls bind, which resolves each view by id and builds the binding, delegating the headers
 * section to its own binding class. Lookups run in alphabetical order of id name, and the first
 * one that returns null ends binding with a NullPointerException naming that id.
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

public final class ApplicationWidgetMyaccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawArea;

  @NonNull
  public final ImageView imageViewCount;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ApplicationWidgetMyaccountHeadersBinding headersBinding;

  @NonNull
  public final RelativeLayout usageArea;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView refreshDate;

  @NonNull
  public final TextView zoneType;

  /**
   * leftArrow comes before indicatorLayout in the parameter list, unlike the field order; callers
   * must pass arguments in this order, as bind does.
   */
  private ApplicationWidgetMyaccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawArea, @NonNull ImageView imageViewCount, @NonNull ImageView leftArrow,
      @NonNull LinearLayout indicatorLayout,
      @NonNull ApplicationWidgetMyaccountHeadersBinding headersBinding,
      @NonNull RelativeLayout usageArea, @NonNull ImageView rightArrow, @NonNull TextView balance,
      @NonNull TextView packageName, @NonNull TextView refreshDate, @NonNull TextView zoneType) {
    this.rootView = rootView;
    this.drawArea = drawArea;
    this.imageViewCount = imageViewCount;
    this.indicatorLayout = indicatorLayout;
    this.leftArrow = leftArrow;
    this.headersBinding = headersBinding;
    this.usageArea = usageArea;
    this.rightArrow = rightArrow;
    this.balance = balance;
    this.packageName = packageName;
    this.refreshDate = refreshDate;
    this.zoneType = zoneType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationWidgetMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationWidgetMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true it is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.application_widget_myaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationWidgetMyaccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawArea;
      ImageView drawArea = rootView.findViewById(id);
      if (drawArea == null) {
        break missingId;
      }

      id = R.id.imageViewCount;
      ImageView imageViewCount = rootView.findViewById(id);
      if (imageViewCount == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.linearLayoutIndicator;
      LinearLayout indicatorLayout = rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // Only the headers section is wrapped in a nested binding, built from the view found here
      // rather than from the whole panel.
      id = R.id.relativeLayoutHeaders;
      View headersBinding = rootView.findViewById(id);
      if (headersBinding == null) {
        break missingId;
      }
      ApplicationWidgetMyaccountHeadersBinding binding_headersBinding = ApplicationWidgetMyaccountHeadersBinding.bind(headersBinding);

      id = R.id.relativeLayoutUsageArea;
      // Unlike the headers, the usage area is kept as a plain RelativeLayout; the assignment fails
      // with a ClassCastException if the view at this id is another type.
      RelativeLayout usageArea = rootView.findViewById(id);
      if (usageArea == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // All four text views are typed TextView, so any TextView subclass in the layout binds here.
      id = R.id.textViewBalance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.textViewPackageName;
      TextView packageName = rootView.findViewById(id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.textViewRefreshDate;
      TextView refreshDate = rootView.findViewById(id);
      if (refreshDate == null) {
        break missingId;
      }

      id = R.id.textViewZoneType;
      TextView zoneType = rootView.findViewById(id);
      if (zoneType == null) {
        break missingId;
      }

      // Arguments follow the lookup order, so leftArrow comes before indicatorLayout to match the
      // constructor.
      return new ApplicationWidgetMyaccountBinding((RelativeLayout) rootView, drawArea,
          imageViewCount, leftArrow, indicatorLayout, binding_headersBinding, usageArea, rightArrow,
          balance, packageName, refreshDate, zoneType);
    }
    // If textViewRefreshDate and textViewZoneType are both missing, id still holds the
    // refresh-date id, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
