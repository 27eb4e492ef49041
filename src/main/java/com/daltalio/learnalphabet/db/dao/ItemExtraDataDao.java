/*
 * Room DAO with one insert for itemextradata rows, which replaces any row with the same key and
 * returns the row id.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity;

@Dao
public interface ItemExtraDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertItemExtraData(ItemExtraDataEntity itemExtraData);
}
