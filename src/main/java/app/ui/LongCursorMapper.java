package app.ui;

import android.database.Cursor;

/**
 * A {@link QueryHelper.CursorMapper} that reads the first column of the next row of a {@link Cursor} as a long,
 * or returns null when there is no further row.
 */
final class LongCursorMapper implements QueryHelper.CursorMapper{
    static final LongCursorMapper INSTANCE = new LongCursorMapper();

    private LongCursorMapper() {}

    @Override
    public final Object map(Object cursorIt) {
        Cursor cursor = (Cursor)cursorIt;
        // Each call advances the cursor by one row and returns null once the rows run out, so
        // callers loop until they get null.
        if (!cursor.moveToNext()) {
            return null;
        }
        return cursor.getLong(0);
    }
}
