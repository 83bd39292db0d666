/*
 * Counts how many characters of a string belong to a given set and passes when that count reaches
 * the minimum; the set is turned into a regex character class.
 */
package app.ui;

import java.util.regex.Pattern;

public final class CharSetRule extends StringValidator {

    protected PatternValidator matcher;
    protected int minCount;

    {
        matcher = null;
        minCount = 0;
    }

    public CharSetRule() {
    }

    public CharSetRule(String specialChars, int minSpecialChars) {
        matcher = new PatternValidator(Pattern.compile(".*[" + buildCharClass(new StringBuffer(specialChars)) + "]+.*"));
        minCount = minSpecialChars;
    }

    @Override
    public final boolean validate(String target) {
        // A zero minimum always passes, which is what the no-argument constructor gives; a null
        // target counts as empty.
        if (minCount == 0) return true; int sum = 0, length = target != null && matcher != null ? target.length() : 0;
        for (int i = 0; i < length; i++) if (matcher.validate(String.valueOf(target.charAt(i)))) sum++;
        return sum >= minCount;
    }

    // Separates the characters with '|' and escapes backslashes for use inside a character class.
    private static String buildCharClass(StringBuffer charSet) {
        // Inserting from the end keeps the lower indices valid, so "!@#" becomes "!|@|#".
        for (int i = charSet.length() - 1; i > 0; i--) charSet.insert(i, "|");
        return charSet.toString().replace("\\", "\\\\");
    }

}
