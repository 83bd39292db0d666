/*
 * Empty interface that ClientOptions extends and onOpen receives.
 */
package app.ui;

public interface Connection {}
