/*
 * Room DAO reading the ItemExtraDataJoinedEntity view as a LiveData list of one item's extra
 * values with their column names, empty when the item has none.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;

import java.util.List;

@Dao
public interface ItemExtraDataJoinedDao {
    @Query("select * from ItemExtraDataJoinedEntity where itemId = :itemId")
    LiveData<List<ItemExtraDataJoinedEntity>> loadItemExtraDataJoined(long itemId);
}
