/*
 * Binds the CVV top-up payment layout, R.layout.fragment_topup_payment_cvv, to typed view
 * references. inflate builds the tree and hands its root to bind. bind looks up each required
 * child in field order, wraps the header include in LayoutTopupHeaderWithBackBinding, and
 * constructs the binding only when every lookup succeeds. Otherwise it throws with the name of the
 * first missing id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class FragmentTopupPaymentCvvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TButton buttonBottom;
    @NonNull
    public final TCheckBox cheeckBox;
    /**
     * Same object as rootView: bind casts the root and passes it for both parameters.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * editTextCvv and editTextEmail use TEditText from this app's customview package, while the
     * button, check box and text views use the core customview classes. bind requires each id to
     * hold a view assignable to the declared type.
     */
    @NonNull
    public final TEditText editTextCvv;
    @NonNull
    public final TEditText editTextEmail;
    @NonNull
    public final TextInputLayout inputLayoutCvv;
    @NonNull
    public final TextInputLayout inputLayoutEmail;
    @NonNull
    public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;
    @NonNull
    public final TTextView textViewProductDescription;
    @NonNull
    public final TTextView textViewProductPrice;
    @NonNull
    public final TTextView textViewWICVV;

    /**
     * Private, and called only by bind in parameter order. Same-typed neighbours such as the two
     * TEditText or the two TextInputLayout values could be swapped without a compile error.
     */
    private FragmentTopupPaymentCvvBinding(@NonNull ConstraintLayout rootView, @NonNull TButton buttonBottom, @NonNull TCheckBox cheeckBox, @NonNull ConstraintLayout constraintLayout, @NonNull TEditText editTextCvv, @NonNull TEditText editTextEmail, @NonNull TextInputLayout inputLayoutCvv, @NonNull TextInputLayout inputLayoutEmail, @NonNull LayoutTopupHeaderWithBackBinding layoutTopupHeader, @NonNull TTextView textViewProductDescription, @NonNull TTextView textViewProductPrice, @NonNull TTextView textViewWICVV) {
        this.rootView = rootView;
        this.buttonBottom = buttonBottom;
        this.cheeckBox = cheeckBox;
        this.constraintLayout = constraintLayout;
        this.editTextCvv = editTextCvv;
        this.editTextEmail = editTextEmail;
        this.inputLayoutCvv = inputLayoutCvv;
        this.inputLayoutEmail = inputLayoutEmail;
        this.layoutTopupHeader = layoutTopupHeader;
        this.textViewProductDescription = textViewProductDescription;
        this.textViewProductPrice = textViewProductPrice;
        this.textViewWICVV = textViewWICVV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTopupPaymentCvvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach, so the returned view is the layout root that
     * bind casts. When attachToParent is true, the root is then added to parent, which must be
     * non-null in that case.
     */
    @NonNull
    public static FragmentTopupPaymentCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_topup_payment_cvv, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopupPaymentCvvBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a failed check the error below names that
        // view. With both cheeckBox and editTextCvv missing, only cheeckBox is reported because it
        // is checked first.
        int id = R.id.buttonBottom;
        TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
        if(buttonBottom != null) {
            id = R.id.cheeckBox;
            TCheckBox cheeckBox = ViewBindings.findChildViewById(rootView, id);
            if(cheeckBox != null) {
                // The root needs no lookup, but this cast throws ClassCastException if rootView is
                // not a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
                id = R.id.editTextCvv;
                TEditText editTextCvv = ViewBindings.findChildViewById(rootView, id);
                if(editTextCvv != null) {
                    id = R.id.editTextEmail;
                    TEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
                    if(editTextEmail != null) {
                        id = R.id.inputLayoutCvv;
                        TextInputLayout inputLayoutCvv = ViewBindings.findChildViewById(rootView, id);
                        if(inputLayoutCvv != null) {
                            id = R.id.inputLayoutEmail;
                            TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
                            if(inputLayoutEmail != null) {
                                id = R.id.layout_topup_header;
                                View layout_topup_header = ViewBindings.findChildViewById(rootView, id);
                                if(layout_topup_header != null) {
                                    // Same include id and binding class as the credit card payment
                                    // binding uses for its header. The nested bind can throw for
                                    // views missing inside the header before any later lookup here
                                    // runs.
                                    LayoutTopupHeaderWithBackBinding headerWithBackBinding = LayoutTopupHeaderWithBackBinding.bind(layout_topup_header);
                                    id = R.id.textViewProductDescription;
                                    TTextView textViewProductDescription = ViewBindings.findChildViewById(rootView, id);
                                    if(textViewProductDescription != null) {
                                        id = R.id.textViewProductPrice;
                                        TTextView textViewProductPrice = ViewBindings.findChildViewById(rootView, id);
                                        if(textViewProductPrice != null) {
                                            id = R.id.textViewWICVV;
                                            TTextView textViewWICVV = ViewBindings.findChildViewById(rootView, id);
                                            if(textViewWICVV != null) {
                                                return new FragmentTopupPaymentCvvBinding(constraintLayout, buttonBottom, cheeckBox, constraintLayout, editTextCvv, editTextEmail, inputLayoutCvv, inputLayoutEmail, headerWithBackBinding, textViewProductDescription, textViewProductPrice, textViewWICVV);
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
        // Reached only after a failed check. getResourceName turns id into a package:id/entry
        // name, and throwing keeps any returned binding free of null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
