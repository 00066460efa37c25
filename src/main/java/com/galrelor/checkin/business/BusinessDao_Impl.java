/*
 * Implements the business DAO on Room, using four precompiled statement adapters that bind a
 * BusinessModel's fields plus one shared statement for clearing. Every write runs inside an
 * explicit database transaction. The suspending variants pass a Callable and a Continuation to
 * CoroutinesRoom.execute, while the Sync variants run on the calling thread after asserting they
 * are not inside a suspending transaction. The add methods use INSERT OR IGNORE, the update
 * methods use INSERT OR REPLACE, and only the OrAbort methods issue a real UPDATE. Reads select
 * the whole table: getAll maps every row and get maps only the first.
 */
package com.galrelor.checkin.business;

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
 * Room data access for the business table, which holds the one selected business.
 */
public final class BusinessDao_Impl extends BusinessDao {
  /**
   * The database that every adapter and statement is bound to, and on which each method begins and
   * ends its transaction.
   */
  private final RoomDatabase db;

  /**
   * Backs every add method: a row that would break a uniqueness constraint is silently skipped
   * rather than raising an error.
   */
  private final EntityInsertionAdapter<BusinessModel> insertOrIgnoreAdapterOfBusinessModel;

  /**
   * Backs update and updateSync: a conflicting row is deleted and the new one inserted, so these
   * methods also create rows that did not exist before.
   */
  private final EntityInsertionAdapter<BusinessModel> insertOrReplaceAdapterOfBusinessModel;

  /**
   * Deletes by id alone, so the other fields of the model passed in make no difference.
   */
  private final EntityDeletionOrUpdateAdapter<BusinessModel> deletionAdapterOfBusinessModel;

  /**
   * Used only by updateOrAbort and updateSyncOrAbort. A model whose id matches no row changes
   * nothing.
   */
  private final EntityDeletionOrUpdateAdapter<BusinessModel> updateAdapterOfBusinessModel;

  /**
   * The statement that clear() acquires and releases, so that one compiled statement is reused
   * across calls.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public BusinessDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertOrIgnoreAdapterOfBusinessModel = new EntityInsertionAdapter<BusinessModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `business` (`id`,`name`,`logoUrl`,`mobileLogoUrl`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessModel value) {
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
        if (value.getLogoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogoUrl());
        }
        if (value.getMobileLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileLogoUrl());
        }
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.insertOrReplaceAdapterOfBusinessModel = new EntityInsertionAdapter<BusinessModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `business` (`id`,`name`,`logoUrl`,`mobileLogoUrl`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessModel value) {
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
        if (value.getLogoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogoUrl());
        }
        if (value.getMobileLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileLogoUrl());
        }
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.deletionAdapterOfBusinessModel = new EntityDeletionOrUpdateAdapter<BusinessModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `business` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessModel value) {
        // With a null id, the WHERE clause compares against NULL, which is never true, so nothing
        // is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfBusinessModel = new EntityDeletionOrUpdateAdapter<BusinessModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `business` SET `id` = ?,`name` = ?,`logoUrl` = ?,`mobileLogoUrl` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 5 carry the new values and parameter 6 is the id in the WHERE clause, so
      // the id is bound twice. A null id therefore matches no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessModel value) {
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
        if (value.getLogoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogoUrl());
        }
        if (value.getMobileLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileLogoUrl());
        }
        stmt.bindLong(5, value.getTimestamp());
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM business";
        return _query;
      }
    };
  }

  @Override
  public Object add(final BusinessModel obj, final Continuation<? super Unit> $completion) {
    // Passing true tells CoroutinesRoom that this block is a transaction, so it runs on Room's
    // transaction dispatcher. The begin and end calls below are what actually wrap the insert.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfBusinessModel.insert(obj);
          // Marked successful only after the insert returns. If the insert throws, endTransaction
          // in the finally block rolls the transaction back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final List<? extends BusinessModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All rows go in under one transaction, so an exception on any row undoes the whole
          // batch. An empty list commits with nothing written.
          insertOrIgnoreAdapterOfBusinessModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addSync(final BusinessModel obj) {
    // Throws if the caller is inside a suspending transaction, because this blocking call would
    // run outside that transaction's thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfBusinessModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends BusinessModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfBusinessModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addOrIgnore(final BusinessModel obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId yields the new row id, or -1 when the IGNORE rule skipped the row,
          // which lets the caller tell whether anything was added.
          final Long _result = insertOrIgnoreAdapterOfBusinessModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long addSyncOrIgnore(final BusinessModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final long _result = insertOrIgnoreAdapterOfBusinessModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object update(final BusinessModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Although named update, this runs INSERT OR REPLACE: an existing row with the same key
          // is replaced, and a missing row is inserted.
          insertOrReplaceAdapterOfBusinessModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends BusinessModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrReplaceAdapterOfBusinessModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSync(final BusinessModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfBusinessModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends BusinessModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfBusinessModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object remove(final BusinessModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the DELETE for this model's id, and the affected-row count it returns is
          // ignored here.
          deletionAdapterOfBusinessModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final List<? extends BusinessModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple deletes each model in turn, all within the single transaction opened
          // above.
          deletionAdapterOfBusinessModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeSync(final BusinessModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfBusinessModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends BusinessModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfBusinessModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateOrAbort(final BusinessModel obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // UPDATE OR ABORT: if the new values clash with another row's unique key, the statement
          // throws. setTransactionSuccessful is then skipped and the transaction rolls back.
          updateAdapterOfBusinessModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSyncOrAbort(final BusinessModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfBusinessModel.handle(obj);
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
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to its shared slot whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        try {
          db.beginTransaction();
          try {
            // Running this against an empty table is not an error, and it still commits.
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
  public Object getAll(final Continuation<? super List<BusinessModel>> $completion) {
    final String _sql = "SELECT * FROM business";
    // The query has zero bind arguments. The statement is released in the finally block together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Allows the running query to be cancelled if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false because a read needs no transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<BusinessModel>>() {
      @Override
      public List<BusinessModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfMobileLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileLogoUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized to the row count, so an empty table gives an empty list, never null.
          final List<BusinessModel> _result = new ArrayList<BusinessModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessModel _item;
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
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpMobileLogoUrl;
            if (_cursor.isNull(_cursorIndexOfMobileLogoUrl)) {
              _tmpMobileLogoUrl = null;
            } else {
              _tmpMobileLogoUrl = _cursor.getString(_cursorIndexOfMobileLogoUrl);
            }
            // The four string columns go through the constructor, and timestamp is set afterwards
            // through its setter.
            _item = new BusinessModel(_tmpId,_tmpName,_tmpLogoUrl,_tmpMobileLogoUrl);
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
  public Object get(final Continuation<? super BusinessModel> $completion) {
    // The same query as getAll with no LIMIT: only the first row is mapped, and any further rows
    // are ignored.
    final String _sql = "SELECT * FROM business";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<BusinessModel>() {
      @Override
      public BusinessModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfMobileLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileLogoUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final BusinessModel _result;
          // When the table is empty, the result is null rather than an exception.
          if (_cursor.moveToFirst()) {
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
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpMobileLogoUrl;
            if (_cursor.isNull(_cursorIndexOfMobileLogoUrl)) {
              _tmpMobileLogoUrl = null;
            } else {
              _tmpMobileLogoUrl = _cursor.getString(_cursorIndexOfMobileLogoUrl);
            }
            _result = new BusinessModel(_tmpId,_tmpName,_tmpLogoUrl,_tmpMobileLogoUrl);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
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
   * No type converters are needed, because every column is either a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
