/*
 * Names the text similarity choices: Default, None, Levenshtein, Damerau-Levenshtein or longest
 * common subsequence.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SASimilarityAlgorithm {
    Default,
    None,
    Levenshtein,
    DamerauLevenshtein,
    LongestCommonSubsequence,
}
