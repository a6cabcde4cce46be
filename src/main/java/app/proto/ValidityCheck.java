package app.proto;

public final class ValidityCheck implements EnumVerifier {

    @Override
    public final boolean isValid(int number) {
        return EnumLookup.forNumber(number) != null;
    }

    public static final EnumVerifier INSTANCE = new ValidityCheck();

}
