package app.proto;

/**
 * Parameter type of the builders' package constructors; always passed as null.
 */
public final class BuilderToken {
    private BuilderToken() {
    }
}
