/*
 * Binds the credit card top-up payment layout to typed view references, so callers reach each
 * widget without calling findViewById themselves. Callers go through inflate, which builds the
 * tree from R.layout.fragment_topup_payment_creditcard_new, can attach it to a parent, and hands
 * the root to bind. bind looks up every required child by id in a fixed order and wraps the three
 * included sub-layouts in their own binding classes. It calls the private constructor only when
 * every lookup succeeds. Otherwise it throws, naming the first missing id, so a built instance
 * never holds a null view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

/**
 * Holds one final reference per required view plus three nested bindings. Instances come only from
 * bind, called directly or through inflate, and no reference changes after construction.
 */
public final class FragmentTopupPaymentCreditcardNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind fills it with the same cast root view
     * that also fills constraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TButton buttonBottom;
    @NonNull
    public final ImageView cardType;
    @NonNull
    public final TCheckBox checkBoxAgreementConfirm;
    @NonNull
    public final TCheckBox checkBoxAutoPayment;
    /**
     * Not a separate child: bind casts the root view itself and passes it for both rootView and
     * this field, so the two always point to the same object.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageViewCVV;
    @NonNull
    public final ImageView imageViewMasterCard;
    /**
     * Declared as AppCompatImageView, unlike the other image views, so the view bind finds under
     * this id must be that class or a subclass for the assignment to succeed.
     */
    @NonNull
    public final AppCompatImageView imageViewPaycell;
    @NonNull
    public final ImageView imageViewScanCard;
    @NonNull
    public final ImageView imageViewVisa;
    /**
     * This field and the next two are bindings for included sub-layouts, not raw views. Each was
     * built by calling that class's own bind on the child found under the include id, so the views
     * inside it were already checked there.
     */
    @NonNull
    public final LayoutContentLoadingBinding layoutContentLoading;
    @NonNull
    public final LayoutTopupErrorBinding layoutTopupError;
    @NonNull
    public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;
    @NonNull
    public final LinearLayout linearLayoutAutoPayment;
    @NonNull
    public final LinearLayout linearLayoutCheckbox;
    @NonNull
    public final LinearLayout linearLayoutPaycellIcons;
    @NonNull
    public final LinearLayout linearlayoutButton;
    @NonNull
    public final LinearLayout linearlayoutCheckBox;
    @NonNull
    public final NestedScrollView nestedScrollViewTopUp;
    /**
     * Each TextInputLayout here and its matching TextInputEditText below are found separately by
     * their own ids. Nothing in bind checks that an edit text actually sits inside the layout
     * whose name it shares.
     */
    @NonNull
    public final TextInputLayout textInputCardCvv;
    @NonNull
    public final TextInputLayout textInputCardExpires;
    @NonNull
    public final TextInputLayout textInputCardNumber;
    @NonNull
    public final TextInputLayout textInputCardOwner;
    @NonNull
    public final TextInputEditText textInputEditTextCardCvv;
    @NonNull
    public final TextInputEditText textInputEditTextCardExpires;
    @NonNull
    public final TextInputEditText textInputEditTextCardNumber;
    @NonNull
    public final TextInputEditText textInputEditTextCardOwner;
    @NonNull
    public final TTextView textViewAgreementConfirm;
    @NonNull
    public final TTextView textViewAutoPaymentCheckbox;
    @NonNull
    public final TTextView textViewPaycell;

    /**
     * Only bind calls this, passing arguments in exactly the order of the parameter list. Many
     * neighbouring parameters share a type (ImageView, LinearLayout, TextInputLayout,
     * TextInputEditText), so swapping two of them in the call would still compile but wire the
     * wrong widget to a field.
     */
    private FragmentTopupPaymentCreditcardNewBinding(@NonNull ConstraintLayout rootView, @NonNull TButton buttonBottom, @NonNull ImageView cardType, @NonNull TCheckBox checkBoxAgreementConfirm, @NonNull TCheckBox checkBoxAutoPayment, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewCVV, @NonNull ImageView imageViewMasterCard, @NonNull AppCompatImageView imageViewPaycell, @NonNull ImageView imageViewScanCard, @NonNull ImageView imageViewVisa, @NonNull LayoutContentLoadingBinding layoutContentLoading, @NonNull LayoutTopupErrorBinding layoutTopupError, @NonNull LayoutTopupHeaderWithBackBinding layoutTopupHeader, @NonNull LinearLayout linearLayoutAutoPayment, @NonNull LinearLayout linearLayoutCheckbox, @NonNull LinearLayout linearLayoutPaycellIcons, @NonNull LinearLayout linearlayoutButton, @NonNull LinearLayout linearlayoutCheckBox, @NonNull NestedScrollView nestedScrollViewTopUp, @NonNull TextInputLayout textInputCardCvv, @NonNull TextInputLayout textInputCardExpires, @NonNull TextInputLayout textInputCardNumber, @NonNull TextInputLayout textInputCardOwner, @NonNull TextInputEditText textInputEditTextCardCvv, @NonNull TextInputEditText textInputEditTextCardExpires, @NonNull TextInputEditText textInputEditTextCardNumber, @NonNull TextInputEditText textInputEditTextCardOwner, @NonNull TTextView textViewAgreementConfirm, @NonNull TTextView textViewAutoPaymentCheckbox, @NonNull TTextView textViewPaycell) {
        this.rootView = rootView;
        this.buttonBottom = buttonBottom;
        this.cardType = cardType;
        this.checkBoxAgreementConfirm = checkBoxAgreementConfirm;
        this.checkBoxAutoPayment = checkBoxAutoPayment;
        this.constraintLayout = constraintLayout;
        this.imageViewCVV = imageViewCVV;
        this.imageViewMasterCard = imageViewMasterCard;
        this.imageViewPaycell = imageViewPaycell;
        this.imageViewScanCard = imageViewScanCard;
        this.imageViewVisa = imageViewVisa;
        this.layoutContentLoading = layoutContentLoading;
        this.layoutTopupError = layoutTopupError;
        this.layoutTopupHeader = layoutTopupHeader;
        this.linearLayoutAutoPayment = linearLayoutAutoPayment;
        this.linearLayoutCheckbox = linearLayoutCheckbox;
        this.linearLayoutPaycellIcons = linearLayoutPaycellIcons;
        this.linearlayoutButton = linearlayoutButton;
        this.linearlayoutCheckBox = linearlayoutCheckBox;
        this.nestedScrollViewTopUp = nestedScrollViewTopUp;
        this.textInputCardCvv = textInputCardCvv;
        this.textInputCardExpires = textInputCardExpires;
        this.textInputCardNumber = textInputCardNumber;
        this.textInputCardOwner = textInputCardOwner;
        this.textInputEditTextCardCvv = textInputEditTextCardCvv;
        this.textInputEditTextCardExpires = textInputEditTextCardExpires;
        this.textInputEditTextCardNumber = textInputEditTextCardNumber;
        this.textInputEditTextCardOwner = textInputEditTextCardOwner;
        this.textViewAgreementConfirm = textViewAgreementConfirm;
        this.textViewAutoPaymentCheckbox = textViewAutoPaymentCheckbox;
        this.textViewPaycell = textViewPaycell;
    }

    /**
     * Returns the root stored at construction, typed as ConstraintLayout so callers can use it
     * without a cast, for example as the fragment's content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach step. The root then gets no layout
     * params from a container, and the call can never reach parent.addView.
     */
    @NonNull
    public static FragmentTopupPaymentCreditcardNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent, when given, only supplies layout params during
     * inflation; attaching to it is done by hand afterwards.
     */
    @NonNull
    public static FragmentTopupPaymentCreditcardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false so that it returns the layout root itself
        // rather than the parent. bind needs that root as its argument, and its ConstraintLayout
        // cast depends on it.
        View root = inflater.inflate(R.layout.fragment_topup_payment_creditcard_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if(attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view still throws here even though the root
        // may already have been added to parent.
        return bind(root);
    }

    /**
     * Checks and collects all required children of rootView, which must be the root of this
     * layout. Each lookup is nested inside the previous one's null check, so the method either
     * reaches the constructor call with every view found or falls out of the nest to the shared
     * error path at the end.
     */
    @NonNull
    public static FragmentTopupPaymentCreditcardNewBinding bind(@NonNull View rootView) {
        // id is overwritten just before every lookup. After a failed check it therefore still
        // holds the id that was not found, which the error path turns into a readable name.
        int id = R.id.buttonBottom;
        // findChildViewById searches the descendants of rootView and skips rootView itself. Its
        // generic return type lets the result be assigned to TButton directly, so a view of the
        // wrong class under this id fails with a ClassCastException instead of the missing-view
        // error.
        TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
        if(buttonBottom != null) {
            id = R.id.cardType;
            ImageView cardType = ViewBindings.findChildViewById(rootView, id);
            if(cardType != null) {
                id = R.id.checkBoxAgreementConfirm;
                TCheckBox checkBoxAgreementConfirm = ViewBindings.findChildViewById(rootView, id);
                if(checkBoxAgreementConfirm != null) {
                    id = R.id.checkBoxAutoPayment;
                    TCheckBox checkBoxAutoPayment = ViewBindings.findChildViewById(rootView, id);
                    if(checkBoxAutoPayment != null) {
                        // The root needs no lookup. This cast throws ClassCastException if
                        // rootView is not a ConstraintLayout, for example when a view other than
                        // this layout's root is passed in.
                        ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
                        id = R.id.imageViewCVV;
                        ImageView imageViewCVV = ViewBindings.findChildViewById(rootView, id);
                        if(imageViewCVV != null) {
                            id = R.id.imageViewMasterCard;
                            ImageView imageViewMasterCard = ViewBindings.findChildViewById(rootView, id);
                            if(imageViewMasterCard != null) {
                                id = R.id.imageViewPaycell;
                                AppCompatImageView imageViewPaycell = ViewBindings.findChildViewById(rootView, id);
                                if(imageViewPaycell != null) {
                                    id = R.id.imageViewScanCard;
                                    ImageView imageViewScanCard = ViewBindings.findChildViewById(rootView, id);
                                    if(imageViewScanCard != null) {
                                        id = R.id.imageViewVisa;
                                        ImageView imageViewVisa = ViewBindings.findChildViewById(rootView, id);
                                        if(imageViewVisa != null) {
                                            // Included layouts are first found as plain Views.
                                            // Only after the null check is the child passed to the
                                            // nested class's bind, which can itself throw for
                                            // views missing inside the include.
                                            id = R.id.layout_content_loading;
                                            View layout_content_loading = ViewBindings.findChildViewById(rootView, id);
                                            if(layout_content_loading != null) {
                                                LayoutContentLoadingBinding loadingBinding = LayoutContentLoadingBinding.bind(layout_content_loading);
                                                id = R.id.layout_topup_error;
                                                View layout_topup_error = ViewBindings.findChildViewById(rootView, id);
                                                if(layout_topup_error != null) {
                                                    LayoutTopupErrorBinding layoutTopupErrorBinding = LayoutTopupErrorBinding.bind(layout_topup_error);
                                                    id = R.id.layout_topup_header;
                                                    View layout_topup_header = ViewBindings.findChildViewById(rootView, id);
                                                    if(layout_topup_header != null) {
                                                        // The header include uses the same id and binding
                                                        // class that FragmentTopupPaymentCvvBinding uses for
                                                        // its own header, so a change to that sub-layout
                                                        // affects both bindings.
                                                        LayoutTopupHeaderWithBackBinding headerWithBackBinding = LayoutTopupHeaderWithBackBinding.bind(layout_topup_header);
                                                        id = R.id.linearLayoutAutoPayment;
                                                        LinearLayout linearLayoutAutoPayment = ViewBindings.findChildViewById(rootView, id);
                                                        if(linearLayoutAutoPayment != null) {
                                                            id = R.id.linearLayoutCheckbox;
                                                            LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                            if(linearLayoutCheckbox != null) {
                                                                id = R.id.linearLayoutPaycellIcons;
                                                                LinearLayout linearLayoutPaycellIcons = ViewBindings.findChildViewById(rootView, id);
                                                                if(linearLayoutPaycellIcons != null) {
                                                                    id = R.id.linearlayoutButton;
                                                                    LinearLayout linearlayoutButton = ViewBindings.findChildViewById(rootView, id);
                                                                    if(linearlayoutButton != null) {
                                                                        id = R.id.linearlayoutCheckBox;
                                                                        LinearLayout linearlayoutCheckBox = ViewBindings.findChildViewById(rootView, id);
                                                                        if(linearlayoutCheckBox != null) {
                                                                            id = R.id.nestedScrollViewTopUp;
                                                                            NestedScrollView nestedScrollViewTopUp = ViewBindings.findChildViewById(rootView, id);
                                                                            if(nestedScrollViewTopUp != null) {
                                                                                // Lookups follow the field order, so when several
                                                                                // views are missing only the first in this order is
                                                                                // reported. For example, with both textInputCardCvv
                                                                                // and textInputEditTextCardCvv absent, the message
                                                                                // names textInputCardCvv.
                                                                                id = R.id.textInputCardCvv;
                                                                                TextInputLayout textInputCardCvv = ViewBindings.findChildViewById(rootView, id);
                                                                                if(textInputCardCvv != null) {
                                                                                    id = R.id.textInputCardExpires;
                                                                                    TextInputLayout textInputCardExpires = ViewBindings.findChildViewById(rootView, id);
                                                                                    if(textInputCardExpires != null) {
                                                                                        id = R.id.textInputCardNumber;
                                                                                        TextInputLayout textInputCardNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                        if(textInputCardNumber != null) {
                                                                                            id = R.id.textInputCardOwner;
                                                                                            TextInputLayout textInputCardOwner = ViewBindings.findChildViewById(rootView, id);
                                                                                            if(textInputCardOwner != null) {
                                                                                                id = R.id.textInputEditTextCardCvv;
                                                                                                TextInputEditText textInputEditTextCardCvv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if(textInputEditTextCardCvv != null) {
                                                                                                    id = R.id.textInputEditTextCardExpires;
                                                                                                    TextInputEditText textInputEditTextCardExpires = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if(textInputEditTextCardExpires != null) {
                                                                                                        id = R.id.textInputEditTextCardNumber;
                                                                                                        TextInputEditText textInputEditTextCardNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if(textInputEditTextCardNumber != null) {
                                                                                                            id = R.id.textInputEditTextCardOwner;
                                                                                                            TextInputEditText textInputEditTextCardOwner = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if(textInputEditTextCardOwner != null) {
                                                                                                                id = R.id.textViewAgreementConfirm;
                                                                                                                TTextView textViewAgreementConfirm = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if(textViewAgreementConfirm != null) {
                                                                                                                    id = R.id.textViewAutoPaymentCheckbox;
                                                                                                                    TTextView textViewAutoPaymentCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if(textViewAutoPaymentCheckbox != null) {
                                                                                                                        id = R.id.textViewPaycell;
                                                                                                                        TTextView textViewPaycell = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if(textViewPaycell != null) {
                                                                                                                            // The cast root is passed twice, once as rootView
                                                                                                                            // and once as constraintLayout. The three nested
                                                                                                                            // bindings fill the include slots in the same order
                                                                                                                            // as their fields.
                                                                                                                            return new FragmentTopupPaymentCreditcardNewBinding(constraintLayout, buttonBottom, cardType, checkBoxAgreementConfirm, checkBoxAutoPayment, constraintLayout, imageViewCVV, imageViewMasterCard, imageViewPaycell, imageViewScanCard, imageViewVisa, loadingBinding, layoutTopupErrorBinding, headerWithBackBinding, linearLayoutAutoPayment, linearLayoutCheckbox, linearLayoutPaycellIcons, linearlayoutButton, linearlayoutCheckBox, nestedScrollViewTopUp, textInputCardCvv, textInputCardExpires, textInputCardNumber, textInputCardOwner, textInputEditTextCardCvv, textInputEditTextCardExpires, textInputEditTextCardNumber, textInputEditTextCardOwner, textViewAgreementConfirm, textViewAutoPaymentCheckbox, textViewPaycell);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed. getResourceName turns the stored id into a full
        // name of the form package:id/entry, so if imageViewCVV were missing the message would end
        // in id/imageViewCVV.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the non-null promise of every field and of
        // bind's return value. Callers that catch the exception get the missing view's resource
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
