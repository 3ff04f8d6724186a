package com.cylatec.samobilecapture.activity;

import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * String Benzer lik algoritmalarının toplandığı sınıf
 */
@Keep
public class SASimilarity {

    /**
     * Hesaplamak istediğiniz String değerlerini kıyaslayarak kaç adımda benzerleştirebileceğinizi tespit eder.
     * İki kelime tamamen aynı ise 0 değerini döner.
     *
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return eğer iki kelime tamamen aynı ise 0, değilse uzaklık bilgisi.
     */
    private static double damerauLevenshteinDistance(@NonNull String str1, @NonNull String str2) {
        if (str1.equals(str2)) {
            return 0;
        }
        // inf is larger than any real distance, so sentinel cells never win the minimum.
        int inf = str1.length() + str2.length();
        Map<Character, Integer> da = new HashMap<>();

        for (int i = 0; i < str1.length(); i++) {
            // Every character of both strings is seeded, so da.get below never returns null during
            // unboxing.
            da.put(str1.charAt(i), 0);
        }
        for (int i = 0; i < str2.length(); i++) {
            da.put(str2.charAt(i), 0);
        }

        // The table is offset by one on each side to hold the inf sentinel row and column.
        int[][] h = new int[str1.length() + 2][str2.length() + 2];
        for (int i = 0; i <= str1.length(); i++) {
            h[i + 1][0] = inf;
            h[i + 1][1] = i;
        }
        for (int j = 0; j <= str2.length(); j++) {
            h[0][j + 1] = inf;
            h[1][j + 1] = j;
        }
        for (int i = 1; i <= str1.length(); i++) {
            int db = 0;
            for (int j = 1; j <= str2.length(); j++) {
                // i1 is the last row of str1 where str2[j-1] appeared. j1 is the last column in
                // this row where a match occurred. Together they locate a possible transposition.
                int i1 = da.get(str2.charAt(j - 1));
                int j1 = db;

                int cost;
                if (str1.charAt(i - 1) == str2.charAt(j - 1)) {
                    cost = 0;
                    db = j;
                } else {
                    cost = 1;
                }

                h[i + 1][j + 1] = min(
                        h[i][j] + cost, //substitution
                        h[i + 1][j] + 1, //insertion
                        h[i][j + 1] + 1, //deletion
                        h[i1][j1] + (i - i1 - 1) + 1 + (j - j1 - 1)); //transposition
            }
            // This is updated only after the row is done, so lookups within the row see earlier
            // rows only.
            da.put(str1.charAt(i - 1), i);
        }
        return h[str1.length() + 1][str2.length() + 1];
    }

    /**
     * Hesaplamak istediğiniz String değerlerini kıyaslayarak kaç %'de eşleştiğini tespit eder.
     * Bu metodun temelinde {@link #normalizedDamerauLevenshteinDistance(String, String)}  vardır.
     *
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return {@link #normalizedDamerauLevenshteinDistance(String, String)} ifadesinin 1'den farki.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public static double damerauLevenshteinSimilarity(@NonNull String str1, @NonNull String str2) {
        // Example: "ab" vs "ba" has distance 1 and max length 2, giving 1 - 0.5 = 0.5.
        return 1.0 - normalizedDamerauLevenshteinDistance(str1, str2);
    }

    /**
     * En uzun ortak alt dizinin uzunluğunu bulur.
     *
     * @param s1 İlk kıyaslanacak değer.
     * @param s2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return En uzun ortak alt dizinin uzunluğu.
     */
    private static int length(@NonNull String s1, @NonNull String s2) {
        // Classic O(m*n) table. Example: "abc" vs "acb" gives 2.
        int m = s1.length(), n = s2.length();

        int[][] lcs = new int[m + 1][n + 1];

        char[] chars1 = s1.toCharArray();
        char[] chars2 = s2.toCharArray();

        for (int i = 1; i <= m; i++) {
            for (int j = 1; j <= n; j++) {
                if (chars1[i - 1] == chars2[j - 1]) {
                    lcs[i][j] = lcs[i - 1][j - 1] + 1;
                } else {
                    lcs[i][j] = Math.max(lcs[i][j - 1], lcs[i - 1][j]);
                }
            }
        }
        return lcs[m][n];
    }

    /**
     * Hesaplanacak iki kelimenin arasındaki mesafeyi döner..
     *
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return eğer iki kelime tamamen aynı ise 0, değilse mesafesi.
     */
    private static double levenshteinDistance(@NonNull String str1, @NonNull String str2) {

        return levenshteinDistance(str1, str2, Integer.MAX_VALUE);
    }

