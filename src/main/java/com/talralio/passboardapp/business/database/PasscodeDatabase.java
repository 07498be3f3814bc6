/*
 * Declares the abstract passcode database: a subclass of j with one passcodeDao accessor, a
 * volatile static instance slot and a Companion.
 */
package com.talralio.passboardapp.business.database;

import app.data.dao.PasscodeDao;

import o.s.j;

import p.o.c.f;

public abstract class PasscodeDatabase extends j {

    public static volatile PasscodeDatabase instance;

    public static final PasscodeDatabase.Companion Companion = new PasscodeDatabase.Companion(null);

    public abstract PasscodeDao passcodeDao();

    public static final class Companion {

        public Companion(f marker) {
        }
    }
}
