package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * An element of an Entry's attributes.
 */
public final class Attribute extends GeneratedMessageLite<Attribute, Attribute.Builder> {
    private static final Attribute DEFAULT_INSTANCE = new Attribute();

    public static Attribute getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new Attribute();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Attribute, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        registerDefaultInstance(Attribute.class, DEFAULT_INSTANCE);
    }
}
