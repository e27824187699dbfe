package app.bridge;

/**
 * A setting read on demand: each provider in this package resolves one value from its flags.
 */
public interface ValueSource {
    Object resolve();
}
