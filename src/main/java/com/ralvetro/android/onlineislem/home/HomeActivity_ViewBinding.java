/*
 * Connects HomeActivity to its inflated layout. After the base binding runs, each required view is
 * looked up by resource ID, cast to its declared widget type and stored in the activity's field.
 * Click or long-click listeners are attached that forward to the activity's handler methods.
 * Lookups run in a fixed order, and the first missing or wrongly typed ID throws during
 * construction rather than leaving a null for later. The private View fields keep every view that
 * received listeners, including the two views that have no activity field.
 */
package com.ralvetro.android.onlineislem.home;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity_ViewBinding;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

/**
 * Generic over T so a subclass of HomeActivity can be bound by the same code, and it extends the
 * base activity binding so both layers are wired from one constructor call.
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these holds a view that got listeners in the constructor. It is the same object cast
   * into the matching activity field, except for search-back and offers, where it is this
   * binding's only reference.
   */
  private View viewImageViewOverlay;

  private View viewImageViewProfilIcon;

  private View viewImageViewSearch;

  private View viewImageViewSysabexLogo;

  private View viewImageViewTopup;

  private View viewImageViewToolbarBasket;

  private View viewTTextViewSign;

  private View viewTextViewBottomMsisdn;

  private View viewTextViewHomeSigned;

  private View viewTextViewSupportSigned;

  private View viewTextViewHome;

  private View viewTextViewSupport;

  private View viewImageViewSearchBack;

  private View viewLinearLayoutOffers;

  public HomeActivity_ViewBinding(T target, Finder finder, Object source) {
    // Java requires this call first, and it lets the base binding wire its own views before the
    // home-screen ones.
    super(target, finder, source);

    // Reused for each view that also needs listeners, so one lookup yields the instance that is
    // cast, remembered and given handlers.
    View view;
    // The description string lists every binding tied to this ID and appears in the exception
    // message if the view is absent from the layout.
    view = finder.findRequiredView(source, R.id.imageViewOverlay, "field 'imageViewProfileOverlay', method 'submitAccountPageOv', and method 'proOverlayLongClick'");
    // castView checks that the view really is an ImageView, so a different widget type with this
    // ID fails here instead of at first use.
    target.imageViewProfileOverlay = finder.castView(view, R.id.imageViewOverlay, "field 'imageViewProfileOverlay'", ImageView.class);
    viewImageViewOverlay = view;
    // Debounced: a second tap delivered before the first is handled is dropped, so
    // submitAccountPageOv does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitAccountPageOv(v);
      }
    });
    // The activity's boolean is returned unchanged; returning true consumes the press, so Android
    // does not also fire the click handler when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.proOverlayLongClick(v);
      }
    });
    // Plain field bindings: these views get no listeners, so no reference is kept here and each is
    // only found and type-checked.
    target.coordinator = finder.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.frame_layout_container = finder.findRequiredViewAsType(source, R.id.frame_layout_container, "field 'frame_layout_container'", FrameLayout.class);
    target.linearLayoutBottomBar = finder.findRequiredViewAsType(source, R.id.linearLayoutBottomBar, "field 'linearLayoutBottomBar'", LinearLayout.class);
    target.topBarMain = finder.findRequiredViewAsType(source, R.id.topBarMain, "field 'topBarMain'", LinearLayout.class);
    target.topBarSearch = finder.findRequiredViewAsType(source, R.id.topBarSearch, "field 'topBarSearch'", RelativeLayout.class);
    target.editTextSearch = finder.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", TEditText.class);
    target.bottomBarLogin = finder.findRequiredViewAsType(source, R.id.bottomBarLogin, "field 'bottomBarLogin'", CoordinatorLayout.class);
    target.bottomBarNonLogin = finder.findRequiredViewAsType(source, R.id.bottomBarNonLogin, "field 'bottomBarNonLogin'", LinearLayout.class);
    // Same pattern as the overlay: one lookup, a cast into the field, then a debounced click and a
    // long-click, both forwarded to the activity.
    view = finder.findRequiredView(source, R.id.imageViewProfilIcon, "field 'imageViewProfilIcon', method 'submitAccountPagePr', and method 'proIconLongClick'");
    target.imageViewProfilIcon = finder.castView(view, R.id.imageViewProfilIcon, "field 'imageViewProfilIcon'", ImageView.class);
    viewImageViewProfilIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitAccountPagePr(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.proIconLongClick(v);
      }
    });
    // Handlers such as onClickSearch take no arguments, so the clicked view is not passed on; only
    // the submit-style handlers receive it.
    view = finder.findRequiredView(source, R.id.imageViewSearch, "field 'imageViewSearch' and method 'onClickSearch'");
    target.imageViewSearch = finder.castView(view, R.id.imageViewSearch, "field 'imageViewSearch'", ImageView.class);
    viewImageViewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewturkcellLogo, "field 'imageViewturkcellLogo' and method 'onClickSysabexLogo'");
    target.imageViewturkcellLogo = finder.castView(view, R.id.imageViewturkcellLogo, "field 'imageViewturkcellLogo'", ImageView.class);
    viewImageViewSysabexLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSysabexLogo();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewTopup, "field 'imageViewTopup' and method 'onClickTopup'");
    target.imageViewTopup = finder.castView(view, R.id.imageViewTopup, "field 'imageViewTopup'", ImageView.class);
    viewImageViewTopup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTopup();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewToolbarBasket, "field 'imageViewToolbarBasket' and method 'onClickBasket'");
    target.imageViewToolbarBasket = finder.castView(view, R.id.imageViewToolbarBasket, "field 'imageViewToolbarBasket'", ImageView.class);
    viewImageViewToolbarBasket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBasket();
      }
    });
    target.frame = finder.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    // The layout ID tTextViewSign feeds a field named tTextViewSignIn, so renaming either side
    // means updating the R.id, the cast and the message string together.
    view = finder.findRequiredView(source, R.id.tTextViewSign, "field 'tTextViewSignIn' and method 'submit'");
    target.tTextViewSignIn = finder.castView(view, R.id.tTextViewSign, "field 'tTextViewSignIn'", TTextView.class);
    viewTTextViewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // Third view with both listeners; its long-click result comes straight from
    // proMsisdnLongClick.
    view = finder.findRequiredView(source, R.id.textViewBottomMsisdn, "field 'textViewBottomMsisdn', method 'submitAccountPage', and method 'proMsisdnLongClick'");
    target.textViewBottomMsisdn = finder.castView(view, R.id.textViewBottomMsisdn, "field 'textViewBottomMsisdn'", TTextView.class);
    viewTextViewBottomMsisdn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitAccountPage(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.proMsisdnLongClick(v);
      }
    });
    // The signed and unsigned Home and Support labels are separate views with separate handlers,
    // and all four must exist in the layout for binding to succeed.
    view = finder.findRequiredView(source, R.id.textViewHomeSigned, "field 'textViewHomeSigned' and method 'submitSignedHome'");
    target.textViewHomeSigned = finder.castView(view, R.id.textViewHomeSigned, "field 'textViewHomeSigned'", TTextView.class);
    viewTextViewHomeSigned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitSignedHome(v);
      }
    });
    view = finder.findRequiredView(source, R.id.textViewSupportSigned, "field 'textViewSupportSigned' and method 'submitSignedSupport'");
    target.textViewSupportSigned = finder.castView(view, R.id.textViewSupportSigned, "field 'textViewSupportSigned'", TTextView.class);
    viewTextViewSupportSigned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitSignedSupport(v);
      }
    });
    view = finder.findRequiredView(source, R.id.textViewHome, "field 'textViewHome' and method 'submitHome'");
    target.textViewHome = finder.castView(view, R.id.textViewHome, "field 'textViewHome'", TTextView.class);
    viewTextViewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitHome(v);
      }
    });
    view = finder.findRequiredView(source, R.id.textViewSupport, "field 'textViewSupport' and method 'submitSupport'");
    target.textViewSupport = finder.castView(view, R.id.textViewSupport, "field 'textViewSupport'", TTextView.class);
    viewTextViewSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitSupport(v);
      }
    });
    // Divider views are bound as plain View, so no cast or type check is done for them.
    target.viewLineHomeSigned = finder.findRequiredView(source, R.id.viewLineHomeSigned, "field 'viewLineHomeSigned'");
    target.viewLineSupportSigned = finder.findRequiredView(source, R.id.viewLineSupportSigned, "field 'viewLineSupportSigned'");
    target.viewLineMsisdnSigned = finder.findRequiredView(source, R.id.viewLineMsisdnSigned, "field 'viewLineMsisdnSigned'");
    target.viewLineHome = finder.findRequiredView(source, R.id.viewLineHome, "field 'viewLineHome'");
    target.viewLineSupport = finder.findRequiredView(source, R.id.viewLineSupport, "field 'viewLineSupport'");
    target.imageViewOffers = finder.findRequiredViewAsType(source, R.id.imageViewOffers, "field 'imageViewOffers'", ImageView.class);
    target.linearLayoutBottomRootLogin = finder.findRequiredViewAsType(source, R.id.linearLayoutBottomRootLogin, "field 'linearLayoutBottomRootLogin'", LinearLayout.class);
    target.linearLayoutBottomRootNonLogin = finder.findRequiredViewAsType(source, R.id.linearLayoutBottomRootNonLogin, "field 'linearLayoutBottomRootNonLogin'", LinearLayout.class);
    // Method-only binding: no activity field is set, so this private field is the binding's only
    // handle on the search-back view.
    view = finder.findRequiredView(source, R.id.imageViewSearchBack, "method 'onClickSearchBack'");
    viewImageViewSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchBack();
      }
    });
    // Same method-only pattern as search-back; clicks on this view reach onClickOfffers.
    view = finder.findRequiredView(source, R.id.linearLayoutOffers, "method 'onClickOfffers'");
    viewLinearLayoutOffers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOfffers();
      }
    });
  }
}
