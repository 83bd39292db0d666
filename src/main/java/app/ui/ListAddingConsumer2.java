/*
 * Adapts a List to an RxJava Consumer, so each emitted item is appended to the list passed in, in
 * arrival order.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ListAddingConsumer2
  implements Consumer
{

    private final List list;

    public ListAddingConsumer2(List list)
    {
        this.list = list;
    }

    @Override
    public void accept(Object obj)
    {
        this.list.add(obj);
    }
}
