package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * An element of an Entry's records.
 */
public final class DataRecord extends GeneratedMessageLite<DataRecord, RecordBuilder> {
    private static final DataRecord DEFAULT_INSTANCE = new DataRecord();

    public static DataRecord getDefaultInstance() {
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
                return new DataRecord();
            case NEW_BUILDER:
                return new RecordBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(DataRecord.class, DEFAULT_INSTANCE);
    }
}
