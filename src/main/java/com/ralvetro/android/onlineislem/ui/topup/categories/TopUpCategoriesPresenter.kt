/*
 * Loads the top-up category list for a view. The request runs on the io scheduler and its result
 * is delivered on the main thread. The loading dialog is shown before the request, and it is
 * hidden on both success and failure before the result callback runs. The single Disposable lets
 * cancelAllRequests stop the request, and onDestroy calls it so that no callback reaches a view
 * that is being torn down.
 */
package com.ralvetro.android.onlineislem.ui.topup.categories

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.TopUpCategoryRequestDto
import com.ralvetro.data.model.response.TopUpCategoryResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TopUpCategoriesPresenter(val mTopUpCategoriesView: TopUpCategoriesContract.View) : TopUpCategoriesContract.Presenter() {

    /**
     * Null until the first request, and it only keeps the most recent request for disposal.
     */
    private var callTopUpCategoryList: Disposable? = null

    override fun getTopUpCategoryList() {
        mTopUpCategoriesView.showLoadingDialog()
        val dto = TopUpCategoryRequestDto()
        callTopUpCategoryList = service.getTopUpCategoryList(RequestFactory.getRequestDto(dto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<TopUpCategoryResponseDto>>() {
                override fun onSuccess(t: RestResponse<TopUpCategoryResponseDto>) {
                    mTopUpCategoriesView.hideLoadingDialog()
                    mTopUpCategoriesView.onGetTopUpCategoryList(t.content)
                }

                override fun onFail(cause: String) {
                    mTopUpCategoriesView.hideLoadingDialog()
                    mTopUpCategoriesView.onErrorTopUpCategoryList(cause)
                }
            })
    }

    override fun cancelAllRequests() {
        callTopUpCategoryList?.dispose()
    }

    override fun onDestroy() {
        cancelAllRequests()
    }
}
