package app.proto;

/**
 * Merges and freezes one kind of field, found in a message by its memory offset.
 */
public abstract class FieldSchema {
    public FieldSchema(SchemaConfig config) {
    }

    public abstract <L> void mergeAt(Object target, Object source, long offset);

    public abstract void makeImmutableAt(Object message, long offset);
}
