/*
 * Connects a complaints card holder to its layout. The base binding constructor runs first through
 * super. After that, nine child views of the given source are looked up by resource id, top to
 * bottom, and each is stored in a field of the target holder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderComplaints_ViewBinding<T extends PoolCardViewHolder.ViewHolderComplaints> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderComplaints_ViewBinding(T target, Finder finder, Object obj) {
        super(target, finder, obj);
        // If a view with this id is absent or of another type, the finder throws and its message
        // quotes the field name. Fields assigned before that call stay set on the target.
        target.textViewComplaintTitle = finder.findRequiredViewAsType(obj, R.id.textViewComplaintTitle, "field 'textViewComplaintTitle'", TTextView.class);
        target.buttonComplaints = finder.findRequiredViewAsType(obj, R.id.buttonComplaints, "field 'buttonComplaints'", TButton.class);
        target.relativeLayoutContent = finder.findRequiredViewAsType(obj, R.id.relativeLayoutContent, "field 'relativeLayoutContent'", RelativeLayout.class);
        // These on-fail ids (layout, text, button) are the same ones the MyApplication and MyBills
        // bindings use; each lookup searches only the source passed in.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(obj, R.id.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(obj, R.id.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(obj, R.id.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
        target.textViewAppointmentTitle = finder.findRequiredViewAsType(obj, R.id.textViewAppointmentTitle, "field 'textViewAppointmentTitle'", TTextView.class);
        target.textViewAppointmentDesc = finder.findRequiredViewAsType(obj, R.id.textViewAppointmentDesc, "field 'textViewAppointmentDesc'", TTextView.class);
        target.buttonAppointments = finder.findRequiredViewAsType(obj, R.id.buttonAppointments, "field 'buttonAppointments'", TButton.class);
    }
}
