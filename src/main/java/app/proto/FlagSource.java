/*
 * Five parameterless accessors: four return boolean and getLong returns a long.
 */
package app.proto;

public interface FlagSource {

    boolean getBoolean();

    long getLong();

    boolean hasFlag();

    boolean getString();

    boolean getDefault();

}
