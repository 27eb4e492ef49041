package com.daltalio.learnalphabet.model;

/**
 * An item's extra value together with the name of its extra-data column.
 */
public interface ItemExtraDataJoined {
    long getItemId();

    long getExtraDataId();

    String getExtraDataName();

    String getValue();
}
