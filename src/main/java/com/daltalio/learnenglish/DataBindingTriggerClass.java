package com.daltalio.learnenglish;

/**
 * trigger class for data binder.
 */
public class DataBindingTriggerClass {
}
