/*
 * Defines the concrete passcode database. The anonymous callback creates the single passcode table
 * and a hash row, drops it in b, stores the opened handle and notifies h in d, and compares the
 * expected passcode columns with the stored ones in g. f wraps that callback with the
 * configuration's context and name, and passcodeDao builds one PasscodeDaoImpl lazily.
 */
package com.talralio.passboardapp.business.database;

import android.content.Context;

import app.data.dao.PasscodeDao;
import app.data.dao.PasscodeDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import o.s.i;
import o.s.j;
import o.s.k;

public final class PasscodeDatabase_Impl extends PasscodeDatabase {

    /**
     * Volatile so the unlocked read in passcodeDao sees a fully built object; it is assigned only
     * under synchronized(this).
     */
    public volatile PasscodeDao passcodeDao;

    /**
     * Throws IllegalArgumentException when the configuration's b is null; otherwise returns
     * whatever configuration.a.a builds from the context, the name c and _openCallback.
     */
    @Override
    public o.u.a.c f(o.s.c configuration) {
        k _openCallback = new k(configuration, new k.a(1) {
            // Unlike the other database's tables, passcode_id is declared INTEGER NOT NULL with a
            // separate PRIMARY KEY clause and no AUTOINCREMENT. INSERT OR REPLACE keeps reruns
            // from failing on row 42.
            @Override
            public void a(o.u.a.b_2 _db) {
                ((o.u.a.f.a)_db).f.execSQL
                        ("CREATE TABLE IF NOT EXISTS `passcode` (`passcode_id` INTEGER NOT NULL, `passcode` TEXT, `passcode_status` TEXT, PRIMARY KEY(`passcode_id`))")
                ;
                ((o.u.a.f.a)_db).f.execSQL
                        ("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                ;
                ((o.u.a.f.a)_db).f.execSQL
                        ("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'3c6ddbb1d76626d26dda62e66edc3de6\')")
                ;
            }

            // IF EXISTS keeps this from failing when the table is absent.
            @Override
            public void b(o.u.a.b_2 _db) {
                ((o.u.a.f.a)_db).f.execSQL
                        ("DROP TABLE IF EXISTS `passcode`")
                ;
                // registered callbacks are only null-checked here
                List<j.b_2> _callbacks = PasscodeDatabase_Impl.this.h;
                if(_callbacks != null) {
                    int _size = _callbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull(PasscodeDatabase_Impl.this.h.get(_i));
                    }
                }

            }

            @Override
            public void c(o.u.a.b_2 _db) {
                // registered callbacks are only null-checked here
                List<j.b_2> _callbacks = PasscodeDatabase_Impl.this.h;
                if(_callbacks != null) {
                    int _size = _callbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull(PasscodeDatabase_Impl.this.h.get(_i));
                    }
                }

            }

            // The handle goes to a_4 and i before any entry of h is called; entries run in list
            // order up to the size read at the start.
            @Override
            public void d(o.u.a.b_2 _db) {
                PasscodeDatabase_Impl.this.a_4 = _db;
                PasscodeDatabase_Impl.this.i(_db);
                List<j.b_2> _callbacks = PasscodeDatabase_Impl.this.h;
                if(_callbacks != null) {
                    int _size = _callbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        PasscodeDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }

            }

            @Override
            public void e(o.u.a.b_2 _db) {
            }

            @Override
            public void f(o.u.a.b_2 _db) {
                o.s.s.b_2.a(_db);
            }

            // There is one table, so a single comparison decides the result: false with an
            // Expected/Found message on any difference, otherwise true with a null message.
            @Override
            public o.s.k.b_2 g(o.u.a.b_2 _db) {
                HashMap<String, o.s.s.c.a> _columnsPasscode = new HashMap<>(3);
                // Flagged true here, unlike the other database's id columns, because the CREATE
                // statement declares passcode_id NOT NULL; the 1 marks it as the primary key.
                _columnsPasscode.put("passcode_id", new o.s.s.c.a("passcode_id", "INTEGER", true, 1, null, 1));
                _columnsPasscode.put("passcode", new o.s.s.c.a("passcode", "TEXT", false, 0, null, 1));
                _columnsPasscode.put("passcode_status", new o.s.s.c.a("passcode_status", "TEXT", false, 0, null, 1));
                HashSet<o.s.s.c.b_2> _foreignKeysPasscode = new HashSet<>(0);
                HashSet<o.s.s.c.d> _indicesPasscode = new HashSet<>(0);
                o.s.s.c _infoPasscode = new o.s.s.c("passcode", _columnsPasscode, _foreignKeysPasscode, _indicesPasscode);
                o.s.s.c _existingPasscode = o.s.s.c.a(_db, "passcode");
                return !_infoPasscode.equals(_existingPasscode)?new o.s.k.b_2(false, "passcode(com.talralio.passboardapp.models.Passcode).\n Expected:\n" + _infoPasscode + "\n" + " Found:\n" + _existingPasscode):new o.s.k.b_2(true, null);
            }
        }, "3c6ddbb1d76626d26dda62e66edc3de6", "ad414ccc53d648d4f77759f321e60c33");
        Context _context = configuration.b;
        String _name = configuration.c;
        if(_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        o.u.a.c.b_2 _sqliteConfig = new o.u.a.c.b_2(_context, _name, _openCallback);
        o.u.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public i e() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Lists only the passcode table created in a.
        return new i(this, _shadowTablesMap, _viewTables, new String[]{"passcode"});
    }

    /**
     * Double-checked lazy creation: the second null check under synchronized(this) keeps racing
     * threads from building two PasscodeDaoImpl objects.
     */
    @Override
    public PasscodeDao passcodeDao() {
        if(this.passcodeDao != null) {
            return this.passcodeDao;
        } else {
            synchronized(this) {
                if(this.passcodeDao == null) {
                    this.passcodeDao = new PasscodeDaoImpl(this);
                }

                return this.passcodeDao;
            }
        }
    }
}
