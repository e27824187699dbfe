/*
 * Declares an empty final class with no members at all.
 */
package androidx.room;

public final class ssWsssWWws_2 {
}
