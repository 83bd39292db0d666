/*
 * Reads one animatable property from JSON into a list of keyframes, then ties consecutive
 * keyframes together. parseKeyframes walks the property object and hands each value under "k" to
 * ValueParsers.parseValue with the given scale and value parser. It then calls linkKeyframes so
 * that each keyframe gets its end frame and, where missing, its end value.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class KeyframeParser {
    static JsonReader.Selector KEY_NAME = JsonReader.Selector.of("k");

    static <T> List<Keyframe<T>> parseKeyframes(JsonReader jsonReader, LottieComposition lottieComposition, float f, ValueParser<T> valueParser) throws IOException {
        List<Keyframe<T>> list = new ArrayList<>();
        // A string in place of the property object is an expression: it is logged, added to the
        // composition's warnings and yields an empty list.
        if (jsonReader.peek() == JsonReader.Token.STRING) {
            Logger.warning("Lottie doesn't support expressions.");
            lottieComposition.warnings.add("Lottie doesn't support expressions.");
            return list;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(KEY_NAME) != 0) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                jsonReader.beginArray();
                if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                    list.add(ValueParsers.parseValue(jsonReader, lottieComposition, f, valueParser, false));
                } else {
                    while (jsonReader.hasNext()) {
                        list.add(ValueParsers.parseValue(jsonReader, lottieComposition, f, valueParser, true));
                    }
                }
                jsonReader.endArray();
            } else {
                list.add(ValueParsers.parseValue(jsonReader, lottieComposition, f, valueParser, false));
            }
        }
        jsonReader.endObject();
        linkKeyframes(list);
        return list;
    }

    // Ends each keyframe where the next one starts and drops an incomplete last keyframe.
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> list) {
        int size = list.size();
        int i = size - 1;
        // Stops one short of the end because each step reads the following keyframe; start frames
        // 0, 10, 20 give end frames 10 and 20 to the first two and leave the last one's end frame
        // unchanged.
        for (int i2 = 0; i2 < i; i2++) {
            Keyframe<T> keyframe = list.get(i2);
            Keyframe<T> keyframe2 = list.get(i2 + 1);
            keyframe.endFrame = keyframe2.startFrame;
            if (keyframe.endValue == null && keyframe2.startValue != null) {
                keyframe.endValue = keyframe2.startValue;
                // A path keyframe rebuilds its path once its end value has been filled in.
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        Keyframe<T> keyframe3 = list.get(i);
        // A lone keyframe is kept even when incomplete, so a single static value is never removed.
        if ((keyframe3.startValue == null || keyframe3.endValue == null) && list.size() > 1) {
            list.remove(keyframe3);
        }
    }
}
