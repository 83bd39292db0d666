/*
 * Consumer that does nothing with what it receives; one shared INSTANCE serves every caller.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class EmptyConsumer3 implements Consumer {
   public static final EmptyConsumer3 INSTANCE = new EmptyConsumer3();

   public EmptyConsumer3() {
   }

   @Override
   public final void accept(Object value) {
   }
}
