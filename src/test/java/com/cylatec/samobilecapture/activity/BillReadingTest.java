/*
 * Robolectric tests of the text rules behind bill reading: date parsing in three layouts, calendar
 * day counts, and name normalising. They also cover how BillMatcher picks the payment date, the
 * holder's name and the address out of OCR blocks. The bill helper builds the TextBlock input that
 * every matcher test reads.
 */
package com.cylatec.samobilecapture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.util.SparseArray;

import com.cylatec.samobilecapture.helper.SASimilarityAlgorithm;
import com.cylatec.samobilecapture.utility.SADate;
import com.google.android.gms.vision.text.TextBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The OCR rules behind the bill reading: dates, day counts, the holder's name and address. */
@RunWith(RobolectricTestRunner.class)
public class BillReadingTest {

    /** A bill read as one block, one line per entry: text and its top edge; lines are 20 high. */
    private static SparseArray<TextBlock> bill(Object... linesAndTops) {
        // Arguments alternate text and an Integer top; an odd count throws
        // ArrayIndexOutOfBoundsException, and a top that is not an Integer throws
        // ClassCastException.
        List<TextBlock> lines = new ArrayList<>();
        for (int i = 0; i < linesAndTops.length; i += 2) {
            int top = (Integer) linesAndTops[i + 1];
            // A leading > puts the line in a right-hand column at x 300 instead of 10, beside a
            // label; ">15.02.2024", 104 gives Rect(300, 104, 550, 124).
            int left = ((String) linesAndTops[i]).startsWith(">") ? 300 : 10;
            String text = ((String) linesAndTops[i]).replace(">", "");
            lines.add(new TextBlock(text, new Rect(left, top, left + 250, top + 20), new ArrayList<TextBlock>()));
        }
        SparseArray<TextBlock> items = new SparseArray<>();
        // All lines become children of one 600 by 800 block with empty text, stored at key 0.
        items.put(0, new TextBlock("", new Rect(0, 0, 600, 800), lines));
        return items;
    }

    @Test
    public void datesParseInTheirThreeForms() {
        SADate dotted = TextParser.parseDate(false, "Tarih: 05.03.2024");
        assertEquals(5, dotted.getDay());
        assertEquals(3, dotted.getMonth());
        assertEquals(2024, dotted.getYear());
        assertEquals(12, TextParser.parseDateDayFirst(false, "12/11/2023").getDay());
        assertEquals(2023, TextParser.parseDateYearFirst(false, "2023-11-12").getYear());
        // 31.02.2024 is not a real date, so it gives null; the slash form gives null from
        // parseDate and is read by parseDateDayFirst instead.
        assertNull(TextParser.parseDate(false, "31.02.2024"));
        assertNull(TextParser.parseDate(false, "12/11/2023"));
    }

    @Test
    public void daysBetweenCountsCalendarDays() {
        // 1 January to 31 March 2024 is 31 + 29 + 30 = 90 days, counting the leap February; a
        // later start gives a negative count.
        assertEquals(90, DateCalculator.daysBetween(false, new SADate(1, 1, 2024), new SADate(31, 3, 2024)));
        assertEquals(-1, DateCalculator.daysBetween(false, new SADate(1, 3, 2024), new SADate(29, 2, 2024)));
    }

    @Test
    public void namesAreComparedTransliteratedInUpperCase() {
        // Spaces are trimmed and collapsed and letters upper-cased, keeping Ş; toAscii then maps
        // it to S.
        assertEquals("AYŞE NUR", TextParser.normalizeName(false, "  ayşe   nur "));
        assertEquals("AYSE NUR", Transliterator.toAscii(false, TextParser.normalizeName(false, "ayşe nur")));
    }

    @Test
    public void paymentDateIsTakenBesideItsLabelWhenClassifying() {
        // The date at top 104 sits beside the label at top 100, within one 20-high line; with the
        // flag false, the bill's other date is read instead.
        SparseArray<TextBlock> items = bill("Fatura Tarihi 01.02.2024", 10, "Son Ödeme Tarihi", 100, ">15.02.2024", 104);
        assertEquals("15.02.2024", BillMatcher.readText(false, items, true));
        assertEquals("01.02.2024", BillMatcher.readText(false, items, false));
        // The only other line is 400 below the label, so no payment date is found.
        assertNull(BillMatcher.readText(false, bill("Son Ödeme Tarihi", 100, "Tutar 120,50", 500), true));
    }

    @Test
    public void nameMatchesExactlyOrBySimilarity() {
        SparseArray<TextBlock> items = bill("AYŞE YILMAZ", 10, "ATATÜRK CAD. NO 5", 30);
        NamePair expected = new NamePair("AYŞE", "YILMAZ");
        // With no algorithm, the candidate's ASCII spelling matches the transliterated line
        // exactly; the result gives similarity 1.0 and hands back the candidate's two names.
        NamePair exact = BillMatcher.matchName(false, items, "AYSE", null, "YILMAZ", SASimilarityAlgorithm.None, 0, expected, false);
        assertTrue(exact.isMatch());
        assertEquals(1.0, exact.similarity(), 1e-9);
        assertEquals("AYSE", exact.matchedName());
        assertEquals("YILMAZ", exact.matchedDetails());

        SparseArray<TextBlock> misread = bill("AYSE YILMAS", 10);
        // The read line is one letter off: with no algorithm there is no match, and the
        // Levenshtein score falls between the 0.9 and 0.95 thresholds.
        assertFalse(BillMatcher.matchName(false, misread, "AYSE", null, "YILMAZ", SASimilarityAlgorithm.None, 0, expected, false).isMatch());
        NamePair close = BillMatcher.matchName(false, misread, "AYSE", null, "YILMAZ", SASimilarityAlgorithm.Levenshtein, 0.9, expected, false);
        assertTrue(close.isMatch());
        assertFalse(BillMatcher.matchName(false, misread, "AYSE", null, "YILMAZ", SASimilarityAlgorithm.Levenshtein, 0.95, expected, false).isMatch());
    }

    @Test
    public void expectedNameInMixedCaseMatchesTheReadLine() {
        NamePair expected = new NamePair("Ayşe", "Yılmaz");
        // The candidate differs from the line, so the match must come from the expected pair,
        // despite its mixed case.
        assertTrue(BillMatcher.matchName(false, bill("AYŞE YILMAZ", 10), "FATMA", null, "KAYA", SASimilarityAlgorithm.None, 0, expected, false).isMatch());
    }

    @Test
    public void addressIsTakenAfterItsLabelOrAfterTheName() {
        assertEquals("ATATURK CAD. NO 5", BillMatcher.matchAddress(false, bill("Adres: Atatürk Cad. No 5", 10),
                "AYSE", null, "YILMAZ", SASimilarityAlgorithm.None, 0, true));
        assertEquals("ATATURK CAD. NO 5 KADIKOY", BillMatcher.matchAddress(false, bill("AYŞE YILMAZ", 10, "Atatürk Cad. No 5", 30, "Kadıköy", 50, "15.02.2024", 70),
                "AYSE", null, "YILMAZ", SASimilarityAlgorithm.None, 0, false));
        // With the flag set and no address label, null comes back even though lines follow the
        // name.
        assertNull(BillMatcher.matchAddress(false, bill("AYŞE YILMAZ", 10, "Atatürk Cad.", 30), "AYSE", null, "YILMAZ", SASimilarityAlgorithm.None, 0, true));
    }
}
