/*
 * List row of view type 0 that carries only a title string.
 */
package app.model;

public final class HeaderItem extends ListItem {
    public String title;

    @Override
    public int getViewType() {
        return 0;
    }
}
