/*
 * Copies the eight views of one list row, looked up by resource id in a source view, into the
 * matching fields of a SolItemIsedAdapter.ViewHolder, and clears those same fields on unbind.
 * ButterKnife runs bind when the holder's constructor calls ButterKnife.bind. Every lookup is
 * required, so a row layout lacking any of these ids fails right there, and the quoted field name
 * appears in the error.
 */
package com.ralvetro.android.onlineislem.adapter.sol;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class SolItemIsedAdapter$ViewHolder$$ViewBinder<T extends SolItemIsedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds the view by id inside source and then casts it to the field's
   * declared type. The string names the field for an error from either step. The fields are
   * package-private, so this class must stay in the holder's package to assign them.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutData, "field 'linearLayoutData'");
    target.linearLayoutData = finder.castView(view, R.id.linearLayoutData, "field 'linearLayoutData'");
    view = finder.findRequiredView(source, R.id.linearLayoutCall, "field 'linearLayoutCall'");
    target.linearLayoutCall = finder.castView(view, R.id.linearLayoutCall, "field 'linearLayoutCall'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, R.id.textViewDate, "field 'textViewDate'");
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.textViewDownloadSize, "field 'textViewDownloadSize'");
    target.textViewDownloadSize = finder.castView(view, R.id.textViewDownloadSize, "field 'textViewDownloadSize'");
    view = finder.findRequiredView(source, R.id.textViewUploadSize, "field 'textViewUploadSize'");
    target.textViewUploadSize = finder.castView(view, R.id.textViewUploadSize, "field 'textViewUploadSize'");
    view = finder.findRequiredView(source, R.id.textViewPhoneNumber, "field 'textViewPhoneNumber'");
    target.textViewPhoneNumber = finder.castView(view, R.id.textViewPhoneNumber, "field 'textViewPhoneNumber'");
    view = finder.findRequiredView(source, R.id.textViewCallText, "field 'textViewCallText'");
    target.textViewCallText = finder.castView(view, R.id.textViewCallText, "field 'textViewCallText'");
  }

  /**
   * Nulls exactly the eight fields set in bind, so the holder stops referencing the row's views.
   * Add or remove a field here whenever bind changes.
   */
  @Override public void unbind(T target) {
    target.linearLayoutData = null;
    target.linearLayoutCall = null;
    target.textViewDate = null;
    target.textViewName = null;
    target.textViewDownloadSize = null;
    target.textViewUploadSize = null;
    target.textViewPhoneNumber = null;
    target.textViewCallText = null;
  }
}
