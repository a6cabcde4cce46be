/*
 * Starts from SettingsMessage's default instance; the package-private constructor needs a
 * BuilderToken, so only app.proto code creates builders.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of SettingsMessage.
 */
public final class SettingsBuilder extends GeneratedMessageLite.Builder<SettingsMessage, SettingsBuilder> {
    SettingsBuilder(BuilderToken token) {
        super(SettingsMessage.getDefaultInstance());
    }
}
