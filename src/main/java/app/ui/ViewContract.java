package app.ui;

/**
 * Declares no members of its own; everything comes from ApiSpec.
 */
public interface ViewContract extends ApiSpec {

}
