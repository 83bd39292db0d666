/*
 * Nested Closer closes asynchronously through a Future; Session returns one.
 */
package app.ui;

import java.util.concurrent.Future;

public interface Lifecycle {

  public interface Closer extends Lifecycle {
    Future<Void> closeAsync();
  }
}
