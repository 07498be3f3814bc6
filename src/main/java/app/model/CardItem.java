/*
 * List row of view type 1 that carries a Password and a Card.
 */
package app.model;

public final class CardItem extends ListItem {
    public Password password;
    public Card card;

    @Override
    public int getViewType() {
        return 1;
    }

}
