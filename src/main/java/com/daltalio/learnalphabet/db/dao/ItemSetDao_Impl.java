/*
 * Stores and reads item sets in the itemsets table through Room. The constructor builds two write
 * helpers once and every call reuses them: an insertion adapter that issues INSERT OR REPLACE, and
 * a shared DELETE statement. Each write is wrapped in beginTransaction and endTransaction on the
 * same RoomDatabase, and is committed only if setTransactionSuccessful is reached. Reads return
 * LiveData that re-query when the invalidation tracker reports a change to itemsets, so writes
 * made here trigger fresh emissions. Both reads copy cursor rows into ItemSetEntity objects
 * through setters.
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

import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemSetDao_Impl implements ItemSetDao {
  private final RoomDatabase __db;

  /**
   * This adapter is shared by insertAll and insertItemSet, so both use the same SQL and binding.
   */
  private final EntityInsertionAdapter<ItemSetEntity> __insertionAdapterOfItemSetEntity;

  /**
   * Acquired for each deleteAll call and released afterwards, so the compiled statement can be
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemSetEntity = new EntityInsertionAdapter<ItemSetEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL instead of 0. OR REPLACE makes a row that conflicts with
        // an existing key replace that row instead of failing.
        return "INSERT OR REPLACE INTO `itemsets` (`id`,`name`,`type`,`isFilterable`,`filterTitle`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSetEntity value) {
        // The binding positions 1 to 5 must follow the column order in createQuery.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        final int _tmp;
        // The boolean is stored as 1 or 0, matching the non-zero check the reads use.
        _tmp = value.getIsFilterable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getFilterTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilterTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM itemsets";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<ItemSetEntity> itemSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order. All inserts share one transaction, so if
      // one throws, endTransaction runs without the success mark and none of them are committed.
      final List<Long> _result = __insertionAdapterOfItemSetEntity.insertAndReturnIdsList(itemSets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertItemSet(final ItemSetEntity itemSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row.
      final long _result = __insertionAdapterOfItemSetEntity.insertAndReturnId(itemSet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The finally block below releases it
    // back only after endTransaction, even when the delete throws.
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
  public LiveData<List<ItemSetEntity>> loadItemSets() {
    // Each column is aliased to its bare name so that the by-name index lookups below find it.
    final String _sql = "SELECT `itemsets`.`id` AS `id`, `itemsets`.`name` AS `name`, `itemsets`.`type` AS `type`, `itemsets`.`isFilterable` AS `isFilterable`, `itemsets`.`filterTitle` AS `filterTitle` FROM itemsets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"itemsets"}, false, new Callable<List<ItemSetEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ItemSetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsFilterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFilterable");
          final int _cursorIndexOfFilterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "filterTitle");
          final List<ItemSetEntity> _result = new ArrayList<ItemSetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemSetEntity _item;
            _item = new ItemSetEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setType(_cursor.getLong(_cursorIndexOfType));
            final boolean _tmpIsFilterable;
            // Any non-zero stored value reads back as true.
            _tmpIsFilterable = _cursor.getInt(_cursorIndexOfIsFilterable) != 0;
            _item.setIsFilterable(_tmpIsFilterable);
            _item.setFilterTitle(_cursor.getString(_cursorIndexOfFilterTitle));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The LiveData emits null when no item set has this id.
   */
  @Override
  public LiveData<ItemSetEntity> loadItemSet(long id) {
    final String _sql = "SELECT `itemsets`.`id` AS `id`, `itemsets`.`name` AS `name`, `itemsets`.`type` AS `type`, `itemsets`.`isFilterable` AS `isFilterable`, `itemsets`.`filterTitle` AS `filterTitle` FROM itemsets where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"itemsets"}, false, new Callable<ItemSetEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ItemSetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsFilterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFilterable");
          final int _cursorIndexOfFilterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "filterTitle");
          final ItemSetEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new ItemSetEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setType(_cursor.getLong(_cursorIndexOfType));
            final boolean _tmpIsFilterable;
            _tmpIsFilterable = _cursor.getInt(_cursorIndexOfIsFilterable) != 0;
            _result.setIsFilterable(_tmpIsFilterable);
            _result.setFilterTitle(_cursor.getString(_cursorIndexOfFilterTitle));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
