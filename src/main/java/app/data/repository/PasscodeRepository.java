/*
 * Holds the PasscodeDao it is given, after i.e runs on it, and nothing more.
 */
package app.data.repository;

import app.data.dao.PasscodeDao;

import p.o.c.i;

public final class PasscodeRepository {
 public final PasscodeDao passcodeDao;

 public PasscodeRepository (PasscodeDao passcodeDao) {
  i.e(passcodeDao, "passcodeDao");
  this.passcodeDao = passcodeDao;
 }
}
