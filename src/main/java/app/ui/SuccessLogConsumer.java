/*
 * Shared stateless consumer that only logs the readiness Task; the Boolean outcome goes to the
 * Task's listener.
 */
package app.ui;

import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Consumer;

final class SuccessLogConsumer implements Consumer<Task<Boolean>> {


    public static final SuccessLogConsumer INSTANCE = new SuccessLogConsumer();

    public void accept(Task<Boolean> subs) {
        Logger2.log("Success : " + subs, new Object[0]);
    }
}
