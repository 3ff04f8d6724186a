package com.cylatec.samobilecapture.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The string similarity measures used to match names read from documents. */
public class SASimilarityTest {

    @Test
    public void identicalStringsAreFullySimilar() {
        assertEquals(1.0, SASimilarity.damerauLevenshteinSimilarity("AYSE", "AYSE"), 1e-9);
        assertEquals(1.0, SASimilarity.levenshteinSimilarity("AYSE", "AYSE"), 1e-9);
        assertEquals(1.0, SASimilarity.longestCommonSubsequencSimilarity("AYSE", "AYSE"), 1e-9);
    }

    @Test
    public void transpositionCostsOneStepOnlyForDamerau() {
        // "ab" -> "ba": one transposition (Damerau) but two edits (Levenshtein).
        assertEquals(0.5, SASimilarity.damerauLevenshteinSimilarity("ab", "ba"), 1e-9);
        assertEquals(0.0, SASimilarity.levenshteinSimilarity("ab", "ba"), 1e-9);
    }

    @Test
    public void longestCommonSubsequenceCountsSharedOrder() {
        // "abc" vs "acb": common subsequence of length 2, distance 3 + 3 - 4 = 2, over the longer length 3.
        double similarity = SASimilarity.longestCommonSubsequencSimilarity("abc", "acb");
        assertEquals(1.0 - 2.0 / 3.0, similarity, 1e-9);
    }

    @Test
    public void longestCommonSubsequenceOfDisjointStringsIsZeroNotNegative() {
        // "ab" vs "cd": nothing in common, distance 4 over the longer length 2.
        assertEquals(0.0, SASimilarity.longestCommonSubsequencSimilarity("ab", "cd"), 1e-9);
    }
}
