package app.model;

import java.io.Serializable;

public final class PasswordEntry implements Serializable {
    public int id;
    public String passcode;
    public String status;

    public PasswordEntry(int id, String passcode, String status) {
        this.id = id;
        this.passcode = passcode;
        this.status = status;
    }

    /**
     * The no-argument form gives id 0 and leaves passcode and status null.
     */
    public PasswordEntry() {
        this(0, null, null);
    }
}
