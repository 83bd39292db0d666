/*
 * Reads a JSON number as a float, scales it by f and rounds to the nearest int; for example 2.4
 * with f 1.5 gives 3.6 and then 4.
 */
package app.ui;

import java.io.IOException;

public final class IntegerParser implements ValueParser {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() {
    }

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        return Math.round(JsonUtils.nextFloat(jsonReader) * f);
    }
}
