/*
 * Read-only view of a filter: id, display value, colour as a long, and owning item set.
 */
package com.daltalio.learnalphabet.model;

public interface Filter {
    long getId();

    String getValue();

    long getColor();

    long getItemSetId();
}
