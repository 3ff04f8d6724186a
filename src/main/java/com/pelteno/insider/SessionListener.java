package com.pelteno.insider;

/**
 * Tells the caller of {@link SessionSender#sendWithCallback} how a session upload ended.
 */
interface SessionListener {
    void onFinished();

    void onCancelled();

    void onFailed();

    void onSkipped();
}
