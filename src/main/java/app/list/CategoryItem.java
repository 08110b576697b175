/*
 * Holds one mutable name string, which CategoryAdapter shows as each row's title.
 */
package app.list;

public class CategoryItem {
    public String name;

    public CategoryItem(String name) {
        this.name = name;
    }
}
