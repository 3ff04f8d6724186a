/*
 * Formats each java.util.logging record as a millisecond timestamp, the level name and the message
 * after formatMessage fills in its parameters, ending in a newline; when the record carries a
 * throwable, its full stack trace follows on the next lines.
 */
package com.ralnevio.common.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * One line per record in the session log file: time, level, message, then any stack trace.
 */
public class LogFormatter extends Formatter {
    @Override
    public String format(LogRecord record) {
        StringBuilder line = new StringBuilder()
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(record.getMillis())))
                .append(' ').append(record.getLevel().getName())
                .append(' ').append(formatMessage(record)).append('\n');
        if (record.getThrown() != null) {
            StringWriter trace = new StringWriter();
            record.getThrown().printStackTrace(new PrintWriter(trace));
            line.append(trace);
        }
        return line.toString();
    }
}
