/*
 * Lets ButterKnife bind an AppointmentFragment by creating its view binding for the given source.
 * The returned Unbinder later clears those bindings.
 */
package com.ralvetro.android.onlineislem.appointment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentFragment_ViewBinder implements ViewBinder<AppointmentFragment> {
    @Override
    public Unbinder bind(Finder finder, AppointmentFragment target, Object source) {
        return new AppointmentFragment_ViewBinding<>(target, finder, source);
    }
}