    /**
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @param limit Nihai sonuç limiti.
     * @return mesafe uzun ise limit değeri döner.
     */
    private static double levenshteinDistance(@NonNull String str1, @NonNull String str2, int limit) {
        if (str1.equals(str2)) {
            return 0;
        }
        if (str1.length() == 0) {
            return str2.length();
        }
        if (str2.length() == 0) {
            return str1.length();
        }
        // Only two rows are kept, so memory is O(length of str2).
        int prev[] = new int[str2.length() + 1];
        int curr[] = new int[str2.length() + 1];
        for (int j = 0; j < prev.length; j++) {
            prev[j] = j;
        }
        for (int i = 0; i < str1.length(); i++) {
            curr[0] = i + 1;
            int min = curr[0];
            for (int j = 0; j < str2.length(); j++) {
                int var;
                if (str1.charAt(i) == str2.charAt(j)) {
                    var = 0;
                } else {
                    var = 1;
                }
                curr[j + 1] = Math.min(curr[j] + 1, Math.min(prev[j + 1] + 1, prev[j] + var));
                min = Math.min(min, curr[j + 1]);
            }
            // The row minimum never decreases in later rows, so once it reaches the limit the
            // final distance cannot be smaller.
            if (min >= limit) {
                return limit;
            }
            // Рокировка массивов
            int[] tmp = prev;
            prev = curr;
            curr = tmp;
        }
        return prev[str2.length()];
    }

    /**
     * Hesaplamak istediğiniz String değerlerini kıyaslayarak kaç %'de eşleştiğini tespit eder.
     * Bu metodun temelinde {@link #normalizedLevenshteinDistance(String, String)}  vardır.
     *
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return {@link #normalizedLevenshteinDistance(String, String)} ifadesinin 1'den farki.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public static double levenshteinSimilarity(@NonNull String str1, @NonNull String str2) {
        return 1.0 - normalizedLevenshteinDistance(str1, str2);
    }

    /**
     * Hesaplamak istediğiniz String değerlerini kıyaslayarak kaç %'de eşleştiğini tespit eder.
     * Bu metodun temelinde {@link #normalizedLongestCommonSubsequenceDistance(String, String)}  vardır.
     *
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return {@link #normalizedLongestCommonSubsequenceDistance(String, String)} ifadesinin 1'den farki.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public static double longestCommonSubsequencSimilarity(@NonNull String str1, @NonNull String str2) {
        return 1.0 - normalizedLongestCommonSubsequenceDistance(str1, str2);
    }

    /**
     * En uzun ortak alt diziye dayalı mesafeyi bulur.
     *
     * @param s1 İlk kıyaslanacak değer.
     * @param s2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return eğer iki kelime tamamen aynı ise 0, değilse mesafesi.
     */
    private static double longestCommonSubsequenceDistance(@NonNull String s1, @NonNull String s2) {
        if (s1.equals(s2)) return 0;

        int lcsLength = length(s1, s2);
        // Example: "abc" vs "acb" gives 3 + 3 - 2*2 = 2.
        return s1.length() + s2.length() - 2 * lcsLength;
    }

    /**
     * Verilen değişkenlerin minimum değerini geri döndürür.
     * {@link #damerauLevenshteinDistance(String, String)} algoritmasının adımlarında kullanılır.
     */
    private static int min(int a, int b, int c, int d) {
        return Math.min(a, Math.min(b, Math.min(c, d)));
    }

    /**
     * Hesaplanacak iki kelimenin mesafe oranını döner.
     * Algoritma {@link #damerauLevenshteinDistance(String, String)} tarafından gerçekleştirilir.
     *
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return eğer iki kelime tamamen aynı ise 0, değilse mesafe oranını döner.
     */
    private static double normalizedDamerauLevenshteinDistance(@NonNull String str1, @NonNull String str2) {
        if (str1.equals(str2)) {
            return 0;
        }
        int maxLength = Math.max(str1.length(), str2.length());
        if (maxLength == 0) {
            return 0;
        }
        // The distance is a double, so this is floating-point division and not integer division.
        return damerauLevenshteinDistance(str1, str2) / maxLength;
    }

    /**
     * Hesaplanacak iki kelimenin mesafe oranını döner.
     * Algoritma {@link #levenshteinDistance(String, String)} tarafından gerçekleştirilir.
     *
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return eğer iki kelime tamamen aynı ise 0, değilse mesafe oranını döner.
     */
    private static double normalizedLevenshteinDistance(@NonNull String str1, @NonNull String str2) {
        if (str1.equals(str2)) {
            return 0;
        }
        int maxLength = Math.max(str1.length(), str2.length());
        if (maxLength == 0) {
            return 0;
        }
        return levenshteinDistance(str1, str2) / maxLength;
    }

    /**
     * Hesaplanacak iki kelimenin mesafe oranını döner.
     * Algoritma {@link #longestCommonSubsequenceDistance(String, String)} tarafından gerçekleştirilir.
     *
     * @param str1 İlk kıyaslanacak değer.
     * @param str2 Kendisiyle kıyaslanacak olan ikinci değer.
     * @return eğer iki kelime tamamen aynı ise 0, değilse mesafe oranını döner.
     */
    private static double normalizedLongestCommonSubsequenceDistance(@NonNull String str1, @NonNull String str2) {
        if (str1.equals(str2)) {
            return 0;
        }
        int maxLength = Math.max(str1.length(), str2.length());
        if (maxLength == 0) {
            return 0;
        }
        // The distance can exceed the longer length (up to twice it), so the ratio is capped at 1.
        return Math.min(1.0, longestCommonSubsequenceDistance(str1, str2) / maxLength);
    }
}
