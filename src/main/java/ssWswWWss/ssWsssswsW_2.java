package ssWswWWss;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks that compiled Kotlin code makes (kotlin.jvm.internal.Intrinsics), under the
 * names the decompiled callers use.
 */
public final class ssWsssswsW_2 {
    private ssWsssswsW_2() {
    }

    /** A non-null parameter of a Kotlin function: throws NullPointerException naming it when null. */
    public static void sssWssssswW(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A platform expression asserted non-null: throws NullPointerException naming it when null. */
    public static void sssWsssssw(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    /** A lateinit property read before it was set: always throws. */
    public static void ssWsssswss(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
