/*
 * View binding for the fragment_topup_payment_savedcardlist layout that resolves each required
 * child view once and holds it in a final field. inflate builds the view tree and hands it to
 * bind. bind looks up each id in a fixed order, wraps the three included layouts in their own
 * bindings, and only then calls the private constructor. If any lookup fails, bind throws instead
 * of returning a partial binding, so every field of a returned instance is non-null.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.customview.TViewPager;

public final class FragmentTopupPaymentSavedcardlistBinding implements ViewBinding {
  /**
   * Same object as containerLayout: bind casts the root view to ConstraintLayout and passes it for
   * both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TButton buttonPayNewCard;

  @NonNull
  public final TCheckBox checkBox;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imageViewMasterCard;

  @NonNull
  public final AppCompatImageView imageViewPaycell;

  @NonNull
  public final ImageView imageViewVisa;

  /**
   * Nested binding created by the included layout's own bind on its root view; that layout's
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutContentLoadingBinding layoutContentLoading;

  @NonNull
  public final LayoutTopupErrorBinding layoutTopupError;

  @NonNull
  public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final LinearLayout linearLayoutPaycellIcons;

  @NonNull
  public final RelativeLayout relativeLayoutContent;

  @NonNull
  public final TTextView tTextViewPaycell;

  @NonNull
  public final TTextView textViewContract;

  @NonNull
  public final TViewPager viewPager;

  private FragmentTopupPaymentSavedcardlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonBottom, @NonNull TButton buttonPayNewCard, @NonNull TCheckBox checkBox,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imageViewMasterCard,
      @NonNull AppCompatImageView imageViewPaycell, @NonNull ImageView imageViewVisa,
      @NonNull LayoutContentLoadingBinding layoutContentLoading,
      @NonNull LayoutTopupErrorBinding layoutTopupError,
      @NonNull LayoutTopupHeaderWithBackBinding layoutTopupHeader,
      @NonNull LinearLayout linearLayoutPaycellIcons, @NonNull RelativeLayout relativeLayoutContent,
      @NonNull TTextView tTextViewPaycell, @NonNull TTextView textViewContract,
      @NonNull TViewPager viewPager) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.buttonPayNewCard = buttonPayNewCard;
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.imageViewMasterCard = imageViewMasterCard;
    this.imageViewPaycell = imageViewPaycell;
    this.imageViewVisa = imageViewVisa;
    this.layoutContentLoading = layoutContentLoading;
    this.layoutTopupError = layoutTopupError;
    this.layoutTopupHeader = layoutTopupHeader;
    this.linearLayoutPaycellIcons = linearLayoutPaycellIcons;
    this.relativeLayoutContent = relativeLayoutContent;
    this.tTextViewPaycell = tTextViewPaycell;
    this.textViewContract = textViewContract;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupPaymentSavedcardlistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupPaymentSavedcardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards; when attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topup_payment_savedcardlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupPaymentSavedcardlistBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the exception below, and only a complete set
    // of views reaches the return. Lookups run in field order, so the first missing id in that
    // order is the one reported.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.buttonPayNewCard;
      TButton buttonPayNewCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNewCard == null) {
        break missingId;
      }

      id = R.id.checkBox;
      TCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup here: the container is the root view itself, so this cast needs the layout's
      // root element to be a ConstraintLayout or it throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.imageViewMasterCard;
      ImageView imageViewMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMasterCard == null) {
        break missingId;
      }

      id = R.id.imageViewPaycell;
      AppCompatImageView imageViewPaycell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaycell == null) {
        break missingId;
      }

      id = R.id.imageViewVisa;
      ImageView imageViewVisa = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisa == null) {
        break missingId;
      }

      id = R.id.layout_content_loading;
      // Included layouts are found by the id on their include tag as a plain View, and are wrapped
      // only after the null check passes.
      View layoutContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLoading == null) {
        break missingId;
      }
      LayoutContentLoadingBinding binding_layoutContentLoading = LayoutContentLoadingBinding.bind(layoutContentLoading);

      id = R.id.layout_topup_error;
      View layoutTopupError = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupError == null) {
        break missingId;
      }
      LayoutTopupErrorBinding binding_layoutTopupError = LayoutTopupErrorBinding.bind(layoutTopupError);

      id = R.id.layout_topup_header;
      View layoutTopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupHeader == null) {
        break missingId;
      }
      LayoutTopupHeaderWithBackBinding binding_layoutTopupHeader = LayoutTopupHeaderWithBackBinding.bind(layoutTopupHeader);

      id = R.id.linearLayoutPaycellIcons;
      LinearLayout linearLayoutPaycellIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaycellIcons == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContent;
      RelativeLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      id = R.id.tTextViewPaycell;
      TTextView tTextViewPaycell = ViewBindings.findChildViewById(rootView, id);
      if (tTextViewPaycell == null) {
        break missingId;
      }

      id = R.id.textViewContract;
      TTextView textViewContract = ViewBindings.findChildViewById(rootView, id);
      if (textViewContract == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again here for the
      // rootView field.
      return new FragmentTopupPaymentSavedcardlistBinding((ConstraintLayout) rootView, buttonBottom,
          buttonPayNewCard, checkBox, containerLayout, imageViewMasterCard, imageViewPaycell,
          imageViewVisa, binding_layoutContentLoading, binding_layoutTopupError,
          binding_layoutTopupHeader, linearLayoutPaycellIcons, relativeLayoutContent,
          tTextViewPaycell, textViewContract, viewPager);
    }
    // Turns the numeric id into its full resource name. For example, if checkBox is absent, the
    // break happens with id equal to R.id.checkBox, and the message ends with that id's package,
    // type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the name, so a layout that lost or renamed a
    // required view fails at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
