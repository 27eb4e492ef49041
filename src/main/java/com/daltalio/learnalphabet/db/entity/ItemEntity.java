/*
 * Room table of items, where each row belongs to one item set and one filter. It stores the item's
 * value, English name, transcription, an image number and both parent ids, and can be copied from
 * any Item model. Rows of this table are what item_extra_data attaches values to.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.daltalio.learnalphabet.model.Item;

/**
 * There are two foreign keys: item_set_id must point at an item_sets row and filter_id at a
 * filters row. The unique index keeps each value once per set, so the same value may still exist
 * in another set.
 */
@Entity(tableName = "items",
        indices = {@Index(value = {"value", "item_set_id"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = ItemSetEntity.class,
            parentColumns = "id",
            childColumns = "item_set_id"),
        @ForeignKey(entity = FilterEntity.class,
                parentColumns = "id",
                childColumns = "filter_id")
})
public class ItemEntity implements Item {
    // With autoGenerate, an entity inserted with id 0 receives a newly generated row id, and that
    // id is what item_extra_data rows use as item_id.
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String value;

    @ColumnInfo(name = "english_name")
    private String englishName;

    private String transcription;
    private long image;

    @ColumnInfo(name = "item_set_id", index = true)
    private long itemSetId;

    // Because this is a primitive long, the column can never hold null. Every item therefore
    // carries a filter id, and the filters foreign key checks that id.
    @ColumnInfo(name = "filter_id", index = true)
    private long filterId;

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
    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    @Override
    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    @Override
    public long getItemSetId() {
        return itemSetId;
    }

    public void setItemSetId(long itemSetId) {
        this.itemSetId = itemSetId;
    }

    @Override
    public long getImage() {
        return image;
    }

    public void setImage(long image) {
        this.image = image;
    }

    @Override
    public long getFilterId() {
        return filterId;
    }

    public void setFilterId(long filterId) {
        this.filterId = filterId;
    }

    public ItemEntity () {}

    @Ignore
    public ItemEntity (long id, String value, String englishName, String transcription, long image, long itemSetId, long filterId) {
        this.id = id;
        this.value = value;
        this.englishName = englishName;
        this.transcription = transcription;
        this.image = image;
        this.itemSetId = itemSetId;
        this.filterId = filterId;
    }

    public ItemEntity (Item item) {
        this.id = item.getId();
        this.value = item.getValue();
        this.englishName = item.getEnglishName();
        this.transcription = item.getTranscription();
        this.image = item.getImage();
        this.itemSetId = item.getItemSetId();
        this.filterId = item.getFilterId();
    }
}
