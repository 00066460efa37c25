/*
 * Stores and reads OAuthTokenModel rows in the oauthToken table through Room. The constructor
 * builds four statement adapters and one shared delete-all statement over the given database. Each
 * public method wraps one adapter call in a transaction and comes in two forms. The blocking Sync
 * forms run on the calling thread. The suspending forms take a Continuation and hand the work to
 * CoroutinesRoom.execute. Inserts either abort or ignore on conflict, while deletes and updates
 * find rows by accessToken. get maps at most one row back into a model, and the addOrUpdate pair
 * runs the superclass logic inside a single transaction.
 */
package com.galrelor.checkin.userToken;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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

public final class OAuthTokenDao_Impl extends OAuthTokenDao {
  /**
   * The single database that every adapter, transaction and query below runs against.
   */
  private final RoomDatabase db;

  /**
   * Used by addSync and add. On a constraint conflict the insert throws, so the surrounding
   * transaction is never marked successful and rolls back.
   */
  private final EntityInsertionAdapter<OAuthTokenModel> insertOrAbortAdapter;

  /**
   * Used by addSyncOrIgnore and addOrIgnore. A row that conflicts is skipped without an exception.
   */
  private final EntityInsertionAdapter<OAuthTokenModel> insertOrIgnoreAdapter;

  /**
   * Used by removeSync and remove.
   */
  private final EntityDeletionOrUpdateAdapter<OAuthTokenModel> deletionAdapter;

  /**
   * Used by updateSync, updateSyncOrAbort, updateOrAbort and both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<OAuthTokenModel> updateAdapter;

  /**
   * Pooled delete-all statement used only by clear. It must be acquired before use and released
   * afterwards.
   */
  private final SharedSQLiteStatement clearStatement;

