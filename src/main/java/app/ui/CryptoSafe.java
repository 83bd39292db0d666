package app.ui;

/**
 * <p>Helper class for safe encryption.</p>
 */
public final class CryptoSafe
{

	/**
	 * <p><ul><li>Encrypt without exceptions.</li><li>Use base64 encoding.</li></ul></p>
	 *
	 * @param cryptoHelper Crypto helper.
	 * @param text         Text to encrypt.
	 * @return             Encrypted text or blank string.
	 */
	public static String encryptSafe(CryptoHelper cryptoHelper, String text, Boolean asURL)
	{
		//encrypt and log errors
		if (cryptoHelper != null)
			try {
				return cryptoHelper.encryptRsa(text, asURL);
			}
			catch (Exception e)
			{
				Logger2.reportException(e);
			}
		return "";
	}

	/**
	 * <p><ul><li>Decrypt without exceptions.</li><li>Use base64 encoding.</li></ul></p>
	 *
	 * @param cryptoHelper Crypto helper.
	 * @param text         Text to decrypt.
	 * @return             Decrypted text or blank string.
	 */
	public static String decryptSafe(CryptoHelper cryptoHelper, String text, Boolean asURL)
	{
		//decrypt and log errors
		if (cryptoHelper != null)
			try {
				return cryptoHelper.decryptRsa(text, asURL);
			}
			catch (Exception e)
			{
				Logger2.reportException(e);
			}
		return "";
	}

}
