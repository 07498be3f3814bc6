package app.data.dao;

/**
 * Data access for the passcode.
 */
public interface PasscodeDao {
}
