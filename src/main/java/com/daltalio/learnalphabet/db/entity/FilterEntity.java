/*
 * Room table of filters for each item set, storing a text value, a numeric color and the owning
 * set's id. The copying constructor builds a row from any Filter model.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.daltalio.learnalphabet.model.Filter;

/**
 * The unique (value, item_set_id) index allows the same value in two different sets but not twice
 * in one set. item_set_id must match the id of an existing item_sets row.
 */
@Entity(tableName = "filters",
        indices = {@Index(value = {"value", "item_set_id"}, unique = true)},
        foreignKeys = @ForeignKey(entity = ItemSetEntity.class,
        parentColumns = "id",
        childColumns = "item_set_id"))
public class FilterEntity implements Filter {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String value;
    private long color;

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
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public long getColor() {
        return color;
    }

    public void setColor(long color) {
        this.color = color;
    }

    @Override
    public long getItemSetId() {
        return itemSetId;
    }

    public void setItemSetId(long itemSetId) {
        this.itemSetId = itemSetId;
    }

    // Room builds rows through this no-argument constructor and the setters. The all-fields
    // constructor below is marked @Ignore so Room does not consider it.
    public FilterEntity () {}

    @Ignore
    public FilterEntity (long id, String value, long color, long itemSetId) {
        this.id = id;
        this.value = value;
        this.color = color;
        this.itemSetId = itemSetId;
    }

    public FilterEntity (Filter filter) {
        id = filter.getId();
        value = filter.getValue();
        color = filter.getColor();
        itemSetId = filter.getItemSetId();
    }
}
