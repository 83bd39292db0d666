package app.ui;

/**
 * The core's storage, as the core component hands it out (lazily). No caller reads it through
 * this type yet.
 */
public interface StorageService {
}
