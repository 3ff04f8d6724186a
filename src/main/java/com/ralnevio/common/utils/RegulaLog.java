/*
 * Sends debug and error messages tagged [RegulaSDK] to a java.util.logging Logger supplied through
 * setLogger. Each message goes to a single background thread, so the caller does not wait for the
 * logger to write and messages keep their submission order. Without a logger every call is
 * dropped. Debug messages go out at INFO and errors at SEVERE.
 */
package com.ralnevio.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RegulaLog {
    /**
     * A single worker thread keeps messages in order; nothing here shuts it down.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public boolean isEnableLog = false;
    public boolean isSaveLog = false;

    private Logger logger;

    private void dLogger(String prefix, String msg) {
        logger(Level.INFO, prefix, msg, null);
    }

    private void dLogger(String prefix, String msg, Exception e) {
        logger(Level.INFO, prefix, msg, e);
    }

    private void eLogger(String prefix, String msg) {
        logger(Level.SEVERE, prefix, msg, null);
    }

    private void eLogger(String prefix, String msg, Exception e) {
        logger(Level.SEVERE, prefix, msg, e);
    }

    private void logger(final Level level, final String prefix, final String msg, final Exception e) {
        // The null check runs on the caller's thread, so a message sent before setLogger is lost.
        // The task reads the logger field only when it runs.
        if (logger == null) {
            return;
        }
        executorService.submit(() -> {
            if (e != null) {
                // The text is the prefix, a colon and the message, for example "[RegulaSDK]:
                // started".
                logger.log(level, prefix + ": " + msg, e);
            } else {
                logger.log(level, prefix + ": " + msg);
            }
        });
    }

    public void d(String message) {
        if (isEnableLog) {
            getTag();
            getMessage(message);
        }
        dLogger(getTag(), getMessage(message));
    }

    public void d(Exception e) {
        if (isEnableLog) {
            getTag();
            getMessage("");
        }
        dLogger(getTag(), getMessage(""), e);
    }

    public void e(String msg, Exception e) {
        if (isEnableLog) {
            getTag();
            getMessage(msg);
        }
        eLogger(getTag(), getMessage(msg), e);
    }

    public void e(Exception e) {
        if (isEnableLog) {
            getTag();
            getMessage("");
        }
        eLogger(getTag(), getMessage(""), e);
    }

    public void e(String msg) {
        getTag();
        getMessage(msg);
        eLogger(getTag(), getMessage(msg));
    }

    private String getMessage(String test) {
        return test;
    }

    private String getTag() {
        String LOG_PREFIX = "[RegulaSDK]";
        return LOG_PREFIX;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }
}
