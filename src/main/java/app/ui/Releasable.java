/*
 * Single-method contract: implementers provide a no-argument release that returns nothing.
 */
package app.ui;

public interface Releasable {
  void release();
}
