package j.c0.d;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the short name of Kotlin's Intrinsics; hands on to it. */
public class j_2 {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
