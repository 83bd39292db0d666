/*
 * RxJava mapping function that casts each item to Boolean and passes it, with the held host, to
 * StaticContentCardHost.mapFlag.
 */
package app.ui;

import io.reactivex.functions.Function;

final class BooleanMapper implements Function {
    private final StaticContentCardHost owner;

    public BooleanMapper(StaticContentCardHost host) {
        this.owner = host;
    }

    @Override
    public final Object apply(Object obj) {
        return StaticContentCardHost.mapFlag(this.owner, (Boolean) obj);
    }
}
