package app.ui;

import android.text.TextUtils;

/**
 * Matches word by word: every query word must be close to some word of the text.
 */
public abstract class FuzzyTextMatcher<T> implements SearchFilter.TextMatcher<T> {

    private final LevenshteinDistance matcher = new LevenshteinDistance(1);

    public final boolean containsAllWords(String str, String str2) {
        // Punctuation is stripped from the query. A query that ends up empty matches nothing.
        String replaceAll = str.replaceAll("[$&+~,_`:;=?@#|'\"\\\\{}<>.^*()%!/\\[\\]-]", "");
        if (TextUtils.isEmpty(replaceAll)) {
            return false;
        }
        for (String str3 : replaceAll.toLowerCase().split("\\s")) {
            boolean z = false;
            // The text goes through toDisplayText and is stripped and lowercased like the query,
            // so case and punctuation differences do not block a match.
            for (String str4 : TextChangeListenerHolder.toDisplayText(str2).toString().replaceAll("[$&+~,_`:;=?@#|'\"\\\\{}<>.^*()%!/\\[\\]-]", "").toLowerCase().trim().split("\\s")) {
                // A query word matches a non-empty text word within the allowed edit distance.
                LevenshteinDistance distance = this.matcher;
                int result = distance.threshold != null
                        ? LevenshteinDistance.limitedCompare(str3, str4, distance.threshold)
                        : LevenshteinDistance.unlimitedCompare(str3, str4);
                // Only a non-negative result counts. Empty text words, which come from repeated
                // whitespace, never count.
                if (result >= 0 && str4 != null && !str4.isEmpty()) {
                    z = true;
                    break;
                }
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }
}
