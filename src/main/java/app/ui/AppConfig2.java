package app.ui;

/**
 * Configuration of the crypto helpers (CryptoHelper, Sha256Hasher), made once by CoreModule and
 * shared by them.
 */
public class AppConfig2 {
}
