package com.cylatec.samobilecapture.activity;

import android.graphics.Rect;
import android.util.SparseArray;

import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SASimilarityAlgorithm;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the payment date, the holder's name and the address on a utility bill read by OCR. Text
 * is compared transliterated, in upper case. With classifyBill the date and the address are taken
 * from beside their labels ("SON ODEME", "ADRES"): a value to the right of its label may start at
 * most TOP_MARGIN_RATE_..._FOR_LEFT_LABEL label heights above or below it, one under its label at
 * most TOP_MARGIN_RATE_..._FOR_TOP_LABEL label heights below (SADefineMarginRate); otherwise the
 * first date anywhere, and the lines after the name, are taken.
 */
final class BillMatcher {
    private static final String PAYMENT_DATE_LABEL = "SON ODEME";
    private static final String ADDRESS_LABEL = "ADRES";
    private static final Pattern CUSTOMER_NUMBER = Pattern.compile("(?<![\\d./-])\\d{6,}(?![\\d./-])");
    private static final Pattern DATE = Pattern.compile("\\d{1,4}[./-]\\d{1,2}[./-]\\d{1,4}");

    private BillMatcher() {
    }

    /** One OCR line: its text (transliterated, upper case) and where it stands. */
    private static final class Line {
        final String text;
        final Rect box;

        Line(String text, Rect box) {
            this.text = text;
            this.box = box;
        }
    }

