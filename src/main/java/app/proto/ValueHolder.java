package app.proto;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class ValueHolder {
    public final ExtensionRegistryLite reader;
    public long longValue;
    public int index;
    public Object objectValue;

    public ValueHolder(ExtensionRegistryLite reader) {
        Objects.requireNonNull(reader);
        this.reader = reader;
    }
}
