/*
 * Declares an empty final class that has no declared fields or methods.
 */
package app.empty;

public final class Placeholder {
}
