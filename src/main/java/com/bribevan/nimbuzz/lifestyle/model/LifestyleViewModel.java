/*
 * Feeds a lifestyle list screen through LiveData. fetchLifestyles loads page one and replaces the
 * list, while loadMoreData and loadMoreDataSearch fetch the next page from the repository and
 * append it. These three request methods share isLoading, isLastPage, pageNumber and the same
 * lifestyles list, so only one of them runs at a time, and a search page appends to whatever the
 * last fetch left. Requests run on the io scheduler, results return on the main thread, and each
 * subscription goes into one CompositeDisposable that is released in onCleared. searchLifestyles
 * takes a separate path, building a paged LiveData from a DataSourceFactory instead of using the
 * repository.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.LifeStyleRepository;
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.DataSourceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LifestyleViewModel extends ViewModel {


    /**
     * Both public fields are replaced on every searchLifestyles call, so a reference held from
     * before the call keeps pointing at the previous factory and paged list.
     */
    public DataSourceFactory dataSourceFactory;
    public LiveData<PagedList<LifeStyleItem>> itemPagedList;
    /**
     * Holds the accumulated feed. Load-more appends into the list instance already held here and
     * sets that same instance again, so an observer that kept the previous value sees its contents
     * grow too.
     */
    private final MutableLiveData<List<LifeStyleItem>> lifestyles = new MutableLiveData<>();
    private final MutableLiveData<Integer> repoLoadError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> swipeLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> footerProgressVisibility = new MutableLiveData<>();

    /**
     * Single-flight guard, read and written only on the main thread. It is set before a request
     * starts and cleared in both callbacks, and any call that finds it set returns without queuing
     * anything.
     */
    private boolean isLoading = false;
    /**
     * Starts true, so neither load-more method requests anything until fetchLifestyles has
     * succeeded with a non-empty first page.
     */
    private boolean isLastPage = true;

    private final LifeStyleRepository lifeStyleRepository;
    /**
     * Page number of the most recent request. fetchLifestyles resets it to 1, load-more
     * pre-increments it, and a failed load-more decrements it back. For example, after page 1 a
     * call asks for 2, fails and returns the counter to 1, so the next call retries page 2.
     */
    private int pageNumber = 1;
    LifestylesApiService lifestylesApiService;
    private CompositeDisposable disposable;

    public LifestyleViewModel(LifeStyleRepository lifeStyleRepository, LifestylesApiService lifestylesApiService) {
        // Starts as an empty MutableLiveData, so getLifestylesData returns a non-null LiveData
        // before any search has built a paged list.
        this.itemPagedList = new MutableLiveData<>();
        this.lifeStyleRepository = lifeStyleRepository;
        this.lifestylesApiService = lifestylesApiService;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads page 1 and replaces the list, and a call made while any request is in flight is
     * dropped. On failure the earlier list and isLastPage stay as they were; only the loading flag
     * is cleared. The call must come from the main thread, since loading.setValue runs
     * synchronously.
     */
    public void fetchLifestyles(String category, Object userId, Context context, Boolean available, LatLng currentLocation) {
        if (!isLoading) {
            isLoading = true;
            loading.setValue(true);
            pageNumber = 1;
            disposable.add(
                    lifeStyleRepository
                            .getLifeStyles(category, userId, pageNumber, available, currentLocation)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<LifeStyleModel>() {
                                @Override
                                public void onSuccess(@NonNull LifeStyleModel lifeStyleModel) {
                                    Log.v("lifestyleFetch", String.valueOf(lifeStyleModel.getMessage()));
                                    lifestyles.setValue(lifeStyleModel.getData());
                                    // A page with null or no items ends paging: an empty first
                                    // page sets isLastPage, so later load-more calls do nothing.
                                    // Null data also stores null into lifestyles.
                                    isLastPage = lifeStyleModel.getData() == null || lifeStyleModel.getData().isEmpty();
                                    isLoading = false;
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    Log.v("lifestyleFetch1", String.valueOf(e.getMessage()));
                                    isLoading = false;
                                    loading.setValue(false);
                                }
                            }));
        }

    }

    public LiveData<Integer> getError() {
        return repoLoadError;
    }

    public LiveData<List<LifeStyleItem>> getLifestyles() {
        return lifestyles;
    }

    public LiveData<PagedList<LifeStyleItem>> getLifestylesData() {
        return itemPagedList;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }


    public LiveData<Boolean> isFooterProgressVisible() {
        return footerProgressVisibility;
    }

    public void loadMoreData(String category, String type, Context context, Boolean available, LatLng currentLocation) {
        // Skipped while a request runs or after an empty page; the else branch still resets the
        // footer flag.
        if (!isLoading && !isLastPage) {
            isLoading = true;
            footerProgressVisibility.setValue(false);
            disposable.add(
                    lifeStyleRepository
                            .getLifeStyles(category, type, ++pageNumber,
                                    available, currentLocation)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<LifeStyleModel>() {
                                @Override
                                public void onSuccess(@NonNull LifeStyleModel lifeStyleModel) {

                                    // Only a non-empty page is appended and keeps paging open. A
                                    // null or empty page appends nothing and marks the end.
                                    if (lifeStyleModel.getData() != null && !lifeStyleModel.getData().isEmpty()) {
                                        List<LifeStyleItem> oldLifeStyles = lifestyles.getValue();
                                        List<LifeStyleItem> newLifeStyles;
                                        if (oldLifeStyles != null) {
                                            oldLifeStyles.addAll(lifeStyleModel.getData());
                                            newLifeStyles = oldLifeStyles;
                                        } else newLifeStyles = lifeStyleModel.getData();
                                        lifestyles.setValue(newLifeStyles);
                                        isLastPage = false;
                                    } else {
                                        isLastPage = true;
                                    }
                                    isLoading = false;
                                    footerProgressVisibility.setValue(false);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    isLoading = false;
                                    pageNumber--;
                                    footerProgressVisibility.setValue(false);
                                }
                            }));
        } else {
            footerProgressVisibility.setValue(false);
        }
    }

    /**
     * Pages like loadMoreData but goes through getLifeStylesSearch with keyword and userId. It
     * shares the page counter and list, so it continues from whatever page the last fetch or
     * load-more reached.
     */
    public void loadMoreDataSearch(String keyword, String category, Object userId, Context context, Boolean available, LatLng currentLocation) {
        if (!isLoading && !isLastPage) {
            isLoading = true;
            footerProgressVisibility.setValue(false);
            disposable.add(
                    lifeStyleRepository
                            .getLifeStylesSearch(keyword, category, userId, ++pageNumber,
                                    available, currentLocation)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<LifeStyleModel>() {
                                @Override
                                public void onSuccess(@NonNull LifeStyleModel lifeStyleModel) {

                                    if (lifeStyleModel.getData() != null && !lifeStyleModel.getData().isEmpty()) {
                                        List<LifeStyleItem> oldLifeStyles = lifestyles.getValue();
                                        List<LifeStyleItem> newLifeStyles;
                                        if (oldLifeStyles != null) {
                                            oldLifeStyles.addAll(lifeStyleModel.getData());
                                            newLifeStyles = oldLifeStyles;
                                        } else newLifeStyles = lifeStyleModel.getData();
                                        lifestyles.setValue(newLifeStyles);
                                        isLastPage = false;
                                    } else {
                                        isLastPage = true;
                                    }
                                    isLoading = false;
                                    footerProgressVisibility.setValue(false);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    isLoading = false;
                                    pageNumber--;
                                    footerProgressVisibility.setValue(false);

                                }
                            }));
        } else {
            footerProgressVisibility.setValue(false);
        }
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels in-flight requests so their callbacks no longer touch LiveData after
        // the ViewModel is gone. The field is then null, so no request method may be called
        // afterwards.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void searchLifestyles(String keywords, Object category, Object userId, Context context, Boolean available, LatLng currentLocation) {
        // category and userId are turned into strings with toString, so neither may be null.
        dataSourceFactory = new DataSourceFactory(lifestylesApiService, keywords, category.toString(), true, userId.toString(), currentLocation, context);
        // Builds a new paged LiveData with pages of 10 items and swaps it into itemPagedList.
        // Observers attached to the old one must observe getLifestylesData again after each
        // search.
        itemPagedList = (new LivePagedListBuilder<>(dataSourceFactory, /* page size */ 10))
                .build();
    }
}
