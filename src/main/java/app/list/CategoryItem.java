package app.list;

/**
 * Holds one category name in a public, mutable field.
 */
public class CategoryItem {
    public String name;

    public CategoryItem(String name2) {
        this.name = name2;
    }
}
