/*
 * A single function that turns a value of type A into one of type B.
 */
package ads.client;

public interface Converter<A, B> {
    B convert(A a);
}
