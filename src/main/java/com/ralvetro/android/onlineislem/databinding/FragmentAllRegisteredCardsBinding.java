/*
 * Gives typed access to the views of the fragment_all_registered_cards layout, so callers need not
 * look each one up themselves. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child id in a fixed order, wraps the included header view in
 * its own binding, and only then builds an instance. If any id is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that resource. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * All fields are final and are set once by the private constructor. Only the static factories
 * create instances, so every instance has passed the full id check in bind.
 */
public final class FragmentAllRegisteredCardsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. If the layout's root element were any
   * other type, bind would fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonAddNewCard;

  @NonNull
  public final ImageView iconNoCreditCard;

  @NonNull
  public final ImageView iconPaycell;

  @NonNull
  public final ImageView imageViewMasterPass;

  /**
   * Holds a nested binding rather than a View. The header's own children are reached through this
   * object, not found directly on this layout.
   */
  @NonNull
  public final LayoutTopupSmallHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final LinearLayout linearLayoutAllScreen;

  @NonNull
  public final LinearLayout linearLayoutMP;

  @NonNull
  public final LinearLayout linearLayoutNoCreditCard;

  @NonNull
  public final LinearLayout linearLayoutPaycell;

  @NonNull
  public final LinearLayout linearLayoutRegisteredCards;

  @NonNull
  public final RecyclerView recyclerViewMasterPass;

  @NonNull
  public final RecyclerView recyclerViewPaycell;

  @NonNull
  public final TextView textViewDescNoCreditCard;

  @NonNull
  public final TTextView textViewMpDescription;

  @NonNull
  public final TTextView textViewMpDescription2;

  @NonNull
  public final TTextView textViewPaycellPassInfo;

  @NonNull
  public final TextView textViewPaycellSavedCardTitle;

  @NonNull
  public final TextView textViewTitleNoCreditCard;

  @NonNull
  public final View viewSeperator;

  /**
   * Called only from bind, after every lookup has returned non-null, so none of these fields can
   * be null.
   */
  private FragmentAllRegisteredCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonAddNewCard, @NonNull ImageView iconNoCreditCard,
      @NonNull ImageView iconPaycell, @NonNull ImageView imageViewMasterPass,
      @NonNull LayoutTopupSmallHeaderWithBackBinding layoutTopupHeader,
      @NonNull LinearLayout linearLayoutAllScreen, @NonNull LinearLayout linearLayoutMP,
      @NonNull LinearLayout linearLayoutNoCreditCard, @NonNull LinearLayout linearLayoutPaycell,
      @NonNull LinearLayout linearLayoutRegisteredCards,
      @NonNull RecyclerView recyclerViewMasterPass, @NonNull RecyclerView recyclerViewPaycell,
      @NonNull TextView textViewDescNoCreditCard, @NonNull TTextView textViewMpDescription,
      @NonNull TTextView textViewMpDescription2, @NonNull TTextView textViewPaycellPassInfo,
      @NonNull TextView textViewPaycellSavedCardTitle,
      @NonNull TextView textViewTitleNoCreditCard, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.buttonAddNewCard = buttonAddNewCard;
    this.iconNoCreditCard = iconNoCreditCard;
    this.iconPaycell = iconPaycell;
    this.imageViewMasterPass = imageViewMasterPass;
    this.layoutTopupHeader = layoutTopupHeader;
    this.linearLayoutAllScreen = linearLayoutAllScreen;
    this.linearLayoutMP = linearLayoutMP;
    this.linearLayoutNoCreditCard = linearLayoutNoCreditCard;
    this.linearLayoutPaycell = linearLayoutPaycell;
    this.linearLayoutRegisteredCards = linearLayoutRegisteredCards;
    this.recyclerViewMasterPass = recyclerViewMasterPass;
    this.recyclerViewPaycell = recyclerViewPaycell;
    this.textViewDescNoCreditCard = textViewDescNoCreditCard;
    this.textViewMpDescription = textViewMpDescription;
    this.textViewMpDescription2 = textViewMpDescription2;
    this.textViewPaycellPassInfo = textViewPaycellPassInfo;
    this.textViewPaycellSavedCardTitle = textViewPaycellSavedCardTitle;
    this.textViewTitleNoCreditCard = textViewTitleNoCreditCard;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRegisteredCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore not attached, and no parent layout
    // params are created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRegisteredCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. The parent
    // still lets the inflater build layout params for the root. The parent must be non-null
    // whenever attachToParent is true, or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_all_registered_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRegisteredCardsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still names the view that was
    // not found, which the error message below reports.
    int id;
    // Every break leaves this labeled block and skips the return, so control falls through to the
    // exception after it. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.buttonAddNewCard;
      // findChildViewById returns null when no view with this id is found. The null test turns
      // that into a jump to the error path.
      TButton buttonAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewCard == null) {
        break missingId;
      }

      id = R.id.iconNoCreditCard;
      ImageView iconNoCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (iconNoCreditCard == null) {
        break missingId;
      }

      id = R.id.iconPaycell;
      ImageView iconPaycell = ViewBindings.findChildViewById(rootView, id);
      if (iconPaycell == null) {
        break missingId;
      }

      id = R.id.imageViewMasterPass;
      ImageView imageViewMasterPass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMasterPass == null) {
        break missingId;
      }

      // The resource id is written in snake_case, unlike the field name. A rename in the layout
      // must keep this R.id reference in step.
      id = R.id.layout_topup_header;
      View layoutTopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupHeader == null) {
        break missingId;
      }
      // Hands the header's root view to the header binding's own bind, which does that layout's
      // lookups. A failure there surfaces from this call, not from the missing-id path here.
      LayoutTopupSmallHeaderWithBackBinding binding_layoutTopupHeader = LayoutTopupSmallHeaderWithBackBinding.bind(layoutTopupHeader);

      id = R.id.linearLayoutAllScreen;
      LinearLayout linearLayoutAllScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAllScreen == null) {
        break missingId;
      }

      id = R.id.linearLayoutMP;
      LinearLayout linearLayoutMP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMP == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoCreditCard;
      LinearLayout linearLayoutNoCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoCreditCard == null) {
        break missingId;
      }

      id = R.id.linearLayoutPaycell;
      LinearLayout linearLayoutPaycell = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaycell == null) {
        break missingId;
      }

      id = R.id.linearLayoutRegisteredCards;
      LinearLayout linearLayoutRegisteredCards = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegisteredCards == null) {
        break missingId;
      }

      id = R.id.recyclerViewMasterPass;
      RecyclerView recyclerViewMasterPass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMasterPass == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaycell;
      RecyclerView recyclerViewPaycell = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaycell == null) {
        break missingId;
      }

      id = R.id.textViewDescNoCreditCard;
      TextView textViewDescNoCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescNoCreditCard == null) {
        break missingId;
      }

      id = R.id.textViewMpDescription;
      TTextView textViewMpDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMpDescription == null) {
        break missingId;
      }

      id = R.id.textViewMpDescription2;
      TTextView textViewMpDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMpDescription2 == null) {
        break missingId;
      }

      id = R.id.textViewPaycellPassInfo;
      TTextView textViewPaycellPassInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaycellPassInfo == null) {
        break missingId;
      }

      id = R.id.textViewPaycellSavedCardTitle;
      TextView textViewPaycellSavedCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaycellSavedCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleNoCreditCard;
      TextView textViewTitleNoCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNoCreditCard == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two views of the
      // same type, for example the two RecyclerViews, would still compile but would bind them to
      // the wrong fields.
      return new FragmentAllRegisteredCardsBinding((ConstraintLayout) rootView, buttonAddNewCard,
          iconNoCreditCard, iconPaycell, imageViewMasterPass, binding_layoutTopupHeader,
          linearLayoutAllScreen, linearLayoutMP, linearLayoutNoCreditCard, linearLayoutPaycell,
          linearLayoutRegisteredCards, recyclerViewMasterPass, recyclerViewPaycell,
          textViewDescNoCreditCard, textViewMpDescription, textViewMpDescription2,
          textViewPaycellPassInfo, textViewPaycellSavedCardTitle, textViewTitleNoCreditCard,
          viewSeperator);
    }
    // Turns the numeric id into its full resource name, so the message reads like "Missing
    // required view with ID: <package>:id/viewSeperator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
