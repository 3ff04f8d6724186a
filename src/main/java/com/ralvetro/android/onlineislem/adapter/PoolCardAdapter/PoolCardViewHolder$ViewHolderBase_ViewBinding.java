/*
 * Fills the fourteen view fields declared on ViewHolderBase from a layout, and can clear them
 * once. The constructor looks up each view by resource id through the Finder on source and writes
 * it straight into the holder's package-private fields. unbind nulls the same fields and drops the
 * target reference. ViewHolderBase_ViewBinder creates an instance and returns it as the Unbinder,
 * so unbind may run only once per bind.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

/**
 * Generic over any ViewHolderBase subtype, but it reads and writes only the fields ViewHolderBase
 * declares.
 */
public class PoolCardViewHolder$ViewHolderBase_ViewBinding<T extends PoolCardViewHolder.ViewHolderBase> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards means the bindings are already
     * cleared.
     */
    protected T target;

    public PoolCardViewHolder$ViewHolderBase_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each required lookup throws an exception naming the quoted field if source lacks the id
        // or the view there is not of the given class. So every layout used with a ViewHolderBase
        // subclass must contain all fourteen of these ids.
        target.cardViewRoot = finder.findRequiredViewAsType(source, R.id.card_view_root, "field 'cardViewRoot'", CardView.class);
        target.relativeLayoutHeader = finder.findRequiredViewAsType(source, R.id.relativeLayoutHeader, "field 'relativeLayoutHeader'", RelativeLayout.class);
        target.imageViewHeader = finder.findRequiredViewAsType(source, R.id.imageViewHeader, "field 'imageViewHeader'", ImageView.class);
        target.textViewHeaderCount = finder.findRequiredViewAsType(source, R.id.textViewHeaderCount, "field 'textViewHeaderCount'", TTextView.class);
        target.textViewHeader = finder.findRequiredViewAsType(source, R.id.textViewHeader, "field 'textViewHeader'", TTextView.class);
        target.textViewHeaderRight = finder.findRequiredViewAsType(source, R.id.textViewHeaderRight, "field 'textViewHeaderRight'", TTextView.class);
        // The field is typed View, so this plain findRequiredView needs no class check. Any view
        // class may sit at this id.
        target.viewHeaderTextUnderLine = finder.findRequiredView(source, R.id.viewHeaderTextUnderLine, "field 'viewHeaderTextUnderLine'");
        target.imageViewBg = finder.findRequiredViewAsType(source, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
        target.imageViewHeaderBg = finder.findRequiredViewAsType(source, R.id.imageViewHeaderBg, "field 'imageViewHeaderBg'", ImageView.class);
        target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.expandableLayout = finder.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
        target.imageViewContentOverlay = finder.findRequiredViewAsType(source, R.id.imageViewContentOverlay, "field 'imageViewContentOverlay'", ImageView.class);
        target.imageViewHeaderOverlay = finder.findRequiredViewAsType(source, R.id.imageViewHeaderOverlay, "field 'imageViewHeaderOverlay'", ImageView.class);
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind reaches this throw, because the first call set target to null at the
        // end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cardViewRoot = null;
        target.relativeLayoutHeader = null;
        target.imageViewHeader = null;
        target.textViewHeaderCount = null;
        target.textViewHeader = null;
        target.textViewHeaderRight = null;
        target.viewHeaderTextUnderLine = null;
        target.imageViewBg = null;
        target.imageViewHeaderBg = null;
        target.cardView = null;
        target.expandableLayout = null;
        target.imageViewContentOverlay = null;
        target.imageViewHeaderOverlay = null;
        target.contentLoadingProgressBar = null;

        // Done last, so a repeat call fails at the null check above instead of silently nulling
        // the fields again.
        this.target = null;
    }
}
