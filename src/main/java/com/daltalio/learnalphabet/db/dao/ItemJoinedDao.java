/*
 * Room DAO reading the ItemJoinedEntity view as LiveData: all items of a set, the items of the set
 * a given item belongs to, a set's items narrowed by filter, and a single item.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.List;

@Dao
public interface ItemJoinedDao {
    @Query("select * from ItemJoinedEntity where itemSetId = :itemSetId")
    LiveData<List<ItemJoinedEntity>> loadItems(long itemSetId);

    /**
     * The subquery finds the item's set; an unknown id gives NULL, which matches no row, so the
     * list is empty.
     */
    @Query("select * from ItemJoinedEntity where itemSetId = (select itemSetId from 'ItemJoinedEntity' where id = :id)")
    LiveData<List<ItemJoinedEntity>> loadItemsByItemId(long id);

    /**
     * All items of a set that is not filterable are kept; otherwise an item passes when it has no
     * filter (filterId 0 or below) or its filter is listed. With filterIds [3], items with
     * filterId 0 and 3 pass and 4 is dropped.
     */
    @Query("select * from ItemJoinedEntity where itemSetId = :itemSetId and (NOT(isFilterable) or (filterId <= 0 or filterId IN (:filterIds)))")
    LiveData<List<ItemJoinedEntity>> loadItemsFiltered(long itemSetId, List<Long> filterIds);

    /**
     * The LiveData holds null when no item has that id.
     */
    @Query("select * from ItemJoinedEntity where id = :id")
    LiveData<ItemJoinedEntity> getItem(long id);
}
