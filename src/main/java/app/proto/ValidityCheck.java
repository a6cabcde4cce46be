/*
 * Enum verifier that accepts an int exactly when SettingsKind.forNumber maps it to a constant;
 * INSTANCE is the shared stateless verifier.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class ValidityCheck implements EnumVerifier {

    @Override
    public final boolean isInRange(int number) {
        return SettingsKind.forNumber(number) != null;
    }

    public static final EnumVerifier INSTANCE = new ValidityCheck();

}
