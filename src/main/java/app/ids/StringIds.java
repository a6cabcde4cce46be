/*
 * Holds two fixed integer string identifiers as compile-time constants.
 */
package app.ids;

public final class StringIds {
	public static final int STRING_SUBTITLE = 2131100504;
	public static final int STRING_TITLE = 2131100505;
}
