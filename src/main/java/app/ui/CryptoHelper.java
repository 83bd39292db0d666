package app.ui;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

/**
 * <p>RSA and AES encryption helper class.</p>
 */
public class CryptoHelper
{

	/**
	 * Tag given at creation.
	 */
	public final String tag;

	/**
	 * Key to encrypt with.
	 */
	private final PublicKey publicKey;

	/**
	 * Key to decrypt with.
	 */
	private final PrivateKey privateKey;

	/**
	 * Configuration.
	 */
	private final AppConfig2 config;

	/**
	 * Key factory.
	 */
	protected final KeyFactory keyFactory;

	/**
	 * <p>Create a new instance of the class.</p>
	 *
	 * @param config      Configuration.
	 * @param tag         Tag given at creation.
	 * @param publicKey   Key to encrypt with.
	 * @param privateKey  Key to decrypt with.
	 * @throws NoSuchAlgorithmException     Key algorithm is not supported.
	 * @throws InvalidKeySpecException      Key specification is unsupported.
	 */
	private CryptoHelper(AppConfig2 config, String publicKey, String privateKey, String tag)
			throws NoSuchAlgorithmException, InvalidKeySpecException
	{
		//initialize members
		this.config = config;
		keyFactory = KeyFactory.getInstance("RSA");
		byte[] data = android.util.Base64.decode(publicKey, android.util.Base64.DEFAULT);
		X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
		this.publicKey = keyFactory.generatePublic(spec);
		if (privateKey != null)
		{
			data = android.util.Base64.decode(privateKey, android.util.Base64.DEFAULT);
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(data);
			this.privateKey = keyFactory.generatePrivate(keySpec);
		}
		else this.privateKey = null;
		this.tag = tag;
	}

	/**
	 * <p>Load a public key.</p>
	 *
	 * @param config     Configuration.
	 * @param publicKey  Key to encrypt with.
	 * @return           New instance.
	 * @throws NoSuchAlgorithmException  Key algorithm is not supported.
	 * @throws InvalidKeySpecException   Key specification is unsupported.
	 */
	public static CryptoHelper fromPublicKey(AppConfig2 config, String publicKey)
			throws NoSuchAlgorithmException, InvalidKeySpecException
	{
		//use simple constructor
		return new CryptoHelper(config, publicKey, null, null);
	}

	/**
	 * <p>Load a key pair.</p>
	 *
	 * @param config      Configuration.
	 * @param publicKey   Key to encrypt with.
	 * @param privateKey  Key to decrypt with.
	 * @param tag         Tag given at creation.
	 * @return            New instance.
	 * @throws NoSuchAlgorithmException  Key algorithm is not supported.
	 * @throws InvalidKeySpecException   Key specification is unsupported.
	 */
	public static CryptoHelper fromKeyPair(
			AppConfig2 config, String publicKey, String privateKey, String tag)
			throws NoSuchAlgorithmException, InvalidKeySpecException
	{
		//use simple constructor
		return new CryptoHelper(config, publicKey, privateKey, tag);
	}

