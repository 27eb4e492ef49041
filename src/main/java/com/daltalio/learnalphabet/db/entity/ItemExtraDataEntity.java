/*
 * Join table that links an items row to an extra_data row and stores a text value for that link.
 * The copying constructor turns any ItemExtraData model into a row.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;

import com.daltalio.learnalphabet.model.ItemExtraData;

/**
 * The composite primary key (item_id, extra_data_id) lets an item hold at most one value per extra
 * data field. Both ids must exist, in items and extra_data respectively. The table has no
 * generated id, so callers must set both keys before inserting.
 */
@Entity(tableName = "item_extra_data",
        primaryKeys = {"item_id", "extra_data_id"},
        foreignKeys = {@ForeignKey(entity = ItemEntity.class,
            parentColumns = "id",
            childColumns = "item_id"),
        @ForeignKey(entity = ExtraDataEntity.class,
            parentColumns = "id",
            childColumns = "extra_data_id")
})
public class ItemExtraDataEntity implements ItemExtraData  {

    @ColumnInfo(name = "item_id", index = true)
    private long itemId;

    @ColumnInfo(name = "extra_data_id", index = true)
    private long extraDataId;
    private String value;

    @Override
    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public long getExtraDataId() {
        return extraDataId;
    }

    public void setExtraDataId(long extraDataId) {
        this.extraDataId = extraDataId;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ItemExtraDataEntity () {}

    @Ignore
    public ItemExtraDataEntity (long itemId, long extraDataId, String value) {
        this.itemId = itemId;
        this.extraDataId = extraDataId;
        this.value = value;
    }

    public ItemExtraDataEntity (ItemExtraData extraData) {
        this.itemId = extraData.getItemId();
        this.extraDataId = extraData.getExtraDataId();
        this.value = extraData.getValue();
    }
}
