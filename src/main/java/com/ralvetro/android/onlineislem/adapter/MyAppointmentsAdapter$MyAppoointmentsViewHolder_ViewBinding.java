/*
 * Fills and clears the twelve view fields of a MyAppointmentsAdapter.MyAppoointmentsViewHolder.
 * The constructor looks up every view from the source at once, casts each to its field's type and
 * keeps the holder as target. unbind nulls the same fields and then target, so the holder no
 * longer references the item's views and the binding no longer references the holder.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class MyAppointmentsAdapter$MyAppoointmentsViewHolder_ViewBinding<T extends MyAppointmentsAdapter.MyAppoointmentsViewHolder> implements
    Unbinder {
  protected T target;

  public MyAppointmentsAdapter$MyAppoointmentsViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Both card views are bound as CardView; a view with that id but of another type fails the
    // lookup, and the error names the field given in the string.
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.card_view_outer = finder.findRequiredViewAsType(source, R.id.card_view_outer, "field 'card_view_outer'", CardView.class);
    target.headerColor = finder.findRequiredViewAsType(source, R.id.headerColor, "field 'headerColor'", ImageView.class);
    // Each label view is paired with a matching Text view; the adapter writes the localized label
    // into the first and the appointment value into the second.
    target.textviewStoreName = finder.findRequiredViewAsType(source, R.id.textviewStoreName, "field 'textviewStoreName'", TTextView.class);
    target.textviewStoreNameText = finder.findRequiredViewAsType(source, R.id.textviewStoreNameText, "field 'textviewStoreNameText'", TTextView.class);
    target.textviewAppointmentDate = finder.findRequiredViewAsType(source, R.id.textviewAppointmentDate, "field 'textviewAppointmentDate'", TTextView.class);
    target.textviewAppointmentDateText = finder.findRequiredViewAsType(source, R.id.textviewAppointmentDateText, "field 'textviewAppointmentDateText'", TTextView.class);
    target.textviewReason = finder.findRequiredViewAsType(source, R.id.textviewReason, "field 'textviewReason'", TTextView.class);
    target.textviewReasonText = finder.findRequiredViewAsType(source, R.id.textviewReasonText, "field 'textviewReasonText'", TTextView.class);
    target.textviewDescription = finder.findRequiredViewAsType(source, R.id.textviewDescription, "field 'textviewDescription'", TTextView.class);
    target.textviewDescriptionText = finder.findRequiredViewAsType(source, R.id.textviewDescriptionText, "field 'textviewDescriptionText'", TTextView.class);
    target.buttonCancelAppointment = finder.findRequiredViewAsType(source, R.id.buttonCancelAppointment, "field 'buttonCancelAppointment'", TButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws here rather than
    // writing to a holder that is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.card_view = null;
    target.card_view_outer = null;
    target.headerColor = null;
    target.textviewStoreName = null;
    target.textviewStoreNameText = null;
    target.textviewAppointmentDate = null;
    target.textviewAppointmentDateText = null;
    target.textviewReason = null;
    target.textviewReasonText = null;
    target.textviewDescription = null;
    target.textviewDescriptionText = null;
    target.buttonCancelAppointment = null;

    this.target = null;
  }
}
