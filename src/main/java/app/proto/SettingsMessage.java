/*
 * Protobuf-lite message with string, boolean, int and double fields, an int bit field, and a
 * repeated list of nested SettingsMessage values, so settings can nest. Its static block creates
 * and registers the single default instance. dynamicMethod serves the runtime's requests for
 * schema info, new instances, builders and that default.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsBuilder> implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String description = "";
    private boolean boolValue;
    private int intValue;
    private double doubleValue;
    private ProtobufList<SettingsMessage> items = GeneratedMessageLite.emptyProtobufList();

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // SettingsKind.verifier() goes into the schema so the runtime can check enum
                // numbers for that field.
                Object[] objects = new Object[]{"", "", SettingsKind.verifier(), "", SettingsMessage.class, "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new SettingsMessage();
            }
            case NEW_BUILDER: {
                return new SettingsBuilder(null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        // Any request not matched above gets null.
        return null;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
