/*
 * Response wrapper whose data holds a list of favorites. Both levels extend BaseModel, so each
 * carries its own code, status_code and time.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class FavoriteDataModel extends BaseModel {
    public FavoriteDataInsideModel data;

    @Override
    public String toString() {
        return "FavoriteDataModel{" +
                "data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing FavoriteDataModel.
     */
    public class FavoriteDataInsideModel extends BaseModel {

        public List<FavoriteModel> favorites;

        @Override
        public String toString() {
            return "FavoriteDataInsideModel{" +
                    "favorites=" + favorites +
                    '}';
        }
    }
}
