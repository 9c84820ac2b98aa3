/*
 * Backs the lifestyle feed screen. It holds a paged feed of posts, a separately paged story list,
 * and LiveData signals the screen observes for toasts, progress and single-row updates. One
 * LifestylesApiService built in init serves every request. Most actions enqueue a Retrofit call
 * and report back through showToastMessage, showProgressView or notifyChangeValue, using the row
 * position the caller passed in. The feed comes from fetchLifestyles through
 * DataSourceFactoryLifestyle, and block, delete and mute invalidate its data source so it reloads;
 * stories are paged by fetchStory, and a successful upload restarts them through reloadStory.
 */
package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.util.Log
import android.util.Pair
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient
import com.bribevan.nimbuzz.data.rest.LifestylesApiService
import com.bribevan.nimbuzz.gallery.models.GalleryFile
import com.bribevan.nimbuzz.lifestyle.LifeStyleRepository
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.NetworkState
import com.bribevan.nimbuzz.lifestyle.model.Author
import com.bribevan.nimbuzz.lifestyle.model.BlockModel
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel
import com.bribevan.nimbuzz.lifestyle.model.LikeUnlike
import com.bribevan.nimbuzz.lifestyle.model.report.ReportResponse
import com.bribevan.nimbuzz.lifestyle.model.sellar.likedeslike.LikeDeslikeResponse
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.DataSourceFactoryLifestyle
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.LifeStyleAdapterNew
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.LifestylePageKeyDataSource
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LifestyleViewModel : ViewModel() {
    /**
     * Story paging state for fetchStory. isLastPage stops requests after an empty page, isLoading
     * blocks overlapping requests, and pageNumber is the next 1-based page to ask for. reloadStory
     * resets all three.
     */
    private var isLastPage = false
    private var isLoading = false
    private var pageNumber = 1
    private val lifestyles = MutableLiveData<List<LifeStyleItem>>()
    private val repoLoadError = MutableLiveData<Int>()
    private val swipeLoading = MutableLiveData<Boolean>()
    private val footerProgressVisibility = MutableLiveData<Boolean>()
    /**
     * Stories as the server returned them, without the create-story placeholder. Pages after the
     * first are appended to its list in place.
     */
    var storyData = MutableLiveData<LifeStyleModel>()
    /**
     * Shared guard for likeClickListener, thumbsDownPressed and voteOnPoll. It is set before each
     * call and cleared in both callbacks, so a tap on any of the three while one request is
     * pending is dropped.
     */
    var isPosting = false
    /**
     * Same stories as storyData but with storyCreate at index 0, so the story row starts with the
     * current user's create entry.
     */
    var storyArrayList = MutableLiveData<ArrayList<LifeStyleItem>>(arrayListOf())
    /**
     * Holds the text for the next toast. Values are sent with postValue, so any thread may write
     * them.
     */
    val showToastMessage = MutableLiveData("")
    /**
     * Starts as an empty LiveData and is replaced by a new object whenever fetchLifestyles builds
     * a factory. Observers must read this property again after such a call, because the old object
     * never receives pages.
     */
    var itemPagedList: LiveData<PagedList<LifeStyleItem>> = MutableLiveData()
    /**
     * Null until the first fetchLifestyles, and again after a reload request. networkState and
     * refreshState return null while it is null, and retry throws.
     */
    private var dataSourceFactory: DataSourceFactoryLifestyle? = null

    private var userModel: UserModel? = null
    /**
     * The LiveData itself goes to the data source factory, so the feed can read the current search
     * text each time it loads.
     */
    var searchKey: MutableLiveData<String> = MutableLiveData("")
    /**
     * Carries the kind of change and the adapter position the caller supplied, so the screen can
     * update one row instead of reloading the list.
     */
    var notifyChangeValue = MutableLiveData<Pair<ValueChanges,Int>>()
    /**
     * Pairs a row position with the post returned by a poll vote.
     */
    var notifyChangePoll = MutableLiveData<Pair<Int,LifeStyleItem>>()
    /**
     * Callbacks write this with value rather than postValue, which relies on Retrofit delivering
     * enqueue callbacks on the Android main thread.
     */
    val showProgressView = MutableLiveData(false)


    private var lifestylesApiService: LifestylesApiService? = null

    /**
     * Placeholder for the current user's own create-story entry. getUser fills its author, and
     * storyInitializeData puts it first in storyArrayList.
     */
    var storyCreate = LifeStyleItem(null)

    /**
     * Collects the Rx subscriptions from fetchStory so that onCleared can cancel any still
     * running.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    private var lifeStyleRepository: LifeStyleRepository

    /**
     * Builds the one API service, shared by the repository and every call here, then reads the
     * user once. Most later calls take the token and id from that snapshot; some read
     * UserSingleton again.
     */
    init {
        val service =
            RetrofitClient.getNewKkRetrofitClientLifestyle().create(LifestylesApiService::class.java)
        this.lifestylesApiService = service
        lifeStyleRepository = LifeStyleRepository(service)
        getUser()
    }

    private var postLoadingField: MutableLiveData<Boolean>? = null
    /**
     * The backing LiveData is created on the first read. lifestyleStoryPost writes through a safe
     * call, so its loading updates are dropped until the screen has read postLoading.
     */
    val postLoading: LiveData<Boolean>
        get() {
            if (postLoadingField == null) {
                postLoadingField = MutableLiveData(false)
            }
            return postLoadingField!!
        }

    /**
     * Uploads one media part as a story. storyPost takes isSale and category before author, unlike
     * the order of this method's parameters, so keep both lists in step when either changes. After
     * a successful HTTP response it runs onComplete, shows the success toast, clears the loading
     * flag and calls reloadStory, so the stories are fetched again from page 1.
     */
    internal fun lifestyleStoryPost(
        parts: MultipartBody.Part,
        type: RequestBody,
        author: RequestBody,
        isSale: RequestBody,
        category: RequestBody,
        title: RequestBody,
        captionData: RequestBody,
        onComplete: () -> Unit
    ) {
        // Catches exceptions thrown while building or enqueuing the call. Failures of the request
        // itself arrive in onFailure instead.
        try {
            postLoadingField?.postValue(true)
            // Once onCleared has set the service to null, this block is skipped and no request is
            // made.
            lifestylesApiService?.let {
                val token = userModel?.myToken
                val call = it.storyPost(
                    token,
                    parts,
                    type,
                    isSale,
                    category,
                    author,
                    title,
                    captionData
                )
                call?.enqueue(object : Callback<LifeStyleModel> {
                    override fun onFailure(call: Call<LifeStyleModel>, t: Throwable) {
                        // Shows the throwable's own message text.
                        showToastMessage.postValue(t.message)
                        postLoadingField?.postValue(false)
                    }

                    override fun onResponse(call: Call<LifeStyleModel>, response: Response<LifeStyleModel>) {
                        // onResponse runs for any HTTP response, including error codes. A rejected
                        // post shows an error and skips the success toast and reloadStory.
                        if (!response.isSuccessful) {
                            showToastMessage.postValue("Error")
                            postLoadingField?.postValue(false)
                            return
                        }
                        onComplete()
                        showToastMessage.postValue("Story Successfully Added!")
                        postLoadingField?.postValue(false)
                        reloadStory()
                    }
                })
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Copies the stored user's id and avatar into storyCreate's author. If no user is stored,
     * userModel is null, the author gets null fields, and any later method that uses userModel!!
     * throws.
     */
    private fun getUser() {
        userModel = UserSingleton.getInstance().user
        val author = Author()
        author._id = userModel?._id
        author.avatar = userModel?.avatar
        storyCreate.author = author
    }

    /**
     * Example: a response with data [A, B] sets storyData.data to a copy [A, B] and storyArrayList
     * to [storyCreate, A, B]. When data is null nothing changes. An empty list gives an empty
     * storyData list and a storyArrayList holding only storyCreate.
     */
    private fun storyInitializeData(value: LifeStyleModel?) {
        var value = value
        value?.let {
            // storyData gets its own copy of the list, so the placeholder inserted below does not
            // appear in storyData.
            val filterValue = LifeStyleModel()
            filterValue.status = (value.status)
            filterValue.message = (value.message)
            value?.let {
                it.data?.let {
                    filterValue.data = ArrayList(it)
                    storyData.value = filterValue
                    var valueList = value?.data
                    valueList?.let {
                        // Inserts into the server's list object, which then becomes
                        // storyArrayList. The cast requires that list to be an ArrayList.
                        it.add(0, storyCreate)
                        storyArrayList.value = (valueList as ArrayList<LifeStyleItem>)
                    }
                }
            }
        }
    }

    /**
     * Sends the post id, the current user id and typeText, with the token in an access-token
     * header. Neither callback updates any LiveData, so the screen gets no feedback from this
     * call.
     */
    fun actionPost(item: LifeStyleItem, typeText:String) {
        val headerMap = HashMap<String, String>()
        val token = UserSingleton.getInstance().user.myToken
        headerMap["access-token"] = token
        val callRentalOwner = lifestylesApiService!!.boostAtionLifeStyle(headerMap,"${item.id}", UserSingleton.getInstance().user._id,typeText)
        callRentalOwner.enqueue(object : Callback<ReportResponse> {
            override fun onFailure(call: Call<ReportResponse>, t: Throwable) {

            }

            override fun onResponse(
                call: Call<ReportResponse>, response: Response<ReportResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()!!.message
                }
            }
        })
    }

    /**
     * Adds the post to the wishlist. On success it shows the server's message and emits WISHLIST
     * for the row. A failure only hides the progress view, and a non-success HTTP code shows
     * nothing.
     */
    fun addToWishList(lifeStyleItem: LifeStyleItem, position: Int) {
        showProgressView.value = true
        val call = lifestylesApiService!!.addWishlist(
            UserSingleton.getInstance().user.myToken,
            lifeStyleItem.id
        )
        call.enqueue(object : Callback<LikeDeslikeResponse> {
            override fun onResponse(call: Call<LikeDeslikeResponse>, response: Response<LikeDeslikeResponse>) {
                showProgressView.value = false
                if (response.isSuccessful) {
                    val message = response.body()!!.message
                    showToastMessage.postValue(message)
                    notifyChangeValue.postValue(Pair(ValueChanges.WISHLIST,position))
                }
            }

            override fun onFailure(call: Call<LikeDeslikeResponse>, t: Throwable) {
                showProgressView.value = false
            }
        })
    }

    /**
     * Blocks a post for the current user. Only a success status in the body reloads the feed; on a
     * 403 the server's JSON message is shown.
     */
    fun blockPost(item: LifeStyleItem) {
        showProgressView.value = true
        val headerMap = HashMap<String, String>()
        headerMap["access-token"] = userModel!!.myToken
        val id = item.id
        val callRentalOwner = lifestylesApiService!!.blockLifestylesPost(headerMap, id, userModel!!._id)
        callRentalOwner.enqueue(object : Callback<BlockModel?> {
            override fun onFailure(call: Call<BlockModel?>, t: Throwable) {
                showProgressView.value = false
                showToastMessage.postValue("Error")
            }

            override fun onResponse(call: Call<BlockModel?>, response: Response<BlockModel?>) {
                showProgressView.value = false
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        // Invalidating makes the paging library ask the factory for a new data
                        // source, so the feed reloads without the blocked post.
                        itemPagedList.value?.dataSource?.invalidate()
                        showToastMessage.postValue(response.body()!!.message)
                    }
                } else {
                    // Only a 403 with a body becomes a toast, read from the JSON field message. If
                    // that body is not JSON or lacks the field, the exception text is shown; other
                    // error codes show nothing.
                    if (response.code() == 403 && response.errorBody() != null) {
                        try {
                            val str = response.errorBody()!!
                                .string()  //you can convert ResponseBody to String by using response.errorBody().string()
                            val jsonObjectError = JSONObject(str) // initialize json object from response string
                            showToastMessage.postValue(jsonObjectError.getString("message"))
                        } catch (e: java.lang.Exception) {
                            showToastMessage.postValue(e.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Deletes a post through the same flow as blockPost. A success status invalidates the feed and
     * shows the message, and a 403 shows the server's JSON message.
     */
    fun deletePost(item: LifeStyleItem) {
        showProgressView.value = true
        val headerMap = HashMap<String, String>()
        headerMap["access-token"] = userModel!!.myToken
        val id = item.id
        val callRentalOwner = lifestylesApiService!!.deleteLifestylesPost(headerMap, id, userModel!!._id)
        callRentalOwner.enqueue(object : Callback<LifeStyleModel?> {
            override fun onFailure(call: Call<LifeStyleModel?>, t: Throwable) {
                showProgressView.value = false
                showToastMessage.postValue("Error")
            }

            override fun onResponse(call: Call<LifeStyleModel?>, response: Response<LifeStyleModel?>) {
                showProgressView.value = false
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        // Drops the current feed pages so the deleted post disappears on the next
                        // load.
                        itemPagedList.value?.dataSource?.invalidate()
                        showToastMessage.postValue(response.body()!!.message)
                    }
                } else {
                    if (response.code() == 403 && response.errorBody() != null) {
                        try {
                            val str = response.errorBody()!!.string()  //you can convert ResponseBody to String by using response.errorBody().string()
                            val jsonObjectError = JSONObject(str) // initialize json object from response string
                            showToastMessage.postValue(jsonObjectError.getString("message"))
                        } catch (e: java.lang.Exception) {
                            showToastMessage.postValue(e.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Replaces storyData with an empty model. storyArrayList is left as it is.
     */
    fun emptyStory() {
        storyData.value = LifeStyleModel()
    }

    /**
     * Builds the paged feed once and reuses it. Passing isReload discards the factory, so a new
     * factory and a new itemPagedList are created with the current location, connection flag and
     * user.
     */
    fun fetchLifestyles(hasConnection: Boolean?, latLng: LatLng?, isReload: Boolean) {
        Log.d("TAGViewModelLifestyle", "fetchLifestyles: $isReload")
       if(isReload){
           dataSourceFactory=null
       }
        // hasConnection, latLng and userModel must be non-null when a factory is built, or the !!
        // operators throw.
        if(dataSourceFactory==null) {
            dataSourceFactory =
                DataSourceFactoryLifestyle(
                    lifestylesApiService!!,
                    userModel!!.myToken,
                    userModel!!._id,
                    searchKey,
                    latLng!!,
                    hasConnection!!
                )
            // Pages are requested 10 items at a time.
            itemPagedList = LivePagedListBuilder(
                dataSourceFactory!!,
                10
            ).build()
        }

    }

    /**
     * Loads the next page of 10 stories. Example: page 1 returns 10 items and pageNumber becomes
     * 2; page 2 returns 3 items, which are appended, and pageNumber becomes 3; page 3 comes back
     * empty, isLastPage is set, and later calls do nothing until reloadStory.
     */
    fun fetchStory() {
        if (!this.isLoading && !this.isLastPage) {

            lifestylesApiService?.let {
                isLoading = true
                val token = userModel?.myToken
                val id = userModel?._id
                val lifestyles: Single<LifeStyleModel> =
                    lifestylesApiService!!.getLifestylesStory(token, id, pageNumber, 10)

                // subscribeOn(Schedulers.io()) runs the request on a background thread,
                // whereas observeOn(AndroidSchedulers.mainThread()) delivers the result
                // on the main thread.
                val lifestylesStoryObservable =
                    lifestyles.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                disposable.add(lifestylesStoryObservable.subscribeWith(object : DisposableSingleObserver<LifeStyleModel>() {

                    override fun onSuccess(value: LifeStyleModel) {
                        // An empty or missing page ends paging. On page 1 it still initializes the
                        // lists, so the screen shows at least the create entry when the list is
                        // empty.
                        if (value.data == null || value.data?.isEmpty()!!) {
                            if (pageNumber == 1) {
                                storyInitializeData(value)
                            }
                            isLastPage = true
                            isLoading = false
                            return
                        }
                        Log.v("alexSt", "" + Gson().toJson(value))


                        if (this@LifestyleViewModel.pageNumber == 1) {
                            storyInitializeData(value)
                        } else {
                            // Pages after the first are appended only when storyData already
                            // exists.
                            if (storyData.value != null) {
                                Log.d("jordan story", "value  " + value.data.hashCode())
                                Log.d("jordan story", "story data  " + storyData.value!!.data.hashCode())
                                val mVal = value.data
                                // A page is not added when its first item is already in storyData,
                                // or when its first author matches the first author already
                                // stored. Either match leaves both lists unchanged.
                                if (storyData.value?.data!!.contains(mVal!!.first())) {
                                }else{
                                    if(storyData.value?.data!![0].author!!._id!=mVal[0]!!.author!!._id){
                                        storyData.value?.data?.addAll(mVal)
                                        // Reassigning the same object makes LiveData notify
                                        // observers of the in-place additions.
                                        storyData.value = storyData.value
                                        storyArrayList.value?.addAll(mVal)
                                        storyArrayList.value = storyArrayList.value
                                    }

                                }
                            }
                        }
                        // The page counter advances even when the new page was not appended.
                        pageNumber += 1
                        isLastPage = false
                        isLoading = false
                    }

                    // Errors are swallowed, but isLoading is reset so a later fetchStory can
                    // request the same page again.
                    override fun onError(e: Throwable) {
                        isLoading = false

                    }
                }))

            }
        }
    }

    /**
     * Follows or unfollows the post's author, sending the two user ids and the flag as text parts.
     * Only an HTTP success carrying a message and a success status emits FOLLOW or UNFOLLOW; other
     * HTTP codes show nothing.
     */
    fun follow(item: LifeStyleItem, isFollow: Boolean, position: Int) {
        val headerMap = HashMap<String, String>()
        headerMap["access-token"] = userModel!!.myToken
        val currentUser = RequestBody.create("text/plain".toMediaTypeOrNull(), userModel!!._id)
        val isFollowPartBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), isFollow.toString())
        val targetAuthor = RequestBody.create("text/plain".toMediaTypeOrNull(), item.author._id)
        val callRentalOwner =
            lifestylesApiService!!.folllowLifeStylePost(headerMap, currentUser, targetAuthor, isFollowPartBody)
        callRentalOwner.enqueue(object : Callback<ReportResponse?> {
            override fun onFailure(call: Call<ReportResponse?>, t: Throwable) {
                showToastMessage.postValue("Error")
            }

            override fun onResponse(call: Call<ReportResponse?>, response: Response<ReportResponse?>) {
                if (response.isSuccessful) {
                    if (response.body()!!.message != null && response.body()!!.status == "success") {
                        showToastMessage.postValue(response.body()!!.message)
                        if (isFollow) {
                            notifyChangeValue.postValue(Pair(ValueChanges.FOLLOW,position))
                        } else {
                            notifyChangeValue.postValue(Pair(ValueChanges.UNFOLLOW,position))
                        }
                        // Updates the item itself so that the row shows the new state without a
                        // reload.
                        item.author.setmIsFollowing(isFollow)
                    } else {
                        showToastMessage.postValue("Error")
                    }
                }
            }
        })
    }

    /**
     * Toggles the like on the server. On success it emits LIKE for the row, and the screen works
     * out the new state from that. A failure only clears isPosting.
     */
    fun likeClickListener(lifeStyleItem: LifeStyleItem, position: Int) {
        if(isPosting){
            return
        }
        isPosting = true
        val call = lifestylesApiService!!.likesUnlike(
            UserSingleton.getInstance().user.myToken,
            lifeStyleItem.id,
            UserSingleton.getInstance().user._id
        )
        call.enqueue(object : Callback<LikeUnlike> {
            override fun onFailure(call: Call<LikeUnlike>, t: Throwable) {
                isPosting = false
            }

            override fun onResponse(call: Call<LikeUnlike>, response: Response<LikeUnlike>) {
                isPosting = false
                if (response.isSuccessful) {
                    notifyChangeValue.postValue(Pair(ValueChanges.LIKE,position))
                }
            }
        })
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    fun likeUpdate(position: Int) {
        notifyChangeValue.postValue(Pair(ValueChanges.LIKE,position))

    }

    /**
     * Mutes the post's author for the current user. A success status shows the message and
     * invalidates the feed so that author's posts reload; a body without that status shows Error.
     */
    fun mutePost(item: LifeStyleItem) {
        val targetAuthor = RequestBody.create("text/plain".toMediaTypeOrNull(), item.author._id)
        val headerMap = HashMap<String, String>()
        headerMap["access-token"] = userModel!!.myToken
        val currentUser = RequestBody.create("text/plain".toMediaTypeOrNull(), userModel!!._id)
        val callCheckIsPostValid = lifestylesApiService!!.muteUser(headerMap, targetAuthor, currentUser)
        callCheckIsPostValid.enqueue(object : Callback<ReportResponse?> {
            override fun onFailure(call: Call<ReportResponse?>, t: Throwable) {
                showToastMessage.postValue("Error")
            }

            override fun onResponse(call: Call<ReportResponse?>, response: Response<ReportResponse?>) {
                if (response.isSuccessful) {
                    if (response.body()!!.message != null && response.body()!!.status == "success"
                    ) {
                        showToastMessage.postValue(response.body()!!.message)
                        itemPagedList.value?.dataSource?.invalidate()
                    } else {
                        showToastMessage.postValue("Error")
                    }
                }
            }
        })
    }

    /**
     * Follows the network state of whichever data source the factory currently holds. switchMap
     * moves to the new source after each invalidation, and the result is null before
     * fetchLifestyles has run.
     */
    fun networkState(): LiveData<NetworkState>? {
        return dataSourceFactory?.let {
            it.sourceLiveData.switchMap(LifestylePageKeyDataSource::networkState)
        }
    }

    /**
     * Disposing stops pending fetchStory results from reaching the lists. Clearing the service
     * turns the safe-call paths into no-ops, while methods using !! would throw.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        lifestylesApiService = null
    }

    /**
     * Uploads each selected file as its own story request. Videos go as mp4 under the field video,
     * and everything else as png under image. All requests share the caption as title, isSale
     * false, type story, category recent, and a JSON array of every file's description. caption
     * must be non-null.
     */
    fun postStoryGallery(selectedMedia: java.util.ArrayList<GalleryFile>, caption: String?) {

        if (selectedMedia.size > 0) {

            val configuredGson = Gson()

            val titleBody = RequestBody.create("text/plain".toMediaTypeOrNull(), caption!!)
            val captionDataBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "false") //isSale

            // One slot per selected file. Every slot is filled by the loop, so the null checks
            // below never skip one here.
            val multipartPartHolder = arrayOfNulls<MultipartBody.Part>(selectedMedia.size)

            val mList = ArrayList<String?>()
            for (i in selectedMedia.indices) {
                if (selectedMedia[i].fileType === GalleryFile.Type.VIDEO) {
                    val file = File(selectedMedia[i].path)
                    val requestImageFile = RequestBody.create("video/mp4".toMediaTypeOrNull(), file)
                    mList.add(selectedMedia[i].description)
                    multipartPartHolder[i] =
                        MultipartBody.Part.createFormData("video", file.name, requestImageFile)
                } else {
                    val file = File(selectedMedia[i].path)
                    val requestImageFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
                    mList.add(selectedMedia[i].description)
                    multipartPartHolder[i] =
                        MultipartBody.Part.createFormData("image", file.name, requestImageFile)
                }
            }

            // Example: descriptions "a" and "b" become the text ["a","b"], and that same array
            // goes with each file's request.
            val mnList = configuredGson.toJson(mList)

            val author = RequestBody.create("text/plain".toMediaTypeOrNull(), userModel!!._id)
            val description = RequestBody.create("text/plain".toMediaTypeOrNull(), mnList)
            val lifeStyle = RequestBody.create("text/plain".toMediaTypeOrNull(), "story")
            val type = RequestBody.create("text/plain".toMediaTypeOrNull(), "recent")

            // Runs on the calling thread until every call has been enqueued. Each async block only
            // enqueues, so uploads run in parallel and finish later in their callbacks.
            runBlocking {
                multipartPartHolder.forEach {
                    Log.d("TAGPost", "postStoryImage: $it")
                    it?.let {
                        async {
                            lifestyleStoryPost(
                                parts = it,
                                type = lifeStyle,
                                author = author,
                                isSale = captionDataBody,
                                category = type,
                                title = titleBody,
                                captionData = description,
                                onComplete = {

                                })
                        }.await()
                    }
                }
            }
        }else{
            this.showToastMessage.postValue("Image not selected")
        }
    }

    /**
     * Uploads each path as its own story. isVideo must be non-null and decides the type for every
     * path: mp4 video parts when true, png image parts otherwise. The caption is sent as both
     * title and caption data.
     */
    fun postStoryImage(selectedImgs: ArrayList<String>, caption: String?, isVideo: Boolean?) {

        if (selectedImgs.size > 0) {
            Gson()
            // Both bodies are null when caption is null.
            val titleBody = caption?.let { RequestBody.create("text/plain".toMediaTypeOrNull(), it) }
            val captionDataBody = caption?.let { RequestBody.create("text/plain".toMediaTypeOrNull(), it) }
            val type = RequestBody.create("text/plain".toMediaTypeOrNull(), "false")

            val mList = ArrayList<String?>()
            val multipartPartHolder = arrayOfNulls<MultipartBody.Part>(selectedImgs.size)

            val description = arrayListOf<EditText>()
            if (!isVideo!!) {
                for (i in selectedImgs.indices) {
                    val file = File(selectedImgs[i])
                    val requestImageFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
                    if (description.size > 0) {
                        mList.add( description[i].text.toString().trim())
                    }
                    multipartPartHolder[i] =
                        MultipartBody.Part.createFormData("image", file.name, requestImageFile)
                }
            } else {
                for (i in selectedImgs.indices) {
                    val file = File(selectedImgs[i])
                    val requestImageFile = RequestBody.create("video/mp4".toMediaTypeOrNull(), file)
                    multipartPartHolder[i] =
                        MultipartBody.Part.createFormData("video", file.name, requestImageFile)
                }
            }

            val lifestyle = RequestBody.create("text/plain".toMediaTypeOrNull(), "story")

            val author = RequestBody.create("text/plain".toMediaTypeOrNull(), userModel!!._id)
            val category = RequestBody.create("text/plain".toMediaTypeOrNull(), "recent")

            runBlocking {
                multipartPartHolder.forEach {
                    Log.d("TAGPost", "postStoryImage: $it")
                    it?.let {
                        async {

                            // With a null caption this check fails for every part, so nothing is
                            // uploaded and no toast is shown.
                            if (titleBody != null && captionDataBody != null) {
                                lifestyleStoryPost(
                                    parts = it,
                                    type = lifestyle,
                                    author = author,
                                    isSale = type,
                                    category = category,
                                    title = titleBody,
                                    captionData = captionDataBody,
                                    onComplete = {

                                    })
                            }
                        }.await()
                    }
                }
            }
        }else{
            this.showToastMessage.postValue("Image not selected")
        }

    }

    /**
     * Like networkState, but follows the initial-load state of the current data source, and is
     * null before fetchLifestyles has run.
     */
    fun refreshState(): LiveData<NetworkState>? {
        return dataSourceFactory?.let {it ->
            it.sourceLiveData.switchMap(LifestylePageKeyDataSource::initialLoad)
        }
    }

    /**
     * Resets story paging to page 1 and fetches at once. Because pageNumber is 1,
     * storyInitializeData replaces both story lists instead of appending.
     */
    fun reloadStory() {
        this.isLoading = false
        this.isLastPage = false
        this.pageNumber = 1
        fetchStory()
    }

    /**
     * Reports a post with reportText, which must be non-null. On a 403 the server's JSON message
     * is shown, the same way blockPost does.
     */
    fun reportPost(item: LifeStyleItem, reportText: String?) {
        showProgressView.value= true
        val headerMap = HashMap<String, String>()
        headerMap["access-token"] = userModel!!.myToken
        // This body holds the post id; the user id goes in currentUserBody.
        val currentUser = RequestBody.create("text/plain".toMediaTypeOrNull(), "${item.id}")
        val reportValueBody = RequestBody.create("text/plain".toMediaTypeOrNull(), reportText!!)
        val currentUserBody = RequestBody.create("text/plain".toMediaTypeOrNull(), userModel!!._id)
        // The report text is sent for two parameters of reportLifeStyle.
        val callReportPost = lifestylesApiService!!.reportLifeStyle(
            headerMap,
            currentUser,
            currentUserBody,
            reportValueBody,
            reportValueBody
        )
        callReportPost.enqueue(object : Callback<ReportResponse?> {
            override fun onFailure(call: Call<ReportResponse?>, t: Throwable) {
                showProgressView.value = false
                showToastMessage.postValue("Error")
            }

            override fun onResponse(call: Call<ReportResponse?>, response: Response<ReportResponse?>) {
                showProgressView.value = false
                if (response.isSuccessful) {
                    if (response.body()!!.message != null) {
                        showToastMessage.postValue(response.body()!!.message)
                    } else {
                        showToastMessage.postValue("Error")
                    }
                } else {
                    if (response.code() == 403 && response.errorBody() != null) {
                        try {
                            val str = response.errorBody()!!
                                .string()  //you can convert ResponseBody to String by using response.errorBody().string()
                            val jsonObjectError = JSONObject(str) // initialize json object from response string
                            showToastMessage.postValue(jsonObjectError.getString("message"))
                        } catch (e: java.lang.Exception) {
                            showToastMessage.postValue(e.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Toggles a repost of the item, which must be non-null. On success it shows a message and
     * calls repostClickedCallback. Failures and non-success codes are only logged or ignored.
     */
    fun repost(lifeStyleItem: LifeStyleItem?, repostClickedInterface: LifeStyleAdapterNew.RepostClickedInterface, isReposted:Boolean) {
        val headerMap = HashMap<String, String>()
        headerMap["access-token"] = userModel!!.myToken
        val multipartBodyHolderMap = HashMap<String, String>()
        // The user id goes into the request headers under the key user, and the body map is sent
        // empty.
        headerMap["user"] = userModel!!._id
        val call: Call<ResponseBody> = lifestylesApiService!!.repost( headerMap,lifeStyleItem!!.id, multipartBodyHolderMap)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d("Jordan",t.message.toString())

            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // isReposted true means the call undid a repost, so the message is Repost
                    // Reversed; false gives Reposted Successfully.
                    var message= "Repost Reversed"
                    if(!isReposted){
                        message ="Reposted Successfully"
                    }
                    showToastMessage.postValue(message)
                    repostClickedInterface.repostClickedCallback()
                }
            }
        })
    }

    /**
     * Retries the failed load of the current data source. It throws if fetchLifestyles has not
     * built a factory.
     */
    fun retry() {
        dataSourceFactory!!.sourceLiveData.value?.retryFailed()
    }

    /**
     * Likes or unlikes the post's author as a seller, keyed by the author id. On success it shows
     * the message and emits SELLER_LIKE or SELLER_UNLIKE for the row.
     */
    fun sellerLike(lifeStyleItem: LifeStyleItem, isLike: Boolean, position: Int) {
        showProgressView.value= true
        lifestylesApiService!!.sellerLikesUnlike(
            UserSingleton.getInstance().user.myToken,
            lifeStyleItem.author._id,
            isLike).enqueue(object : Callback<LikeDeslikeResponse> {
            override fun onFailure(call: Call<LikeDeslikeResponse>, t: Throwable) {
                showProgressView.value =false
                showToastMessage.postValue("Error")
            }

            @SuppressLint("NewApi")
            override fun onResponse(call: Call<LikeDeslikeResponse>, response: Response<LikeDeslikeResponse>) {
                showProgressView.value =false
                if (response.isSuccessful) {
                    showToastMessage.postValue(response.body()!!.message)
                    if(isLike){
                        notifyChangeValue.postValue(Pair(ValueChanges.SELLER_LIKE,position))
                    }else {
                        notifyChangeValue.postValue(Pair(ValueChanges.SELLER_UNLIKE,position))
                    }
                }
            }
        })
    }

    /**
     * Toggles a dislike on the post under the isPosting guard. On success it emits DISLIKE for the
     * row; a failure only clears the guard.
     */
    fun thumbsDownPressed(lifeStyleItem: LifeStyleItem?, position: Int) {
        if(isPosting){
            return
        }
        isPosting = true
        val token = UserSingleton.getInstance().user.myToken
        lifestylesApiService!!.dislikeUndoDislike(
            token,
            lifeStyleItem!!.id,
            UserSingleton.getInstance().user._id
        ).enqueue(object : Callback<LikeUnlike> {
            override fun onFailure(call: Call<LikeUnlike>, t: Throwable) {
                isPosting = false
            }

            override fun onResponse(call: Call<LikeUnlike>, response: Response<LikeUnlike>) {
                isPosting = false
                if (response.isSuccessful) {
                    notifyChangeValue.postValue(Pair(ValueChanges.DISLIKE,position))
                }
            }
        })
    }

    /**
     * Votes for the option at optionPosition, sending that option's text. optionPosition must be a
     * valid index into the poll's options.
     */
    fun voteOnPoll(lifeStyleItem: LifeStyleItem, position: Int,optionPosition:Int) {
        if(isPosting){
            return
        }
        isPosting = true
        val voteResponse = lifestylesApiService!!.votePoll(
            UserSingleton.getInstance().user.myToken,
            lifeStyleItem.id,lifeStyleItem.poll.options[optionPosition].option
        )
        voteResponse.enqueue(object : Callback<LifeStyleModel> {
            override fun onFailure(call: Call<LifeStyleModel>, t: Throwable) {
                isPosting = false
            }

            @TargetApi(Build.VERSION_CODES.ECLAIR)
            override fun onResponse(call: Call<LifeStyleModel>, response: Response<LifeStyleModel>) {
                isPosting = false
                if (response.isSuccessful) {
                   // The first item of the response data is taken as the updated post and sent
                   // with the row position through notifyChangePoll.
                   val mData= response.body()!!.data[0]
                    notifyChangePoll.postValue(Pair(position,mData))
                }
            }
        })
    }
}
