/*
 * Defines the concrete password-and-card database. The anonymous callback holds the schema: a
 * creates the passwords and cards tables and writes a hash row into room_master_table, b drops
 * both tables, d stores the opened handle and notifies h, and g checks both tables against
 * expected column sets. f wraps that callback with the configuration's context and name, e lists
 * the two tables, and cardDao and passwordDao each build one DAO lazily under this instance's
 * lock.
 */
package com.talralio.passboardapp.business.database;

import android.content.Context;

import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.PasswordDao;
import app.data.dao.PasswordDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import o.s.i;
import o.s.k;

public final class PassboardDatabase_Impl extends PassboardDatabase {

   /**
    * Volatile so the unlocked null check in passwordDao sees a fully built object once another
    * thread assigns it; it is written only inside synchronized(this).
    */
   public volatile PasswordDao passwordDao;
   /**
    * Volatile for the same unlocked read in cardDao.
    */
   public volatile CardDao cardDao;

   /**
    * The callback is built first; the context is read and checked only afterwards.
    */
   @Override
   public o.u.a.c f(o.s.c configuration) {
      k _openCallback = new k(configuration, new k.a(1) {
         // IF NOT EXISTS makes a rerun on existing tables do nothing, and INSERT OR REPLACE
         // overwrites row 42 instead of failing on the duplicate key. The hash written equals the
         // first string passed after this callback.
         @Override
         public void a(o.u.a.b_2 _db) {
            ((o.u.a.f.a)_db).f.execSQL
                    ("CREATE TABLE IF NOT EXISTS `passwords` (`password_id` INTEGER PRIMARY KEY AUTOINCREMENT, `password_name` TEXT, `password_pass` TEXT, `password_link` TEXT, `password_text` TEXT, `password_color` INTEGER NOT NULL, `password_user_id` TEXT, `password_email` TEXT, `password_category` TEXT, `password_username` TEXT)")
            ;
            ((o.u.a.f.a)_db).f.execSQL
                    ("CREATE TABLE IF NOT EXISTS `cards` (`card_id` INTEGER PRIMARY KEY AUTOINCREMENT, `card_name` TEXT, `card_security_code` TEXT, `card_expiration_date` TEXT, `card_color` INTEGER NOT NULL, `card_user_id` TEXT, `card_bank_name` TEXT, `card_text` TEXT, `card_category` TEXT, `card_number` TEXT)")
            ;
            ((o.u.a.f.a)_db).f.execSQL
                    ("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            ;
            ((o.u.a.f.a)_db).f.execSQL
                    ("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'6d7ad8f8681e6c0387e1c1ba258da28f\')")
            ;
         }

         // IF EXISTS means a missing table is not an error; nothing is recreated here.
         @Override
         public void b(o.u.a.b_2 _db) {
            ((o.u.a.f.a)_db).f.execSQL
                    ("DROP TABLE IF EXISTS `passwords`")
            ;
            ((o.u.a.f.a)_db).f.execSQL
                    ("DROP TABLE IF EXISTS `cards`")
            ;
            // registered callbacks are only null-checked here
            List<o.s.j.b_2> _callbacks = PassboardDatabase_Impl.this.h;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(PassboardDatabase_Impl.this.h.get(_i));
               }
            }

         }

         @Override
         public void c(o.u.a.b_2 _db) {
            // registered callbacks are only null-checked here
            List<o.s.j.b_2> _callbacks = PassboardDatabase_Impl.this.h;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(PassboardDatabase_Impl.this.h.get(_i));
               }
            }

         }

