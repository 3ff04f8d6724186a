/*
 * Binds the nearest-store card's views onto its holder after the base binding. It looks up title,
 * address and hours texts, store and appointment buttons, a content container and the failure
 * overlay by id in source. Every lookup is required, so a missing id or wrong view type throws
 * from Butter Knife with the field name in the message.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderNearestStore_ViewBinding<T extends PoolCardViewHolder.ViewHolderNearestStore>
        extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderNearestStore_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field \'textViewTitle\'", TTextView.class);
        target.textViewAddress = finder.findRequiredViewAsType(source, R.id.textViewAddress, "field \'textViewAddress\'", TTextView.class);
        target.textViewHours = finder.findRequiredViewAsType(source, R.id.textViewHours, "field \'textViewHours\'", TTextView.class);
        target.buttonStore = finder.findRequiredViewAsType(source, R.id.buttonStore, "field \'buttonStore\'", TButton.class);
        // The id is buttonAppointment while the field is buttonAppointments; only the id decides
        // which view is found, so the two can be renamed separately.
        target.buttonAppointments = finder.findRequiredViewAsType(source, R.id.buttonAppointment, "field \'buttonAppointments\'", TButton.class);
        target.relativeLayoutContent = finder.findRequiredViewAsType(source,R.id.relativeLayoutContent,"field 'relativeLayoutContent'", RelativeLayout.class);

        // The failure overlay views are bound last; if any earlier lookup throws, they stay unset.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, R.id.relativeLayoutOnFail, "field \'relativeLayoutOnFail\'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, R.id.textViewOnFail, "field \'textViewOnFail\'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, R.id.tButtonOnFail, "field \'tButtonOnFail\'", TButton.class);

    }

}
