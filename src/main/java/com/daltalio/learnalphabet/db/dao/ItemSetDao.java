/*
 * Room DAO for the itemsets table: replacing inserts that return row ids, a delete of all sets, a
 * live list of every set, and one live set by id.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.List;

@Dao
public interface ItemSetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<ItemSetEntity> itemSets);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertItemSet(ItemSetEntity itemSet);

    @Query("DELETE FROM itemsets")
    void deleteAll();

    /**
     * AppDatabase.setDatabaseCreated notifies the itemsets table by name, which makes this list
     * query again.
     */
    @Query("SELECT * FROM itemsets")
    LiveData<List<ItemSetEntity>> loadItemSets();

    @Query("SELECT * FROM itemsets where id = :id")
    LiveData<ItemSetEntity> loadItemSet(long id);
}
