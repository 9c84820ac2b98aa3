/*
 * Response holding a list of sticker categories in its data field.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class GetStickersData extends BaseModel {

    public List<StickerCategory> data;
}
