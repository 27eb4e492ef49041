/*
 * Implements ExtraDataDao on a RoomDatabase for the extradata table. Each write runs in its own
 * transaction, which commits only once setTransactionSuccessful is reached; otherwise ending the
 * transaction rolls it back. loadExtraDatas returns LiveData that reruns its query whenever Room's
 * invalidation tracker reports a change to extradata. getExtraData reads once, on the calling
 * thread.
 */
package com.daltalio.learnalphabet.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltalio.learnalphabet.db.entity.ExtraDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExtraDataDao_Impl implements ExtraDataDao {
  // Owns the connection, transactions and invalidation tracking used by every method here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExtraDataEntity> __insertionAdapterOfExtraDataEntity;

  // A single compiled DELETE, reused across calls; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExtraDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtraDataEntity = new EntityInsertionAdapter<ExtraDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next rowid. Any other id is
        // stored as given, and OR REPLACE overwrites the row that already holds it. For example,
        // id 0 yields a new row, while id 4 replaces row 4.
        return "INSERT OR REPLACE INTO `extradata` (`id`,`name`,`itemSetId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtraDataEntity value) {
        // Bind positions 1 to 3 follow the column order of the insert query.
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getItemSetId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM extradata";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<ExtraDataEntity> extraDatas) {
    // A Room check that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order; the whole batch commits or rolls back
      // together.
      final List<Long> _result = __insertionAdapterOfExtraDataEntity.insertAndReturnIdsList(extraDatas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertExtraData(final ExtraDataEntity ed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just inserted or of the row that replaced an older one.
      final long _result = __insertionAdapterOfExtraDataEntity.insertAndReturnId(ed);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ExtraDataEntity>> loadExtraDatas(final long setid) {
    final String _sql = "select `extradata`.`id` AS `id`, `extradata`.`name` AS `name`, `extradata`.`itemSetId` AS `itemSetId` from extradata where itemSetId = ?";
    // The statement is kept for the LiveData's lifetime, because the query can rerun many times
    // with the same bound setid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setid);
    // The table list tells Room which changes trigger a rerun, and false means the query does not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"extradata"}, false, new Callable<List<ExtraDataEntity>>() {
      @Override
      public List<ExtraDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
          final List<ExtraDataEntity> _result = new ArrayList<ExtraDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExtraDataEntity _item;
            _item = new ExtraDataEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpItemSetId;
            _tmpItemSetId = _cursor.getLong(_cursorIndexOfItemSetId);
            _item.setItemSetId(_tmpItemSetId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is freed only when the Callable is garbage collected, since the
        // query may rerun any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public ExtraDataEntity getExtraData(final long extraId) {
    // Runs synchronously on the caller's thread, unlike loadExtraDatas.
    final String _sql = "select `extradata`.`id` AS `id`, `extradata`.`name` AS `name`, `extradata`.`itemSetId` AS `itemSetId` from extradata where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, extraId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
      final ExtraDataEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ExtraDataEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final long _tmpItemSetId;
        _tmpItemSetId = _cursor.getLong(_cursorIndexOfItemSetId);
        _result.setItemSetId(_tmpItemSetId);
      } else {
        // When no row has that id, the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released at once, because it serves only this one query.
      _statement.release();
    }
  }
}
