package app.ui;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * SHA-256 hash helper.
 */
public class Sha256Hasher
{

	/**
	 * Configuration.
	 */
	private final AppConfig2 config;

	/**
	 * Create a new hash helper
	 * @param config Configuration.
	 */
	public Sha256Hasher(AppConfig2 config)
	{
		//initialize members
		this.config = config;
	}

	/**
	 * <p>Hash text with SHA-256.</p>
	 *
	 * @param link Text to hash.
	 * @return Hash in HEX, or blank string on error.
	 */
	public static String hashSha256(String link)
	{
		//finish
		try
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] hash = digest.digest(link.getBytes(StandardCharsets.UTF_8));
			return toHex(hash);
		}
		catch (Exception e)
		{
			Logger2.logException(e);
			return "";
		}
	}

	/**
	 * <p>Convert bytes to HEX.</p>
	 *
	 * @param bytes Bytes to convert.
	 * @return Hexadecimal.
	 */
	private static String toHex(byte[] bytes)
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes)
			sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
		return sb.toString();
	}

	/**
	 * <p>Shorthand call for SHA-256 hash in HEX representation.</p>
	 *
	 * @param text Text.
	 * @return Hash.
	 */
	public static String sha256Hex(String text)
	{
		//call function and finish
		try
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
			return toHex(hash);
		}
		catch (Exception e)
		{
			Logger2.logException(e);
			return "";
		}
	}

}