  public OAuthTokenDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertOrAbortAdapter = new EntityInsertionAdapter<OAuthTokenModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indexes 1 to 6, which bind below must follow
        // exactly.
        return "INSERT OR ABORT INTO `oauthToken` (`accessToken`,`expiresIn`,`refreshToken`,`scope`,`tokenType`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OAuthTokenModel value) {
        // Each nullable string column gets an explicit bindNull, because bindString does not
        // accept a null value.
        if (value.getAccessToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessToken());
        }
        // expiresIn and timestamp are bound as longs with no null branch.
        stmt.bindLong(2, value.getExpiresIn());
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getScope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScope());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenType());
        }
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<OAuthTokenModel>(__db) {
      @Override
      public String createQuery() {
        // The columns and binding are the same as the abort adapter; only the conflict clause
        // differs. A row that would violate a constraint leaves the table unchanged, and
        // insertAndReturnId then reports -1.
        return "INSERT OR IGNORE INTO `oauthToken` (`accessToken`,`expiresIn`,`refreshToken`,`scope`,`tokenType`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OAuthTokenModel value) {
        if (value.getAccessToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessToken());
        }
        stmt.bindLong(2, value.getExpiresIn());
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getScope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScope());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenType());
        }
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OAuthTokenModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by accessToken alone. In SQL "= NULL" is never true, so a model whose
        // accessToken is null deletes nothing.
        return "DELETE FROM `oauthToken` WHERE `accessToken` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OAuthTokenModel value) {
        // Only the key is bound here, because the delete needs no other column.
        if (value.getAccessToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessToken());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<OAuthTokenModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 take the new values and placeholder 7 takes the WHERE key. Both come
        // from the same accessToken, so an update rewrites the other columns but never moves a row
        // to a different token. A model whose token matches no stored row updates nothing.
        return "UPDATE OR ABORT `oauthToken` SET `accessToken` = ?,`expiresIn` = ?,`refreshToken` = ?,`scope` = ?,`tokenType` = ?,`timestamp` = ? WHERE `accessToken` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OAuthTokenModel value) {
        if (value.getAccessToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessToken());
        }
        stmt.bindLong(2, value.getExpiresIn());
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getScope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScope());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenType());
        }
        stmt.bindLong(6, value.getTimestamp());
        // Binds the same accessToken as placeholder 1, this time as the lookup key.
        if (value.getAccessToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessToken());
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause or arguments, so one shared statement can serve every call and
        // removes all rows.
        return "DELETE FROM oauthToken";
      }
    };
  }

  @Override
  public void addSync(final OAuthTokenModel obj) {
    // Throws if this thread is running a suspending Room transaction, which keeps blocking and
    // coroutine transactions from being mixed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrAbortAdapter.insert(obj);
      // Reached only when the insert succeeds. If the insert throws, endTransaction in finally
      // rolls it back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends OAuthTokenModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a conflict on any element rolls back the
      // elements already inserted.
      insertOrAbortAdapter.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long addSyncOrIgnore(final OAuthTokenModel obj) {
    // Stays 0 only when the insert throws, and then the exception propagates so this value is
    // never returned.
    long _result = 0L;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the ignore clause skipped the row.
      _result = insertOrIgnoreAdapter.insertAndReturnId(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public Object addOrIgnore(final OAuthTokenModel obj,
      final Continuation<? super Long> continuation) {
    // Passing true asks Room to run the callable as a write transaction on its own executor. The
    // continuation is resumed with the rowid, or -1 when the row was ignored.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = insertOrIgnoreAdapter.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object add(final OAuthTokenModel obj, final Continuation<? super Unit> continuation) {
    // Suspending counterpart of addSync. The callable returns Unit.INSTANCE because the suspend
    // signature returns Unit.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrAbortAdapter.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object add(final List<? extends OAuthTokenModel> objs,
      final Continuation<? super Unit> continuation) {
    // The list is inserted inside the callable's single transaction, so one conflict undoes the
    // whole batch.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrAbortAdapter.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void removeSync(final OAuthTokenModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so removing a token that
      // is not stored is not an error.
      deletionAdapter.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends OAuthTokenModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple deletes each model in turn inside this one transaction, so the deletes
      // commit all together or not at all.
      deletionAdapter.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object remove(final OAuthTokenModel obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Same keyed delete as removeSync, run through Room's coroutine executor instead of the
          // calling thread.
          deletionAdapter.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object remove(final List<? extends OAuthTokenModel> objs,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapter.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateSync(final OAuthTokenModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is ignored, so updating an unstored token
      // silently does nothing.
      updateAdapter.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends OAuthTokenModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every model's update commits together, and a conflict on any element rolls back the whole
      // list.
      updateAdapter.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSyncOrAbort(final OAuthTokenModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the same UPDATE OR ABORT statement as updateSync, so the two methods behave
      // identically.
      updateAdapter.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateOrAbort(final OAuthTokenModel obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The suspending form of updateSyncOrAbort, using the same adapter and therefore the
          // same abort-on-conflict rule.
          updateAdapter.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final OAuthTokenModel obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapter.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends OAuthTokenModel> objs,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The batch runs in one transaction, so a conflict partway through undoes the earlier
          // updates.
          updateAdapter.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void addOrUpdateSync(final List<? extends OAuthTokenModel> objs) {
    db.beginTransaction();
    try {
      // The superclass addOrUpdateSync does the work. Wrapping it here makes its statements commit
      // together, or roll back together if it throws.
      OAuthTokenDao_Impl.super.addOrUpdateSync(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addOrUpdate(final List<? extends OAuthTokenModel> objs,
      final Continuation<? super Unit> continuation) {
    // withTransaction opens a suspending transaction and passes its continuation to the superclass
    // addOrUpdate. Everything that method does runs in one transaction, which commits only after
    // it returns normally.
    return RoomDatabaseKt.withTransaction(db, (transactionContinuation) -> OAuthTokenDao_Impl.super.addOrUpdate(objs, transactionContinuation), continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        db.beginTransaction();
        try {
          // The count of deleted rows is discarded.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super OAuthTokenModel> continuation) {
    // Takes zero bind arguments, and LIMIT 1 caps the result at one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM oauthToken LIMIT 1", 0);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction, because a single SELECT needs none.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<OAuthTokenModel>() {
      @Override
      public OAuthTokenModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before any row is read. A missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final OAuthTokenModel _result;
          // On an empty table moveToFirst returns false and the method resumes with null.
          if(_cursor.moveToFirst()) {
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final long _tmpExpiresIn;
            // expiresIn is read with getLong and has no null branch, matching the way it is bound.
            _tmpExpiresIn = _cursor.getLong(_cursorIndexOfExpiresIn);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpScope;
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null;
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            // timestamp is not a constructor argument, so the stored value is applied through
            // setTimestamp right after construction.
            _result = new OAuthTokenModel(_tmpAccessToken,_tmpExpiresIn,_tmpRefreshToken,_tmpScope,_tmpTokenType);
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether or not mapping threw.
          // _statement must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Every column maps to a String or a long, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
