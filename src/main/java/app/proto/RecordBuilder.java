/*
 * Builder for DataRecord messages, starting from DataRecord's default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder extends GeneratedMessageLite.Builder<DataRecord, RecordBuilder> {
    public RecordBuilder() {
        super(DataRecord.getDefaultInstance());
    }
}
