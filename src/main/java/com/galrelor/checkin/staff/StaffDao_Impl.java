/*
 * Implements StaffDao on Room for the staff table. The constructor builds every statement once: an
 * INSERT OR IGNORE adapter, an INSERT OR REPLACE adapter, a delete-by-id adapter, an update-by-id
 * adapter and a shared DELETE-all statement. Each write method has a suspending form, which passes
 * a Callable to CoroutinesRoom.execute, and a Sync form that runs on the calling thread. Both
 * forms wrap their work in beginTransaction, setTransactionSuccessful and endTransaction. The two
 * get methods bind ids into a pooled RoomSQLiteQuery, run it with a cancellation signal, and turn
 * each cursor row into a StaffModel whose timestamp is set after construction.
 */
package com.galrelor.checkin.staff;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the staff table, the cached class teachers.
 */
public final class StaffDao_Impl extends StaffDao {
  /**
   * Every transaction, query and statement in this class runs against this database.
   */
  private final RoomDatabase db;

  /**
   * Backs add, addSync, addOrIgnore and addSyncOrIgnore; a row whose id already exists stays as it
   * was.
   */
  private final EntityInsertionAdapter<StaffModel> insertOrIgnoreAdapterOfStaffModel;

  /**
   * Backs update and updateSync, so these replace an existing row with the same id or insert one
   * when the id is new.
   */
  private final EntityInsertionAdapter<StaffModel> insertOrReplaceAdapterOfStaffModel;

  /**
   * Backs remove and removeSync; rows are matched by id only.
   */
  private final EntityDeletionOrUpdateAdapter<StaffModel> deletionAdapterOfStaffModel;

  /**
   * Backs updateOrAbort and updateSyncOrAbort; the row is found by id.
   */
  private final EntityDeletionOrUpdateAdapter<StaffModel> updateAdapterOfStaffModel;

