/*
 * Stores VisitModel objects as rows of the visit table and reads them back, flattening each
 * visit's ClientServiceModel into five columns (serviceId, name, expirationDate, remaining, total)
 * of the same row. The constructor builds four statement adapters and three shared delete
 * statements once, and they are kept for the life of the DAO. Each write method runs its statement
 * inside a database transaction, either through CoroutinesRoom.execute for the suspending variants
 * or on the calling thread for the Sync variants. The two read methods bind a RoomSQLiteQuery and
 * turn each cursor row back into a VisitModel, rebuilding the nested service only when at least
 * one of its columns is non-null.
 */
package com.galrelor.checkin.visit;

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
 * Room data access for the visit table; a visit's client service is stored in its own row.
 */
public final class VisitDao_Impl extends VisitDao {
  /**
   * Database that every adapter and shared statement below is bound to; it supplies the
   * transactions and query execution used by all methods.
   */
  private final RoomDatabase db;

  /**
   * Binds all twelve columns for INSERT OR IGNORE. Every add variant uses it, so a visit whose row
   * would break a uniqueness constraint is skipped instead of overwriting the stored row or
   * throwing.
   */
  private final EntityInsertionAdapter<VisitModel> insertOrIgnoreAdapterOfVisitModel;

  /**
   * Same twelve-column binding, but with INSERT OR REPLACE. update and updateSync use it, so a
   * visit with no conflicting row is inserted, and one that conflicts replaces the stored row with
   * all of its own values.
   */
  private final EntityInsertionAdapter<VisitModel> insertOrReplaceAdapterOfVisitModel;

  /**
   * Deletes by id alone; no other field of the passed model affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<VisitModel> deletionAdapterOfVisitModel;

  /**
   * Rewrites every column of the row whose id matches; used by updateOrAbort and
   * updateSyncOrAbort.
   */
  private final EntityDeletionOrUpdateAdapter<VisitModel> updateAdapterOfVisitModel;

  /**
   * Compiled once and handed out through acquire/release, so repeated calls reuse the same
   * statement object.
   */
  private final SharedSQLiteStatement preparedStmtOfRemoveByClassId;

  /**
   * Shared delete keyed on class end time; reused through acquire/release like the other shared
   * statements.
   */
  private final SharedSQLiteStatement preparedStmtOfRemoveBeforeDateTime;

