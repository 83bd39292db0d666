/*
 * Joins the title, detail and suggestion of an AuthError into one line. Empty or null parts are
 * skipped, and a separator goes only between parts that are present.
 */
package app.ui;

import android.text.TextUtils;

public final class ErrorMessageBuilder {
    public final AuthError errorModel;

    public ErrorMessageBuilder(AuthError authError) {
        this.errorModel = authError;
    }

    public final String buildMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(this.errorModel.getTitle())) {
            stringBuilder.append(this.errorModel.getTitle());
        }
        if (!TextUtils.isEmpty(this.errorModel.getDetail())) {
            // The separator is added only once text is already written. Example: an empty title,
            // detail "Timeout" and suggestion "Retry" give "Timeout; Retry"; three empty parts
            // give an empty string.
            if (stringBuilder.length() != 0) {
                stringBuilder.append("; ");
            }
            stringBuilder.append(this.errorModel.getDetail());
        }
        if (!TextUtils.isEmpty(this.errorModel.getSuggestion())) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append("; ");
            }
            stringBuilder.append(this.errorModel.getSuggestion());
        }
        return stringBuilder.toString();
    }
}
