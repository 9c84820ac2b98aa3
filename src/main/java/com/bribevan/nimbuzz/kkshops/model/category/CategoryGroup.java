/*
 * Holds one labelled group of a category, with an id and the subcategory strings under that label,
 * as Gson reads them from each "group" entry.
 */
package com.bribevan.nimbuzz.kkshops.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryGroup {

    @SerializedName("label")
    private String label;
    @SerializedName("id")
    private String id;
    /**
     * The JSON key is "subcategories", while the Java name is subCategories.
     */
    @SerializedName("subcategories")
    private List<String> subCategories;

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public List<String> getSubCategories() {
        return subCategories;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubCategories(List<String> subCategories) {
        this.subCategories = subCategories;
    }
}
