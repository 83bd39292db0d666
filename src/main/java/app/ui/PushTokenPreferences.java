/*
 * Reads and writes two push token strings in a PreferenceStore, the current one and the last saved
 * one, each under its own fixed key.
 */
package app.ui;

public final class PushTokenPreferences
{
  protected final PreferenceStore storage;
  
  public PushTokenPreferences(PreferenceStore paramPreferenceStore)
  {
    this.storage = paramPreferenceStore;
  }
  
  public final String getCurrentPushToken()
  {
    // This getter and setCurrentPushToken must use the identical key string, trailing space
    // included, or reads will miss what was written.
    return this.storage.getString("Preferences.CURRENT_PUSH_TOKEN ");
  }
  
  public final String getLastSavedPushToken()
  {
    return this.storage.getString("Preferences.LAST_SAVED_PUSH_TOKEN");
  }
  
  public final void setCurrentPushToken(String paramString)
  {
    this.storage.putString("Preferences.CURRENT_PUSH_TOKEN ", paramString);
  }
  
  public final void setLastSavedPushToken(String paramString)
  {
    this.storage.putString("Preferences.LAST_SAVED_PUSH_TOKEN", paramString);
  }
}
