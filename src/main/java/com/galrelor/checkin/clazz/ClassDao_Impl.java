/*
 * Implements the class-cache DAO with Room over the classes table, which has nine columns keyed by
 * id. Writes go through four entity adapters and two shared delete statements, all built once in
 * the constructor. Every write runs in its own transaction. Suspending variants pass a Callable to
 * CoroutinesRoom.execute, while the Sync variants assert that no suspending transaction is open
 * and run on the caller's thread. Reads bind their arguments first, run with a cancellation
 * signal, map cursor rows to ClassModel, and close the cursor and release the pooled query in
 * finally blocks. add maps to insert-or-ignore, update to insert-or-replace, and updateOrAbort to
 * update-or-abort.
 */
package com.galrelor.checkin.clazz;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the classes table, the cached class list.
 */
public final class ClassDao_Impl extends ClassDao {
  private final RoomDatabase db;

  /**
   * Keeps the existing row when the id already exists. It backs add, addSync, addOrIgnore and
   * addSyncOrIgnore.
   */
  private final EntityInsertionAdapter<ClassModel> insertOrIgnoreAdapterOfClassModel;

  /**
   * On an id conflict the old row is replaced, so update also inserts ids that are not yet stored.
   */
  private final EntityInsertionAdapter<ClassModel> insertOrReplaceAdapterOfClassModel;

  /**
   * Matches by id only, so the other fields of the passed model do not affect which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<ClassModel> deletionAdapterOfClassModel;

  /**
   * Rewrites all nine columns of the row whose id matches. The id is bound a second time as the
   * WHERE parameter.
   */
  private final EntityDeletionOrUpdateAdapter<ClassModel> updateAdapterOfClassModel;

  /**
   * The delete-before statement is compiled once and shared, so each use must acquire it and then
   * release it.
   */
  private final SharedSQLiteStatement preparedStmtOfRemoveBeforeDateTime;

  private final SharedSQLiteStatement preparedStmtOfClear;

