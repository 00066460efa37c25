/*
 * Reads and writes the user table through Room, with a single-row read that gives back one user or
 * null. Adapters built in the constructor bind a model's six columns, with id first, into insert,
 * upsert, delete and update SQL. Each write method wraps its adapter call in a transaction that
 * commits only when the call returns normally. Suspending variants run through
 * CoroutinesRoom.execute, and Sync variants block the caller. clear empties the table with a
 * shared statement, and get rebuilds the first row returned, restoring its timestamp through a
 * setter.
 */
package com.galrelor.checkin.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the user table, which holds the one signed-in user.
 */
public final class UserDao_Impl extends UserDao {
  /**
   * All adapters, the clear statement and every transaction here use this database.
   */
  private final RoomDatabase db;

  /**
   * Backs add, addSync, addOrIgnore and addSyncOrIgnore. A conflicting id keeps the stored row and
   * drops the new one.
   */
  private final EntityInsertionAdapter<UserModel> insertOrIgnoreAdapterOfUserModel;

  /**
   * Backs update and updateSync. On an id conflict SQLite deletes the old row and inserts the new
   * one, and a missing id is simply inserted.
   */
  private final EntityInsertionAdapter<UserModel> insertOrReplaceAdapterOfUserModel;

  /**
   * Backs remove, keyed on id only. The other fields of the model passed in play no part in the
   * match.
   */
  private final EntityDeletionOrUpdateAdapter<UserModel> deletionAdapterOfUserModel;

  /**
   * Backs updateOrAbort. It only rewrites an existing row and never inserts.
   */
  private final EntityDeletionOrUpdateAdapter<UserModel> updateAdapterOfUserModel;

  /**
   * A single compiled DELETE shared by clear calls through acquire and release.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public UserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertOrIgnoreAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // The bind indexes follow this column list: id 1, username 2, firstName 3, lastName 4,
        // type 5, timestamp 6.
        return "INSERT OR IGNORE INTO `user` (`id`,`username`,`firstName`,`lastName`,`type`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // Each string column is null-checked because bindString requires a non-null value. A null
        // is written as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // The timestamp is a primitive long, so it is bound without a null check.
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.insertOrReplaceAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`id`,`username`,`firstName`,`lastName`,`type`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.deletionAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // When the bound id is NULL, id = NULL matches no row in SQL, so nothing is deleted.
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound at 1 as the new value and at 7 as the WHERE key. A model with id U
        // updates the row keyed U in place, rewriting the other five columns.
        return "UPDATE OR ABORT `user` SET `id` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`type` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getTimestamp());
        // Index 7 repeats the id from index 1, so this adapter cannot move a row to a different
        // id.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public Object add(final UserModel obj, final Continuation<? super Unit> $completion) {
    // true sends the work to Room's transaction executor, and the Unit result resumes $completion.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful never runs and endTransaction in finally
        // rolls back.
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfUserModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final List<? extends UserModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The list is inserted in one transaction, so a failure on any element undoes the
          // earlier rows. For a repeated id, the first model in the list wins.
          insertOrIgnoreAdapterOfUserModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addSync(final UserModel obj) {
    // Blocking variant. Room throws if it is called while a suspending transaction is active.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfUserModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends UserModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfUserModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addOrIgnore(final UserModel obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // The result is the new rowid, or -1 when the id already existed and the row was
          // ignored.
          final Long _result = insertOrIgnoreAdapterOfUserModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long addSyncOrIgnore(final UserModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same -1 convention as addOrIgnore, returned as a primitive long.
      final long _result = insertOrIgnoreAdapterOfUserModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object update(final UserModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Replaces any row with the same id wholesale, so fields that are null in the model
          // become NULL in the table.
          insertOrReplaceAdapterOfUserModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends UserModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is upserted in one transaction. For a repeated id, the last model
          // written wins.
          insertOrReplaceAdapterOfUserModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSync(final UserModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfUserModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends UserModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfUserModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object remove(final UserModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes by id. A model whose id has no row deletes nothing without error.
          deletionAdapterOfUserModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final List<? extends UserModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple deletes each element in turn inside this transaction, so a failure
          // rolls back all of them.
          deletionAdapterOfUserModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeSync(final UserModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfUserModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends UserModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfUserModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateOrAbort(final UserModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The count of updated rows is discarded, so an id with no row completes silently. A
          // constraint conflict throws under OR ABORT and skips the commit.
          updateAdapterOfUserModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSyncOrAbort(final UserModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfUserModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, after endTransaction,
        // so the shared statement always returns.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final Continuation<? super UserModel> $completion) {
    // There is no ORDER BY, so when the table holds several rows, get returns whichever one SQLite
    // yields first.
    final String _sql = "SELECT * FROM user";
    // A pooled query with no bind arguments, released together with the cursor in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal if the waiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction and no transaction executor for this read.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UserModel>() {
      @Override
      public UserModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final UserModel _result;
          // An empty table yields null rather than throwing. Only the first row is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // isNull is checked before getString because getString's result for NULL is
            // implementation-defined.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // UserModel declares id and username as non-null Kotlin parameters. A NULL in either
            // column would therefore make Kotlin's parameter check throw here.
            _result = new UserModel(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpType);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The constructor has no timestamp parameter, so the stored value is restored through
            // the setter.
            _result.setTimestamp(_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both run even when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
  /**
   * No type converters are needed: every column maps to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
