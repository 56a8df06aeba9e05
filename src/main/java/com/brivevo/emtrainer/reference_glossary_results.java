package com.brivevo.emtrainer;

/**
 * Holds one acronym row: the acronym and what it stands for.
 */
public class reference_glossary_results {
    private String name = "";
    private String expansion = "";

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setExpansion(String expansion) {
        this.expansion = expansion;
    }

    public String getExpansion() {
        return expansion;
    }
}
