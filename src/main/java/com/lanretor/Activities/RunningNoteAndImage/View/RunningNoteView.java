/*
 * Callback interface with a single method, addNotes, for a view to implement.
 */
package com.lanretor.Activities.RunningNoteAndImage.View;

public interface RunningNoteView {
    void addNotes();
}
