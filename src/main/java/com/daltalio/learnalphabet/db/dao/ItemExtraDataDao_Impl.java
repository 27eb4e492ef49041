/*
 * Room's implementation of ItemExtraDataDao. An insertion adapter binds an entity's item id,
 * extra-data id and value to an INSERT OR REPLACE. insertItemExtraData runs that insert in its own
 * transaction and returns the row id.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemExtraDataDao_Impl implements ItemExtraDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemExtraDataEntity> __insertionAdapterOfItemExtraDataEntity;

  public ItemExtraDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemExtraDataEntity = new EntityInsertionAdapter<ItemExtraDataEntity>(__db) {
      @Override
      public String createQuery() {
        // No column goes through nullif, so both ids are stored as given, 0 included; a conflict
        // on a unique key replaces the old row.
        return "INSERT OR REPLACE INTO `itemextradata` (`itemId`,`extraDataId`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemExtraDataEntity value) {
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getExtraDataId());
        // A null value is stored as SQL NULL.
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
  }

  @Override
  public long insertItemExtraData(final ItemExtraDataEntity itemExtraData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfItemExtraDataEntity.insertAndReturnId(itemExtraData);
      // Without this call, endTransaction rolls the insert back, so a throw from the insert leaves
      // the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
