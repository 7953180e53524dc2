package j;

/** Stand-in for the short name of Kotlin's Pair: c() is the first value, d() the second. */
public class l_2<A, B> {
    private final A first;
    private final B second;

    public l_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A c() {
        return first;
    }

    public B d() {
        return second;
    }
}
