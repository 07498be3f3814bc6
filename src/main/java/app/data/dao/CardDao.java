package app.data.dao;

/**
 * Data access for cards.
 */
public interface CardDao {
}
