/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package app.login.callback;

public interface LoginMarker {
}
