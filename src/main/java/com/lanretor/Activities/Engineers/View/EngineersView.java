/*
 * Declares the two actions, addEngineers and dowunload, an engineers screen offers.
 */
package com.lanretor.Activities.Engineers.View;

public interface EngineersView {
    public void addEngineers();
    public void dowunload();
}
