package app.coursedetail;

/** A screen that shows the book (study material) choice before a course payment. */
public interface BookSelectionHost {
}
