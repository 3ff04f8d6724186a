/*
 * Process-wide logger used through the static D and E calls. Each call goes to the single
 * instance, which forwards to the RegulaLog set with setRegulaLog or, when none is set, to its own
 * inherited logging. The instance's isEnableLog is set to false when it is constructed.
 */
package com.ralnevio.common.utils;

public class RegCommonLog extends RegulaLog {

    private static RegCommonLog regCommonLog = new RegCommonLog();

    /**
     * Delegate installed by setRegulaLog; when it is null, messages use this instance's own
     * logger, set through Instance().setLogger.
     */
    private RegulaLog regulaLog;

    private RegCommonLog() {
        isEnableLog = false;
    }

    public static void D(String message) {
        RegCommonLog.Instance().d(message);
    }

    public static void E(Exception e) {
        RegCommonLog.Instance().e(e);
    }

    public static void E(String message) {
        RegCommonLog.Instance().e(message);
    }

    @Override
    public void d(String message) {
        super.d(message);
        if (regulaLog != null)
            regulaLog.d(message);
        else
            super.d(message);
    }

    @Override
    public void e(String message, Exception e) {
        if (regulaLog != null)
            regulaLog.e(message, e);
        else
            super.e(message, e);
    }

    @Override
    public void e(Exception e) {
        if (regulaLog != null)
            regulaLog.e(e);
        else
            super.e(e);
    }

    @Override
    public void e(String message) {
        if (regulaLog != null)
            regulaLog.e(message);
        else
            super.e(message);
    }

    public static void setRegulaLog(RegulaLog regulaLog) {
        RegCommonLog.Instance().regulaLog = regulaLog;
    }

    public static RegCommonLog Instance() {
        return regCommonLog;
    }
}
