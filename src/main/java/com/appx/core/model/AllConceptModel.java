package com.appx.core.model;

/** A concept of a paid course topic. */
public class AllConceptModel {
    private String conceptid;

    public String getConceptid() {
        return conceptid;
    }

    private String concept_name;

    public String getConcept_name() {
        return concept_name;
    }

    /** The concept's id (conceptid). */
    public String getId() {
        return conceptid;
    }
}
