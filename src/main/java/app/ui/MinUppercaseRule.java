/*
 * Passes when a string has at least minUppercase uppercase letters, one by default, counted with
 * Character.isUpperCase; for example, "aBC" has two.
 */
package app.ui;

public final class MinUppercaseRule extends StringValidator {

    protected int minUppercase;

    {
        minUppercase = 1;
    }

    public MinUppercaseRule() {
    }

    public MinUppercaseRule(int minUppercase) {
        this.minUppercase = minUppercase;
    }

    @Override
    public final boolean validate(String target) {
        // A zero minimum always passes; a null target counts as empty and so fails.
        if (minUppercase == 0) return true; int sum = 0, length = target != null ? target.length() : 0;
        for (int i = 0; i < length; i++) if (Character.isUpperCase(target.charAt(i))) sum++;
        return sum >= minUppercase;
    }

}