    private static List<Line> lines(boolean debuggable, SparseArray<TextBlock> items) {
        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            for (Text line : items.valueAt(i).getComponents()) {
                String text = Transliterator.toAscii(debuggable, TextParser.normalizeName(debuggable, line.getValue()));
                lines.add(new Line(text, line.getBoundingBox() != null ? line.getBoundingBox() : new Rect()));
            }
        }
        return lines;
    }

    /** The lines that stand beside a label line: to its right, then under it. */
    private static List<Line> besideLabel(List<Line> lines, Line label, int leftRate, int topRate) {
        List<Line> found = new ArrayList<>();
        int height = Math.max(1, label.box.height());
        for (Line line : lines) {
            if (line != label && line.box.left >= label.box.right && Math.abs(line.box.top - label.box.top) <= height * leftRate)
                found.add(line);
        }
        for (Line line : lines) {
            if (line != label && line.box.top >= label.box.bottom && line.box.top - label.box.bottom <= height * topRate)
                found.add(line);
        }
        return found;
    }

    private static String afterLabel(Line line, String label) {
        return line.text.substring(line.text.indexOf(label) + label.length()).replaceAll("^[\\s:.]+", "").trim();
    }

    /** The payment date as written on the bill, or null. */
    static String readText(boolean debuggable, SparseArray<TextBlock> items, boolean classifyBill) {
        try {
            List<Line> lines = lines(debuggable, items);
            List<Line> candidates = lines;
            if (classifyBill) {
                candidates = new ArrayList<>();
                for (Line line : lines) {
                    if (line.text.contains(PAYMENT_DATE_LABEL)) {
                        candidates.add(line);
                        candidates.addAll(besideLabel(lines, line, SADefineMarginRate.TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_LEFT_LABEL(),
                                SADefineMarginRate.TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_TOP_LABEL()));
                    }
                }
            }
            for (Line line : candidates) {
                Matcher matcher = DATE.matcher(line.text);
                while (matcher.find()) {
                    if (TextParser.containsDate(matcher.group())) return matcher.group();
                }
            }
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
        return null;
    }

    private static double similarity(SASimilarityAlgorithm algorithm, String a, String b) {
        switch (algorithm) {
            case Levenshtein:
                return SASimilarity.levenshteinSimilarity(a, b);
            case LongestCommonSubsequence:
                return SASimilarity.longestCommonSubsequencSimilarity(a, b);
            case Default:
            case DamerauLevenshtein:
                return SASimilarity.damerauLevenshteinSimilarity(a, b);
            default:
                return 0;
        }
    }

    private static boolean containsWords(String line, String name) {
        for (String word : name.split(" ")) {
            if (!(" " + line + " ").contains(" " + word + " ")) return false;
        }
        return true;
    }

    /**
     * Looks for the holder's name in the lines: first, middle and last name (already
     * transliterated), or the expected pair given. With SASimilarityAlgorithm None every word must
     * be read exactly; with another algorithm the best line's similarity must reach the threshold.
     */
    static NamePair matchName(boolean debuggable, SparseArray<TextBlock> items, String firstName, String middleName, String lastName,
                              SASimilarityAlgorithm algorithm, double threshold, NamePair expected, boolean classifyBill) {
        try {
            String first = middleName == null ? firstName : firstName + " " + middleName;
            List<String> names = new ArrayList<>();
            names.add(Transliterator.toAscii(debuggable, TextParser.normalizeName(debuggable, first + " " + lastName)));
            if (expected != null && expected.getFirstName() != null && expected.getLastName() != null)
                names.add(Transliterator.toAscii(debuggable, TextParser.normalizeName(debuggable, expected.getFirstName() + " " + expected.getLastName())));
            double best = 0;
            List<Line> lines = lines(debuggable, items);
            for (int i = 0; i < lines.size(); i++) {
                Line line = lines.get(i);
                for (String name : names) {
                    if (containsWords(line.text, name))
                        return new NamePair(first, lastName, true, 1).withDocumentNumber(number(line, i + 1 < lines.size() ? lines.get(i + 1) : null));
                    if (algorithm != null && algorithm != SASimilarityAlgorithm.None)
                        best = Math.max(best, similarity(algorithm, line.text, name));
                }
            }
            if (algorithm != null && algorithm != SASimilarityAlgorithm.None && best > 0 && best >= threshold)
                return new NamePair(first, lastName, true, best);
            return new NamePair(first, lastName, false, best);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return new NamePair(firstName, lastName);
        }
    }

    /** The best similarity of a line to the holder's name (1 for an exact read). */
    static double getSimilarityScore(boolean debuggable, SparseArray<TextBlock> items, String firstName, String middleName, String lastName,
                                     SASimilarityAlgorithm algorithm, double threshold, boolean classifyBill) {
        return matchName(debuggable, items, firstName, middleName, lastName, algorithm, threshold, null, classifyBill).similarity();
    }

    /** The address: beside the "ADRES" label, else the lines right after the holder's name; null if none. */
    static String matchAddress(boolean debuggable, SparseArray<TextBlock> items, String firstName, String middleName, String lastName,
                               SASimilarityAlgorithm algorithm, double threshold, boolean classifyBill) {
        try {
            List<Line> lines = lines(debuggable, items);
            for (Line line : lines) {
                if (!line.text.contains(ADDRESS_LABEL)) continue;
                String rest = afterLabel(line, ADDRESS_LABEL);
                if (!rest.isEmpty()) return rest;
                List<Line> below = besideLabel(lines, line, 0, SADefineMarginRate.TOP_MARGIN_RATE_OF_ADDRESS_FOR_TOP_LABEL());
                if (!below.isEmpty()) return join(below);
            }
            if (classifyBill) return null;
            String name = Transliterator.toAscii(debuggable, TextParser.normalizeName(debuggable, (middleName == null ? firstName : firstName + " " + middleName) + " " + lastName));
            for (int i = 0; i < lines.size() - 1; i++) {
                if (containsWords(lines.get(i).text, name)) {
                    List<Line> after = new ArrayList<>();
                    for (int j = i + 1; j < lines.size() && j <= i + 2 && !TextParser.containsDate(lines.get(j).text); j++) after.add(lines.get(j));
                    return after.isEmpty() ? null : join(after);
                }
            }
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
        return null;
    }

    /** The first run of six or more digits on the line or the one after it. */
    private static String number(Line line, Line next) {
        for (Line candidate : new Line[]{line, next}) {
            if (candidate == null) continue;
            Matcher matcher = CUSTOMER_NUMBER.matcher(candidate.text);
            if (matcher.find()) return matcher.group();
        }
        return null;
    }

    private static String join(List<Line> lines) {
        StringBuilder out = new StringBuilder();
        for (Line line : lines) out.append(out.length() == 0 ? "" : " ").append(line.text);
        return out.toString();
    }
}
