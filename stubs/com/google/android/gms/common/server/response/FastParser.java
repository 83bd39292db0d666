// Stand-in for the Play services fast JSON parser (Google Play services). The app only names its
// per-type parser interface, under the obfuscated name u131 that the code uses.
package com.google.android.gms.common.server.response;

public class FastParser {
    private FastParser() {
    }

    public interface u131<O> {
    }
}
