/*
 * Room's implementation of ItemDao. The constructor prepares an insertion adapter that binds an
 * ItemEntity's seven columns to an INSERT OR REPLACE, and insertItem runs it inside its own
 * transaction. loadItems binds the set id into a pooled query and hands a Callable to the
 * invalidation tracker. The tracker reruns the Callable whenever items changes, and it maps each
 * cursor row into a new ItemEntity. The query object lives as long as the returned LiveData and
 * goes back to the pool only when that Callable is finalized.
 */
package com.daltalio.learnalphabet.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltalio.learnalphabet.db.entity.ItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDao_Impl implements ItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;

  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A fresh entity
        // with id 0 gets the next free id, while one with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `items` (`id`,`value`,`transcription`,`englishName`,`image`,`itemSetId`,`filterId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        // Parameter indexes follow the column order in the query above; changing one needs the
        // other changed to match.
        stmt.bindLong(1, value.getId());
        // A null string must be bound with bindNull, because bindString does not accept null.
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getTranscription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranscription());
        }
        if (value.getEnglishName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglishName());
        }
        // Long columns are bound as they are, so 0 is stored as 0, not as NULL.
        stmt.bindLong(5, value.getImage());
        stmt.bindLong(6, value.getItemSetId());
        stmt.bindLong(7, value.getFilterId());
      }
    };
  }

  @Override
  public long insertItem(final ItemEntity item) {
    // Throws when a suspending transaction is open, since this call uses the blocking transaction
    // API.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. endTransaction without setTransactionSuccessful rolls back, so an
      // exception from the insert leaves no row.
      final long _result = __insertionAdapterOfItemEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ItemEntity>> loadItems(final long itemSetId) {
    final String _sql = "SELECT `items`.`id` AS `id`, `items`.`value` AS `value`, `items`.`transcription` AS `transcription`, `items`.`englishName` AS `englishName`, `items`.`image` AS `image`, `items`.`itemSetId` AS `itemSetId`, `items`.`filterId` AS `filterId` FROM items WHERE itemSetId = ?";
    // Taken from a shared pool with one argument slot, and released in finalize below rather than
    // after each run, because the LiveData reruns the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemSetId);
    // Watches only the items table; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"items"}, false, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per run, and a missing column throws instead of reading the
          // wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfItemSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSetId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          // Sized to the row count; no matching rows gives an empty list, never null.
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            _item = new ItemEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpTranscription;
            _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
            _item.setTranscription(_tmpTranscription);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            _item.setEnglishName(_tmpEnglishName);
            final long _tmpImage;
            _tmpImage = _cursor.getLong(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final long _tmpItemSetId;
            _tmpItemSetId = _cursor.getLong(_cursorIndexOfItemSetId);
            _item.setItemSetId(_tmpItemSetId);
            final long _tmpFilterId;
            _tmpFilterId = _cursor.getLong(_cursorIndexOfFilterId);
            _item.setFilterId(_tmpFilterId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the Callable, and so the LiveData, is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
