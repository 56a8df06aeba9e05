package com.brivevo.emtrainer;

/**
 * Holds one acronym row: the acronym and what it stands for.
 */
public class reference_glossary_results {
    private String name = "";
    private String cityState = "";

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCityState(String cityState) {
        this.cityState = cityState;
    }

    public String getCityState() {
        return cityState;
    }
}
