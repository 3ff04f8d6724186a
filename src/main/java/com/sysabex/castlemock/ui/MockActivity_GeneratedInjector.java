/*
 * Declares the one method that injects members into a MockActivity.
 */
package com.sysabex.castlemock.ui;

public interface MockActivity_GeneratedInjector {
    void injectMockActivity(MockActivity mockActivity);
}
