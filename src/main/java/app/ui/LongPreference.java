/*
 * Preference holding a Long, passing its key and default straight to Preference.
 */
package app.ui;

final class LongPreference
  extends Preference<Long>
{
  LongPreference(String key, Long defaultValue)
  {
    super(key, defaultValue);
  }
}
