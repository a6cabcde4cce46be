package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class IAdManagerCreator extends GeneratedMessageLite.Builder<Detail, IAdManagerCreator> {
    public IAdManagerCreator() {
        super(Detail.getDefaultInstance());
    }
}
