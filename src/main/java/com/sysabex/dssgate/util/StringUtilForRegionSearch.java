/*
 * Substring matching for region search that ignores spaces and treats each Turkish letter as equal
 * to its plain Latin counterpart of the same case. Both public methods turn null arguments into
 * empty strings and strip spaces, and containsWithConvert also upper-cases both sides first. The
 * search follows the String.indexOf loop but compares characters through isEqual.
 */
package com.sysabex.dssgate.util;

public class StringUtilForRegionSearch {

    public static boolean containsWithConvert(String where, CharSequence target) {
        target = target == null ? "" : target;
        where = where == null ? "" : where;
        // Upper-casing makes the match case-insensitive before the letter mapping runs. For
        // example, "Kadıköy" and "kadikoy" become "KADIKÖY" and "KADIKOY", and Ö matches O, so
        // this returns true.
        return indexOf(where.toUpperCase().replaceAll(" ", ""), 
                       target.toString().toUpperCase().replaceAll(" ", "")) > -1;
    }

    public static boolean contains(String where, CharSequence target) {
        target = target == null ? "" : target;
        where = where == null ? "" : where;
        // Case-sensitive: only spaces are removed, so "Ankara" does not contain "ankara".
        return indexOf(where.replaceAll(" ", ""), 
                       target.toString().replaceAll(" ", "")) > -1;
    }

    private static int indexOf(String source, String target) {
        return indexOf(source, target, 0);
    }

    private static int indexOf(String source, String target, int fromIndex) {
        return indexOfs(source, target, fromIndex);
    }

    /**
     * Finds the first index of targetString in string starting at fromIndex,
     * treating Turkish letters and their plain Latin counterparts as equal.
     *
     * @param   string       the string being searched.
     * @param   targetString the string being searched for.
     * @param   fromIndex    the index to begin searching from.
     * @return  the index of the first match, or -1 if there is none.
     */
    private static int indexOfs(String string, String targetString, int fromIndex) {
        char source[] = string.toCharArray();
        char target[] = targetString.toCharArray();
        int sourceCount = string.length();
        int sourceOffset = 0;
        int targetCount = targetString.length();
        int targetOffset = 0;

        // A start at or past the end matches only an empty target, reported at the end.
        if (fromIndex >= sourceCount) {
            return (targetCount == 0 ? sourceCount : -1);
        }
        if (fromIndex < 0) {
            fromIndex = 0;
        }
        // An empty target matches at once, so both public methods return true for a null or empty
        // target, even against an empty string.
        if (targetCount == 0) {
            return fromIndex;
        }

        char fistChar = target[targetOffset];
        // max is the last start where the target still fits, so a 7-char source and 3-char target
        // give max 4. A target longer than the source makes max negative, the loop never runs and
        // -1 is returned.
        int max = sourceOffset + (sourceCount - targetCount);

        // Each pass first skips to the next position matching the target's first character, then
        // compares the rest. After a failed comparison the for loop moves on one past that
        // position.
        for (int i = sourceOffset + fromIndex; i <= max; i++) {
            // Look for first character.
            if (!isEqual(source[i], fistChar)) {
                while (++i <= max && !isEqual(source[i], fistChar));
            }

            // Found first character, now look at the rest of target
            if (i <= max) {
                int j = i + 1;
                // end is i + targetCount, one past where a full match would finish, so j reaching
                // it means every remaining character matched.
                int end = j + targetCount - 1;
                for (int k = targetOffset + 1; j < end && isEqual(source[j],
                target[k]); j++, k++);

                if (j == end) {
                    // Found whole string.
                    return i - sourceOffset;
                }
            }
        }
        return -1;
    }
    
    /**
     * Identical chars match; otherwise only the twelve listed pairs match, in either order and
     * only within the same case. So 'i' matches neither 'I' nor 'İ'.
     */
    private static boolean isEqual(char source, char target) {
        if (source == target) {
            return true;
        }
        if (source == 'i' && target == 'ı') {
            return true;       
        }
        if (source == 'I' && target == 'İ') {
            return true;       
        }
        if (source == 'u' && target == 'ü') {
            return true;       
        }
        if (source == 'U' && target == 'Ü') {
            return true;       
        }
        if (source == 'o' && target == 'ö') {
            return true;       
        }
        if (source == 'O' && target == 'Ö') {
            return true;       
        }
        if (source == 's' && target == 'ş') {
            return true;       
        }
        if (source == 'S' && target == 'Ş') {
            return true;       
        }
        if (source == 'c' && target == 'ç') {
            return true;       
        }
        if (source == 'C' && target == 'Ç') {
            return true;       
        }
        if (source == 'g' && target == 'ğ') {
            return true;       
        }
        if (source == 'G' && target == 'Ğ') {
            return true;       
        }

        if (target == 'i' && source == 'ı') {
            return true;       
        }
        if (target == 'I' && source == 'İ') {
            return true;       
        }
        if (target == 'u' && source == 'ü') {
            return true;       
        }
        if (target == 'U' && source == 'Ü') {
            return true;       
        }
        if (target == 'o' && source == 'ö') {
            return true;       
        }
        if (target == 'O' && source == 'Ö') {
            return true;       
        }
        if (target == 's' && source == 'ş') {
            return true;       
        }
        if (target == 'S' && source == 'Ş') {
            return true;       
        }
        if (target == 'c' && source == 'ç') {
            return true;       
        }
        if (target == 'C' && source == 'Ç') {
            return true;       
        }
        if (target == 'g' && source == 'ğ') {
            return true;       
        }
        if (target == 'G' && source == 'Ğ') {
            return true;       
        }

        return false;
    }
}
