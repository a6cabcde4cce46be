/*
 * Holds two fixed integer layout identifiers as compile-time constants.
 */
package app.ids;

public final class LayoutIds {
	public static final int LAYOUT_ITEM = 2130903092;
	public static final int LAYOUT_MAIN = 2130903797;
}
