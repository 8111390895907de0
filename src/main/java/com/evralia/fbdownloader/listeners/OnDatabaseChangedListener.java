/*
 * Callback contract fired when a database entry is added or renamed.
 */
package com.evralia.fbdownloader.listeners;

public interface OnDatabaseChangedListener {
    void onNewDatabaseEntryAdded();
    void onDatabaseEntryRenamed();
}
