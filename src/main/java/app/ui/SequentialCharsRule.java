/*
 * Compares each character code with the one before it to find a straight run such as "abcd" or
 * "4321".
 */
package app.ui;

public final class SequentialCharsRule extends StringValidator {

    private int minLength;

    {
        minLength = 4;
    }

    // Fails only when the whole string is one run of exactly minLength ascending or descending characters.
    @Override
    public final boolean validate(String target) {
        int i, length = minLength; boolean result = false;
        Direction direction = null;
        // i stops at the first break or change of direction.
        for (i = 1; i < target.length(); i++) {
            if (target.charAt(i) == target.charAt(i - 1) + 1) {
                if (direction == null) direction = Direction.ASCENDING;
                else if (direction == Direction.DESCENDING) break;
            } else if (target.charAt(i) == target.charAt(i - 1) - 1) {
                if (direction == null) direction = Direction.DESCENDING;
                else if (direction == Direction.ASCENDING) break;
            } else break;
        }
        // For "abcd", i ends at 4, so it fails; "abcde" reaches 5 and "abca" stops at 3, so both
        // pass.
        if (i >= target.length() && i == length) result = true;
        return !result;
    }

    enum Direction {
        ASCENDING, DESCENDING
    }

}
