/*
 * Binds DirectionsFragment's views and clicks. The constructor finds each required view in the
 * source, casts it to its declared type and assigns it to the matching target field. The phone
 * text, the directions button and the appointment button also get debounced listeners that call
 * callNumberClick, onGetDirectionClick and onGetAppointment. unbind sets every field and listener
 * to null, so the fragment no longer holds the view tree.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class DirectionsFragment_ViewBinding<T extends DirectionsFragment> implements Unbinder {
  protected T target;

  /**
   * These three view references outlive the target fields, so that unbind can remove their
   * listeners.
   */
  private View viewDirectionPhone;

  private View viewGetDirection;

  private View viewAppointment;

  public DirectionsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the layout lacks the id or the
    // view has a different type.
    target.cardView = finder.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // Each clickable view is looked up once and used both for the field and for the listener.
    view = finder.findRequiredView(source, R.id.textViewDirectionPhone, "field 'textViewDirectionPhone' and method 'callNumberClick'");
    target.textViewDirectionPhone = finder.castView(view, R.id.textViewDirectionPhone, "field 'textViewDirectionPhone'", TTextView.class);
    viewDirectionPhone = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the view's message queue runs, so a double tap calls callNumberClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callNumberClick(v);
      }
    });
    target.textViewDirectionTitle = finder.findRequiredViewAsType(source, R.id.textViewDirectionTitle, "field 'textViewDirectionTitle'", TTextView.class);
    target.textViewDirectionAdress = finder.findRequiredViewAsType(source, R.id.textViewDirectionAdress, "field 'textViewDirectionAdress'", TAutoFitTextView.class);
    target.textViewOpenHours = finder.findRequiredViewAsType(source, R.id.textViewOpenHours, "field 'textViewOpenHours'", TTextView.class);
    target.imageViewPointIcon = finder.findRequiredViewAsType(source, R.id.imageViewPointIcon, "field 'imageViewPointIcon'", TTextView.class);
    target.textViewOpenStatus = finder.findRequiredViewAsType(source, R.id.textViewOpenStatus, "field 'textViewOpenStatus'", TTextView.class);
    view = finder.findRequiredView(source, R.id.tButtonGetDirection, "field 'tButtonGetDirection' and method 'onGetDirectionClick'");
    target.tButtonGetDirection = finder.castView(view, R.id.tButtonGetDirection, "field 'tButtonGetDirection'", TButton.class);
    viewGetDirection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetDirectionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tButtonAppointment, "field 'tButtonAppointment' and method 'onGetAppointment'");
    target.tButtonAppointment = finder.castView(view, R.id.tButtonAppointment, "field 'tButtonAppointment'", TButton.class);
    viewAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetAppointment(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind again does nothing, because target is cleared at the end of the first call.
    if (target == null) return;
    target.cardView = null;
    target.textViewDirectionPhone = null;
    target.textViewDirectionTitle = null;
    target.textViewDirectionAdress = null;
    target.textViewOpenHours = null;
    target.imageViewPointIcon = null;
    target.textViewOpenStatus = null;
    target.tButtonGetDirection = null;
    target.tButtonAppointment = null;
    // Listeners are removed through the saved views, because the target fields are already null at
    // this point.
    viewDirectionPhone.setOnClickListener(null);
    viewDirectionPhone = null;
    viewGetDirection.setOnClickListener(null);
    viewGetDirection = null;
    viewAppointment.setOnClickListener(null);
    viewAppointment = null;
    target = null;
  }
}
