/*
 * Collects the nineteen views of the fragment_demand_detail layout into one object whose root is a
 * NestedScrollView. The inflate overloads turn the layout resource into a root view and pass it to
 * bind. bind looks up eighteen child ids in a fixed order and builds the object only if every one
 * is found; otherwise it throws with the name of the first absent id. Callers read and drive the
 * views through the public final fields and get the scrolling root from getRoot.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TEditText;
import com.ralvetro.core.customview.TTextView;

public final class FragmentDemandDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot treat the root as just
   * another child field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two bottom buttons are separate views. Each needs its own visibility and click handling.
   */
  @NonNull
  public final TButton buttonBottomReOpenDemand;

  @NonNull
  public final TButton buttonBottomReSendDemand;

  /**
   * The only text input in this binding. Its content is read from this field, since bind sets no
   * listener on it.
   */
  @NonNull
  public final TEditText editTextDemandDescription;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutActionWaitingDesc;

  @NonNull
  public final LinearLayout linearLayoutActionWaitingDoc;

  @NonNull
  public final LinearLayout linearLayoutDemand;

  /**
   * Three RecyclerViews are bound. bind attaches no adapter to any of them, so each shows no items
   * until the caller sets one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDescriptionList;

  @NonNull
  public final RecyclerView recyclerViewDocumentList;

  @NonNull
  public final TTextView textViewDemandCategoryDescTitle;

  @NonNull
  public final TTextView textViewDemandCategoryTitle;

  @NonNull
  public final TTextView textViewDemandStatusInfo;

  @NonNull
  public final TTextView textViewDemandStatusTitle;

  @NonNull
  public final TTextView textViewMissingDescription;

  @NonNull
  public final TTextView textViewMissingDescriptionMaxLimit;

  @NonNull
  public final TTextView textViewPreviousDemandsTitle;

  /**
   * Typed as plain View because only the base View API is needed for a divider. Any view class in
   * the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to get an instance. Every argument was checked for null
   * before this call.
   */
  private FragmentDemandDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TButton buttonBottomReOpenDemand, @NonNull TButton buttonBottomReSendDemand,
      @NonNull TEditText editTextDemandDescription, @NonNull AppCompatImageView imageViewClose,
      @NonNull LinearLayout linearLayoutActionWaitingDesc,
      @NonNull LinearLayout linearLayoutActionWaitingDoc, @NonNull LinearLayout linearLayoutDemand,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewDescriptionList,
      @NonNull RecyclerView recyclerViewDocumentList,
      @NonNull TTextView textViewDemandCategoryDescTitle,
      @NonNull TTextView textViewDemandCategoryTitle, @NonNull TTextView textViewDemandStatusInfo,
      @NonNull TTextView textViewDemandStatusTitle, @NonNull TTextView textViewMissingDescription,
      @NonNull TTextView textViewMissingDescriptionMaxLimit,
      @NonNull TTextView textViewPreviousDemandsTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonBottomReOpenDemand = buttonBottomReOpenDemand;
    this.buttonBottomReSendDemand = buttonBottomReSendDemand;
    this.editTextDemandDescription = editTextDemandDescription;
    this.imageViewClose = imageViewClose;
    this.linearLayoutActionWaitingDesc = linearLayoutActionWaitingDesc;
    this.linearLayoutActionWaitingDoc = linearLayoutActionWaitingDoc;
    this.linearLayoutDemand = linearLayoutDemand;
    this.recyclerView = recyclerView;
    this.recyclerViewDescriptionList = recyclerViewDescriptionList;
    this.recyclerViewDocumentList = recyclerViewDocumentList;
    this.textViewDemandCategoryDescTitle = textViewDemandCategoryDescTitle;
    this.textViewDemandCategoryTitle = textViewDemandCategoryTitle;
    this.textViewDemandStatusInfo = textViewDemandStatusInfo;
    this.textViewDemandStatusTitle = textViewDemandStatusTitle;
    this.textViewMissingDescription = textViewMissingDescription;
    this.textViewMissingDescriptionMaxLimit = textViewMissingDescriptionMaxLimit;
    this.textViewPreviousDemandsTitle = textViewPreviousDemandsTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static FragmentDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. With true the inflater would return the
    // parent rather than the NestedScrollView, and the cast in bind would fail. The parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_demand_detail, parent, false);
    // Attaching is done here by hand, so the root can join the parent while bind still receives
    // the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemandDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step records the id before its lookup. A break therefore leaves id pointing at the view
    // that was not found. The order only decides which id is reported when several are absent,
    // because the first absent one in this sequence is named.
    missingId: {
      id = R.id.buttonBottomReOpenDemand;
      TButton buttonBottomReOpenDemand = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomReOpenDemand == null) {
        break missingId;
      }

      id = R.id.buttonBottomReSendDemand;
      TButton buttonBottomReSendDemand = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomReSendDemand == null) {
        break missingId;
      }

      id = R.id.editTextDemandDescription;
      TEditText editTextDemandDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDemandDescription == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutActionWaitingDesc;
      LinearLayout linearLayoutActionWaitingDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActionWaitingDesc == null) {
        break missingId;
      }

      id = R.id.linearLayoutActionWaitingDoc;
      LinearLayout linearLayoutActionWaitingDoc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActionWaitingDoc == null) {
        break missingId;
      }

      id = R.id.linearLayoutDemand;
      LinearLayout linearLayoutDemand = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDemand == null) {
        break missingId;
      }

      // A plain lookup like the others. Nothing here ties this list to the description or document
      // lists further down.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDescriptionList;
      RecyclerView recyclerViewDescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDescriptionList == null) {
        break missingId;
      }

      id = R.id.recyclerViewDocumentList;
      RecyclerView recyclerViewDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDocumentList == null) {
        break missingId;
      }

      id = R.id.textViewDemandCategoryDescTitle;
      TTextView textViewDemandCategoryDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandCategoryDescTitle == null) {
        break missingId;
      }

      id = R.id.textViewDemandCategoryTitle;
      TTextView textViewDemandCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewDemandStatusInfo;
      TTextView textViewDemandStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandStatusInfo == null) {
        break missingId;
      }

      id = R.id.textViewDemandStatusTitle;
      TTextView textViewDemandStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandStatusTitle == null) {
        break missingId;
      }

      id = R.id.textViewMissingDescription;
      TTextView textViewMissingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMissingDescription == null) {
        break missingId;
      }

      id = R.id.textViewMissingDescriptionMaxLimit;
      TTextView textViewMissingDescriptionMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMissingDescriptionMaxLimit == null) {
        break missingId;
      }

      id = R.id.textViewPreviousDemandsTitle;
      TTextView textViewPreviousDemandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviousDemandsTitle == null) {
        break missingId;
      }

      // The last of the eighteen lookups. Passing it means every field has a view.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView requires the layout's root element to be that type.
      // Another root type throws ClassCastException instead of the missing-view error below.
      return new FragmentDemandDetailBinding((NestedScrollView) rootView, buttonBottomReOpenDemand,
          buttonBottomReSendDemand, editTextDemandDescription, imageViewClose,
          linearLayoutActionWaitingDesc, linearLayoutActionWaitingDoc, linearLayoutDemand,
          recyclerView, recyclerViewDescriptionList, recyclerViewDocumentList,
          textViewDemandCategoryDescTitle, textViewDemandCategoryTitle, textViewDemandStatusInfo,
          textViewDemandStatusTitle, textViewMissingDescription,
          textViewMissingDescriptionMaxLimit, textViewPreviousDemandsTitle, viewDivider);
    }
    // Runs only after a break. If, say, recyclerViewDocumentList were not in the layout, the first
    // nine lookups pass, id equals R.id.recyclerViewDocumentList, and the message ends with
    // id/recyclerViewDocumentList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
