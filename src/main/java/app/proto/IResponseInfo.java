package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of SettingsMessage.
 */
public final class IResponseInfo extends GeneratedMessageLite.Builder<SettingsMessage, IResponseInfo> {
    IResponseInfo(BuilderToken token) {
        super(SettingsMessage.getDefaultInstance());
    }
}
