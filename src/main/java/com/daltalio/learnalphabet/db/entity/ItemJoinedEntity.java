/*
 * Room view class joining each item to its item set and filter; the item columns come from
 * ItemEntity, the rest from these public fields. The LEFT JOINs keep items whose set or filter row
 * is absent, leaving the joined string fields null. getColor exposes the filter colour, which
 * QuizRegularSingleBindingImpl paints the item's text with.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.DatabaseView;

import com.daltalio.learnalphabet.model.ItemJoined;

/**
 * An item with the name, type and filter title of its item set and the name and colour of its
 * filter.
 */
@DatabaseView("SELECT items.id AS id, items.value AS value, items.transcription AS transcription, items.englishName AS englishName, items.image AS image, items.itemSetId AS itemSetId, items.filterId AS filterId, itemsets.name AS itemSetName, itemsets.type AS itemSetType, itemsets.filterTitle AS itemSetFilterTitle, itemsets.isFilterable AS isFilterable, filters.value AS filterValue, filters.color AS filterColor FROM items LEFT JOIN itemsets ON itemsets.id = items.itemSetId LEFT JOIN filters ON filters.id = items.filterId")
public class ItemJoinedEntity extends ItemEntity implements ItemJoined {
    public String itemSetName;
    public long itemSetType;
    public String itemSetFilterTitle;
    /**
     * Read by ItemJoinedDao.loadItemsFiltered: when false, every item of the set passes regardless
     * of its filter.
     */
    public boolean isFilterable;
    public String filterValue;
    /**
     * Read as 0 when no filter row matches, which as a text colour is transparent.
     */
    public long filterColor;

    public String getItemSetName() {
        return itemSetName;
    }

    public long getItemSetType() {
        return itemSetType;
    }

    @Override
    public String getItemSetFilterTitle() {
        return itemSetFilterTitle;
    }

    @Override
    public String getFilterValue() {
        return filterValue;
    }

    public long getFilterColor() {
        return filterColor;
    }

    /**
     * ItemJoined's colour is the filter colour, the same field getFilterColor returns.
     */
    @Override
    public long getColor() {
        return filterColor;
    }
}
