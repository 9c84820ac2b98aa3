/*
 * Response whose data field wraps a single NotesDetailsModel note.
 */
package com.bribevan.nimbuzz.models;

public class NotesModel extends BaseModel {
    public NotesInsideModel data;

    public class NotesInsideModel extends BaseModel {
        public NotesDetailsModel note;
    }
}
