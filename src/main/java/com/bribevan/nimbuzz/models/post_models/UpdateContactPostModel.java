/*
 * Wraps a list of contact entries, each with an ID and a name. The list reference is stored as
 * passed.
 */
package com.bribevan.nimbuzz.models.post_models;

import java.util.List;

public class UpdateContactPostModel {

    public List<UpdateContactPostModelInside> contacts;

    public UpdateContactPostModel(List<UpdateContactPostModelInside> contacts) {
        this.contacts = contacts;
    }

    /**
     * A static nested class, so entries can be built without an outer instance before being passed
     * to the list constructor.
     */
    public static class UpdateContactPostModelInside {
        public String id, name;

        public UpdateContactPostModelInside(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

}
