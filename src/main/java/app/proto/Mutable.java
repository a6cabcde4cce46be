package app.proto;

/**
 * Marks a protobuf list of primitives that is mutated without boxing.
 */
public interface Mutable {
}
