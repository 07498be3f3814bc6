/*
 * Base for list rows; each subclass returns a fixed view-type int.
 */
package app.model;

public abstract class ListItem {
    abstract public int getViewType();
}