         // The handle is saved in a_4 and passed to i before any entry of h is called, in list
         // order. The size is read once, so entries appended during the loop are not reached.
         @Override
         public void d(o.u.a.b_2 _db) {
            PassboardDatabase_Impl.this.a_4 = _db;
            PassboardDatabase_Impl.this.i(_db);
            List<o.s.j.b_2> _callbacks = PassboardDatabase_Impl.this.h;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  PassboardDatabase_Impl.this.h.get(_i).a(_db);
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

         // passwords is checked first and returns false at once on a mismatch, so when both tables
         // differ only passwords is reported. True with a null message comes back only when both
         // tables match.
         @Override
         public o.s.k.b_2 g(o.u.a.b_2 _db) {
            // The flag is true only for password_color, the one NOT NULL column in a, and the 1
            // marks only password_id, the primary key, so these entries mirror the CREATE TABLE
            // text.
            HashMap<String, o.s.s.c.a> _columnsPasswords = new HashMap<>(10);
            _columnsPasswords.put("password_id", new o.s.s.c.a("password_id", "INTEGER", false, 1, null, 1));
            _columnsPasswords.put("password_name", new o.s.s.c.a("password_name", "TEXT", false, 0, null, 1));
            _columnsPasswords.put("password_pass", new o.s.s.c.a("password_pass", "TEXT", false, 0, null, 1));
            _columnsPasswords.put("password_link", new o.s.s.c.a("password_link", "TEXT", false, 0, null, 1));
            _columnsPasswords.put("password_text", new o.s.s.c.a("password_text", "TEXT", false, 0, null, 1));
            _columnsPasswords.put("password_color", new o.s.s.c.a("password_color", "INTEGER", true, 0, null, 1));
            _columnsPasswords.put("password_user_id", new o.s.s.c.a("password_user_id", "TEXT", false, 0, null, 1));
            _columnsPasswords.put("password_email", new o.s.s.c.a("password_email", "TEXT", false, 0, null, 1));
            _columnsPasswords.put("password_category", new o.s.s.c.a("password_category", "TEXT", false, 0, null, 1));
            _columnsPasswords.put("password_username", new o.s.s.c.a("password_username", "TEXT", false, 0, null, 1));
            // Both sets are empty because the CREATE statement declares no foreign keys or
            // indices.
            HashSet<o.s.s.c.b_2> _foreignKeysPasswords = new HashSet<>(0);
            HashSet<o.s.s.c.d> _indicesPasswords = new HashSet<>(0);
            o.s.s.c _infoPasswords = new o.s.s.c("passwords", _columnsPasswords, _foreignKeysPasswords, _indicesPasswords);
            o.s.s.c _existingPasswords = o.s.s.c.a(_db, "passwords");
            if(!_infoPasswords.equals(_existingPasswords)) {
               // The message puts _infoPasswords after Expected and _existingPasswords after
               // Found, so both sides appear in one string.
               return new o.s.k.b_2(false, "passwords(com.talralio.passboardapp.models.Password).\n Expected:\n" + _infoPasswords + "\n" + " Found:\n" + _existingPasswords);
            } else {
               // Same layout as passwords: card_color is the only column flagged true and card_id
               // the only one marked 1.
               HashMap<String, o.s.s.c.a> _columnsCards = new HashMap<>(10);
               _columnsCards.put("card_id", new o.s.s.c.a("card_id", "INTEGER", false, 1, null, 1));
               _columnsCards.put("card_name", new o.s.s.c.a("card_name", "TEXT", false, 0, null, 1));
               _columnsCards.put("card_security_code", new o.s.s.c.a("card_security_code", "TEXT", false, 0, null, 1));
               _columnsCards.put("card_expiration_date", new o.s.s.c.a("card_expiration_date", "TEXT", false, 0, null, 1));
               _columnsCards.put("card_color", new o.s.s.c.a("card_color", "INTEGER", true, 0, null, 1));
               _columnsCards.put("card_user_id", new o.s.s.c.a("card_user_id", "TEXT", false, 0, null, 1));
               _columnsCards.put("card_bank_name", new o.s.s.c.a("card_bank_name", "TEXT", false, 0, null, 1));
               _columnsCards.put("card_text", new o.s.s.c.a("card_text", "TEXT", false, 0, null, 1));
               _columnsCards.put("card_category", new o.s.s.c.a("card_category", "TEXT", false, 0, null, 1));
               _columnsCards.put("card_number", new o.s.s.c.a("card_number", "TEXT", false, 0, null, 1));
               HashSet<o.s.s.c.b_2> _foreignKeysCards = new HashSet<>(0);
               HashSet<o.s.s.c.d> _indicesCards = new HashSet<>(0);
               o.s.s.c _infoCards = new o.s.s.c("cards", _columnsCards, _foreignKeysCards, _indicesCards);
               o.s.s.c _existingCards = o.s.s.c.a(_db, "cards");
               if(!_infoCards.equals(_existingCards)) {
                  return new o.s.k.b_2(false, "cards(com.talralio.passboardapp.models.Card).\n Expected:\n" + _infoCards + "\n" + " Found:\n" + _existingCards);
               } else {
                  return new o.s.k.b_2(true, null);
               }
            }
         }
      }, "6d7ad8f8681e6c0387e1c1ba258da28f", "14b78ea1b1154140d742f3492628e2da");
      Context _context = configuration.b;
      String _name = configuration.c;
      // A null context throws IllegalArgumentException, so configuration.a.a is never reached.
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
      // The array names the same two tables that a creates.
      return new i(this, _shadowTablesMap, _viewTables, new String[]{"passwords", "cards"});
   }

   /**
    * The unlocked read avoids locking once the DAO exists. The second check inside
    * synchronized(this) stops two threads that both saw null from building two CardDaoImpl
    * objects. passwordDao uses the same lock.
    */
   @Override
   public CardDao cardDao() {
      if(this.cardDao != null) {
         return this.cardDao;
      } else {
         synchronized(this) {
            if(this.cardDao == null) {
               this.cardDao = new CardDaoImpl(this);
            }

            return this.cardDao;
         }
      }
   }

   @Override
   public PasswordDao passwordDao() {
      if(this.passwordDao != null) {
         return this.passwordDao;
      } else {
         synchronized(this) {
            if(this.passwordDao == null) {
               this.passwordDao = new PasswordDaoImpl(this);
            }

            return this.passwordDao;
         }
      }
   }
}
