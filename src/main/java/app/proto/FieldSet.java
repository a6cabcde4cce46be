package app.proto;

/**
 * The set of extension fields of an ExtendableMessage.
 */
public final class FieldSet {
}