	/**
	 * <p>Encrypt and base64 encode.</p>
	 *
	 * @param text    Text to encrypt.
	 * @param asURL   Encode as URL safe base64 without padding.
	 * @return        Base 64 string.
	 * @throws IllegalArgumentException Error encrypting.
	 * @throws NoSuchPaddingException Error encrypting.
	 * @throws NoSuchAlgorithmException Error encrypting.
	 * @throws InvalidKeyException Error encrypting.
	 * @throws BadPaddingException Error encrypting.
	 * @throws IllegalBlockSizeException Error encrypting.
	 */
	public final String encryptRsa(String text, Boolean asURL)
			throws NoSuchPaddingException, NoSuchAlgorithmException,
				InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
					IllegalArgumentException
	{
		//create cipher and encrypted
		final Cipher encryptCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
		encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);
		if (asURL == null || !asURL)
		{
			return android.util.Base64.encodeToString(
					encryptCipher.doFinal(text.getBytes()),
					android.util.Base64.NO_WRAP
			);
		}
		return android.util.Base64.encodeToString(
				encryptCipher.doFinal(text.getBytes()),
				android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING
		);
	}

	/**
	 * <p>Base64 decode and decrypt.</p>
	 *
	 * @param text Text to decrypt.
	 * @param asURL Decode as URL safe base64 without padding.
	 *
	 * @return Decrypted string.
	 * @throws NoSuchPaddingException Error decrypting.
	 * @throws NoSuchAlgorithmException Error decrypting.
	 * @throws InvalidKeyException Error decrypting, or no private key.
	 * @throws BadPaddingException Error decrypting.
	 * @throws IllegalBlockSizeException Error decrypting.
	 * @throws IllegalArgumentException Error decrypting.
	 */
	public final String decryptRsa(String text, Boolean asURL)
			throws NoSuchPaddingException, NoSuchAlgorithmException,
			InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
			IllegalArgumentException
	{
		//create cipher and decrypt
		if (privateKey == null) throw new InvalidKeyException("Private key not found");
		final Cipher encryptCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
		encryptCipher.init(Cipher.DECRYPT_MODE, privateKey);
		if (asURL == null || !asURL)
			return new String(
				encryptCipher.doFinal(
					Base64.decode(text, Base64.DEFAULT)
				)
			);
		else
			return new String(
				encryptCipher.doFinal(
					Base64.decode(text, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING)
				)
			);
	}

	/**
	 * <p>Encrypt with AES/CBC and base64 encode.</p>
	 *
	 * @param data Text to encrypt.
	 * @param key  AES key.
	 * @param iv   Initialization vector.
	 * @return     Base 64 string, or null on error.
	 */
	public static String encryptAes(String data, SecretKey key, byte[] iv)
	{
		try
		{
			final Cipher cifer = Cipher.getInstance("AES/CBC/PKCS5PADDING");
			cifer.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			return android.util.Base64.encodeToString(cifer.doFinal(data.getBytes()), Base64.NO_WRAP);
		}
		catch (Exception e)
		{
			Logger2.logException(e);
			return null;
		}
	}

	/**
	 * <p>Generate a random 16 byte initialization vector.</p>
	 *
	 * @return Initialization vector.
	 */
	public static byte[] generateIv()
	{
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		return iv;
	}

	/**
	 * <p>Generate a new AES key.</p>
	 *
	 * @return AES key, or null if AES is not available.
	 */
	public static SecretKey generateAesKey()
	{
		KeyGenerator keyGen = null;
		try
		{
			keyGen = KeyGenerator.getInstance("AES");
			return keyGen.generateKey();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * <p>Encrypt "iv:key" (both base64) with the public key.</p>
	 *
	 * @param key AES key.
	 * @param iv  Initialization vector.
	 * @return    Encrypted string, or blank string on error.
	 */
	public final String wrapSessionKey(SecretKey key, byte[] iv)
	{
		String data = android.util.Base64.encodeToString(iv, Base64.NO_WRAP);
		data += ":" + android.util.Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);

		try
		{
			return this.encryptRsa(data, false);
		}
		catch (NoSuchPaddingException | NoSuchAlgorithmException
				| IllegalBlockSizeException | BadPaddingException | InvalidKeyException e)
		{
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Encrypt payload using AES/ECB/PKCS7, key derived from SHA-256(keyString)
	 *
	 * @param keyString Key source text.
	 * @param json Text to encrypt.
	 * @return Base 64 string, or the input text on error.
	 */
	public static String encryptAesEcb(String keyString, String json)
	{
		try {
			Cipher cifer = Cipher.getInstance("AES/ECB/PKCS7PADDING");
			cifer.init(Cipher.ENCRYPT_MODE, deriveAesKey(keyString));
			return android.util.Base64.encodeToString(cifer.doFinal(json.getBytes()), Base64.NO_WRAP);
		} catch (Exception e) {
			Logger2.logException(e);
			return json;
		}
	}

	/**
	 * Decrypt AES/ECB/PKCS7 encrypted payload, key derived from SHA-256(keyString)
	 *
	 * @param keyString Key source text.
	 * @param raw Base 64 encrypted text.
	 * @return Decrypted text, or the input text on error.
	 */
	public static String decryptAesEcb(String keyString, String raw)
	{
		try {
			Cipher cifer = Cipher.getInstance("AES/ECB/PKCS7PADDING");
			cifer.init(Cipher.DECRYPT_MODE, deriveAesKey(keyString));
			byte[] raw_bytes = android.util.Base64.decode(raw, Base64.DEFAULT);
			String decoded = new String(cifer.doFinal(raw_bytes), Charsets.UTF_8);
			return decoded;
		} catch (Exception e) {
			Logger2.logException(e);
			return raw;
		}
	}

	/**
	 * SHA-256(String) -> SecretKeySpec
	 *
	 * @param keyString Key source text.
	 * @return AES key.
	 * @throws NoSuchAlgorithmException SHA-256 is not available.
	 */
	private static SecretKeySpec deriveAesKey(String keyString) throws NoSuchAlgorithmException {
		MessageDigest sha256 = MessageDigest.getInstance("SHA-256");

		byte[] bytes = keyString.getBytes(Charsets.UTF_8);
		sha256.update(bytes, 0, bytes.length);

		byte[] mdbytes = sha256.digest();

		SecretKeySpec aesKey = new SecretKeySpec(mdbytes, "AES");
		return aesKey;
	}

}
