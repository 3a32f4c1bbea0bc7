package com.lanretor.Interface;

/**
 * Reports a user action from a dialog or list row, keyed by the id of the view that was tapped.
 */
public interface OnEventCallBack {

    void onEvent(int id);

    void onEvent(int id, Object object);

    /**
     * For list rows: position is the row's index in the full list, also while a search shows fewer rows.
     */
    void onEvent(int id, int position, Object object);
}
