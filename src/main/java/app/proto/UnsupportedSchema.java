/*
 * Extension schema that reports support only for ExtendableMessage instances; its other two
 * methods cast their argument to ExtendableMessage and read its extensions field.
 */
package app.proto;

import com.google.protobuf.MessageLite;

public final class UnsupportedSchema extends SchemaBase {
    @Override
    public final boolean isSupported(MessageLite message) {
        return message instanceof ExtendableMessage;
    }

    @Override
    public final FieldSet getExtensions(Object message) {
        FieldSet extensions = ((ExtendableMessage) message).extensions;
        throw null;
    }

    @Override
    public final void clearExtensions(Object message) {
        FieldSet extensions = ((ExtendableMessage) message).extensions;
        throw null;
    }
}
