/*
 * Gives reporting presenters an abstract base that adds nothing to BasePresenter.
 */
package com.ralvetro.android.onlineislem.util.analytics

import com.ralvetro.android.onlineislem.ui.base.BasePresenter

interface ReportContract {
    abstract class Presenter : BasePresenter() {
    }
}
