package app.model;

import java.io.Serializable;

public final class PasswordEntry implements Serializable {
    public int id;
    public String label;
    public String secret;

    public PasswordEntry(int id, String label, String secret) {
        this.id = id;
        this.label = label;
        this.secret = secret;
    }

    /**
     * The no-argument form gives id 0 and leaves label and secret null.
     */
    public PasswordEntry() {
        this(0, null, null);
    }
}
