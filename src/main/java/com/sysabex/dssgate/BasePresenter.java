/*
 * Presenter contract whose only method, onDestroy, releases the presenter.
 */
package com.sysabex.dssgate;

public interface BasePresenter {

    void onDestroy();
}
