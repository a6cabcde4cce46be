package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The detail message of an Entry.
 */
public final class Detail extends GeneratedMessageLite<Detail, DetailBuilder> {
    private static final Detail DEFAULT_INSTANCE = new Detail();

    public static Detail getDefaultInstance() {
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
                return new Detail();
            case NEW_BUILDER:
                return new DetailBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(Detail.class, DEFAULT_INSTANCE);
    }
}
