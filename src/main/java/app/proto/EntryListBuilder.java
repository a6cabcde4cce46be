/*
 * Builder for EntryListMessage that starts from its default instance; the token argument is
 * ignored.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EntryListBuilder extends GeneratedMessageLite.Builder<EntryListMessage, EntryListBuilder> {
    EntryListBuilder(BuilderToken token) {
        super(EntryListMessage.getDefaultInstance());
    }
}
