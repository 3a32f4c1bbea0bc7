package com.lanretor.Model.OrderReparation;

import android.graphics.drawable.Drawable;

/**
 * One icon of the order screen's top row: the id its click is dispatched on, its caption and its
 * picture.
 */
public class TopIconModel {

    private int id;
    private String name;
    private Drawable icon;

    public TopIconModel(int id, String name, Drawable icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
