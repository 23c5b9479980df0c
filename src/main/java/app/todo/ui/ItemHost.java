package app.todo.ui;

/** Marks the activity that hosts the items adapter. */
public interface ItemHost {
}
