package app.proto;

/**
 * A message that carries extensions.
 */
public abstract class ExtendableMessage {
    public FieldSet extensions;
}
