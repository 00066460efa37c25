/*
 * Reads and writes rows of the ClientModel table through Room, each call offered as a suspending
 * version and a blocking "Sync" version. The constructor builds five statement helpers against one
 * RoomDatabase: an insert that skips conflicting rows, an insert that replaces them, a delete by
 * id, a full-row update by id, and a delete of every row. Each write opens a transaction, runs one
 * helper, marks success and ends the transaction, so a thrown exception rolls the whole call back.
 * The suspending writes run inside Room's transaction context. The one read, get, builds a query
 * sized to its id list and maps each cursor row back into a ClientModel.
 */
package com.galrelor.checkin.client;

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
 * Room data access for the ClientModel table, the cached clients.
 */
public final class ClientDao_Impl extends ClientDao {
  /**
   * Every statement, transaction and query in this class runs against this database.
   */
  private final RoomDatabase db;

  /**
   * Insert helper shared by add, addSync, addOrIgnore and addSyncOrIgnore; rows that conflict with
   * an existing row are silently skipped.
   */
  private final EntityInsertionAdapter<ClientModel> insertOrIgnoreAdapterOfClientModel;

  /**
   * Insert helper behind update and updateSync. A conflicting row is deleted and the new one is
   * inserted, so the call also works when no row exists yet.
   */
  private final EntityInsertionAdapter<ClientModel> insertOrReplaceAdapterOfClientModel;

  /**
   * Delete helper behind remove and removeSync; it matches on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<ClientModel> deletionAdapterOfClientModel;

  /**
   * Update helper behind updateOrAbort and updateSyncOrAbort; it only changes an existing row and
   * never inserts.
   */
  private final EntityDeletionOrUpdateAdapter<ClientModel> updateAdapterOfClientModel;

