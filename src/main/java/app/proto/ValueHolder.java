package app.proto;

import java.util.Objects;

public final class ValueHolder {
    public final ExtensionRegistry reader;
    public long longValue;
    public int index;
    public Object objectValue;

    public ValueHolder(ExtensionRegistry reader) {
        Objects.requireNonNull(reader);
        this.reader = reader;
    }
}
