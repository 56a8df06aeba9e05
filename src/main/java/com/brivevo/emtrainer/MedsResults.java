/*
 * Holder for one medication row's brand name, purpose and generic name; each starts as an empty
 * string, so a getter returns null only after its setter was given null.
 */
package com.brivevo.emtrainer;

public class MedsResults {
    private String drugName         = "";
    private String drugPurpose      = "";
    private String drugGenericName  = "";

    public void setdrugName(String args) {
        drugName = args;
    }

    public String getdrugName() {
        return drugName;
    }

    public void setdrugPurpose(String args) {
        drugPurpose = args;
    }

    public String getdrugPurpose() {
        return drugPurpose;
    }

    public void setdrugGenericName(String args) {
        drugGenericName = args;
    }

    public String getdrugGenericName() {
        return drugGenericName;
    }
}
