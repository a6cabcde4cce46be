/*
 * Per-message-type operations: writing to a MessageWriter, parsing a byte range with a ValueHolder
 * that carries the extension registry, merging, freezing, initialization checks, equality, hashing
 * and creating instances.
 */
package app.proto;

import com.google.protobuf.InvalidProtocolBufferException;

public interface MessageSchema<T> {
    void writeTo(T target, MessageWriter writer);

    boolean isInitialized(T message);

    int getSerializedSize(T message);

    void parseFrom(T message, byte[] input, int offset, int limit, ValueHolder holder) throws InvalidProtocolBufferException;

    void makeImmutable(T message);

    void mergeFrom(T target, T source);

    int hashCode(T message);

    boolean equals(T message, T other);

    T newInstance();
}
