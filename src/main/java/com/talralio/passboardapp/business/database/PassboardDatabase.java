package com.talralio.passboardapp.business.database;

import android.content.Context;

import app.data.dao.CardDao;
import app.data.dao.PasswordDao;

import o.j.b.e;
import o.s.j;

import p.o.c.f;

/**
 * Abstract database whose two DAO accessors are implemented by PassboardDatabase_Impl.
 */
public abstract class PassboardDatabase extends j {

   public static volatile PassboardDatabase instance;

   public static final PassboardDatabase.Companion Companion = new PassboardDatabase.Companion(null);

   public abstract CardDao cardDao();

   public abstract PasswordDao passwordDao();

   public static final class Companion {

      public final PassboardDatabase getInstance(Context context) {
         // Returns the cached instance if one is set. Otherwise it builds one named
         // "passboard_database" from the application context rather than the caller's context, and
         // caches it. A thread that waited for the lock takes the one built meanwhile.
         PassboardDatabase current = PassboardDatabase.instance;
         if (current == null) {
            synchronized(this) {
               if (PassboardDatabase.instance != null) {
                  return PassboardDatabase.instance;
               }
               PassboardDatabase created = (PassboardDatabase) e.s(context.getApplicationContext(), com.talralio.passboardapp.business.database.PassboardDatabase.class, "passboard_database").b();
               PassboardDatabase.instance = created;
               return created;
            }
         } else {
            return current;
         }
      }

      public Companion(f marker) {
      }
   }
}
