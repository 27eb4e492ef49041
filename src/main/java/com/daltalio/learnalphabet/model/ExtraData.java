/*
 * Read-only view of an extra-data column: its id, name and owning item set.
 */
package com.daltalio.learnalphabet.model;

public interface ExtraData {
    long getId();

    String getName();

    long getItemSetId();
}
