/*
 * Room table of named extra fields that belong to an item set. Each row holds a generated id, a
 * name and the owning set's id, and the copying constructor turns any ExtraData model into a row.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.daltalio.learnalphabet.model.ExtraData;

/**
 * The unique (name, item_set_id) index lets a name appear once per item set, while different sets
 * may reuse it. The foreign key requires item_set_id to match the id of an existing item_sets row.
 */
@Entity(tableName = "extra_data",
        indices = {@Index(value = {"name", "item_set_id"}, unique = true)},
        foreignKeys = @ForeignKey(entity = ItemSetEntity.class,
        parentColumns = "id",
        childColumns = "item_set_id"))
public class ExtraDataEntity implements ExtraData {
    // With autoGenerate, inserting an entity whose id is 0 makes Room assign a new row id. A
    // non-zero id is stored as given.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;

    @ColumnInfo(name = "item_set_id", index = true)
    private long itemSetId;

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public long getItemSetId() {
        return itemSetId;
    }

    public void setItemSetId(long itemSetId) {
        this.itemSetId = itemSetId;
    }

    public ExtraDataEntity () {}

    @Ignore
    public ExtraDataEntity (long id, String name, long itemSetId) {
        this.id = id;
        this.name = name;
        this.itemSetId = itemSetId;
    }

    public ExtraDataEntity (ExtraData extraData) {
        this.id = extraData.getId();
        this.name = extraData.getName();
        this.itemSetId = extraData.getItemSetId();
    }
}
