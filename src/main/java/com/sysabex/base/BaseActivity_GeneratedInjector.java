/*
 * Declares a single method that injects dependencies into a given BaseActivity.
 */
package com.sysabex.base;

public interface BaseActivity_GeneratedInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
