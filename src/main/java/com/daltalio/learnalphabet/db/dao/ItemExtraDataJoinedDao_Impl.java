/*
 * Room's implementation of ItemExtraDataJoinedDao. loadItemExtraDataJoined binds the item id into
 * a pooled one-argument query. It gives the invalidation tracker a Callable that reads the view
 * and fills the public fields of a new ItemExtraDataJoinedEntity for each row. The statement goes
 * back to the pool only when that Callable is finalized.
 */
package com.daltalio.learnalphabet.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemExtraDataJoinedDao_Impl implements ItemExtraDataJoinedDao {
  private final RoomDatabase __db;

  public ItemExtraDataJoinedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<ItemExtraDataJoinedEntity>> loadItemExtraDataJoined(final long itemId) {
    final String _sql = "select * from ItemExtraDataJoinedEntity where itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // The tracker is given the view's name; Room maps a view to the tables its query reads, so
    // writes to itemextradata or extradata trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemExtraDataJoinedEntity"}, false, new Callable<List<ItemExtraDataJoinedEntity>>() {
      @Override
      public List<ItemExtraDataJoinedEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by the aliases the view declares, so renaming an alias makes this
          // throw.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfExtraDataName = CursorUtil.getColumnIndexOrThrow(_cursor, "extraDataName");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfExtraDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "extraDataId");
          final List<ItemExtraDataJoinedEntity> _result = new ArrayList<ItemExtraDataJoinedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemExtraDataJoinedEntity _item;
            _item = new ItemExtraDataJoinedEntity();
            _item.itemId = _cursor.getLong(_cursorIndexOfItemId);
            // May be null, because the view's LEFT JOIN keeps a value whose extradata row is
            // missing.
            _item.extraDataName = _cursor.getString(_cursorIndexOfExtraDataName);
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.extraDataId = _cursor.getLong(_cursorIndexOfExtraDataId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including a failed column lookup.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the LiveData is garbage-collected.
        _statement.release();
      }
    });
  }
}
