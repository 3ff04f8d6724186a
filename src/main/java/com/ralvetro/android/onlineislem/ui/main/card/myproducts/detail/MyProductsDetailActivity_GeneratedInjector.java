/*
 * Declares the component method that injects members into a MyProductsDetailActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail;

public interface MyProductsDetailActivity_GeneratedInjector {
    void injectMyProductsDetailActivity(MyProductsDetailActivity myProductsDetailActivity);
}
