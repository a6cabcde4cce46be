/*
 * Mutable carrier handed to MessageSchema.parseFrom. Its registry is fixed and non-null from
 * construction, while longValue, index and objectValue are public slots left for callers to fill.
 */
package app.proto;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class ValueHolder {
    public final ExtensionRegistryLite extensionRegistry;
    public long longValue;
    public int index;
    public Object objectValue;

    public ValueHolder(ExtensionRegistryLite extensionRegistry) {
        // A null registry fails here at once with NullPointerException.
        Objects.requireNonNull(extensionRegistry);
        this.extensionRegistry = extensionRegistry;
    }
}
