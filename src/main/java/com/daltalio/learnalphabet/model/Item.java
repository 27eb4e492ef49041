/*
 * Read-only view of an item: id, text value, transcription, English name, and its set, image and
 * filter ids.
 */
package com.daltalio.learnalphabet.model;

public interface Item {
    long getId();

    String getValue();

    String getTranscription();

    String getEnglishName();

    long getItemSetId();

    long getImage();

    long getFilterId();
}
