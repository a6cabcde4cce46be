package app.proto;

import com.google.protobuf.MessageLite;

/**
 * Reads and clears the extensions of the messages it supports.
 */
public abstract class SchemaBase {
    public abstract boolean isSupported(MessageLite message);

    public abstract FieldSet getExtensions(Object message);

    public abstract void clearExtensions(Object message);
}
