/*
 * Deletes and looks up client service rows by serviceId through Room. delete binds the id into a
 * shared DELETE statement and runs it in a transaction. get binds the id into a pooled query and
 * maps at most one row into a model, or returns null. Both methods suspend through
 * CoroutinesRoom.execute and deliver their result to the given Continuation.
 */
package com.galrelor.checkin.visit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
 * Room data access for the client_service table.
 */
public final class ClientServiceDao_Impl extends ClientServiceDao {
  /**
   * Source of the shared statement, the queries and the transaction used by delete.
   */
  private final RoomDatabase db;

  /**
   * Compiled once and reused by every delete call; each caller binds its own id after acquiring
   * it.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  public ClientServiceDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM client_service WHERE serviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object delete(final String clientServiceId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound right after acquire so the statement runs with this call's value, not
        // one left over from a previous call.
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id binds SQL NULL, and serviceId = NULL matches no row, so nothing is deleted.
        if (clientServiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientServiceId);
        }
        try {
          // If the delete throws, the commit is skipped and endTransaction rolls back. The outer
          // finally then returns the statement.
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String clientServiceId,
      final Continuation<? super ClientServiceModel> $completion) {
    // LIMIT 1 caps the read at one row even if several share a serviceId.
    final String _sql = "SELECT * FROM client_service WHERE serviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientServiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientServiceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read out of a transaction. The signal is cancelled if the waiting coroutine
    // is cancelled.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ClientServiceModel>() {
      @Override
      public ClientServiceModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final ClientServiceModel _result;
          // Returns null when no row has this serviceId.
          if (_cursor.moveToFirst()) {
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
            // remaining and total are read with getInt and no null check, unlike the three string
            // columns.
            _tmpRemaining = _cursor.getInt(_cursorIndexOfRemaining);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            _result = new ClientServiceModel(_tmpServiceId,_tmpName,_tmpExpirationDate,_tmpRemaining,_tmpTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after the cursor closes, on every path.
          _statement.release();
        }
      }
    }, $completion);
  }
  /**
   * No type converters are needed: the columns map to String and int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
