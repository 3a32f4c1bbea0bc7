/*
 * Base for item view models that receive their item through setItem and are observable and
 * serializable.
 */
package com.lanretor.Adapter;

import android.databinding.BaseObservable;

import java.io.Serializable;

public abstract class ItemViewModel<ITEM_T> extends BaseObservable implements Serializable {
    public abstract void setItem(ITEM_T item);
}
