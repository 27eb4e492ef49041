/*
 * Read-only view of one item's value for one extra-data column, keyed by both ids.
 */
package com.daltalio.learnalphabet.model;

public interface ItemExtraData {
    long getItemId();

    long getExtraDataId();

    String getValue();
}