  public ClassDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertOrIgnoreAdapterOfClassModel = new EntityInsertionAdapter<ClassModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions 1 to 9 used by bind below.
        return "INSERT OR IGNORE INTO `classes` (`id`,`name`,`startTime`,`endTime`,`staffId`,`maxCapacity`,`totalBooked`,`room`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassModel value) {
        // Each nullable field is bound as SQL NULL rather than being skipped, so the positions
        // stay aligned with the column list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffId());
        }
        // Integer counts are unboxed into bindLong only after the null check, so a null capacity
        // never unboxes.
        if (value.getMaxCapacity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMaxCapacity());
        }
        if (value.getTotalBooked() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTotalBooked());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoom());
        }
        // timestamp is a primitive long, so it is always bound and never stored as NULL by this
        // adapter.
        stmt.bindLong(9, value.getTimestamp());
      }
    };
    this.insertOrReplaceAdapterOfClassModel = new EntityInsertionAdapter<ClassModel>(__db) {
      @Override
      public String createQuery() {
        // REPLACE resolves an id conflict by removing the old row before inserting the new one, so
        // no field of the old row survives.
        return "INSERT OR REPLACE INTO `classes` (`id`,`name`,`startTime`,`endTime`,`staffId`,`maxCapacity`,`totalBooked`,`room`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffId());
        }
        if (value.getMaxCapacity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMaxCapacity());
        }
        if (value.getTotalBooked() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTotalBooked());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoom());
        }
        stmt.bindLong(9, value.getTimestamp());
      }
    };
    this.deletionAdapterOfClassModel = new EntityDeletionOrUpdateAdapter<ClassModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `classes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfClassModel = new EntityDeletionOrUpdateAdapter<ClassModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts the statement and throws, and the enclosing
        // transaction is then rolled back.
        return "UPDATE OR ABORT `classes` SET `id` = ?,`name` = ?,`startTime` = ?,`endTime` = ?,`staffId` = ?,`maxCapacity` = ?,`totalBooked` = ?,`room` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffId());
        }
        if (value.getMaxCapacity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMaxCapacity());
        }
        if (value.getTotalBooked() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTotalBooked());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoom());
        }
        stmt.bindLong(9, value.getTimestamp());
        // Position 10 feeds WHERE id = ?; because position 1 writes the same id, the row keeps its
        // key.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.preparedStmtOfRemoveBeforeDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // endTime is bound and read as a string, so this is a text comparison. The cutoff is
        // inclusive: a row whose endTime equals the argument is deleted too.
        final String _query = "DELETE FROM classes WHERE endTime <= ?";
        return _query;
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row; it backs clear.
        final String _query = "DELETE FROM classes";
        return _query;
      }
    };
  }

  @Override
  public Object add(final ClassModel obj, final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom that the Callable works inside a transaction. The
    // Callable itself opens and ends that transaction.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the work back.
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfClassModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final List<? extends ClassModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is inserted in one transaction. Duplicates of existing ids are silently
          // skipped, while any other failure leaves none of the list stored.
          insertOrIgnoreAdapterOfClassModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addSync(final ClassModel obj) {
    // Fails fast if this blocking call is made inside an open suspending Room transaction, which
    // would otherwise run it outside that transaction's thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfClassModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends ClassModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfClassModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addOrIgnore(final ClassModel obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new rowid, or -1 when an existing id made the insert be ignored, so
          // callers can tell whether anything was added.
          final Long _result = insertOrIgnoreAdapterOfClassModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long addSyncOrIgnore(final ClassModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same result as addOrIgnore: the new rowid, or -1 if the id was already present.
      final long _result = insertOrIgnoreAdapterOfClassModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object update(final ClassModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Uses the replace adapter, so calling update with a new id inserts it instead of
          // failing.
          insertOrReplaceAdapterOfClassModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends ClassModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All rows in the list are replaced or inserted in a single transaction.
          insertOrReplaceAdapterOfClassModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSync(final ClassModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfClassModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends ClassModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfClassModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object remove(final ClassModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, so removing an id that is not stored
          // is a silent no-op.
          deletionAdapterOfClassModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final List<? extends ClassModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Every model's id is deleted in one transaction; the list is handled as one unit.
          deletionAdapterOfClassModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeSync(final ClassModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfClassModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends ClassModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfClassModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateOrAbort(final ClassModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Unlike update, this never inserts: if no row has the id, nothing changes and no error
          // is raised.
          updateAdapterOfClassModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSyncOrAbort(final ClassModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfClassModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object removeBeforeDateTime(final String dateTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is borrowed here, and the outer finally always returns it, even if
        // the transaction throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveBeforeDateTime.acquire();
        int _argIndex = 1;
        // A null dateTime binds NULL, and endTime <= NULL is never true in SQL, so nothing is
        // deleted.
        if (dateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dateTime);
        }
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows deleted, which is dropped here.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfRemoveBeforeDateTime.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is nested inside the acquire/release pair, so the statement is released
        // only after the transaction has ended.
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
  public Object getAll(final Continuation<? super List<ClassModel>> $completion) {
    final String _sql = "SELECT * FROM classes";
    // A pooled query with zero arguments; it is released in the Callable's finally after the
    // cursor is closed, not when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read runs without an explicit transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ClassModel>>() {
      @Override
      public List<ClassModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name once before the loop. A missing column throws
          // instead of returning bad data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfMaxCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacity");
          final int _cursorIndexOfTotalBooked = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBooked");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<ClassModel> _result = new ArrayList<ClassModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClassModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpStaffId;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
            }
            final Integer _tmpMaxCapacity;
            if (_cursor.isNull(_cursorIndexOfMaxCapacity)) {
              _tmpMaxCapacity = null;
            } else {
              // Integer columns are read with getInt only when the value is not NULL, so NULL
              // survives as a null Integer.
              _tmpMaxCapacity = _cursor.getInt(_cursorIndexOfMaxCapacity);
            }
            final Integer _tmpTotalBooked;
            if (_cursor.isNull(_cursorIndexOfTotalBooked)) {
              _tmpTotalBooked = null;
            } else {
              _tmpTotalBooked = _cursor.getInt(_cursorIndexOfTotalBooked);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            // The constructor takes eight fields; timestamp is not among them and is set afterward
            // through its setter.
            _item = new ClassModel(_tmpId,_tmpName,_tmpStartTime,_tmpEndTime,_tmpStaffId,_tmpMaxCapacity,_tmpTotalBooked,_tmpRoom);
            final long _tmpTimestamp;
            // timestamp is read with no null check, because the model holds it as a primitive
            // long.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getInsideDateTime(final String startDateTime, final String endDateTime,
      final Continuation<? super List<ClassModel>> $completion) {
    // A class is returned only if its whole span lies inside the window, with both ends inclusive.
    // A class that starts before startDateTime or ends after endDateTime is left out, even if it
    // overlaps the window.
    final String _sql = "SELECT * FROM classes WHERE startTime >= ? AND endTime <= ?";
    // The query has two parameters, and both must be bound before execution; binding happens on
    // the caller's side before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound endpoint makes its comparison never true, so a null start or end returns an
    // empty list.
    if (startDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDateTime);
    }
    _argIndex = 2;
    if (endDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDateTime);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ClassModel>>() {
      @Override
      public List<ClassModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfMaxCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacity");
          final int _cursorIndexOfTotalBooked = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBooked");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<ClassModel> _result = new ArrayList<ClassModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClassModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpStaffId;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
            }
            final Integer _tmpMaxCapacity;
            if (_cursor.isNull(_cursorIndexOfMaxCapacity)) {
              _tmpMaxCapacity = null;
            } else {
              _tmpMaxCapacity = _cursor.getInt(_cursorIndexOfMaxCapacity);
            }
            final Integer _tmpTotalBooked;
            if (_cursor.isNull(_cursorIndexOfTotalBooked)) {
              _tmpTotalBooked = null;
            } else {
              _tmpTotalBooked = _cursor.getInt(_cursorIndexOfTotalBooked);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            _item = new ClassModel(_tmpId,_tmpName,_tmpStartTime,_tmpEndTime,_tmpStaffId,_tmpMaxCapacity,_tmpTotalBooked,_tmpRoom);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOldestTimestamp(final Continuation<? super Long> $completion) {
    // On an empty table, MIN returns one row holding NULL, so the result is null rather than a
    // number.
    final String _sql = "SELECT MIN(timestamp) FROM classes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          // The else branch covers a cursor with no rows. It also yields null, so callers see null
          // whether there are no rows or the value is NULL.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) yields one row, which is 0 on an empty table. The null branches below are kept only
    // by the shared mapping pattern.
    final String _sql = "SELECT COUNT(*) FROM classes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
   * Returns an empty list: every column maps straight to String, Integer or long, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
