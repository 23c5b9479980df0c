/*
 * Mutable holder for one to-do item.
 */
package com.norraren.android.todolist.Model;

/** One row of item_table. */
public class ItemModel {
    public int id;
    public int listId;
    public String name;
    public boolean completed;

    /**
     * Takes the id only; listId stays 0, name null and completed false.
     */
    public ItemModel(int id) {
        this.id = id;
    }

    public ItemModel(int listId, int id, String name, boolean completed) {
        this.listId = listId;
        this.id = id;
        this.name = name;
        this.completed = completed;
    }
}