  /**
   * Used only by clear, which acquires it and releases it on each call.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public StaffDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertOrIgnoreAdapterOfStaffModel = new EntityInsertionAdapter<StaffModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter positions in bind: 1 id, 2 first_name, 3
        // last_name, 4 name, 5 image_url, 6 timestamp.
        return "INSERT OR IGNORE INTO `staff` (`id`,`first_name`,`last_name`,`name`,`image_url`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffModel value) {
        // A null string becomes SQL NULL. Timestamp, at position 6, is bound with bindLong and has
        // no null branch.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst());
        }
        if (value.getLast() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLast());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.insertOrReplaceAdapterOfStaffModel = new EntityInsertionAdapter<StaffModel>(__db) {
      @Override
      public String createQuery() {
        // Same six columns and positions as the ignore adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `staff` (`id`,`first_name`,`last_name`,`name`,`image_url`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst());
        }
        if (value.getLast() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLast());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.deletionAdapterOfStaffModel = new EntityDeletionOrUpdateAdapter<StaffModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A null id binds NULL, and "id = NULL" matches no row in SQL, so
        // nothing is deleted.
        return "DELETE FROM `staff` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfStaffModel = new EntityDeletionOrUpdateAdapter<StaffModel>(__db) {
      @Override
      public String createQuery() {
        // The statement has seven placeholders: six new column values, then the id in the WHERE
        // clause. If no row has that id, zero rows change and no error is raised.
        return "UPDATE OR ABORT `staff` SET `id` = ?,`first_name` = ?,`last_name` = ?,`name` = ?,`image_url` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst());
        }
        if (value.getLast() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLast());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        stmt.bindLong(6, value.getTimestamp());
        // Position 7 reuses getId(), so the row is located by the same id it is written with.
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
        // No WHERE clause, so every staff row is deleted.
        final String _query = "DELETE FROM staff";
        return _query;
      }
    };
  }

  @Override
  public Object add(final StaffModel obj, final Continuation<? super Unit> $completion) {
    // inTransaction is true, so Room runs the Callable on its transaction executor and resumes
    // $completion with Unit or with the thrown exception.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfStaffModel.insert(obj);
          // Marks the transaction to commit at endTransaction. If insert throws, this is skipped
          // and endTransaction rolls back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final List<? extends StaffModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in one transaction. With OR IGNORE, a duplicate id does not fail
          // the batch: for ids [a, b, c] where b exists, a and c are inserted and b stays
          // unchanged.
          insertOrIgnoreAdapterOfStaffModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addSync(final StaffModel obj) {
    // Room throws here if a suspending transaction is active, so Sync methods cannot run inside
    // one.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfStaffModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends StaffModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfStaffModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addOrIgnore(final StaffModel obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row because
          // its id was already present.
          final Long _result = insertOrIgnoreAdapterOfStaffModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long addSyncOrIgnore(final StaffModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same -1-on-conflict result as addOrIgnore, returned as a primitive long.
      final long _result = insertOrIgnoreAdapterOfStaffModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object update(final StaffModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // OR REPLACE: for an existing id the old row is replaced by this one; for a new id the
          // row is inserted.
          insertOrReplaceAdapterOfStaffModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends StaffModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All elements are replaced or inserted in one transaction, so an exception rolls back
          // the whole list.
          insertOrReplaceAdapterOfStaffModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSync(final StaffModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfStaffModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends StaffModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfStaffModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object remove(final StaffModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is dropped here; a model whose id is
          // absent changes nothing.
          deletionAdapterOfStaffModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final List<? extends StaffModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete once per element, inside this single
          // transaction.
          deletionAdapterOfStaffModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeSync(final StaffModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfStaffModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends StaffModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfStaffModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateOrAbort(final StaffModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // UPDATE OR ABORT: a constraint conflict aborts the statement, and the exception
          // propagates so endTransaction rolls back.
          updateAdapterOfStaffModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSyncOrAbort(final StaffModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Blocking form of updateOrAbort, with the same zero-rows-on-missing-id behavior.
      updateAdapterOfStaffModel.handle(obj);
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
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot even when the delete throws.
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
  public Object get(final String id, final Continuation<? super StaffModel> $completion) {
    // At most one row is read. A null id binds NULL, matches nothing, and the result is null.
    final String _sql = "SELECT * FROM staff WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false: the read runs without opening a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<StaffModel>() {
      @Override
      public StaffModel call() throws Exception {
        // Arguments false and null: the cursor is not copied into memory, and the cancellation
        // signal is not passed to this query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final StaffModel _result;
          // Only the first row is used; an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
            }
            final String _tmpLast;
            if (_cursor.isNull(_cursorIndexOfLast)) {
              _tmpLast = null;
            } else {
              _tmpLast = _cursor.getString(_cursorIndexOfLast);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // The constructor takes five values, so timestamp is read and set as a separate step
            // afterwards.
            _result = new StaffModel(_tmpId,_tmpFirst,_tmpLast,_tmpName,_tmpImageUrl);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on error: the cursor is closed and the query is returned to Room's
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final List<String> ids,
      final Continuation<? super List<StaffModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id: for ids [a, b, c] the SQL becomes "SELECT * FROM staff WHERE id in
    // (?,?,?)", with a bound at 1, b at 2 and c at 3. An empty list gives "in ()", which matches
    // no rows.
    _stringBuilder.append("SELECT * FROM staff WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed parameters, only the ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL and matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<StaffModel>>() {
      @Override
      public List<StaffModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized to the row count. Rows come back in the order SQLite returns them, not the order
          // of ids, and a repeated id still yields its row once.
          final List<StaffModel> _result = new ArrayList<StaffModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StaffModel _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
            }
            final String _tmpLast;
            if (_cursor.isNull(_cursorIndexOfLast)) {
              _tmpLast = null;
            } else {
              _tmpLast = _cursor.getString(_cursorIndexOfLast);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item_1 = new StaffModel(_tmpId,_tmpFirst,_tmpLast,_tmpName,_tmpImageUrl);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // As in the single-id get, timestamp is set after construction.
            _item_1.setTimestamp(_tmpTimestamp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
  /**
   * The staff columns need no type converters, so this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