  /**
   * Reusable statement behind clear; it takes no parameters.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  /**
   * All helpers are built here from the same database, so a DAO instance is tied to one database
   * for its whole life.
   */
  public ClientDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertOrIgnoreAdapterOfClientModel = new EntityInsertionAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // The column list, and the bind indexes below it, must stay in the same order. SQLite
        // parameters are 1-based, so `id` is ?1 and `timestamp` is ?10.
        return "INSERT OR IGNORE INTO `ClientModel` (`id`,`rssId`,`siteId`,`first`,`middle`,`last`,`email`,`imageUrl`,`masterId`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        // Each string column binds NULL when its getter returns null, because bindString does not
        // take a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRssId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRssId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteId());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirst());
        }
        if (value.getMiddle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiddle());
        }
        if (value.getLast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLast());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getMasterId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMasterId());
        }
        // The timestamp is a primitive long, so it is always bound and is never NULL.
        stmt.bindLong(10, value.getTimestamp());
      }
    };
    this.insertOrReplaceAdapterOfClientModel = new EntityInsertionAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // Same ten columns and bind order as the ignore variant; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `ClientModel` (`id`,`rssId`,`siteId`,`first`,`middle`,`last`,`email`,`imageUrl`,`masterId`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRssId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRssId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteId());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirst());
        }
        if (value.getMiddle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiddle());
        }
        if (value.getLast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLast());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getMasterId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMasterId());
        }
        stmt.bindLong(10, value.getTimestamp());
      }
    };
    this.deletionAdapterOfClientModel = new EntityDeletionOrUpdateAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // A model whose id is null binds NULL here. `id = NULL` is never true in SQL, so such a
        // call deletes nothing.
        return "DELETE FROM `ClientModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfClientModel = new EntityDeletionOrUpdateAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // Writes all ten columns and finds the row by the eleventh parameter. If a constraint
        // fails, OR ABORT throws, setTransactionSuccessful is skipped, and the caller's
        // transaction rolls back.
        return "UPDATE OR ABORT `ClientModel` SET `id` = ?,`rssId` = ?,`siteId` = ?,`first` = ?,`middle` = ?,`last` = ?,`email` = ?,`imageUrl` = ?,`masterId` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRssId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRssId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteId());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirst());
        }
        if (value.getMiddle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiddle());
        }
        if (value.getLast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLast());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getMasterId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMasterId());
        }
        stmt.bindLong(10, value.getTimestamp());
        // The id is bound a second time for the WHERE clause. Because the value is the model's
        // current id, the row is located by its own id, and a model whose id is not stored updates
        // zero rows without error.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so this lowercase name refers to the same table as
        // `ClientModel` in the other statements.
        final String _query = "DELETE FROM clientModel";
        return _query;
      }
    };
  }

  /**
   * Passing true to CoroutinesRoom.execute runs the callable in Room's transaction context. The
   * coroutine resumes with Unit once the insert commits.
   */
  @Override
  public Object add(final ClientModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is never reached, so endTransaction in
        // the finally block rolls back instead of committing.
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfClientModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The whole list is inserted in one transaction. A row that conflicts is skipped and the rest
   * still go in, but any other exception undoes every row in the batch.
   */
  @Override
  public Object add(final List<? extends ClientModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfClientModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addSync(final ClientModel obj) {
    // Fails fast if this blocking call is made while a suspending Room transaction is active,
    // before a blocking transaction is opened on top of it.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfClientModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends ClientModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfClientModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Resumes with the new row id. SQLite reports -1 when the insert was ignored because of a
   * conflict.
   */
  @Override
  public Object addOrIgnore(final ClientModel obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = insertOrIgnoreAdapterOfClientModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking form of addOrIgnore; it returns the primitive id, -1 for an ignored row, after the
   * commit.
   */
  @Override
  public long addSyncOrIgnore(final ClientModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final long _result = insertOrIgnoreAdapterOfClientModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Despite the name, this runs INSERT OR REPLACE. A model with a new id is inserted, and one
   * whose row conflicts replaces that row.
   */
  @Override
  public Object update(final ClientModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrReplaceAdapterOfClientModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends ClientModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrReplaceAdapterOfClientModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSync(final ClientModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfClientModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends ClientModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfClientModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals the model's id. The other fields of the model play no part in
   * the match.
   */
  @Override
  public Object remove(final ClientModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfClientModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final List<? extends ClientModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element inside this single transaction, so
          // either all listed rows are removed or none are.
          deletionAdapterOfClientModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeSync(final ClientModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfClientModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends ClientModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfClientModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Unlike update, this changes only a row that already exists. A model with an id that is not
   * stored leaves the table unchanged.
   */
  @Override
  public Object updateOrAbort(final ClientModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfClientModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSyncOrAbort(final ClientModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfClientModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Removes every row in the table in one transaction.
   */
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally block, so it goes back for reuse even when the delete or the commit throws.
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
   * The SQL is built per call with one placeholder per id. For three ids it reads `SELECT * FROM
   * clientModel WHERE id IN (?,?,?)`, and _argCount is 3.
   */
  @Override
  public Object get(final List<String> ids,
      final Continuation<? super List<ClientModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM clientModel WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Pooled query object; it must be released, which the finally block below does after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which no row's id equals, so it contributes nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets cancelling the coroutine also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means this read runs outside a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ClientModel>>() {
      @Override
      public List<ClientModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once by name rather than per row; this throws if the
          // result lacks one of the named columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRssId = CursorUtil.getColumnIndexOrThrow(_cursor, "rssId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
          final int _cursorIndexOfMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "middle");
          final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Rows come back in whatever order SQLite returns them, not in the order of ids.
          // Repeating an id in the input does not repeat its row, because IN only tests
          // membership.
          final List<ClientModel> _result = new ArrayList<ClientModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClientModel _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpRssId;
            if (_cursor.isNull(_cursorIndexOfRssId)) {
              _tmpRssId = null;
            } else {
              _tmpRssId = _cursor.getString(_cursorIndexOfRssId);
            }
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
            }
            final String _tmpMiddle;
            if (_cursor.isNull(_cursorIndexOfMiddle)) {
              _tmpMiddle = null;
            } else {
              _tmpMiddle = _cursor.getString(_cursorIndexOfMiddle);
            }
            final String _tmpLast;
            if (_cursor.isNull(_cursorIndexOfLast)) {
              _tmpLast = null;
            } else {
              _tmpLast = _cursor.getString(_cursorIndexOfLast);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMasterId;
            if (_cursor.isNull(_cursorIndexOfMasterId)) {
              _tmpMasterId = null;
            } else {
              _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
            }
            // The constructor takes nine values; timestamp is not among them, so it is read and
            // set on the object afterwards.
            _item_1 = new ClientModel(_tmpId,_tmpRssId,_tmpSiteId,_tmpFirst,_tmpMiddle,_tmpLast,_tmpEmail,_tmpImageUrl,_tmpMasterId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.setTimestamp(_tmpTimestamp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both happen even if mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
  /**
   * Returns an empty list: every column maps straight to a String or a long, so no type converters
   * are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
