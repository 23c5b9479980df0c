/*
 * Mutable holder for one list and its stored item counts.
 */
package com.norraren.android.todolist.Model;

/** One row of list_table. */
public class ListModel {
    public int id;
    public int itemCount;
    public int completedCount;
    public String title;

    /**
     * The arguments run id, itemCount, completedCount, title.
     */
    public ListModel(int id, int itemCount, int completedCount, String title) {
        this.id = id;
        this.itemCount = itemCount;
        this.completedCount = completedCount;
        this.title = title;
    }
}
