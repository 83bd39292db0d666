/*
 * Passes when a string has at least minLowercase lowercase letters, one by default, counted with
 * Character.isLowerCase; for example, "aBc" has two.
 */
package app.ui;

public final class MinLowercaseRule extends StringValidator {

    protected int minLowercase;

    {
        minLowercase = 1;
    }

    public MinLowercaseRule() {
    }

    public MinLowercaseRule(int minLowercase) {
        this.minLowercase = minLowercase;
    }

    @Override
    public final boolean validate(String target) {
        // A zero minimum always passes; a null target counts as empty and so fails.
        if (minLowercase == 0) return true; int sum = 0, length = target != null ? target.length() : 0;
        for (int i = 0; i < length; i++) if (Character.isLowerCase(target.charAt(i))) sum++;
        return sum >= minLowercase;
    }

}
