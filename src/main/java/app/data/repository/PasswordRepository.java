/*
 * Exposes every row of the "passwords" table as LiveData, built once in the constructor through
 * the database's e_3.b over the table name.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import app.data.dao.PasswordDao;
import app.data.dao.PasswordDaoImpl;
import app.data.dao.PasswordQueryCallable;
import app.model.Password;

import java.util.List;

import o.s.l_2;

import p.o.c.i;

public final class PasswordRepository {
 public final PasswordDao passwordDao;

 public final LiveData<List<Password>> passwords;

 public PasswordRepository (PasswordDao passwordDao) {
  i.e(passwordDao, "passwordDao");
  this.passwordDao = passwordDao;
  // Live query over the "passwords" table
  PasswordDaoImpl passwordDaoImpl = (PasswordDaoImpl) passwordDao;
  l_2 query = l_2.c("SELECT * from passwords", 0);
  this.passwords = passwordDaoImpl.database.e_3.b(new String[]{"passwords"}, false, new PasswordQueryCallable(passwordDaoImpl, query));
 }
}
