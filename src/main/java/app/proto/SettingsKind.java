/*
 * Maps wire numbers 1, 2 and 3 to value kinds; forNumber scans the constants in order and returns
 * null for any other number, such as 0 or 4.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * The kind of value a SettingsMessage holds.
 */
public enum SettingsKind {
    BOOLEAN(1),
    INTEGER(2),
    DOUBLE(3);

    private final int number;

    SettingsKind(int number) {
        this.number = number;
    }

    public static SettingsKind forNumber(int number) {
        for (SettingsKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }

    public static EnumVerifier verifier() {
        return ValidityCheck.INSTANCE;
    }
}
