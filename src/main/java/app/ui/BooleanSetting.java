package app.ui;

/**
 * Class defining a boolean setting.
 */
final class BooleanSetting extends Preference<Boolean> {
	
	/**
	 * Creates new {@link BooleanSetting} instance.
	 * 
	 * @param name name of the setting
	 * @param defaultValue default value of the setting
	 */
	BooleanSetting(String name, Boolean defaultValue) {
		// Name and default pass through unchanged, and a null default is not rejected here.
		super(name, defaultValue);
	}
}
