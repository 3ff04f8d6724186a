/*
 * Fills the eight view fields of a quota row holder from its inflated row and clears them again.
 * bind looks up each required view by resource id through the ButterKnife finder and casts it to
 * the field's declared type. unbind nulls the same eight fields so the holder no longer references
 * the views. ServicesListAdapter.AkkViewHolder triggers bind from its constructor through
 * ButterKnife.bind.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class ServicesListAdapter$AkkViewHolder$$ViewBinder<T extends ServicesListAdapter.AkkViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and the message names the quoted
   * field, so each of the eight ids must exist in the quota row layout. castView then narrows the
   * view to FontTextView or ProgressBar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewHeader, "field 'textViewHeader'");
    target.textViewHeader = finder.castView(view, R.id.textViewHeader, "field 'textViewHeader'");
    view = finder.findRequiredView(source, R.id.textViewStartDate, "field 'textViewStartDate'");
    target.textViewStartDate = finder.castView(view, R.id.textViewStartDate, "field 'textViewStartDate'");
    // The id is textViewTotalDownload while the field is textViewDownloadTotal, and the
    // description string uses the field name, so an error message shows the field rather than the
    // id.
    view = finder.findRequiredView(source, R.id.textViewTotalDownload, "field 'textViewDownloadTotal'");
    target.textViewDownloadTotal = finder.castView(view, R.id.textViewTotalDownload, "field 'textViewDownloadTotal'");
    view = finder.findRequiredView(source, R.id.textViewUploadTotal, "field 'textViewUploadTotal'");
    target.textViewUploadTotal = finder.castView(view, R.id.textViewUploadTotal, "field 'textViewUploadTotal'");
    view = finder.findRequiredView(source, R.id.textViewDownloadRemain, "field 'textViewDownloadRemain'");
    target.textViewDownloadRemain = finder.castView(view, R.id.textViewDownloadRemain, "field 'textViewDownloadRemain'");
    view = finder.findRequiredView(source, R.id.textViewUploadRemain, "field 'textViewUploadRemain'");
    target.textViewUploadRemain = finder.castView(view, R.id.textViewUploadRemain, "field 'textViewUploadRemain'");
    view = finder.findRequiredView(source, R.id.progressBarDownload, "field 'progressBarDownload'");
    target.progressBarDownload = finder.castView(view, R.id.progressBarDownload, "field 'progressBarDownload'");
    view = finder.findRequiredView(source, R.id.progressBarUpload, "field 'progressBarUpload'");
    target.progressBarUpload = finder.castView(view, R.id.progressBarUpload, "field 'progressBarUpload'");
  }

  /**
   * Clears exactly the fields that bind set and leaves the views themselves untouched.
   */
  @Override public void unbind(T target) {
    target.textViewHeader = null;
    target.textViewStartDate = null;
    target.textViewDownloadTotal = null;
    target.textViewUploadTotal = null;
    target.textViewDownloadRemain = null;
    target.textViewUploadRemain = null;
    target.progressBarDownload = null;
    target.progressBarUpload = null;
  }
}
