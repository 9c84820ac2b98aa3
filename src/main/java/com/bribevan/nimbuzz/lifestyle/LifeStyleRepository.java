/*
 * Passes lifestyle feed, search and like requests through to the REST service as RxJava Singles.
 * Feeds use a fixed page size of 20 and search uses 10.
 */
package com.bribevan.nimbuzz.lifestyle;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.kkUtils.Constants;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.lifestyle.model.LikeUnlike;

import io.reactivex.Single;

public class LifeStyleRepository {

    private final LifestylesApiService lifestylesApiService;

    public LifeStyleRepository(LifestylesApiService lifestylesApiService) {
        this.lifestylesApiService = lifestylesApiService;
    }

    public Single<LifeStyleModel> getLifeStyles(String token, Object timestamp,int page, Boolean isMyLifestyle, LatLng latLng) {
        // A null isMyLifestyle throws on unboxing. latLng is read only for the general feed, whose
        // coordinates are sent to the service.
        if (isMyLifestyle) {
            return lifestylesApiService.getMyLifestyles("myposts/", token, timestamp, page, 20);
        }else{
            return lifestylesApiService.getLifestyles( token, timestamp, page, 20, latLng.latitude, latLng.longitude);
        }
    }

    public Single<LifeStyleModel> getLifeStylesSearch(String query, Object lat, Object lon, int type,Boolean isMyLifestyle, LatLng latLng) {
            // isMyLifestyle and latLng are not used here; search sends only query, coordinates and
            // type.
            return lifestylesApiService.getLifestylesSearch(query, lat, lon, type, 10);
    }

    public Single<LikeUnlike> getLikeUnlike() {
        return lifestylesApiService.likeUnlike(Constants.AUTHORIZATION);
    }


}
