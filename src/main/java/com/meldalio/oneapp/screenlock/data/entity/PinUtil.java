package com.meldalio.oneapp.screenlock.data.entity;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Keeps the screen lock PIN as a salted hash, never as the PIN itself. The salt and the hash of
 * the PIN last saved (or loaded to check against) stand in the static fields.
 */
public class PinUtil {

    public static String pinSalt;
    public static String pinHash;

    private final SecureRandom random = new SecureRandom();

    /**
     * Hashes the PIN with a new salt and keeps both in the static fields; false when the PIN is
     * empty.
     */
    public boolean savePin(String pin) {
        if (pin == null || pin.isEmpty()) {
            return false;
        }
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        pinSalt = Base64.encodeToString(salt, Base64.NO_WRAP);
        pinHash = hash(pin, pinSalt);
        return true;
    }

    /**
     * Whether the PIN hashes, with the salt in the static field, to the hash in the static field.
     */
    public boolean checkPin(String pin) {
        return pin != null && pinSalt != null && pinHash != null
                && MessageDigest.isEqual(hash(pin, pinSalt).getBytes(StandardCharsets.UTF_8), pinHash.getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(String pin, String salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(Base64.decode(salt, Base64.NO_WRAP));
            return Base64.encodeToString(digest.digest(pin.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
