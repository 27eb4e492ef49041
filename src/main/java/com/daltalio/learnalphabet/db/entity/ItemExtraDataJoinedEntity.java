/*
 * Room view class with one row per itemextradata row and the extra-data column's name joined in;
 * the DAO fills its public fields, and callers read them through the ItemExtraDataJoined getters.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.DatabaseView;

import com.daltalio.learnalphabet.model.ItemExtraDataJoined;

/**
 * An item's extra value with the name of its extra-data column.
 */
@DatabaseView("SELECT itemextradata.itemId AS itemId, extradata.name AS extraDataName, itemextradata.value AS value, itemextradata.extraDataId AS extraDataId FROM itemextradata LEFT JOIN extradata ON extradata.id = itemextradata.extraDataId")
public class ItemExtraDataJoinedEntity implements ItemExtraDataJoined {
    public long itemId;
    /**
     * Null when no extradata row matches, because of the LEFT JOIN.
     */
    public String extraDataName;
    public String value;
    public long extraDataId;

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public long getExtraDataId() {
        return extraDataId;
    }

    @Override
    public String getExtraDataName() {
        return extraDataName;
    }

    @Override
    public String getValue() {
        return value;
    }
}
