/*
 * Declares the one method that injects members into a CustomSessionRequestDialogFragment.
 */
package com.sysabex.quarara.dialog;

public interface CustomSessionRequestDialogFragment_GeneratedInjector {
    void injectCustomSessionRequestDialogFragment(CustomSessionRequestDialogFragment customSessionRequestDialogFragment);
}
