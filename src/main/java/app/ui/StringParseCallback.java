/*
 * Final class typed as FastParser.u131 for String that adds no members of its own.
 */
package app.ui;

import com.google.android.gms.common.server.response.FastParser;

public final class StringParseCallback
implements FastParser.u131<String> {
}
