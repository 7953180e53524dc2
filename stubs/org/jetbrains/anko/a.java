package org.jetbrains.anko;

/** Stand-in for Anko's exception (Anko is not served). */
public class a extends RuntimeException {
    public a(String message) {
        super(message);
    }
}
