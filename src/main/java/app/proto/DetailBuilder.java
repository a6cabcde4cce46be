/*
 * Builder for Detail messages, started from Detail's shared default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DetailBuilder extends GeneratedMessageLite.Builder<Detail, DetailBuilder> {
    public DetailBuilder() {
        super(Detail.getDefaultInstance());
    }
}
