/*
 * Gives typed access to the views of the SMS messages layout: a search field, a filter spinner, a
 * list, three text views, a content container and an included loading card, all under a
 * RelativeLayout root. Callers can inflate the layout, which ends in bind, or call bind on a view
 * that is already inflated. bind looks up every required child by id. It either returns a binding
 * that holds all of them or throws an exception that names the id it could not find. Nothing is
 * observed or rebound afterwards, so the fields simply keep the references passed to the
 * constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class FragmentSmsMessagesBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edittextSearch;

    @NonNull
    public final LayoutCardContentLoadingBinding layoutCardContentLoading;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Spinner spinnerSmsFilter;

    @NonNull
    public final TTextView textViewSMSEmptyList;

    @NonNull
    public final TTextView textViewSMSError;

    @NonNull
    public final TTextView textViewSmsInfo;

    private FragmentSmsMessagesBinding(@NonNull RelativeLayout rootView, @NonNull EditText edittextSearch,
            @NonNull LayoutCardContentLoadingBinding layoutCardContentLoading,
            @NonNull LinearLayout linearLayoutContent, @NonNull RecyclerView recyclerView,
            @NonNull Spinner spinnerSmsFilter, @NonNull TTextView textViewSMSEmptyList,
            @NonNull TTextView textViewSMSError, @NonNull TTextView textViewSmsInfo) {
        this.rootView = rootView;
        this.edittextSearch = edittextSearch;
        this.layoutCardContentLoading = layoutCardContentLoading;
        this.linearLayoutContent = linearLayoutContent;
        this.recyclerView = recyclerView;
        this.spinnerSmsFilter = spinnerSmsFilter;
        this.textViewSMSEmptyList = textViewSMSEmptyList;
        this.textViewSMSError = textViewSMSError;
        this.textViewSmsInfo = textViewSmsInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmsMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout's own root
        // and not the parent. When attaching is requested, the root is added by hand, and in that
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_sms_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmsMessagesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so breaking out of this block leaves id naming
        // the view that was missing. The order of the checks decides which id is reported when
        // several are absent.
        missingId: {
            id = R.id.edittextSearch;
            EditText edittextSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id exists anywhere under rootView.
            if (edittextSearch == null) {
                break missingId;
            }

            id = R.id.layoutCardContentLoading;
            View layoutCardContentLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardContentLoading == null) {
                break missingId;
            }
            // Binds the included layout's children through that layout's own binding, which can
            // throw in its turn if one of them is missing.
            LayoutCardContentLoadingBinding binding_layoutCardContentLoading = LayoutCardContentLoadingBinding.bind(layoutCardContentLoading);

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.spinnerSmsFilter;
            Spinner spinnerSmsFilter = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerSmsFilter == null) {
                break missingId;
            }

            id = R.id.textViewSMSEmptyList;
            TTextView textViewSMSEmptyList = (TTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewSMSEmptyList == null) {
                break missingId;
            }

            id = R.id.textViewSMSError;
            TTextView textViewSMSError = (TTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewSMSError == null) {
                break missingId;
            }

            id = R.id.textViewSmsInfo;
            TTextView textViewSmsInfo = (TTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewSmsInfo == null) {
                break missingId;
            }

            // The cast assumes the root view is a RelativeLayout; any other root fails here with a
            // ClassCastException.
            return new FragmentSmsMessagesBinding((RelativeLayout) rootView, edittextSearch,
                    binding_layoutCardContentLoading, linearLayoutContent, recyclerView,
                    spinnerSmsFilter, textViewSMSEmptyList, textViewSMSError, textViewSmsInfo);
        }
        // getResourceName returns the full package:type/entry name, so a missing recyclerView
        // produces a message ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
