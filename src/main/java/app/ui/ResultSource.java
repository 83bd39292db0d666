/*
 * Deprecated message view exposing a single ChallengeResult through getResult.
 */
package app.ui;

@Deprecated
public interface ResultSource extends BaseMessageInterface {
  ChallengeResult getResult();
}
