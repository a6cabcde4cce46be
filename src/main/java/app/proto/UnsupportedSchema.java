package app.proto;

import com.google.protobuf.MessageLite;

public final class UnsupportedSchema extends SchemaBase {
    @Override
    public final boolean isSupported(MessageLite message) {
        return message instanceof ExtendableMessage;
    }

    @Override
    public final NativeCustomTemplateAdProxy getExtensions(Object message) {
        NativeCustomTemplateAdProxy extensions = ((ExtendableMessage) message).extensions;
        throw null;
    }

    @Override
    public final void clearExtensions(Object message) {
        NativeCustomTemplateAdProxy extensions = ((ExtendableMessage) message).extensions;
        throw null;
    }
}