  /**
   * Shared statement that empties the whole table.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public VisitDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Parameter numbers 1 to 12 must follow the column order in the SQL string. The three write
    // adapters each repeat this binding, so adding or renaming a column means changing all three
    // and both cursor readers.
    this.insertOrIgnoreAdapterOfVisitModel = new EntityInsertionAdapter<VisitModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `visit` (`id`,`clientId`,`classId`,`signedIn`,`spot`,`spotIconUrl`,`timestamp`,`serviceId`,`name`,`expirationDate`,`remaining`,`total`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitModel value) {
        // A null id is bound as SQL NULL, not as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        // The boolean is stored as 1 or 0 because SQLite has no boolean type; the readers turn it
        // back with != 0.
        final int _tmp = value.getSignedIn() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSpot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpot());
        }
        if (value.getSpotIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpotIconUrl());
        }
        // timestamp is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(7, value.getTimestamp());
        // Reads the service once so both branches test the same reference.
        final ClientServiceModel _tmpService = value.getService();
        // Without a service, all five service columns become NULL, which is exactly the pattern
        // the readers treat as no service.
        if (_tmpService != null) {
          if (_tmpService.getServiceId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpService.getServiceId());
          }
          if (_tmpService.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpService.getName());
          }
          if (_tmpService.getExpirationDate() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpService.getExpirationDate());
          }
          // remaining and total are bound as numbers whenever a service exists, even if its three
          // strings are null. A service of null, null, null, 0, 0 is therefore stored with 0 in
          // both columns and reads back as a ClientServiceModel, not as null.
          stmt.bindLong(11, _tmpService.getRemaining());
          stmt.bindLong(12, _tmpService.getTotal());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Binding is identical to the insert-or-ignore adapter; only the conflict clause in the SQL
    // differs.
    this.insertOrReplaceAdapterOfVisitModel = new EntityInsertionAdapter<VisitModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `visit` (`id`,`clientId`,`classId`,`signedIn`,`spot`,`spotIconUrl`,`timestamp`,`serviceId`,`name`,`expirationDate`,`remaining`,`total`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        final int _tmp = value.getSignedIn() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSpot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpot());
        }
        if (value.getSpotIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpotIconUrl());
        }
        stmt.bindLong(7, value.getTimestamp());
        final ClientServiceModel _tmpService = value.getService();
        if (_tmpService != null) {
          if (_tmpService.getServiceId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpService.getServiceId());
          }
          if (_tmpService.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpService.getName());
          }
          if (_tmpService.getExpirationDate() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpService.getExpirationDate());
          }
          stmt.bindLong(11, _tmpService.getRemaining());
          stmt.bindLong(12, _tmpService.getTotal());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.deletionAdapterOfVisitModel = new EntityDeletionOrUpdateAdapter<VisitModel>(__db) {
      @Override
      public String createQuery() {
        // With a null id the statement compares id to NULL, which matches no row, so nothing is
        // deleted.
        return "DELETE FROM `visit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfVisitModel = new EntityDeletionOrUpdateAdapter<VisitModel>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE. OR ABORT makes a constraint violation throw,
        // which ends the surrounding transaction without committing.
        return "UPDATE OR ABORT `visit` SET `id` = ?,`clientId` = ?,`classId` = ?,`signedIn` = ?,`spot` = ?,`spotIconUrl` = ?,`timestamp` = ?,`serviceId` = ?,`name` = ?,`expirationDate` = ?,`remaining` = ?,`total` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        final int _tmp = value.getSignedIn() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSpot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpot());
        }
        if (value.getSpotIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpotIconUrl());
        }
        stmt.bindLong(7, value.getTimestamp());
        final ClientServiceModel _tmpService = value.getService();
        if (_tmpService != null) {
          if (_tmpService.getServiceId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpService.getServiceId());
          }
          if (_tmpService.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpService.getName());
          }
          if (_tmpService.getExpirationDate() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpService.getExpirationDate());
          }
          stmt.bindLong(11, _tmpService.getRemaining());
          stmt.bindLong(12, _tmpService.getTotal());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Parameter 13 feeds the WHERE clause with the same id as parameter 1, so this adapter can
        // never move a visit to a different id.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.preparedStmtOfRemoveByClassId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // classId = NULL is never true, so binding a null classId deletes nothing.
        final String _query = "DELETE FROM visit WHERE classId = ?";
        return _query;
      }
    };
    this.preparedStmtOfRemoveBeforeDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only visits whose classId names a row in classes with an earlier endTime are removed;
        // visits whose class has no row in classes survive.
        final String _query = "DELETE FROM visit WHERE classId IN (SELECT id FROM classes WHERE classes.endTime < ?)";
        return _query;
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every visit row regardless of class or client.
        final String _query = "DELETE FROM visit";
        return _query;
      }
    };
  }

  /**
   * Inserts one visit on Room's coroutine path with the transaction flag set; a conflicting row is
   * left untouched and the caller still gets Unit.
   */
  @Override
  public Object add(final VisitModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally commits only if setTransactionSuccessful was reached; if
        // insert throws, that call is skipped and the change is rolled back.
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfVisitModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The whole list goes in one transaction. Conflicting items are skipped one by one without
   * stopping the rest, but if the third of five items throws, the first two are rolled back too.
   */
  @Override
  public Object add(final List<? extends VisitModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfVisitModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addSync(final VisitModel obj) {
    // Throws when called from a thread holding a suspending transaction, keeping this blocking
    // call out of coroutine transactions.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfVisitModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Blocking list insert with the same all-or-nothing rule on exceptions as the suspending list
   * add.
   */
  @Override
  public void addSync(final List<? extends VisitModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfVisitModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the row id that insertAndReturnId reports, boxed as Long for the continuation.
   */
  @Override
  public Object addOrIgnore(final VisitModel obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = insertOrIgnoreAdapterOfVisitModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking variant returning the primitive row id; the return value is computed before
   * endTransaction, which still runs in the finally.
   */
  @Override
  public long addSyncOrIgnore(final VisitModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The id is captured before the commit point so the finally block can close the transaction
      // without losing it.
      final long _result = insertOrIgnoreAdapterOfVisitModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Writes through INSERT OR REPLACE rather than an UPDATE, so a visit with no stored row is
   * inserted, and a replaced row takes every value from obj, including a null service.
   */
  @Override
  public Object update(final VisitModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrReplaceAdapterOfVisitModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Replaces each visit in the list inside one transaction; an exception on any item rolls back
   * the whole list.
   */
  @Override
  public Object update(final List<? extends VisitModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrReplaceAdapterOfVisitModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking single replace; same thread assertion as the other Sync methods.
   */
  @Override
  public void updateSync(final VisitModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfVisitModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Blocking list replace, all items committed together or not at all.
   */
  @Override
  public void updateSync(final List<? extends VisitModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfVisitModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes the row with obj's id; a missing row is not an error.
   */
  @Override
  public Object remove(final VisitModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfVisitModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * handleMultiple runs the delete once per item inside one transaction, so either all matching
   * rows go or, on an exception, none do.
   */
  @Override
  public Object remove(final List<? extends VisitModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfVisitModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of one visit by id.
   */
  @Override
  public void removeSync(final VisitModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfVisitModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Blocking delete of a list of visits in a single transaction.
   */
  @Override
  public void removeSync(final List<? extends VisitModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfVisitModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs an UPDATE, so a visit whose id has no row changes nothing and raises no error; the
   * affected-row count from handle is discarded.
   */
  @Override
  public Object updateOrAbort(final VisitModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfVisitModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking variant of updateOrAbort; a constraint violation throws out of this method after the
   * rollback.
   */
  @Override
  public void updateSyncOrAbort(final VisitModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfVisitModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes every visit of one class. The argument is bound before the transaction starts, and the
   * outer finally returns the shared statement even when the delete throws.
   */
  @Override
  public Object removeByClassId(final String classId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveByClassId.acquire();
        int _argIndex = 1;
        // A null classId is bound as NULL, which matches no row.
        if (classId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, classId);
        }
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
          // Releasing here, outside the transaction's finally, frees the statement for the next
          // caller in every outcome.
          preparedStmtOfRemoveByClassId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes visits of classes that ended before dateTime. The argument is bound as text and
   * compared with classes.endTime by SQLite's own rules, so both must use the same ordering for
   * the cut-off to be right; a null dateTime makes the comparison NULL and removes nothing.
   */
  @Override
  public Object removeBeforeDateTime(final String dateTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveBeforeDateTime.acquire();
        int _argIndex = 1;
        if (dateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dateTime);
        }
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
          preparedStmtOfRemoveBeforeDateTime.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties the visit table in one statement; no arguments are bound.
   */
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  /**
   * The SQL is built per call because the number of placeholders depends on ids.size(): three ids
   * give "IN (?,?,?)" bound at positions 1 to 3.
   */
  @Override
  public Object get(final List<String> ids,
      final Continuation<? super List<VisitModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM visit WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size, so the acquired query holds exactly one binding per id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id is bound in list order; a null entry matches no row because id = NULL is never true.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cancellation signal lets a cancelled coroutine stop the query; the read passes false and
    // so runs without the transaction flag.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VisitModel>>() {
      @Override
      public List<VisitModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the column order of
          // SELECT * does not matter, and a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfSignedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "signedIn");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfSpotIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "spotIconUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          // Results come in SQLite's row order, not the order of ids, and a duplicated id still
          // yields its row only once.
          final List<VisitModel> _result = new ArrayList<VisitModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitModel _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
            }
            final boolean _tmpSignedIn;
            final int _tmp;
            // Any nonzero stored value reads as true, for example 2 becomes signedIn true.
            _tmp = _cursor.getInt(_cursorIndexOfSignedIn);
            _tmpSignedIn = _tmp != 0;
            final String _tmpSpot;
            if (_cursor.isNull(_cursorIndexOfSpot)) {
              _tmpSpot = null;
            } else {
              _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            }
            final String _tmpSpotIconUrl;
            if (_cursor.isNull(_cursorIndexOfSpotIconUrl)) {
              _tmpSpotIconUrl = null;
            } else {
              _tmpSpotIconUrl = _cursor.getString(_cursorIndexOfSpotIconUrl);
            }
            final ClientServiceModel _tmpService;
            // The service is rebuilt unless all five service columns are NULL, mirroring how the
            // writers store a missing service.
            if (!(_cursor.isNull(_cursorIndexOfServiceId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfExpirationDate) && _cursor.isNull(_cursorIndexOfRemaining) && _cursor.isNull(_cursorIndexOfTotal))) {
              final String _tmpServiceId;
              if (_cursor.isNull(_cursorIndexOfServiceId)) {
                _tmpServiceId = null;
              } else {
                _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpExpirationDate;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              }
              final int _tmpRemaining;
              // remaining and total are read without a null check; the writers always store both
              // numbers whenever a service exists.
              _tmpRemaining = _cursor.getInt(_cursorIndexOfRemaining);
              final int _tmpTotal;
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
              _tmpService = new ClientServiceModel(_tmpServiceId,_tmpName,_tmpExpirationDate,_tmpRemaining,_tmpTotal);
            } else {
              _tmpService = null;
            }
            // The constructor takes no timestamp, so it is applied through the setter afterwards;
            // a constructor change must keep this order.
            _item_1 = new VisitModel(_tmpId,_tmpClientId,_tmpClassId,_tmpSignedIn,_tmpService,_tmpSpot,_tmpSpotIconUrl);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.setTimestamp(_tmpTimestamp);
            _result.add(_item_1);
          }
          // An empty list, never null, when no id matches.
          return _result;
        } finally {
          // Closing the cursor and releasing the query in the finally frees both even when mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fixed SQL with one argument, so no placeholder building is needed; a null classId returns an
   * empty list.
   */
  @Override
  public Object getByClassId(final String classId,
      final Continuation<? super List<VisitModel>> $completion) {
    final String _sql = "SELECT * FROM visit WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Cancellation works as in get, and this read also passes false for the transaction flag.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VisitModel>>() {
      @Override
      public List<VisitModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Same column lookup as get; both readers must be changed together when the table
          // changes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfSignedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "signedIn");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfSpotIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "spotIconUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final List<VisitModel> _result = new ArrayList<VisitModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
            }
            final boolean _tmpSignedIn;
            final int _tmp;
            // Same nonzero-is-true rule for signedIn as in get.
            _tmp = _cursor.getInt(_cursorIndexOfSignedIn);
            _tmpSignedIn = _tmp != 0;
            final String _tmpSpot;
            if (_cursor.isNull(_cursorIndexOfSpot)) {
              _tmpSpot = null;
            } else {
              _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            }
            final String _tmpSpotIconUrl;
            if (_cursor.isNull(_cursorIndexOfSpotIconUrl)) {
              _tmpSpotIconUrl = null;
            } else {
              _tmpSpotIconUrl = _cursor.getString(_cursorIndexOfSpotIconUrl);
            }
            final ClientServiceModel _tmpService;
            // Same all-five-NULL test as get for deciding whether the visit has a service.
            if (!(_cursor.isNull(_cursorIndexOfServiceId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfExpirationDate) && _cursor.isNull(_cursorIndexOfRemaining) && _cursor.isNull(_cursorIndexOfTotal))) {
              final String _tmpServiceId;
              if (_cursor.isNull(_cursorIndexOfServiceId)) {
                _tmpServiceId = null;
              } else {
                _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpExpirationDate;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              }
              final int _tmpRemaining;
              _tmpRemaining = _cursor.getInt(_cursorIndexOfRemaining);
              final int _tmpTotal;
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
              _tmpService = new ClientServiceModel(_tmpServiceId,_tmpName,_tmpExpirationDate,_tmpRemaining,_tmpTotal);
            } else {
              _tmpService = null;
            }
            // Timestamp is set after construction here as well.
            _item = new VisitModel(_tmpId,_tmpClientId,_tmpClassId,_tmpSignedIn,_tmpService,_tmpSpot,_tmpSpotIconUrl);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and query are released in every outcome.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
  /**
   * Returns an empty list: every column maps to a string, int, long or boolean, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
