package com.lanretor.Interface;

/**
 * Receives the outcome of a repository call. The result is the parsed reply body (null when the
 * server answered with an error status); callers tell the replies apart by their type.
 */
public interface ResultCallback {

    void onResultCallBack(Object object);

    /**
     * The same as the single-argument form, with a number the sender uses to say which call
     * answered.
     */
    void onResultCallBack(Object object, int requestCode);

    /**
     * Called when no reply arrived, or with a message to show when a check fails before sending.
     */
    void onErrorResultCallBack(Object object);
}
