/*
 * Attaches the six view fields that a CurrentStatusBaseFragment subclass declares to the views
 * with matching ids in the given source, and detaches them again. The field name in quotes goes
 * with each lookup, so a failed lookup or cast can name the field.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;

public class CurrentStatusBaseFragment$$ViewBinder<T extends CurrentStatusBaseFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found with findRequiredView and then cast to the field's own type with
     * castView. A layout that lacks any of these six ids therefore cannot be bound, which is why
     * every subclass layout has to contain all of them.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textview_footer_title, "field 'textViewTitle'");
        target.textViewTitle = finder.castView(view, R.id.textview_footer_title, "field 'textViewTitle'");
        view = finder.findRequiredView(source, R.id.textview_footer_description, "field 'textViewDescription'");
        target.textViewDescription = finder.castView(view, R.id.textview_footer_description, "field 'textViewDescription'");
        view = finder.findRequiredView(source, R.id.textview_footer_witakk, "field 'textViewWitAkk'");
        target.textViewWitAkk = finder.castView(view, R.id.textview_footer_witakk, "field 'textViewWitAkk'");
        view = finder.findRequiredView(source, R.id.textview_footer_date, "field 'textViewFooterDate'");
        target.textViewFooterDate = finder.castView(view, R.id.textview_footer_date, "field 'textViewFooterDate'");
        view = finder.findRequiredView(source, R.id.relative_layout_root, "field 'mLayoutRoot'");
        target.mLayoutRoot = finder.castView(view, R.id.relative_layout_root, "field 'mLayoutRoot'");
        view = finder.findRequiredView(source, R.id.layout_outer_container, "field 'mLayoutContentContainer'");
        target.mLayoutContentContainer = finder.castView(view, R.id.layout_outer_container, "field 'mLayoutContentContainer'");
    }

    /**
     * Nulls every field set in bind, so the fragment no longer holds views from a layout that has
     * been torn down.
     */
    @Override public void unbind(T target) {
        target.textViewTitle = null;
        target.textViewDescription = null;
        target.textViewWitAkk = null;
        target.textViewFooterDate = null;
        target.mLayoutRoot = null;
        target.mLayoutContentContainer = null;
    }
}
