/*
 * Fails a string made wholly of one letter or digit repeated four or more times: "aaaa" fails,
 * while "aaa" and "aaaab" pass.
 */
package app.ui;

import java.util.regex.Pattern;

public final class RepeatCharRule extends StringValidator {

    private int minRepeats;
    private Pattern pattern;

    {
        minRepeats = 3;
        pattern = Pattern.compile("([a-zA-Z0-9])\\1{" + minRepeats + ",}");
    }

    @Override
    public final boolean validate(String target) {
        return !pattern.matcher(target).matches();
    }

}
