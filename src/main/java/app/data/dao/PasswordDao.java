package app.data.dao;

/**
 * Data access for passwords.
 */
public interface PasswordDao {
}
