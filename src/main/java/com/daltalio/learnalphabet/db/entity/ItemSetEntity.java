/*
 * Room table of item sets. These are the parent rows that items, filters and extra_data point to
 * through their item_set_id columns. Each set stores a name, a numeric type, whether it is
 * filterable and a filter title, and the copying constructor builds a row from any ItemSet model.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.daltalio.learnalphabet.model.ItemSet;

@Entity(tableName = "item_sets")
public class ItemSetEntity implements ItemSet {
    /**
     * Inserting with id 0 lets Room generate the id. Child tables then refer to that id in their
     * item_set_id column.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String name;

    private long type;

    /**
     * Room stores this boolean as an integer, 0 or 1. The getIsFilterable/setIsFilterable pair
     * matches the field name isFilterable, which is how Room reads and writes it.
     */
    @ColumnInfo(name = "is_filterable")
    private boolean isFilterable;

    @ColumnInfo(name = "filter_title")
    private String filterTitle;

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
    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    @Override
    public boolean getIsFilterable() {
        return isFilterable;
    }

    public void setIsFilterable(boolean filterable) {
        isFilterable = filterable;
    }

    @Override
    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

    public ItemSetEntity () {}

    @Ignore
    public ItemSetEntity (long id, String name, long type, boolean isFilterable, String filterTitle) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isFilterable = isFilterable;
        this.filterTitle = filterTitle;
    }

    public ItemSetEntity (ItemSet itemSet) {
        this.id = itemSet.getId();
        this.name = itemSet.getName();
        this.type = itemSet.getType();
        this.isFilterable = itemSet.getIsFilterable();
        this.filterTitle = itemSet.getFilterTitle();
    }
}
