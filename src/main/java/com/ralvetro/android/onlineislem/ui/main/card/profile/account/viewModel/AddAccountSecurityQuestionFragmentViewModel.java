/*
 * Keeps whether a security question was saved in a Boolean LiveData, which callers write through
 * the setter and observe through the read-only getter.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class AddAccountSecurityQuestionFragmentViewModel extends ViewModel {
    /**
     * Starts with no value, so observers receive nothing until the first setter call.
     */
    private final MutableLiveData<Boolean> securityQuestionSaved = new MutableLiveData<>();

    @Inject
    public AddAccountSecurityQuestionFragmentViewModel() {
    }

    public final LiveData<Boolean> getSecurityQuestionSaved() {
        return this.securityQuestionSaved;
    }

    public final void setSecurityQuestionSaved(boolean saved) {
        // setValue must run on the main thread and notifies active observers at once.
        this.securityQuestionSaved.setValue(saved);
    }
}
