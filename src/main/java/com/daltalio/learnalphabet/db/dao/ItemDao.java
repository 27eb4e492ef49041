/*
 * Room DAO for the items table: one replacing insert that returns the row id, and a LiveData list
 * of one set's items that refreshes when the table changes.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemEntity;

import java.util.List;

@Dao
public interface ItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertItem(ItemEntity item);

    @Query("SELECT * FROM items WHERE itemSetId = :itemSetId")
    LiveData<List<ItemEntity>> loadItems(long itemSetId);
}
