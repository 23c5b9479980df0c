package app.todo.ui;

/** Marks the activity that hosts the lists adapter. */
public interface ListHost {
}
