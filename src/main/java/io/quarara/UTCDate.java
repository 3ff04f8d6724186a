package io.quarara;

import static java.util.Objects.isNull;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats and parses ISO-8601 timestamps in UTC with millisecond precision, e.g.
 * "2024-01-02T03:04:05.678Z". The single shared formatter is mutable, so access to it is
 * synchronized.
 */
final class UTCDate {
  @NonNull
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

  @NonNull
  static synchronized String now() {
    final Date now = new Date();
    // The zone is set again on every call so output is UTC regardless of the device default zone.
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return dateFormat.format(now);
  }

  @NonNull
  static synchronized Date parse(@NonNull final String date) throws ParseException {
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    final Date parsed = dateFormat.parse(date);
    // Checked so callers get a ParseException instead of a null Date.
    if (isNull(parsed)) {
      throw new ParseException("result was null", 0);
    }
    assert parsed != null;
    return parsed;
  }
}
