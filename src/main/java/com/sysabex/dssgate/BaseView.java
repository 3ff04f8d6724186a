/*
 * View contract for receiving a presenter, loading dialogs and session loss.
 */
package com.sysabex.dssgate;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void showLoadingDialog();

    void hideLoadingDialog();

    void sessionLost();
}
