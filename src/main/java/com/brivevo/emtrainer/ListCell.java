package com.brivevo.emtrainer;

/**
 * One row of a sectioned glossary list: a name, its text and the category it is filed under, or a
 * header row that shows the category. Cells order by category alone, so a stable sort keeps the
 * cells of one category in the order they were added.
 */
public class ListCell implements Comparable<ListCell> {
    private String name;
    private String info;
    private String category;
    private boolean isSectionHeader;

    public ListCell(String name, String info, String category) {
        this.name = name;
        this.info = info;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getCategory() {
        return category;
    }

    public void setToSectionHeader() {
        isSectionHeader = true;
    }

    public boolean isSectionHeader() {
        return isSectionHeader;
    }

    @Override
    public int compareTo(ListCell other) {
        return category.compareTo(other.category);
    }
}
