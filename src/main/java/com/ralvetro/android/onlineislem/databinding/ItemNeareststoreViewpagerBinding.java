/*
 * Wraps the item_neareststore_viewpager layout, a card that shows one store with its name, type,
 * address, hours, phone, an accessibility icon and two action buttons. Callers get each of those
 * views, plus the containers, barrier and separator that arrange them, as final fields. bind looks
 * up sixteen children by id in a fixed order. It returns a binding only when all are present and
 * otherwise throws a NullPointerException naming the first missing id. The card root is exposed
 * both by getRoot and by the public cardView field.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class ItemNeareststoreViewpagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the id accessibleStoreIcon.
   */
  @NonNull
  public final ImageView accessibleIcon;

  /**
   * Looked up under the id bottomActionButtonsContainer; it groups the two buttons below.
   */
  @NonNull
  public final LinearLayout bottomActionButtons;

  @NonNull
  public final TButton buttonGetAppointment;

  @NonNull
  public final TButton buttonGetDirection;

  /**
   * A ConstraintLayout helper looked up under companyCommunicationLabelsBarrier; it is a layout
   * aid rather than a visible widget.
   */
  @NonNull
  public final Barrier companyLabelsBarrier;

  /**
   * Typed as ConstraintLayout even though its id, linearLayoutCompanyCommunication, names a linear
   * layout; the declared type is what bind casts to.
   */
  @NonNull
  public final ConstraintLayout communicationLayout;

  @NonNull
  public final LinearLayout companyInfoLayout;

  /**
   * A plain View looked up under linearLayoutSeparator, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Not looked up by id; bind assigns the root itself, so this equals getRoot().
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TTextView textViewCompanyAddress;

  @NonNull
  public final TTextView textViewCompanyName;

  @NonNull
  public final TTextView textViewCompanyOpenHoursLabel;

  @NonNull
  public final TTextView textViewCompanyOpenHoursValue;

  @NonNull
  public final TTextView textViewCompanyPhoneLabel;

  @NonNull
  public final TTextView textViewCompanyPhoneValue;

  @NonNull
  public final TTextView textViewCompanyType;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ItemNeareststoreViewpagerBinding(@NonNull CardView rootView,
      @NonNull ImageView accessibleIcon, @NonNull LinearLayout bottomActionButtons,
      @NonNull TButton buttonGetAppointment, @NonNull TButton buttonGetDirection,
      @NonNull Barrier companyLabelsBarrier, @NonNull ConstraintLayout communicationLayout,
      @NonNull LinearLayout companyInfoLayout, @NonNull View separator, @NonNull CardView cardView,
      @NonNull TTextView textViewCompanyAddress, @NonNull TTextView textViewCompanyName,
      @NonNull TTextView textViewCompanyOpenHoursLabel,
      @NonNull TTextView textViewCompanyOpenHoursValue,
      @NonNull TTextView textViewCompanyPhoneLabel, @NonNull TTextView textViewCompanyPhoneValue,
      @NonNull TTextView textViewCompanyType) {
    this.rootView = rootView;
    this.accessibleIcon = accessibleIcon;
    this.bottomActionButtons = bottomActionButtons;
    this.buttonGetAppointment = buttonGetAppointment;
    this.buttonGetDirection = buttonGetDirection;
    this.companyLabelsBarrier = companyLabelsBarrier;
    this.communicationLayout = communicationLayout;
    this.companyInfoLayout = companyInfoLayout;
    this.separator = separator;
    this.cardView = cardView;
    this.textViewCompanyAddress = textViewCompanyAddress;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewCompanyOpenHoursLabel = textViewCompanyOpenHoursLabel;
    this.textViewCompanyOpenHoursValue = textViewCompanyOpenHoursValue;
    this.textViewCompanyPhoneLabel = textViewCompanyPhoneLabel;
    this.textViewCompanyPhoneValue = textViewCompanyPhoneValue;
    this.textViewCompanyType = textViewCompanyType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeareststoreViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeareststoreViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root, then adds it manually if asked;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_neareststore_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeareststoreViewpagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Before each lookup, id is updated so that a break leaves it naming the view that was
      // absent.
      id = R.id.accessibleStoreIcon;
      ImageView accessibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessibleIcon == null) {
        break missingId;
      }

      id = R.id.bottomActionButtonsContainer;
      LinearLayout bottomActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionButtons == null) {
        break missingId;
      }

      id = R.id.buttonGetAppointment;
      TButton buttonGetAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetAppointment == null) {
        break missingId;
      }

      id = R.id.buttonGetDirection;
      TButton buttonGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDirection == null) {
        break missingId;
      }

      // Barrier is found through the same child search as the other views, so a layout without it
      // fails here.
      id = R.id.companyCommunicationLabelsBarrier;
      Barrier companyLabelsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (companyLabelsBarrier == null) {
        break missingId;
      }

      // If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.linearLayoutCompanyCommunication;
      ConstraintLayout communicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicationLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompanyInfo;
      LinearLayout companyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLayout == null) {
        break missingId;
      }

      // Any view type passes here, because the field is declared as View.
      id = R.id.linearLayoutSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root cast comes after eight lookups, so a non-CardView root with a missing earlier
      // child reports the missing id first rather than a ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.textViewCompanyAddress;
      TTextView textViewCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyAddress == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      TTextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewCompanyOpenHoursLabel;
      TTextView textViewCompanyOpenHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyOpenHoursLabel == null) {
        break missingId;
      }

      id = R.id.textViewCompanyOpenHoursValue;
      TTextView textViewCompanyOpenHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyOpenHoursValue == null) {
        break missingId;
      }

      id = R.id.textViewCompanyPhoneLabel;
      TTextView textViewCompanyPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyPhoneLabel == null) {
        break missingId;
      }

      id = R.id.textViewCompanyPhoneValue;
      TTextView textViewCompanyPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyPhoneValue == null) {
        break missingId;
      }

      id = R.id.textViewCompanyType;
      TTextView textViewCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root appears twice, as the private
      // root and as cardView.
      return new ItemNeareststoreViewpagerBinding((CardView) rootView, accessibleIcon,
          bottomActionButtons, buttonGetAppointment, buttonGetDirection, companyLabelsBarrier,
          communicationLayout, companyInfoLayout, separator, cardView, textViewCompanyAddress,
          textViewCompanyName, textViewCompanyOpenHoursLabel, textViewCompanyOpenHoursValue,
          textViewCompanyPhoneLabel, textViewCompanyPhoneValue, textViewCompanyType);
    }
    // For example, if buttonGetDirection is absent, the four earlier lookups succeed, id stays
    // R.id.buttonGetDirection, and the message ends with that resource's full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
