package app.ui.overscroll;

public final class EdgeEffectConstants {
    /**
     * A single static slot shared across the process, where each write replaces the previous
     * value.
     */
    public static String lastText;
}
