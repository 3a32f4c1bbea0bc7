/*
 * Declares the two actions a material inward list screen must implement: adding an entry and
 * dowunload.
 */
package com.lanretor.Activities.MatirialInword.View;

public interface MatirialInWordView {

    void addMatirialInWord();

    void dowunload();
}
