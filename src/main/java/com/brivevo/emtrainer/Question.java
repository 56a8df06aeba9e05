/*
 * Holds one quiz question in plain mutable fields, with a getter and a setter for each text field.
 * The seven-argument constructor fills every field except ID. The no-argument constructor leaves
 * them all null (ID 0) for the setters to fill one by one.
 */
package com.brivevo.emtrainer;

/**
 * One quiz question: its text, four options, the right option as a digit string "1" to "4", and
 * an explanation. DbHelper stores and loads these rows.
 */
public class Question {
    /**
     * Stays 0 until setID is called. Neither constructor sets it, and the class has no getter for
     * it.
     */
    private int ID;
    private String QUESTION;
    private String OPTA;
    private String OPTB;
    private String OPTC;
    private String OPTD;
    /**
     * Kept as a String, so a check against it must use the text "2" through equals. The int 2 will
     * not match.
     */
    private String ANSWER;
    private String EXPLANATION;

    public Question() {
    }

    /**
     * ID is not a parameter, so a question built here keeps ID 0 until setID assigns one.
     */
    public Question(String question, String optA, String optB, String optC, String optD, String answer, String explanation) {
        QUESTION = question;
        OPTA = optA;
        OPTB = optB;
        OPTC = optC;
        OPTD = optD;
        ANSWER = answer;
        EXPLANATION = explanation;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public String getOPTA() {
        return OPTA;
    }

    public String getOPTB() {
        return OPTB;
    }

    public String getOPTC() {
        return OPTC;
    }

    public String getOPTD() {
        return OPTD;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public String getEXPLANATION() {
        return EXPLANATION;
    }

    public void setID(int id) {
        ID = id;
    }

    public void setQUESTION(String question) {
        QUESTION = question;
    }

    public void setOPTA(String optA) {
        OPTA = optA;
    }

    public void setOPTB(String optB) {
        OPTB = optB;
    }

    public void setOPTC(String optC) {
        OPTC = optC;
    }

    public void setOPTD(String optD) {
        OPTD = optD;
    }

    public void setANSWER(String answer) {
        ANSWER = answer;
    }

    public void setEXPLANATION(String explanation) {
        EXPLANATION = explanation;
    }
}
