/*
 * Room DAO for the filters table, shaped like the extradata DAO: replacing inserts, a delete of
 * every filter, a live list per item set, and a blocking lookup by id.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.FilterEntity;

import java.util.List;

@Dao
public interface FilterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<FilterEntity> filters);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertFilter(FilterEntity filter);

    @Query("DELETE FROM filters")
    void deleteAll();

    /**
     * The LiveData runs the query again whenever the filters table changes.
     */
    @Query("select * from filters where itemSetId = :setid")
    LiveData<List<FilterEntity>> loadFilters(long setid);

    /**
     * Null when no filter has that id.
     */
    @Query("select * from filters where id = :filterId")
    FilterEntity getFilter(long filterId);
}
