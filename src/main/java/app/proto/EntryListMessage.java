/*
 * Protobuf-lite message holding a single repeated field of Entry messages. The static block
 * creates and registers one default instance. dynamicMethod supplies the runtime with schema info,
 * fresh instances, builders and that default. addEntries appends an entry, first copying the list
 * when the current one is not modifiable, such as the shared empty list set at construction.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class EntryListMessage extends GeneratedMessageLite<EntryListMessage, EntryListBuilder> implements MessageLiteOrBuilder {
    private static final EntryListMessage DEFAULT_INSTANCE;
    private ProtobufList<Entry> entries = GeneratedMessageLite.emptyProtobufList();

    /**
     * Returns the live internal list, not a copy.
     */
    public final List<Entry> getEntriesList() {
        return entries;
    }

    public final Entry getEntries(int index) {
        return entries.get(index);
    }

    public static EntryListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            // Reports the message as always initialized and ignores any attempt to memoize a
            // different result.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"", Entry.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new EntryListMessage();
            case NEW_BUILDER:
                return new EntryListBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void addEntries(final EntryListMessage entryList, final Entry entry) {
        // getClass() throws NullPointerException for a null entry, before the list is touched.
        entry.getClass();
        ProtobufList<Entry> list = entryList.entries;
        // The shared empty list and frozen lists refuse adds, so one of those is swapped for a
        // mutable copy before appending.
        if (!list.isModifiable()) {
            entryList.entries = GeneratedMessageLite.mutableCopy(list);
        }
        entryList.entries.add(entry);
    }

    public static EntryListBuilder newBuilder() {
        return (EntryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        DEFAULT_INSTANCE = new EntryListMessage();
        GeneratedMessageLite.registerDefaultInstance(EntryListMessage.class, DEFAULT_INSTANCE);
    }

}
