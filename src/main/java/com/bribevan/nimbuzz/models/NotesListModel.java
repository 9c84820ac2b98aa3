/*
 * Response whose data field wraps a list of NotesDetailsModel notes.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class NotesListModel extends BaseModel {
    public NotesInsideListModel data;

    public class NotesInsideListModel extends BaseModel {
        public List<NotesDetailsModel> notes;
    }
}
