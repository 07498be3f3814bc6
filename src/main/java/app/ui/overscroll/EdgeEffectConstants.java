package app.ui.overscroll;

public final class EdgeEffectConstants {
    /**
     * The browser package chosen for custom tabs, kept for the process; each write replaces the
     * previous value.
     */
    public static String packageNameToUse;
}
