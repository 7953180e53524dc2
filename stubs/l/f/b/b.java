package l.f.b;

/** Stand-in for RxHttp's cache mode enum (RxHttp is not served). */
public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
