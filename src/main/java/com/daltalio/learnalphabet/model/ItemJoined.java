package com.daltalio.learnalphabet.model;

/**
 * An item together with its item set and filter, as the ItemJoinedEntity view gives it.
 */
public interface ItemJoined extends Item {
    /**
     * The colour of the item's filter.
     */
    long getColor();

    String getFilterValue();

    String getItemSetFilterTitle();
}
