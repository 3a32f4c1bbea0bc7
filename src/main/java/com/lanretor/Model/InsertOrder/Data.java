/*
 * Nested payload of the insert-order reply: two lists that Gson fills by the keys customers and
 * categories, read through getters.
 */
package com.lanretor.Model.InsertOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Customers and categories for the insert-order pickers.
 */
public class Data implements Serializable {

    @SerializedName("customers")
    @Expose
    private List<Customer_> customers;
    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    /**
     * Either list is null if its key is missing.
     */
    public List<Customer_> getCustomers() {
        return customers;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
