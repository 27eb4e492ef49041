/*
 * Implements FilterDao on a RoomDatabase for the filters table. It offers transactional inserts
 * that let SQLite assign ids when given 0, and a shared DELETE that clears the table. loadFilters
 * returns LiveData per item set, which reruns when filters changes, and getFilter is a synchronous
 * lookup by id. Colors are written and read back as signed long values.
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

import com.daltalio.learnalphabet.db.entity.FilterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterDao_Impl implements FilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterEntity> __insertionAdapterOfFilterEntity;

  // A single compiled DELETE reused by deleteAll; acquire and release must stay paired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterEntity = new EntityInsertionAdapter<FilterEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the id. Other ids are stored
        // literally, such as the -1 that DataGenerator uses for filter code -1, and OR REPLACE
        // overwrites whatever row already has that id.
        return "INSERT OR REPLACE INTO `filters` (`id`,`value`,`color`,`itemSetId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterEntity value) {
        // Binding follows the column order id, value, color, itemSetId.
        stmt.bindLong(1, value.getId());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // The int color widens to long and keeps its sign, so opaque red 0xFFFF0000 is stored as
        // -65536, not 4294901760.
        stmt.bindLong(3, value.getColor());
        stmt.bindLong(4, value.getItemSetId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filters";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<FilterEntity> filters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row ids in list order, all committed together or not at all.
      final List<Long> _result = __insertionAdapterOfFilterEntity.insertAndReturnIdsList(filters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertFilter(final FilterEntity filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commits and returns the id SQLite assigned, or the literal id when one other than 0 was
      // given.
      final long _result = __insertionAdapterOfFilterEntity.insertAndReturnId(filter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the
    // statement is returned even if the delete throws.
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
  public LiveData<List<FilterEntity>> loadFilters(final long setid) {
    final String _sql = "select `filters`.`id` AS `id`, `filters`.`value` AS `value`, `filters`.`color` AS `color`, `filters`.`itemSetId` AS `itemSetId` from filters where itemSetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setid);
    // Room's invalidation tracker reruns the Callable after each change to the filters table and
    // posts the new list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"filters"}, false, new Callable<List<FilterEntity>>() {
      @Override
      public List<FilterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
          // The list is presized to the row count and filled in cursor order.
          final List<FilterEntity> _result = new ArrayList<FilterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterEntity _item;
            _item = new FilterEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final long _tmpColor;
            // Read back as the same signed long; casting -65536 back to int restores the original
            // ARGB value.
            _tmpColor = _cursor.getLong(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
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
        // Freed only when the Callable is collected, since LiveData may rerun the query until
        // then.
        _statement.release();
      }
    });
  }

  @Override
  public FilterEntity getFilter(final long filterId) {
    // Runs on the calling thread and returns at most the first matching row.
    final String _sql = "select `filters`.`id` AS `id`, `filters`.`value` AS `value`, `filters`.`color` AS `color`, `filters`.`itemSetId` AS `itemSetId` from filters where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, filterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
      final FilterEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new FilterEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final long _tmpColor;
        _tmpColor = _cursor.getLong(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final long _tmpItemSetId;
        _tmpItemSetId = _cursor.getLong(_cursorIndexOfItemSetId);
        _result.setItemSetId(_tmpItemSetId);
      } else {
        // When no filter has that id, the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement is used for one query only.
      _statement.release();
    }
  }
}
