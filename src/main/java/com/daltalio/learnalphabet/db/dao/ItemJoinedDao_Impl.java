/*
 * Reads rows of ItemJoinedEntity from the Room database and returns them as LiveData that re-runs
 * its query whenever Room's invalidation tracker reports a change to ItemJoinedEntity. Each method
 * builds and binds a RoomSQLiteQuery once, at call time, and then gives the tracker a Callable.
 * That Callable opens a cursor, looks up column indexes by name, copies each row into a new
 * ItemJoinedEntity and closes the cursor. Three methods return lists: by item set, by the set that
 * holds a given item, and by set with a filter. One method returns a single item, or null. The
 * only shared state is the RoomDatabase passed to the constructor.
 */
package com.daltalio.learnalphabet.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemJoinedDao_Impl implements ItemJoinedDao {
  /**
   * Used both to run each query and to register the invalidation observer behind every returned
   * LiveData.
   */
  private final RoomDatabase __db;

  public ItemJoinedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The item set id is bound once, here. Every later re-run of the Callable reuses that same bound
   * statement, so a different set needs a new call. A set with no rows yields an empty list, never
   * null.
   */
  @Override
  public LiveData<List<ItemJoinedEntity>> loadItems(long itemSetId) {
    final String _sql = "select `itemSetName`, `itemSetType`, `itemSetFilterTitle`, `isFilterable`, `filterValue`, `filterColor`, `id`, `value`, `transcription`, `englishName`, `image`, `itemSetId`, `filterId` from `ItemJoinedEntity` where itemSetId = ?";
    // The 1 is the number of argument slots in the SQL. The statement is taken from Room's pool,
    // which is why it is handed back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemSetId);
    // Observing the name ItemJoinedEntity makes the LiveData re-query after any write that the
    // tracker maps to it. Passing false runs the Callable without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemJoinedEntity"}, false, new Callable<List<ItemJoinedEntity>>() {
      // The statement is released only when the Callable itself is collected. Releasing it right
      // after the first query would break later re-runs, which query this same statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ItemJoinedEntity> call() throws Exception {
        // Runs the bound statement straight against the database. The false and null mean no
        // cursor copy is made and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position. If a column listed in the SELECT is
          // renamed in the entity, getColumnIndexOrThrow throws on the first load instead of
          // returning wrong data.
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetName");
          final int _cursorIndexOfItemSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetType");
          final int _cursorIndexOfItemSetFilterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetFilterTitle");
          final int _cursorIndexOfIsFilterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFilterable");
          final int _cursorIndexOfFilterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "filterValue");
          final int _cursorIndexOfFilterColor = CursorUtil.getColumnIndexOrThrow(_cursor, "filterColor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          // getCount is used only to size the list up front. The loop below still decides how many
          // rows are added.
          final List<ItemJoinedEntity> _result = new ArrayList<ItemJoinedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemJoinedEntity _item;
            _item = new ItemJoinedEntity();
            _item.itemSetName = _cursor.getString(_cursorIndexOfItemSetName);
            _item.itemSetType = _cursor.getLong(_cursorIndexOfItemSetType);
            _item.itemSetFilterTitle = _cursor.getString(_cursorIndexOfItemSetFilterTitle);
            final int _tmp;
            // isFilterable is stored as an integer. Any non-zero value maps to true, for example 1
            // gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsFilterable);
            _item.isFilterable = _tmp != 0;
            _item.filterValue = _cursor.getString(_cursorIndexOfFilterValue);
            _item.filterColor = _cursor.getLong(_cursorIndexOfFilterColor);
            // These columns are written through setters, while the set-related columns above are
            // public fields assigned directly.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setValue(_cursor.getString(_cursorIndexOfValue));
            _item.setTranscription(_cursor.getString(_cursorIndexOfTranscription));
            _item.setEnglishName(_cursor.getString(_cursorIndexOfEnglishName));
            _item.setImage(_cursor.getLong(_cursorIndexOfImage));
            _item.setItemSetId(_cursor.getLong(_cursorIndexOfItemSetId));
            _item.setFilterId(_cursor.getLong(_cursorIndexOfFilterId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or a row copy throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns every row of the item set that contains the item with this id, including that item
   * itself. For example, if item 7 belongs to set 3, all rows of set 3 are returned.
   */
  @Override
  public LiveData<List<ItemJoinedEntity>> loadItemsByItemId(long id) {
    // If no row has the given id, the subquery yields NULL. The comparison itemSetId = NULL is
    // never true, so the result is an empty list.
    final String _sql = "select `itemSetName`, `itemSetType`, `itemSetFilterTitle`, `isFilterable`, `filterValue`, `filterColor`, `id`, `value`, `transcription`, `englishName`, `image`, `itemSetId`, `filterId` from `ItemJoinedEntity` where itemSetId = (select itemSetId from 'ItemJoinedEntity' where id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query depends only on ItemJoinedEntity, so changes there re-run both the inner lookup
    // and the outer lookup together.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemJoinedEntity"}, false, new Callable<List<ItemJoinedEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ItemJoinedEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetName");
          final int _cursorIndexOfItemSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetType");
          final int _cursorIndexOfItemSetFilterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetFilterTitle");
          final int _cursorIndexOfIsFilterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFilterable");
          final int _cursorIndexOfFilterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "filterValue");
          final int _cursorIndexOfFilterColor = CursorUtil.getColumnIndexOrThrow(_cursor, "filterColor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final List<ItemJoinedEntity> _result = new ArrayList<ItemJoinedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemJoinedEntity _item;
            _item = new ItemJoinedEntity();
            _item.itemSetName = _cursor.getString(_cursorIndexOfItemSetName);
            _item.itemSetType = _cursor.getLong(_cursorIndexOfItemSetType);
            _item.itemSetFilterTitle = _cursor.getString(_cursorIndexOfItemSetFilterTitle);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFilterable);
            _item.isFilterable = _tmp != 0;
            _item.filterValue = _cursor.getString(_cursorIndexOfFilterValue);
            _item.filterColor = _cursor.getLong(_cursorIndexOfFilterColor);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setValue(_cursor.getString(_cursorIndexOfValue));
            _item.setTranscription(_cursor.getString(_cursorIndexOfTranscription));
            _item.setEnglishName(_cursor.getString(_cursorIndexOfEnglishName));
            _item.setImage(_cursor.getLong(_cursorIndexOfImage));
            _item.setItemSetId(_cursor.getLong(_cursorIndexOfItemSetId));
            _item.setFilterId(_cursor.getLong(_cursorIndexOfFilterId));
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
   * The SQL is assembled at call time because the number of IN placeholders equals
   * filterIds.size(). filterIds must be non-null, since size() and iteration are called on it. Its
   * contents are read once, here, so changing the list later does not change what the LiveData
   * returns.
   */
  @Override
  public LiveData<List<ItemJoinedEntity>> loadItemsFiltered(long itemSetId,
      List<Long> filterIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    // Selecting * still works with the name-based column lookup below, which needs all thirteen
    // named columns to be present.
    _stringBuilder.append("*");
    _stringBuilder.append(" from `ItemJoinedEntity` where itemSetId = ");
    _stringBuilder.append("?");
    // A row is kept if it is not filterable, or its filterId is 0 or negative, or its filterId is
    // in the list. With filters [2, 5], a filterable row with filterId 4 is dropped, while a
    // filterable row with filterId 0 is kept.
    _stringBuilder.append(" and (NOT(isFilterable) or (filterId <= 0 or filterId IN (");
    final int _inputSize = filterIds.size();
    // Appends one "?" per element, separated by commas. Three filters give "?,?,?". An empty list
    // gives "IN ()", which SQLite treats as false, so only rows that are not filterable or have
    // filterId 0 or below remain.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")))");
    final String _sql = _stringBuilder.toString();
    // Slot 1 holds itemSetId and the filter ids follow it. Two filters therefore need 3 slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemSetId);
    // Filter ids are bound from slot 2 onward, in list order, to match the placeholders appended
    // above.
    _argIndex = 2;
    for (Long _item : filterIds) {
      // A null element is bound as SQL NULL. An IN test against NULL never matches, so that entry
      // lets no rows through.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Like the other queries, this LiveData observes only ItemJoinedEntity. The filter values
    // bound above stay fixed for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemJoinedEntity"}, false, new Callable<List<ItemJoinedEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ItemJoinedEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetName");
          final int _cursorIndexOfItemSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetType");
          final int _cursorIndexOfItemSetFilterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetFilterTitle");
          final int _cursorIndexOfIsFilterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFilterable");
          final int _cursorIndexOfFilterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "filterValue");
          final int _cursorIndexOfFilterColor = CursorUtil.getColumnIndexOrThrow(_cursor, "filterColor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final List<ItemJoinedEntity> _result = new ArrayList<ItemJoinedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemJoinedEntity _item_1;
            _item_1 = new ItemJoinedEntity();
            _item_1.itemSetName = _cursor.getString(_cursorIndexOfItemSetName);
            _item_1.itemSetType = _cursor.getLong(_cursorIndexOfItemSetType);
            _item_1.itemSetFilterTitle = _cursor.getString(_cursorIndexOfItemSetFilterTitle);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFilterable);
            _item_1.isFilterable = _tmp != 0;
            _item_1.filterValue = _cursor.getString(_cursorIndexOfFilterValue);
            _item_1.filterColor = _cursor.getLong(_cursorIndexOfFilterColor);
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setValue(_cursor.getString(_cursorIndexOfValue));
            _item_1.setTranscription(_cursor.getString(_cursorIndexOfTranscription));
            _item_1.setEnglishName(_cursor.getString(_cursorIndexOfEnglishName));
            _item_1.setImage(_cursor.getLong(_cursorIndexOfImage));
            _item_1.setItemSetId(_cursor.getLong(_cursorIndexOfItemSetId));
            _item_1.setFilterId(_cursor.getLong(_cursorIndexOfFilterId));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns one row matched by id. The LiveData emits null when no row matches, and emits the
   * first cursor row if several rows share the id.
   */
  @Override
  public LiveData<ItemJoinedEntity> getItem(long id) {
    final String _sql = "select `itemSetName`, `itemSetType`, `itemSetFilterTitle`, `isFilterable`, `filterValue`, `filterColor`, `id`, `value`, `transcription`, `englishName`, `image`, `itemSetId`, `filterId` from `ItemJoinedEntity` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemJoinedEntity"}, false, new Callable<ItemJoinedEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ItemJoinedEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetName");
          final int _cursorIndexOfItemSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetType");
          final int _cursorIndexOfItemSetFilterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetFilterTitle");
          final int _cursorIndexOfIsFilterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFilterable");
          final int _cursorIndexOfFilterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "filterValue");
          final int _cursorIndexOfFilterColor = CursorUtil.getColumnIndexOrThrow(_cursor, "filterColor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final ItemJoinedEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below
          // instead of an exception.
          if(_cursor.moveToFirst()) {
            _result = new ItemJoinedEntity();
            _result.itemSetName = _cursor.getString(_cursorIndexOfItemSetName);
            _result.itemSetType = _cursor.getLong(_cursorIndexOfItemSetType);
            _result.itemSetFilterTitle = _cursor.getString(_cursorIndexOfItemSetFilterTitle);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFilterable);
            _result.isFilterable = _tmp != 0;
            _result.filterValue = _cursor.getString(_cursorIndexOfFilterValue);
            _result.filterColor = _cursor.getLong(_cursorIndexOfFilterColor);
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setValue(_cursor.getString(_cursorIndexOfValue));
            _result.setTranscription(_cursor.getString(_cursorIndexOfTranscription));
            _result.setEnglishName(_cursor.getString(_cursorIndexOfEnglishName));
            _result.setImage(_cursor.getLong(_cursorIndexOfImage));
            _result.setItemSetId(_cursor.getLong(_cursorIndexOfItemSetId));
            _result.setFilterId(_cursor.getLong(_cursorIndexOfFilterId));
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
