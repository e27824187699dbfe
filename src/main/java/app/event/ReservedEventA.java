/*
 * Empty marker class with no fields or methods, carrying no data.
 */
package app.event;

public final class ReservedEventA {
}
