/*
 * Logs each received value through Logger2; the value must be a Throwable or the cast fails.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer4 implements Consumer {
   public static final ErrorLogConsumer4 INSTANCE = new ErrorLogConsumer4();

   public ErrorLogConsumer4() {
   }

   @Override
   public final void accept(Object value) {
      Logger2.log((Throwable)value);
   }
}
