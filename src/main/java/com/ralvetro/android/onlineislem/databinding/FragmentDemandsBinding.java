/*
 * Binds the fragment_demands layout to typed view fields so callers skip repeated lookups. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every required
 * child by ID in a fixed order, wraps the included loading card in its own binding, and only then
 * builds the immutable holder. The first child that cannot be found stops the lookup and throws a
 * NullPointerException naming that ID's resource name. getRoot returns the view the holder was
 * bound to, which must be a ConstraintLayout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class FragmentDemandsBinding implements ViewBinding {
    /**
     * Root view passed to bind, cast to ConstraintLayout. It is private and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TButton buttonNewDemand;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView imageViewArrowRight;

    @NonNull
    public final LinearLayout imageViewFixed;

    @NonNull
    public final LinearLayout imageViewOnProgress;

    @NonNull
    public final LinearLayout imageViewWaitingForInfo;

    /**
     * Nested binding for the included loading card, built by LayoutCardContentLoadingBinding.bind
     * from the child found under that ID. The card's own children are reached through this object,
     * not through this class.
     */
    @NonNull
    public final LayoutCardContentLoadingBinding layoutCardContentLoading;

    @NonNull
    public final ConstraintLayout linearLayoutBTK;

    @NonNull
    public final ConstraintLayout linearLayoutContent;

    @NonNull
    public final LinearLayout linearLayoutNewDemand;

    @NonNull
    public final LinearLayout linearLayoutStatusList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TTextView textViewBTKComplaintsList;

    @NonNull
    public final TTextView textViewError;

    @NonNull
    public final TTextView textViewFixed;

    @NonNull
    public final TTextView textViewInProgress;

    @NonNull
    public final TTextView textViewWaiingForInfo;

    @NonNull
    public final View viewTop;

    /**
     * Private, so instances come only from bind after every view has been found. Each argument is
     * stored unchanged in the final field of the same name.
     */
    private FragmentDemandsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TButton buttonNewDemand, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewArrowRight,
            @NonNull LinearLayout imageViewFixed, @NonNull LinearLayout imageViewOnProgress,
            @NonNull LinearLayout imageViewWaitingForInfo,
            @NonNull LayoutCardContentLoadingBinding layoutCardContentLoading,
            @NonNull ConstraintLayout linearLayoutBTK, @NonNull ConstraintLayout linearLayoutContent,
            @NonNull LinearLayout linearLayoutNewDemand,
            @NonNull LinearLayout linearLayoutStatusList, @NonNull RecyclerView recyclerView,
            @NonNull TTextView textViewBTKComplaintsList, @NonNull TTextView textViewError,
            @NonNull TTextView textViewFixed, @NonNull TTextView textViewInProgress,
            @NonNull TTextView textViewWaiingForInfo, @NonNull View viewTop) {
        this.rootView = rootView;
        this.buttonNewDemand = buttonNewDemand;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageViewArrowRight = imageViewArrowRight;
        this.imageViewFixed = imageViewFixed;
        this.imageViewOnProgress = imageViewOnProgress;
        this.imageViewWaitingForInfo = imageViewWaitingForInfo;
        this.layoutCardContentLoading = layoutCardContentLoading;
        this.linearLayoutBTK = linearLayoutBTK;
        this.linearLayoutContent = linearLayoutContent;
        this.linearLayoutNewDemand = linearLayoutNewDemand;
        this.linearLayoutStatusList = linearLayoutStatusList;
        this.recyclerView = recyclerView;
        this.textViewBTKComplaintsList = textViewBTKComplaintsList;
        this.textViewError = textViewError;
        this.textViewFixed = textViewFixed;
        this.textViewInProgress = textViewInProgress;
        this.textViewWaiingForInfo = textViewWaiingForInfo;
        this.viewTop = viewTop;
    }

    /**
     * Satisfies ViewBinding by returning the same root instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the returned root is left detached for the caller
     * to place.
     */
    @NonNull
    public static FragmentDemandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and attaches by hand afterwards. This way bind
     * receives the layout's own root rather than the parent, which LayoutInflater.inflate returns
     * when it attaches.
     */
    @NonNull
    public static FragmentDemandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_demands, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child with ViewBindings.findChildViewById below rootView. id is reassigned
     * before every lookup, so after a break it still holds the ID that failed.
     */
    @NonNull
    public static FragmentDemandsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block that serves as the single exit for every missing view: a break skips the
        // constructor and falls through to the error at the end.
        missingId: {
            id = R.id.buttonNewDemand;
            TButton buttonNewDemand = ViewBindings.findChildViewById(rootView, id);
            if (buttonNewDemand == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.imageViewArrowRight;
            AppCompatImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArrowRight == null) {
                break missingId;
            }

            id = R.id.imageViewFixed;
            LinearLayout imageViewFixed = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFixed == null) {
                break missingId;
            }

            id = R.id.imageViewOnProgress;
            LinearLayout imageViewOnProgress = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOnProgress == null) {
                break missingId;
            }

            id = R.id.imageViewWaitingForInfo;
            LinearLayout imageViewWaitingForInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewWaitingForInfo == null) {
                break missingId;
            }

            // The include is first found as a plain View and then bound. A missing include breaks
            // out like any other view, while a failure inside its own bind is thrown from that
            // class.
            id = R.id.layoutCardContentLoading;
            View layoutCardContentLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardContentLoading == null) {
                break missingId;
            }
            LayoutCardContentLoadingBinding binding_layoutCardContentLoading = LayoutCardContentLoadingBinding.bind(layoutCardContentLoading);

            id = R.id.linearLayoutBTK;
            ConstraintLayout linearLayoutBTK = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBTK == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            ConstraintLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.linearLayoutNewDemand;
            LinearLayout linearLayoutNewDemand = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNewDemand == null) {
                break missingId;
            }

            id = R.id.linearLayoutStatusList;
            LinearLayout linearLayoutStatusList = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutStatusList == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textViewBTKComplaintsList;
            TTextView textViewBTKComplaintsList = ViewBindings.findChildViewById(rootView, id);
            if (textViewBTKComplaintsList == null) {
                break missingId;
            }

            id = R.id.textViewError;
            TTextView textViewError = ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.textViewFixed;
            TTextView textViewFixed = ViewBindings.findChildViewById(rootView, id);
            if (textViewFixed == null) {
                break missingId;
            }

            id = R.id.textViewInProgress;
            TTextView textViewInProgress = ViewBindings.findChildViewById(rootView, id);
            if (textViewInProgress == null) {
                break missingId;
            }

            id = R.id.textViewWaiingForInfo;
            TTextView textViewWaiingForInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewWaiingForInfo == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The cast assumes the bound view is a
            // ConstraintLayout, so passing any other view type throws ClassCastException.
            return new FragmentDemandsBinding((ConstraintLayout) rootView, buttonNewDemand,
                    guidelineEnd, guidelineStart, imageViewArrowRight, imageViewFixed,
                    imageViewOnProgress, imageViewWaitingForInfo, binding_layoutCardContentLoading,
                    linearLayoutBTK, linearLayoutContent, linearLayoutNewDemand,
                    linearLayoutStatusList, recyclerView, textViewBTKComplaintsList, textViewError,
                    textViewFixed, textViewInProgress, textViewWaiingForInfo, viewTop);
        }
        // getResourceName turns the numeric ID into a readable name for the message. For example,
        // if textViewError is absent, id equals R.id.textViewError at the break and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
