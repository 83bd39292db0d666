/*
 * Base for search matchers that decide whether every word of a query approximately appears in a
 * text. Subclasses implement matches and call containsAllWords. That method strips the same
 * punctuation set from both sides, lowercases, splits on whitespace and compares each query word
 * with each text word using a LevenshteinDistance built with threshold 1.
 */
package app.ui;

import android.text.TextUtils;

public abstract class FuzzyTextMatcher<T> implements SearchFilter.TextMatcher<T> {

    private final LevenshteinDistance matcher = new LevenshteinDistance(1);

    public final boolean containsAllWords(String query, String text) {
        String strippedQuery = query.replaceAll("[$&+~,_`:;=?@#|'\"\\\\{}<>.^*()%!/\\[\\]-]", "");
        // A query made only of punctuation, or an empty one, returns false, so it matches nothing.
        if (TextUtils.isEmpty(strippedQuery)) {
            return false;
        }
        for (String queryWord : strippedQuery.toLowerCase().split("\\s")) {
            boolean matched = false;
            // The text is cleaned and split again for every query word. The trim keeps leading
            // whitespace from producing an empty first word.
            for (String textWord : TextChangeListenerHolder.toDisplayText(text).toString().replaceAll("[$&+~,_`:;=?@#|'\"\\\\{}<>.^*()%!/\\[\\]-]", "").toLowerCase().trim().split("\\s")) {
                // A query word matches a non-empty text word within the allowed edit distance.
                LevenshteinDistance distance = this.matcher;
                int result = distance.threshold != null
                        ? LevenshteinDistance.limitedCompare(queryWord, textWord, distance.threshold)
                        : LevenshteinDistance.unlimitedCompare(queryWord, textWord);
                // The code counts a negative compare result as no match, and empty text words are
                // never accepted.
                if (result >= 0 && textWord != null && !textWord.isEmpty()) {
                    matched = true;
                    break;
                }
            }
            // Every query word must find some text word, and the first query word with none ends
            // the check as false.
            if (!matched) {
                return false;
            }
        }
        return true;
    }
}
