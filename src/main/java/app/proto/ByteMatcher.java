/*
 * Abstract byte-range comparator; matches reports a match exactly when compare, called with a
 * first argument of 0, returns 0.
 */
package app.proto;

public abstract class ByteMatcher {
    public abstract int compare(int compareToLength, byte[] bytes, int offset, int length);

    public final boolean matches(byte[] bytes, int offset, int sourceLength) {
        return compare(0, bytes, offset, sourceLength) == 0;
    }
}
