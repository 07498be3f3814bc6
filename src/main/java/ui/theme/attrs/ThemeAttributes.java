/*
 * Exposes ten attribute resource ids in one public static array, and callers see the elements in
 * this order.
 */
package ui.theme.attrs;

public final class ThemeAttributes {

    // Styleable attribute resource ids.
    public static final int[] themeAttrs = {
            2130968862,
            2130968863,
            2130968864,
            2130968865,
            2130968866,
            2130968867,
            2130968868,
            2130968869,
            2130968870,
            2130968871
    };
}
