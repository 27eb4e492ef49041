package com.daltalio.learnalphabet.ui;

/**
 * Told on the main thread when a spoken item or a sound clip has ended.
 */
public interface SoundFinishedCallback {
    void onFinishSound();
}
