/*
 * Room DAO for the extradata table: bulk and single inserts that replace a row with the same key,
 * a delete of all rows, a live list per item set, and a direct lookup by id.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ExtraDataEntity;

import java.util.List;

@Dao
public interface ExtraDataDao {
    /**
     * Returns the row ids in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<ExtraDataEntity> extraDatas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertExtraData(ExtraDataEntity ed);

    @Query("DELETE FROM extradata")
    void deleteAll();

    @Query("select * from extradata where itemSetId = :setid")
    LiveData<List<ExtraDataEntity>> loadExtraDatas(long setid);

    /**
     * Runs synchronously, so Room rejects it on the main thread; returns null when no row has that
     * id.
     */
    @Query("select * from extradata where id = :extraId")
    ExtraDataEntity getExtraData(long extraId);
}
