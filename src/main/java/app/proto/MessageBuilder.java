package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A builder that copies its message before the first change after a build.
 */
public abstract class MessageBuilder<M extends GeneratedMessageLite<M, B>, B extends MessageBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected boolean isBuilt;

    protected MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    protected void makeMutableCopy() {
        copyOnWriteInternal();
    }

    @Override
    public M buildPartial() {
        isBuilt = true;
        return super.buildPartial();
    }
}
