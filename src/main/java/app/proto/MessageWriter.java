package app.proto;

/**
 * The writer a MessageSchema writes a message to.
 */
public interface MessageWriter {
}
