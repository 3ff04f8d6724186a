/*
 * Holds direct references to the views of the banner list card: a CardView root holding a
 * ViewPager and a CirclePageIndicator. inflate builds the layout and passes the root to bind. bind
 * looks up three children by id and throws, naming the first one missing, so a returned binding
 * has every field set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvetro.android.onlineislem.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class LayoutCardBannerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CirclePageIndicator bannerListIndicator;

  /**
   * Taken from the root in bind, not looked up, so it is the same view that getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutLayoutCardViewRoot;

  @NonNull
  public final ViewPager viewPagerBannerList;

  private LayoutCardBannerListBinding(@NonNull CardView rootView,
      @NonNull CirclePageIndicator bannerListIndicator, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayoutLayoutCardViewRoot,
      @NonNull ViewPager viewPagerBannerList) {
    this.rootView = rootView;
    this.bannerListIndicator = bannerListIndicator;
    this.cardView = cardView;
    this.constraintLayoutLayoutCardViewRoot = constraintLayoutLayoutCardViewRoot;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself rather than parent, while parent still supplies
    // layout params; attaching is done separately.
    View root = inflater.inflate(R.layout.layout_card_banner_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBannerListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A failed lookup breaks out with id left at the failed id; for example, a missing ViewPager
    // leaves R.id.viewPagerBannerList, whose full resource name ends the message.
    missingId: {
      id = R.id.bannerListIndicator;
      CirclePageIndicator bannerListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerListIndicator == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the indicator lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.constraintLayoutLayoutCardViewRoot;
      ConstraintLayout constraintLayoutLayoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLayoutCardViewRoot == null) {
        break missingId;
      }

      id = R.id.viewPagerBannerList;
      ViewPager viewPagerBannerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBannerList == null) {
        break missingId;
      }

      return new LayoutCardBannerListBinding((CardView) rootView, bannerListIndicator, cardView,
          constraintLayoutLayoutCardViewRoot, viewPagerBannerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
