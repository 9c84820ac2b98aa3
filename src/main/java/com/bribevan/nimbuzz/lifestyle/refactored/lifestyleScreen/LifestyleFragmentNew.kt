/*
 * Runs the lifestyle feed screen: a paged list of posts, a horizontal story strip, an advert
 * banner pager and a floating action menu for creating posts, stories, polls and live sessions.
 * The fragment gets its ViewModel from the hosting activity and observes its LiveData, pushing
 * whole lists or single-row change events into the adapters. Adapter row actions such as like,
 * follow, delete, vote and repost come back here and become ViewModel calls or confirmation
 * dialogs. Captured and picked media return through onActivityResult, where the request code picks
 * the flow; while the poll dialog is open, the same results become the poll attachment instead of
 * a story. The device location is read once when permitted so the feed can reload for that
 * position, and polls are uploaded through WorkManager under one unique work name, with a
 * compression step first when the poll has media.
 */
package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.UserDetailsActivity
import com.bribevan.nimbuzz.api.DownloadFileManager
import com.bribevan.nimbuzz.base.BaseFragment
import com.bribevan.nimbuzz.databinding.FragmentLifestyleBinding
import com.bribevan.nimbuzz.deals.model.Banner
import com.bribevan.nimbuzz.deals.model.BannerResponse
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.BasicDialog
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.CustomDialog
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.dialogs.UploadImageDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.gallery.GalleryActivity
import com.bribevan.nimbuzz.gallery.models.GalleryFile
import com.bribevan.nimbuzz.kkUtils.Constants
import com.bribevan.nimbuzz.lifestyle.CommentsActivity
import com.bribevan.nimbuzz.lifestyle.CreatePostActivity
import com.bribevan.nimbuzz.lifestyle.NimbuzzIconPostActivity
import com.bribevan.nimbuzz.lifestyle.StoryMediaPreviewActivity
import com.bribevan.nimbuzz.lifestyle.adapters.AdsListAdapter
import com.bribevan.nimbuzz.lifestyle.adapters.StoryImagesAdapter
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.NetworkState
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.Status
import com.bribevan.nimbuzz.lifestyle.interfaces.HideShowView
import com.bribevan.nimbuzz.lifestyle.model.Author
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem
import com.bribevan.nimbuzz.lifestyle.model.Video
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse
import com.bribevan.nimbuzz.lifestyle.refactored.CompressWorker
import com.bribevan.nimbuzz.lifestyle.refactored.PostUploadWorker
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.LifeStyleAdapterCallback
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.LifeStyleAdapterNew
import com.bribevan.nimbuzz.livestreams.ui.golive.GoLiveActivity
import com.bribevan.nimbuzz.models.PollModel
import com.bribevan.nimbuzz.models.PollOptionModel
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.Utils
import com.bribevan.nimbuzz.utils.UtilsFile
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener
import com.bribevan.nimbuzz.utilskuraakani.APIService
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.DataHolder
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil
import com.bribevan.nimbuzz.view.WrapContentLinearLayoutManager
import com.belmevan.refresh.SSPullToRefreshLayout
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.HashMap

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Feed fragment that receives every row action through LifeStyleAdapterCallback. When listner is
 * set, it is told to hide when the post list scrolls down and to show when it scrolls up.
 */
class LifestyleFragmentNew @JvmOverloads constructor(
    var listner: HideShowView? = null
) : BaseFragment(), SearchView.OnQueryTextListener, LifeStyleAdapterCallback {

    /**
     * Taken from ViewModelProvider(requireActivity()) in onViewCreated, so it is shared with the
     * hosting activity and stays set across view recreation. Most methods dereference it with !!,
     * so they rely on onViewCreated having run with an attached activity.
     */
    var mViewModel: LifestyleViewModel? = null

    private lateinit var binding: FragmentLifestyleBinding
    /**
     * Created in init; the paged-list, network-state, row-change and poll observers all write into
     * this adapter.
     */
    private var lifestyleAdapter: LifeStyleAdapterNew? = null
    private var storyImagesAdapter: StoryImagesAdapter? = null
    private var scrollListenerStory: EndlessRecyclerViewScrollListener? = null
    var fromSearch = false
    /**
     * Position sent with fetchLifestyles. It starts from DataHolder's last known coordinates and
     * is replaced by getLocation with a real fix, or with (0, 0) when no location provider is
     * enabled.
     */
    var activeLatLng: LatLng = LatLng(DataHolder.lastKnownLat, DataHolder.lastKnownLng)
    private var rlSearch: EditText? = null
    var chooseImageDialog: Dialog? = null
    /**
     * Whether this dialog is showing decides, in onActivityResult, if picked media becomes the
     * poll attachment or is posted as a story.
     */
    var chooseCreatePollDialog: Dialog? = null

    /**
     * Set once a location-driven reload has happened, or once location was refused. The location
     * listeners check it so that only the first fix triggers reloadData.
     */
    var isDataFetched = false
    /**
     * Open state of the floating action menu; every toggle stores the value returned by
     * FabAnimationExt.rotateFab.
     */
    var isRotate = false
    /**
     * Holds the single local path of a cropped photo or recorded video. It is cleared before each
     * fill and read by postOnClickListener(caption).
     */
    var selectedImgs: ArrayList<String> = ArrayList()
    /**
     * Reset to false every time the media sheet opens and set to true only by its video button, so
     * postStoryImage can tell whether selectedImgs holds a video.
     */
    private var isVideo = false
    /**
     * Latest timestamped copy made in the cache directory from the camera photo or the recorded
     * video.
     */
    var file: File? = null

    /**
     * Backing list of the story strip adapter. onViewCreated seeds it with an item for the current
     * user before any server data arrives.
     */
    var storyArrayList: ArrayList<LifeStyleItem> = ArrayList()

    var mBannerListAdapter: AdsListAdapter? = null
    /**
     * Set to true whenever the user leaves for a create flow, and cleared when the next paged list
     * is submitted.
     */
    var isCreatePost = false

    private val mAPIServiceBanner: APIService = ApiUtils.getAPIService()

    /**
     * Payment-side service used for the icon price and icon like calls; adverts go through
     * mAPIServiceBanner.
     */
    var mAPIServicePay = ApiUtils.getAPIServicePay()

    /**
     * Created in onViewCreated and shown around the icon price and icon like requests, so those
     * requests must not start before the view exists.
     */
    var mBasicProgressDialog: BasicProgressDialog? = null
    /**
     * Bound only while showCreatePollDialog builds its views. setPollImage dereferences both poll
     * views with !!, so it must run after that dialog has been created.
     */
    var pollImageView: ImageView? = null
    var pollVideoPlayBtn: ImageView? = null
    /**
     * 0 for a poll without media, 1 for an image and 2 for a video. setPollImage sets it,
     * showCreatePollDialog resets it, and addPoll copies it into the PollModel.
     */
    var questionType = 0
    var isMyPost = false

    private val handlerForSearchTyping: Handler = Handler()
    /**
     * Serves both as the unique work name and as the tag of every poll work request.
     */
    private val TAG_PROGRESS = "TAG_PROGRESS"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so no member that touches it may run before this inflation.
        binding = FragmentLifestyleBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Registered for COMMENT_RECEIVED in onViewCreated and unregistered in onDestroyView, so
     * comment-count updates reach only a live view.
     */
    private val commentBroadcastReceiver: BroadcastReceiver = CommentBroadcastReceiver(this)

    /**
     * Reads the fragment's adapter when each broadcast is delivered, not when the receiver is
     * built, so a recreated adapter still gets the update.
     */
    private class CommentBroadcastReceiver(val fragmentWeakReference: LifestyleFragmentNew) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("TAG", "broadcastueceiver called in settings")
            // CommentsActivity sends the row's position and whether its count went up.
            fragmentWeakReference.lifestyleAdapter?.onCommentChanged(
                intent.getBooleanExtra("isIncrease", false),
                intent.getIntExtra("position", 0)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only RESULT_OK results are handled, chosen by request code. 102 copies the camera photo and
     * opens the cropper. 16357 copies the recorded video and asks for a caption. The crop result
     * asks for a caption for the cropped image. Codes 1 and 2 carry lists of picked or recorded
     * media, which then go to the open poll dialog or straight to a story post.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("Matisse", "mSelected: $resultCode")
        if (resultCode == Activity.RESULT_OK) {
            Log.d("Matisse", "mSelected: $requestCode")

            var parcelableArrayListExtra: ArrayList<GalleryFile>? = null

            if (requestCode == 102) {
                Log.v("ImageLoading", "adding image")

                try {
                    selectedImgs.clear()
                    // Reads the fixed camera output file in the cache directory and copies it to a
                    // new cache file named img plus the current epoch milliseconds, so each crop
                    // works on its own file.
                    val v = File(requireContext().cacheDir.toString() + "/_camera.jpg")

                    // A plain file URI before API M, a FileProvider content URI from M on; the
                    // scheme check below accepts either one.
                    var photoURI = Uri.fromFile(v)
                    if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                        photoURI = FileProvider.getUriForFile(
                            requireActivity(),
                            requireActivity().packageName + ".provider",
                            v
                        )
                    }
                    if (photoURI != null && (photoURI.scheme == ContentResolver.SCHEME_CONTENT || photoURI.scheme == "file")) {
                        val d = Date()
                        File("/sdcard/brightfold/").mkdir()
                        val fileName = "img" + d.time + ".jpg"
                        // Copies the file 1 KB at a time. read returns -1 at end of stream, and
                        // the > 0 test ends the loop on that value.
                        val src = FileInputStream(v.path)
                        file = File(requireContext().cacheDir, fileName)
                        try {
                            val dst = FileOutputStream(file)
                            // Transfer bytes from in to out
                            val buf = ByteArray(1024)

                            var len: Int

                            while ((src.read(buf)).also { len = it } > 0) {
                                dst.write(buf, 0, len)
                            }
                            src.close()
                            dst.close()
                        } catch (e: FileNotFoundException) {
                            Log.i("ImageLoading", "Error in adding image" + e.message)
                            e.printStackTrace()
                        }

                        // Starts the cropper on the host activity with a fixed aspect ratio,
                        // rotation allowed, flipping disabled and no padding around the initial
                        // crop window. Its result carries CROP_IMAGE_ACTIVITY_REQUEST_CODE and is
                        // handled in the branch below.
                        CropImage.activity(Uri.fromFile(file))
                            .setAllowRotation(true)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setMultiTouchEnabled(true)
                            .setAllowFlipping(false)
                            .setInitialCropWindowPaddingRatio(0f)
                            .setFixAspectRatio(true)
                            .start(requireActivity())
                    }
                } catch (e: Exception) {
                    Log.i("ImageLoading", "Error in adding image" + e.message)
                    e.printStackTrace()
                }
                // Returns before the shared media handling at the end, so this request never posts
                // anything by itself.
                return
            } else if (requestCode == 16357) {
                try {
                    selectedImgs.clear()
                    // This is the same cache file that the video button in showChooseImageDialog
                    // passes as EXTRA_OUTPUT.
                    val v = File(requireContext().cacheDir.toString() + "/video.mp4")

                    var photoURI = Uri.fromFile(v)
                    if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                        photoURI = FileProvider.getUriForFile(
                            requireActivity(),
                            requireActivity().packageName + ".provider",
                            v
                        )
                    }
                    if (photoURI != null && (photoURI.scheme == ContentResolver.SCHEME_CONTENT || photoURI.scheme == "file")) {
                        try {
                            val d = Date()
                            File("/sdcard/brightfold/").mkdir()
                            val fileName = "video" + d.time + ".mp4"
                            file = File(requireContext().cacheDir, fileName)
                            val src = FileInputStream(v.path)

                            val dst = FileOutputStream(file)
                            // Transfer bytes from in to out
                            val buf = ByteArray(1024)

                            var len: Int

                            while ((src.read(buf)).also { len = it } > 0) {
                                dst.write(buf, 0, len)
                            }
                            src.close()
                            dst.close()
                            // Integer division in whole MiB truncates the size. For example,
                            // 105,000,000 bytes / 1,048,576 gives 100 and is accepted, while
                            // 106,000,000 bytes gives 101, which is over 100, so the video is
                            // rejected and nothing is posted.
                            val fileSizeInMB = file!!.length() / (1024 * 1024)
                            val fileSize = fileSizeInMB.toString().toInt()
                            Log.d("FileSize", "postOnClickListener: $fileSize")
                            if (fileSize > 100) {
                                showToast("File size above 99MB max please trim")
                                return
                            }
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                        }
                        // The copied video path becomes the only entry. UploadImageDialog then
                        // collects a caption, and postOnClickListener(caption) sends it with
                        // isVideo, which the video button set to true.
                        selectedImgs.add(
                            file!!.absolutePath
                        )
                        UploadImageDialog.startDialog(
                            activity,
                            selectedImgs[0],
                            object : UploadImageDialog.OnDialogListener {
                                // Cancelling leaves selectedImgs filled but posts nothing; the
                                // next capture clears it again.
                                override fun cancel() {
                                }

                                override fun ok(caption: String) {
                                    postOnClickListener(caption)
                                }
                            }
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                Log.v("rowan", "isBACKPressed")
                // Turns the cropped image's URI into a file path through UtilsFile.getPath, so the
                // ViewModel receives a plain path like the other flows.
                val result = CropImage.getActivityResult(data)
                val resultUri = result.uri
                Log.v("rowan", resultUri.toString())
                selectedImgs.clear()
                selectedImgs.add(
                    UtilsFile.getPath(
                        activity, resultUri
                    )
                )

                UploadImageDialog.startDialog(
                    activity,
                    selectedImgs[0],
                    object : UploadImageDialog.OnDialogListener {
                        override fun cancel() {
                        }

                        override fun ok(caption: String) {
                            postOnClickListener(caption)
                        }
                    }
                )
                // When the intent has no selectedMedia extra, the list stays null and the final
                // postOnClickListener call does nothing, leaving the caption dialog above as the
                // only post path.
                parcelableArrayListExtra =
                    data!!.getParcelableArrayListExtra<GalleryFile>("selectedMedia")
            } else if (requestCode == 1) {
                parcelableArrayListExtra =
                    data!!.getParcelableArrayListExtra<GalleryFile>("selectedMedia")
            } else if (requestCode == 2) {
                parcelableArrayListExtra =
                    if (data != null) {
                        data.getParcelableArrayListExtra("PATHS_TO_UPLOAD")
                    } else {
                        null
                    }

                Log.v(
                    "rowanMedia",
                    parcelableArrayListExtra!![0].path + "," + parcelableArrayListExtra[0].description
                )
            } else {
                return
            }
            // while the poll dialog is open the picked media becomes the poll attachment
            if (chooseCreatePollDialog != null && chooseCreatePollDialog!!.isShowing) {
                if (parcelableArrayListExtra!!.size > 0) {
                    setPollImage(parcelableArrayListExtra[0], requireContext())
                }
                return
            }
            // Outside the poll dialog, picked media is posted at once as a story with an empty
            // caption.
            postOnClickListener("", parcelableArrayListExtra)
        }
    }

    /**
     * Continues the permission chain that onStoryClick starts. A granted 1001 (camera) moves on to
     * the gallery permission, 1002 (gallery) moves on to RECORD_AUDIO, and 1003 (audio) opens the
     * media sheet; a step whose permission is already granted is skipped.
     * MY_PERMISSIONS_REQUEST_LOCATION answers checkLocationPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // From API 33 the gallery step uses READ_MEDIA_IMAGES, and before that
        // WRITE_EXTERNAL_STORAGE; onStoryClick and downloadPic make the same choice.
        val cameraPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE


        when (requestCode) {
            1001 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        cameraPermission
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // When the system says a rationale should be shown, a dialog offers to open
                    // this app's settings page; otherwise the gallery permission is requested
                    // again under 1002.
                    if (shouldShowRequestPermissionRationale(cameraPermission)) {
                        BasicDialog.startTwoButtonDialog(
                            activity,
                            getString(
                                R.string.gallery_pemission_title
                            ),
                            getString(R.string.gallery_permission_content)
                        )
                            .also {
                                it.setButtonsText(getString(R.string.cancel), "Go to Settings")
                                it.setTwoButtonListener(object :
                                    BasicDialog.TwoButtonDialogListener {
                                    override fun onOkClicked(dialog: BasicDialog) {
                                        dialog.dismiss()
                                        val i =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        val uri =
                                            Uri.fromParts("package", activity?.packageName, null)
                                        i.data = uri
                                        startActivity(i)
                                    }

                                    override fun onCancelClicked(dialog: BasicDialog) {
                                        dialog.dismiss()
                                    }
                                })
                            }
                    } else {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(cameraPermission),
                            1002
                        )
                    }
                } else {
                    showChooseImageDialog()
                }
            }

            // A denied result at any step ends the chain quietly, with no dialog and no further
            // request.
            1002 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        1003
                    )
                } else {
                    showChooseImageDialog()
                }
            }

            1003 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooseImageDialog()
            }

            // If granted, getLocation reads a fix and reloads. If refused, isDataFetched is set so
            // no later fix reloads, and the current paged data source is invalidated so the feed
            // loads again without a fresh location. This branch expects the paged list to exist
            // already.
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocation()
                } else {
                    isDataFetched = true
                    mViewModel!!.itemPagedList.value!!.dataSource.invalidate()
                }
            }
        }
    }

    /**
     * Records the picked file as the poll attachment and previews it with Glide. Only a video
     * shows the play button, which opens the file in an external viewer through a FileProvider
     * content URI with read permission granted. For any other file type the preview is hidden and
     * questionType goes back to 0.
     */
    fun setPollImage(galleryFile: GalleryFile, context: Context) {
        // PollSubmitListener later reads this path through getFilePath to decide whether the poll
        // carries media.
        filePath = galleryFile.path
        Glide.with(context)
            .load(File(filePath))
            .into(
                pollImageView!!
            )
        pollImageView!!.visibility = View.VISIBLE
        if (galleryFile.fileType == GalleryFile.Type.IMAGE) {
            questionType = 1
            pollVideoPlayBtn!!.visibility = View.GONE
            pollImageView!!.visibility = View.VISIBLE
        } else if (galleryFile.fileType == GalleryFile.Type.VIDEO) {
            questionType = 2
            pollVideoPlayBtn!!.visibility = View.VISIBLE
            pollImageView!!.visibility = View.VISIBLE
            pollVideoPlayBtn!!.setOnClickListener {
                val videoFile = File(filePath)
                val videoUri = if (Utils.isBuildOver(Build.VERSION_CODES.M)) FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider", videoFile
                ) else Uri.fromFile(videoFile)
                val intent = Intent(Intent.ACTION_VIEW, videoUri)
                intent.setDataAndType(videoUri, "video/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            }
        } else {
            questionType = 0
            pollVideoPlayBtn!!.visibility = View.GONE
            pollImageView!!.visibility = View.GONE
        }
    }

    /**
     * Order matters here. The progress dialog must exist before any icon request, the ViewModel
     * must be assigned before init wires observers to it, and the seeded story item must be in
     * place before the story observer can change the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBasicProgressDialog = BasicProgressDialog(activity)
        // If location is already granted, a fix is read now. Otherwise the permission request goes
        // out and its answer arrives in onRequestPermissionsResult under
        // MY_PERMISSIONS_REQUEST_LOCATION.
        if (checkLocationPermission()) {
            getLocation()
        }
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(
                    commentBroadcastReceiver, IntentFilter("COMMENT_RECEIVED")
                )
        }
        // Runs only on the first view creation of this fragment instance. A recreated view
        // observes the existing data instead of fetching again. The fetch uses activeLatLng as it
        // stands, which may still be DataHolder's last known position.
        if (activity != null && mViewModel == null) {
            val factory = ViewModelProvider(requireActivity())
            mViewModel = factory[LifestyleViewModel::class.java]
            mViewModel?.fetchLifestyles(
                GeneralUtil.isNetworkAvailable(activity),
                activeLatLng,
                false
            )
            mViewModel?.fetchStory()
        }

        // Seeds the story strip with an item that carries only the current user's id and avatar.
        // onStoryClick treats position 0 as the add-story entry.
        val item = LifeStyleItem(null)
        val author = Author()
        author._id = UserSingleton.getInstance().user._id
        author.avatar = UserSingleton.getInstance().user.avatar
        item.setAuthor(author)
        storyArrayList.add(item)
        init()
        getBannerList()
    }

    /**
     * On every resume, stories are cleared and loaded again, and the receiver that reloads the
     * whole feed on a new-post broadcast is registered; it is unregistered in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        mViewModel!!.emptyStory()
        mViewModel!!.reloadStory()
        val filter = IntentFilter("NEW_POST_STAT_RECEIVER")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(myLocalBroadcastReceiver, filter)
    }

    private val myLocalBroadcastReceiver: BroadcastReceiver = MyLocalBroadcastReceiver(this)

    /**
     * Calls reloadData, which reloads both stories and posts, when a NEW_POST_STAT_RECEIVER local
     * broadcast arrives.
     */
    private class MyLocalBroadcastReceiver(val fragmentWeakReference: LifestyleFragmentNew) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action!!.equals("NEW_POST_STAT_RECEIVER")) {
                Log.i("NEW_POST_RECEIVED", "new post received on fragment")
                fragmentWeakReference.reloadData()
            }
        }
    }

    /**
     * Pairs with the comment receiver registration in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(commentBroadcastReceiver)
    }

    /**
     * Pairs with the new-post receiver registration in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(myLocalBroadcastReceiver)
    }

    /**
     * Returns true when fine or coarse location is already granted. Otherwise it requests fine
     * location under MY_PERMISSIONS_REQUEST_LOCATION and returns false. getLocation itself reads a
     * fix only when both permissions are granted.
     */
    fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                MY_PERMISSIONS_REQUEST_LOCATION
            )
            return false
        }
        return true
    }

    /**
     * When the first fully visible row is not 0, starts a smooth scroll to the top, expands the
     * app bar and returns false. It returns true only when the list is already at the top. If no
     * row is fully visible, the position is -1, which also scrolls.
     */
    fun onBackPressed(): Boolean {
        val mLayoutManager =
            binding.rvLifestyles.layoutManager as LinearLayoutManager?
        val firstCompletelyVisibleItemPosition =
            mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        if (firstCompletelyVisibleItemPosition != 0) {
            binding.rvLifestyles.smoothScrollToPosition(0)
            binding.appbar.setExpanded(true, true)
            return false
        }
        return true
    }

    /**
     * Ordinary posts toggle their like through the ViewModel. Posts of type icon cost money: the
     * price is fetched and a confirmation follows, and nothing happens when such a post is already
     * liked.
     */
    override fun likePost(item: LifeStyleItem, position: Int) {
        val type = item.type
        if (type != "icon") {
            mViewModel!!.likeClickListener(item, position)
        } else {
            if (!item.isLiked) {
                getNimbuzzIconPrice(item, position)
            }
        }
    }

    /**
     * Same split as likePost. An icon post that is not yet disliked goes through the same paid
     * flow, with the same like confirmation text.
     */
    override fun thumbsDownPressed(item: LifeStyleItem, position: Int) {
        if (item.type != "icon") {
            mViewModel!!.thumbsDownPressed(item, position)
        } else {
            if (!item.isDisliked) {
                getNimbuzzIconPrice(item, position)
            }
        }
    }

    /**
     * Fetches the icon like cost and hands it to confirmationPost. The progress dialog is
     * dismissed in both callbacks. A successful response with null data ends silently, while HTTP
     * errors and transport failures show a generic toast.
     */
    fun getNimbuzzIconPrice(item: LifeStyleItem, position: Int) {
        val request = HashMap<String, String>()
        request["apikey"] = getString(R.string.api_key)
        request["access-token"] = UserSingleton.getInstance().user.myToken
        mBasicProgressDialog!!.show()
        mAPIServicePay.getBoostCostResponse(request, "/api/v1/lifestyle/icon/cost")
            .enqueue(object : Callback<BoostCostResponse> {
                override fun onResponse(
                    call: Call<BoostCostResponse>,
                    response: Response<BoostCostResponse>
                ) {
                    mBasicProgressDialog!!.dismiss()
                    if (response.isSuccessful) {
                        if (response.body()!!.data != null) {
                            // The cost sits two data levels deep in the response body.
                            val likeCost: Long = response.body()!!.data!!.data.likeCost
                            confirmationPost(item, likeCost, position)
                        }
                    } else {
                        showToast(getString(R.string.something_wrong))
                    }
                }

                override fun onFailure(call: Call<BoostCostResponse>, t: Throwable) {
                    mBasicProgressDialog!!.dismiss()
                    showToast(getString(R.string.something_wrong))
                }
            })
    }

    /**
     * Asks the user to accept the cost, then authenticates before paying. The fingerprint dialog
     * is used when fingerprint is enabled in the enterprise preferences and the device runs API 23
     * or later; otherwise the wallet PIN dialog is used if a passcode is stored. With neither, the
     * user is told to set up a passcode and no request is sent.
     */
    fun confirmationPost(item: LifeStyleItem, cost: Long, position: Int) {
        NotifyDialog.startConfirm(
            activity,
            "Zephyra icon!",
            "To like this Zephyra Icon post, Re.$cost will be deducted from your wallet. Are you sure?"
        )
            .also {
                it.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
                    override fun onOkClicked(dialog: NotifyDialog) {
                        dialog.dismiss()
                        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ) {
                            //get access and show fingerprint dialog
                            AuthincateAppV28Dialog.startDialog(
                                activity,
                                FingerprintConfirmCallback(this@LifestyleFragmentNew, item, position)
                            )
                        } else {
                            // A null or empty passcode string counts as no passcode.
                            val passcode =
                                BribevanApp.getEnterpriseSharedPreferences().passcodeString
                            if (passcode != null && passcode.isNotEmpty()) {
                                WalletPinDialog.startDialog(
                                    activity,
                                    WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                    PasscodeConfirmCallback(this@LifestyleFragmentNew, item, position)
                                )
                            } else {
                                //please setup your passcode
                                showToastMessage("please setup your passcode first in to wallet.")
                            }
                        }
                    }

                    override fun onCancelClicked(dialog: NotifyDialog) {
                        dialog.dismiss()
                    }
                })
            }
            .setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.YES_CAPITAL))
    }

    /**
     * Sends the icon like for postId as the current user. Success requires both a non-null message
     * and status Success; then the message is shown and likeUpdate(position) updates the row. A
     * 403 shows the message field parsed from the JSON error body, and other error codes only
     * dismiss the progress dialog.
     */
    fun IconPost(postId: String?, position: Int) {
        val request = HashMap<String, String>()
        request["access-token"] = UserSingleton.getInstance().user.myToken
        request["apikey"] = getString(R.string.api_key)
        val call = mAPIServicePay.iconPostLike(
            request,
            postId,
            UserSingleton.getInstance().user._id
        )
        // Unlike the price request, the user may dismiss this progress dialog while the call runs.
        mBasicProgressDialog!!.setCancelable(true)
        mBasicProgressDialog!!.show()
        Log.v("rowan", call.toString())

        call.enqueue(object : Callback<BoostCostResponse> {
            override fun onResponse(
                call: Call<BoostCostResponse>,
                response: Response<BoostCostResponse>
            ) {
                mBasicProgressDialog!!.dismiss()
                Log.v("rowan", "" + response.code())

                if (response.isSuccessful) {
                    Log.v(
                        "rowan",
                        response.code().toString() + "," + response.body()!!.data.status
                    )
                    // A successful HTTP response whose status is not Success still shows the
                    // server message when there is one, or a generic error otherwise.
                    if (response.body()!!.data.message != null
                        && response.body()!!.data.status == "Success"
                    ) {
                        showToast(response.body()!!.data.message)
                        mViewModel!!.likeUpdate(position)
                    } else {
                        showToast(
                            if ((response.body()!!.data.message != null)
                            ) response.body()!!.data.message
                            else getString(
                                R.string.something_wrong
                            )
                        )
                    }
                } else {
                    if (response.code() == 403) {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            showToast(jObjError.getString("message"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BoostCostResponse>, t: Throwable) {
                Log.v("rowan", t.message.toString())
                mBasicProgressDialog!!.dismiss()
                showToast(getString(R.string.something_wrong))
            }
        })
    }

    override fun addToWishlist(item: LifeStyleItem, position: Int) {
        mViewModel!!.addToWishList(item, position)
    }

    override fun blockPost(item: LifeStyleItem) {
        mViewModel!!.blockPost(item)
    }

    /**
     * Deletion starts only after the user confirms; no row is changed here.
     */
    override fun deletePost(id: LifeStyleItem, position: Int) {
        NotifyDialog.startConfirm(
            context,
            "Delete Post!",
            "Are you sure you want to delete this post?"
        )
            .also {
                it.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
                    override fun onOkClicked(dialog: NotifyDialog) {
                        dialog.dismiss()
                        mViewModel!!.deletePost(id)
                    }

                    override fun onCancelClicked(dialog: NotifyDialog) {
                        dialog.dismiss()
                    }
                })
            }
            .setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.YES_CAPITAL))
    }

    override fun follow(item: LifeStyleItem, isFollow: Boolean, position: Int) {
        mViewModel!!.follow(item, isFollow, position)
    }

    /**
     * Gson serializes the whole item, so the comments screen gets the full post together with its
     * row position.
     */
    override fun commentPost(item: LifeStyleItem, position: Int) {
        CommentsActivity.startActivity(activity, Gson().toJson(item), position)
    }

    /**
     * Checks the gallery-side permission. If it is missing, it either offers the settings page or
     * requests it with code 1. The Glide bitmap load into DownloadPicTarget starts right after
     * this check in every case.
     */
    override fun downloadPic(imageUrl: String, lifeStyleItem: LifeStyleItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        }
        val cameraPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                cameraPermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(cameraPermission)) {
                BasicDialog.startTwoButtonDialog(
                    activity,
                    getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content)
                ).also {
                    it.setButtonsText(
                        getString(R.string.cancel),
                        "Go to Settings"
                    )
                    it.setTwoButtonListener(object : BasicDialog.TwoButtonDialogListener {
                        override fun onOkClicked(dialog: BasicDialog) {
                            dialog.dismiss()
                            val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val uri = Uri.fromParts("package", activity?.packageName, null)
                            i.data = uri
                            startActivity(i)
                        }

                        override fun onCancelClicked(dialog: BasicDialog) {
                            dialog.dismiss()
                        }
                    })
                }
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(cameraPermission),
                    1
                )
            }
        }
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(
                DownloadPicTarget(
                    lifeStyleItem, this
                )
            )
    }

    /**
     * A file that already exists with more than 10 bytes counts as downloaded. Otherwise the first
     * video's download URL is saved into videoFile while a progress dialog is shown.
     */
    override fun downloadVideo(lifeStyleItem: LifeStyleItem, videoFile: File) {
        if (videoFile.exists() && videoFile.length() > 10) {
            showToast("Video already in your gallery.")
            return
        }
        val dialog = DownloadFileDialog.startDialog(activity)
        DownloadFileManager.downloadFileById(
            context,
            (lifeStyleItem.video[0] as Video).downloadUrl,
            videoFile,
            object : DownloadFileManager.OnDownloadListenerAbstract() {
                override fun onSetMax(max: Int) {
                    // Every dialog update is posted through runOnUiThread, so view changes happen
                    // on the main thread whatever thread calls the listener.
                    requireActivity().runOnUiThread {
                        dialog.setMax(
                            max
                        )
                    }
                }

                override fun onStart() {
                }

                override fun onProgress(current: Int) {
                    requireActivity().runOnUiThread {
                        dialog.setCurrent(
                            current
                        )
                    }
                }

                override fun onFinishDownload() {
                    requireActivity().runOnUiThread { dialog.fileDownloaded() }
                }

                override fun onResponse(isSuccess: Boolean, path: String) {
                    requireActivity().runOnUiThread {
                        dialog.dismiss()
                        if (isSuccess) {
                            showToast("Video Downloaded successfully on $path")
                        } else {
                            showToast(getString(R.string.something_wrong))
                        }
                    }
                }
            })
    }

    /**
     * Only public posts can be entered as icon posts. isCreatePost marks that the user left for a
     * create flow.
     */
    override fun nimbuzzIconPost(lifeStyleItem: LifeStyleItem, position: Int) {
        isCreatePost = true
        if (lifeStyleItem.isPublic) {
            val json = Gson().toJson(lifeStyleItem)
            NimbuzzIconPostActivity.startActivity(activity, json, false)
        } else {
            showToastMessage("You can not participate on zephyra icon with private post.")
        }
    }

    /**
     * Builds a minimal UserModel with name and id. verifiedSeller is copied only when present;
     * otherwise UserModel keeps its own default.
     */
    override fun onProfileClicked(lifeStyleItem: LifeStyleItem) {
        val model = UserModel()
        model.name = lifeStyleItem.author.name
        model._id = lifeStyleItem.author._id
        if (lifeStyleItem.author.verifiedSeller != null) model.verifiedSeller =
            lifeStyleItem.author.verifiedSeller
        UserDetailsActivity.startActivity(activity, model)
    }

    override fun onTagClicked(userModel: UserModel, lifeStyleItem: LifeStyleItem) {
        UserDetailsActivity.startActivity(activity, userModel)
    }

    override fun sellerLikePost(item: LifeStyleItem, isLiked: Boolean, position: Int) {
        mViewModel!!.sellerLike(item, isLiked, position)
    }

    override fun reportPost(item: LifeStyleItem, reportText: String) {
        mViewModel!!.reportPost(item, reportText)
    }

    override fun actionPost(item: LifeStyleItem, typeText: String) {
        mViewModel!!.actionPost(item, typeText)
    }

    override fun mutePost(item: LifeStyleItem, position: Int) {
        mViewModel!!.mutePost(item)
    }

    /**
     * Opens the profile of the user who reposted the item, not its author.
     */
    override fun onRepostedNameClicked(lifeStyleItem: LifeStyleItem?) {
        val model = UserModel()
        model.name = lifeStyleItem!!.getmRepostedBy().name
        model._id = lifeStyleItem.getmRepostedBy().Id
        UserDetailsActivity.startActivity(activity, model)
    }

    /**
     * Votes are ignored for any item whose type is not poll.
     */
    override fun voteOnPoll(item: LifeStyleItem, position: Int, optionPosition: Int) {
        if (item.type != "poll") return
        mViewModel!!.voteOnPoll(item, position, optionPosition)
    }

    override fun retry() {
        mViewModel!!.retry()
    }

    /**
     * Builds a bottom-anchored, full-width sheet with gallery, camera, video and close buttons,
     * and every button dismisses it. The three media buttons start activities whose results return
     * with request codes 1, 2 and 16357. If the camera or recorder fails to start, an info dialog
     * is shown.
     */
    private fun showChooseImageDialog() {
        val selectPic: LinearLayout
        val remove: LinearLayout
        val gallary: LinearLayout
        val video: LinearLayout
        isVideo = false
        chooseImageDialog = Dialog(requireActivity(), R.style.bribevan_Dialog)
        val view =
            LayoutInflater.from(activity).inflate(R.layout.dialog_add_photo_video, null)
        selectPic = view.findViewById(R.id.camera)!!
        gallary = view.findViewById(R.id.gallery)!!
        video = view.findViewById(R.id.video)!!
        remove = view.findViewById(R.id.remove)!!
        gallary.setOnClickListener { v: View? ->
            chooseImageDialog!!.dismiss()
            GalleryActivity.startGalleryActivity(
                activity,
                GalleryActivity.GalleryContent.MIXED,
                1
            )
        }
        selectPic.setOnClickListener { v: View? ->
            try {
                GalleryActivity.startPhotoRecord(
                    activity, true, 2
                )
            } catch (e: Exception) {
                e.printStackTrace()
                NotifyDialog.startInfo(
                    activity,
                    getString(R.string.camera_error_title),
                    getString(R.string.camera_error_camera_init)
                )
            }
            chooseImageDialog!!.dismiss()
        }
        video.setOnClickListener { v: View? ->
            try {
                isVideo = true
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // Limits recording to 120 seconds; an EXTRA_VIDEO_QUALITY of 1 asks for high
                // quality.
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120)
                intent.putExtra(
                    MediaStore.EXTRA_VIDEO_QUALITY,
                    1
                )
                File(Utils.getTempFolderPath()).mkdirs()
                // Output goes to a fixed cache file, which the 16357 branch of onActivityResult
                // copies afterwards.
                val v = File(requireContext().cacheDir, "video.mp4")

                var photoURI = Uri.fromFile(v)
                if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                    photoURI = FileProvider.getUriForFile(
                        requireActivity(),
                        requireActivity().packageName + ".provider",
                        v
                    )
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, 16357)
            } catch (e: Exception) {
                e.printStackTrace()
                NotifyDialog.startInfo(
                    activity,
                    getString(R.string.camera_error_title),
                    getString(R.string.camera_error_camera_init)
                )
            }
            chooseImageDialog!!.dismiss()
        }
        remove.setOnClickListener { v: View? -> chooseImageDialog!!.dismiss() }
        chooseImageDialog!!.setContentView(view)
        val window = chooseImageDialog!!.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        chooseImageDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        chooseImageDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        chooseImageDialog!!.show()
    }

    /**
     * Returning false lets the SearchView apply its default handling; neither submitted nor typed
     * queries filter the feed.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        return false
    }

    fun search(searchData: String) {
    }

    /**
     * Always reloads stories. Before the first paged list exists, it starts a fresh fetch with the
     * refresh flag set and the current activeLatLng; after that it invalidates the current data
     * source so paging builds a new one. With no attached activity it only stops the refresh
     * spinner, and with no ViewModel it does nothing.
     */
    fun reloadData() {
        if (mViewModel != null) {
            mViewModel!!.reloadStory()
            if (mViewModel!!.itemPagedList.value == null) {
                val activity = activity
                if (activity != null) {
                    mViewModel!!.fetchLifestyles(
                        GeneralUtil.isNetworkAvailable(activity),
                        activeLatLng,
                        true
                    )
                } else {
                    binding.srlLifestyle.isRefreshing = false
                }
            } else {
                mViewModel!!.itemPagedList.value!!.dataSource.invalidate()
            }
        }
    }

    /**
     * Connects each ViewModel LiveData to the view, all bound to viewLifecycleOwner so the
     * observers end with the view. It runs from init after mViewModel and lifestyleAdapter are
     * set, and the observers rely on both.
     */
    private fun observableViewModel() {
        mViewModel?.itemPagedList?.observe(
            viewLifecycleOwner
        ) { lifeStyleItems: PagedList<LifeStyleItem>? ->
            binding.srlLifestyle.isRefreshing = false

            if (fromSearch) {
                fromSearch = false
            }
            // A non-empty list is shown, the list jumps back to the top and the app bar expands.
            if (lifeStyleItems != null && !lifeStyleItems.isEmpty()) {
                hideEmptyDataView()
                setLifeStyleItems(lifeStyleItems)
                binding.rvLifestyles.smoothScrollToPosition(0)
                binding.appbar.setExpanded(true, true)
                Log.v("rowan", "refreshed2")
            } else {
                // For a null or empty list, the empty message appears only when the adapter
                // already holds a list that is itself empty. An empty emission before any submit
                // leaves the screen as it was.
                if (lifestyleAdapter!!.currentList != null) {
                    if (lifestyleAdapter!!.currentList!!.isEmpty()) {
                        showEmptyDataView()
                    }
                }
            }
        }
        // An empty emission keeps the current strip contents, including the seeded user item. A
        // non-empty one replaces everything with the received list. A new adapter and click
        // listener are built on each emission.
        mViewModel!!.storyArrayList.observe(
            viewLifecycleOwner
        ) { lifeStyleItems: List<LifeStyleItem> ->
            binding.srlLifestyle.isRefreshing = false
            if (lifeStyleItems.isNotEmpty()) {
                storyArrayList.clear()
            }
            storyArrayList.addAll(lifeStyleItems)
            storyImagesAdapter = StoryImagesAdapter(activity, storyArrayList)
            storyImagesAdapter!!.setListener { i: Int -> onStoryClick(i) }
            binding.rvstory.adapter = storyImagesAdapter
        }

        // Maintenance status replaces the list with the maintenance message, whether or not the
        // adapter state was updated.
        if (mViewModel?.networkState() != null) {
            mViewModel?.networkState()?.observe(
                viewLifecycleOwner
            ) { networkState: NetworkState ->
                if (!binding.rvLifestyles.isComputingLayout) {
                    // The adapter's footer state changes only when the list is idle and not
                    // computing layout; an update that arrives mid-scroll or mid-layout is
                    // skipped, not queued.
                    if (binding.rvLifestyles.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        lifestyleAdapter!!.state = networkState
                    }
                }
                if (networkState.status == Status.MAINTENANCE) {
                    binding.tvNoDataAvailable.text = getString(R.string.maintenance_mode_text)
                    binding.tvNoDataAvailable.visibility = View.VISIBLE
                    binding.rvLifestyles.visibility = View.GONE
                }
            }
        }
        // Any status other than RUNNING stops the pull-to-refresh spinner.
        if (mViewModel?.refreshState() != null) {
            mViewModel?.refreshState()?.observe(
                viewLifecycleOwner
            ) { networkState: NetworkState ->
                if (networkState.status != Status.RUNNING) {
                    binding.srlLifestyle.isRefreshing = false
                }
                if (networkState.status == Status.MAINTENANCE) {
                    binding.tvNoDataAvailable.text = getString(R.string.maintenance_mode_text)
                    binding.tvNoDataAvailable.visibility = View.VISIBLE
                    binding.rvLifestyles.visibility = View.GONE
                }
            }
        }

        // Messages are shown once. After a toast the value is reset to an empty string, which this
        // observer ignores, so a re-attached view does not replay the last message. The word Error
        // is shown as a localized generic message.
        mViewModel!!.showToastMessage.observe(
            viewLifecycleOwner
        ) { message: String ->
            binding.srlLifestyle.isRefreshing = false
            if (message.isNotEmpty()) {
                if (message == "Error") showToast(
                    getString(R.string.something_went_wrong)
                )
                else showToast(message)
                binding.flPb.visibility = View.GONE
                mViewModel!!.showToastMessage.value = ""
            }
        }

        // Each event carries a change kind and a row position. The matching adapter update runs
        // first.
        mViewModel!!.notifyChangeValue.observe(
            viewLifecycleOwner
        ) { data: Pair<ValueChanges, Int> ->
            when (data.first) {
                ValueChanges.LIKE -> lifestyleAdapter!!.onLikeChanged(data.second!!)
                ValueChanges.DISLIKE -> lifestyleAdapter!!.onDislikeChanged(data.second!!)
                ValueChanges.FOLLOW -> lifestyleAdapter!!.onFollowChanged(true, data.second!!)
                ValueChanges.UNFOLLOW -> lifestyleAdapter!!.onFollowChanged(false, data.second!!)
                ValueChanges.WISHLIST -> lifestyleAdapter!!.onAddedToWishlist(data.second!!)
                ValueChanges.SELLER_LIKE -> lifestyleAdapter!!.toggleLikeSeller(
                    true,
                    data.second!!
                )
                ValueChanges.SELLER_UNLIKE -> lifestyleAdapter!!.toggleLikeSeller(
                    false,
                    data.second!!
                )

                ValueChanges.TYPE -> lifestyleAdapter!!.toggleIcon(data.second!!)
                else -> {}
            }
            // The row is redrawn for every event, including kinds with no branch above.
            lifestyleAdapter!!.notifyItemChanged(data.second!!)
        }
        mViewModel?.notifyChangePoll?.observe(
            viewLifecycleOwner
        ) { data: Pair<Int, LifeStyleItem> ->
            lifestyleAdapter!!.onPollChanged(
                data.first!!,
                data.second!!
            )
        }
        // Shows the full-screen progress overlay while a story post is in progress.
        mViewModel?.postLoading?.observe(
            viewLifecycleOwner
        ) { state: Boolean ->
            binding.flPb.visibility = if (state) View.VISIBLE else View.GONE
        }
        mViewModel!!.showProgressView.observe(
            viewLifecycleOwner
        ) { shouldShow: Boolean ->
            if (shouldShow) showProgress()
            else hideProgress()
        }
    }

    private fun hideEmptyDataView() {
        binding.tvNoDataAvailable.visibility = View.GONE
        binding.rvLifestyles.visibility = View.VISIBLE
    }

    private fun showEmptyDataView() {
        binding.tvNoDataAvailable.text = getString(R.string.no_data_available)
        binding.tvNoDataAvailable.visibility = View.VISIBLE
        binding.rvLifestyles.visibility = View.GONE
    }

    /**
     * Fetches the first page of adverts. A successful response with a non-null adsList fills the
     * banner pager, and an IllegalStateException while doing so is swallowed, leaving the banner
     * as it was. A non-successful response whose body reports status 503 switches the screen to
     * the maintenance message. Transport failures are ignored.
     */
    fun getBannerList() {
        val request = HashMap<String, String>()
        request["apikey"] = getString(R.string.api_key)
        request["access-token"] = UserSingleton.getInstance().user.myToken
        request["Authorization"] = Constants.AUTHORIZATION

        mAPIServiceBanner.getAds(request, "api/v3/advertisement/lists/1")
            .enqueue(object : Callback<BannerResponse?> {
                override fun onResponse(
                    call: Call<BannerResponse?>,
                    response: Response<BannerResponse?>
                ) {
                    val gson = Gson()
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            try {
                                if (response.body()!!.data != null) {
                                    if (response.body()!!.data!!.adsList != null) initDataHeader(
                                        response.body()!!.data!!.adsList!!
                                    )
                                }
                            } catch (e: IllegalStateException) {
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            if (response.body()!!.statusCode != null) {
                                if (response.body()!!.statusCode == 503L) {
                                    binding.tvNoDataAvailable.text =
                                        getString(R.string.maintenance_mode_text)
                                    binding.tvNoDataAvailable.visibility = View.VISIBLE
                                    binding.rvLifestyles.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BannerResponse?>, t: Throwable) {
                }
            })
    }

    /**
     * bannerList must be an ArrayList at runtime because of the cast. The banner container becomes
     * visible only after the adapter is set and auto-scroll has resumed.
     */
    fun initDataHeader(bannerList: List<Banner>) {
        mBannerListAdapter = AdsListAdapter(childFragmentManager, bannerList as ArrayList<Banner>)
        val widthPixels = resources.displayMetrics.widthPixels
        // The pager height follows the screen width. For example, a 1080 px wide screen gives
        // (1080 / 1.29).toInt() = 837 px.
        binding.bannerViewPager.layoutParams.height = (widthPixels / 1.29).toInt()
        binding.bannerViewPager.adapter = mBannerListAdapter
        binding.bannerViewPager.resumeAutoScroll(true)
        binding.rladd.visibility = View.VISIBLE
        binding.bannerViewPager.addOnPageChangeListener(BannerPageChangeListener(bannerList))
    }

    protected fun sendPollMessage(lifeStyleItem: LifeStyleItem) {
    }

    public override fun showToastMessage(message: String) {
        showToast(message)
    }

    /**
     * Sets up the post list, the story strip, pull-to-refresh, the observers and the action menu,
     * in that order. The observers come after the adapter because they dereference
     * lifestyleAdapter with !!.
     */
    private fun init() {
        TransitionManager.beginDelayedTransition(binding.parent)
        lifestyleAdapter = LifeStyleAdapterNew(requireActivity(), this)
        lifestyleAdapter = LifeStyleAdapterNew(requireActivity(), this)
        binding.rvLifestyles.adapter = lifestyleAdapter
        // The manager is built horizontal and switched to vertical before it is attached, so the
        // feed scrolls vertically.
        val mLayoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvLifestyles.layoutManager = mLayoutManager
        (binding.rvLifestyles.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.rvLifestyles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Scrolling down (dy > 0) asks listner to hide and makes the story strip visible.
            // Scrolling up asks listner to show. With no listner, nothing changes, including the
            // banner.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    if (listner != null) {
                        listner!!.hide()
                        // Only one large scroll step hides the banner container. For example, dy =
                        // 250 hides it and dy = 150 does not; nothing here shows it again.
                        if (dy > 200) {
                            binding.rladd.visibility = View.GONE
                        }
                        binding.rvstory.visibility = View.VISIBLE
                    }
                } else if (dy < 0) {
                    if (listner != null) {
                        listner!!.show()
                    }
                }
            }
        })
        val storyLayoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvstory.setLayoutManager(storyLayoutManager)
        // The story pager listener is given the strip's horizontal layout manager.
        scrollListenerStory = StoryScrollListener(storyLayoutManager, this)
        binding.rvstory.addOnScrollListener(scrollListenerStory!!)
        initSwipeRefreshLayout()
        observableViewModel()
        setUpFab()
    }

    /**
     * A pull only calls reloadData; the observers stop the spinner once data, a toast or a
     * non-running refresh state arrives.
     */
    private fun initSwipeRefreshLayout() {
        binding.srlLifestyle.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                Log.v("rowan lifestyle", mViewModel!!.itemPagedList.value.toString() + "")
                reloadData()
            }
        })
    }

    /**
     * submitList lets the paged adapter diff the new list against the previous one; isCreatePost
     * is cleared because a fresh list has arrived.
     */
    private fun setLifeStyleItems(lifeStyleItems: PagedList<LifeStyleItem>) {
        lifestyleAdapter?.submitList(lifeStyleItems)

        binding.rvLifestyles.postDelayed({
            binding.rvLifestyles.isComputingLayout
        }, 500)
        isCreatePost = false
    }

    /**
     * The ten menu views go to FabAnimationExt together with a ConstraintSet cloned once from the
     * parent, so every state change receives the same snapshot of the parent's constraints. Each
     * menu action starts its screen, hides the menu and flips isRotate back through rotateFab,
     * which keeps the main button's rotation in step with the menu.
     */
    private fun setUpFab() {
        val convertedViews = arrayOfNulls<View>(10)
        convertedViews[0] = binding.viewSellAnItem
        convertedViews[1] = binding.fabCloseText
        convertedViews[2] = binding.sellAnItem
        convertedViews[3] = binding.addPost
        convertedViews[4] = binding.viewAddPost
        convertedViews[5] = binding.createStoryBook
        convertedViews[6] = binding.viewCreateStoryBook
        convertedViews[7] = binding.viewGoLive
        convertedViews[8] = binding.goLive
        convertedViews[9] = binding.viewLiveIcon

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.parent)
        // Toggles the menu. rotateFab gets the opposite of the current state, and its return value
        // becomes the new isRotate that picks SHOW or HIDE.
        binding.fabAdd.setOnClickListener { view: View ->
            isRotate = FabAnimationExt.rotateFab(view, !isRotate)
            if (isRotate) {
                FabAnimationExt.changeFabState(
                    context,
                    FabAnimationExt.FabState.SHOW,
                    binding.fabAdd,
                    binding.fabView,
                    binding.parent,
                    constraintSet,
                    convertedViews
                )
            } else {
                FabAnimationExt.changeFabState(
                    context,
                    FabAnimationExt.FabState.HIDE,
                    binding.fabAdd,
                    binding.fabView,
                    binding.parent,
                    constraintSet,
                    convertedViews
                )
            }
        }

        // addPost and createStoryBook both open CreatePostActivity with true; sellAnItem opens it
        // with false.
        binding.addPost.setOnClickListener { view: View? ->
            CreatePostActivity.startActivity(activity, true)
            isCreatePost = true

            FabAnimationExt.changeFabState(
                context,
                FabAnimationExt.FabState.HIDE,
                binding.fabAdd,
                binding.fabView,
                binding.parent,
                constraintSet,
                convertedViews
            )
            isRotate = FabAnimationExt.rotateFab(
                binding.fabAdd,
                !isRotate
            )
        }
        binding.sellAnItem.setOnClickListener { view: View? ->
            CreatePostActivity.startActivity(activity, false)
            isCreatePost = true
            FabAnimationExt.changeFabState(
                context,
                FabAnimationExt.FabState.HIDE,
                binding.fabAdd,
                binding.fabView,
                binding.parent,
                constraintSet,
                convertedViews
            )

            isRotate = FabAnimationExt.rotateFab(
                binding.fabAdd,
                !isRotate
            )
        }
        binding.createStoryBook.setOnClickListener { view: View? ->
            CreatePostActivity.startActivity(activity, true)
            isCreatePost = true
            FabAnimationExt.changeFabState(
                context,
                FabAnimationExt.FabState.HIDE,
                binding.fabAdd,
                binding.fabView,
                binding.parent,
                constraintSet,
                convertedViews
            )
            isRotate = FabAnimationExt.rotateFab(
                binding.fabAdd,
                !isRotate
            )
        }
        // The view bound as viewGoLive opens the poll dialog; viewLiveIcon below opens
        // GoLiveActivity.
        binding.viewGoLive.setOnClickListener { view: View? ->
            showCreatePollDialog(requireContext())
            isCreatePost = true
            FabAnimationExt.changeFabState(
                context,
                FabAnimationExt.FabState.HIDE,
                binding.fabAdd,
                binding.fabView,
                binding.parent,
                constraintSet,
                convertedViews
            )
            isRotate = FabAnimationExt.rotateFab(
                binding.fabAdd,
                !isRotate
            )
        }
        binding.viewLiveIcon.setOnClickListener { view: View? ->
            isCreatePost = true
            FabAnimationExt.changeFabState(
                context,
                FabAnimationExt.FabState.HIDE,
                binding.fabAdd,
                binding.fabView,
                binding.parent,
                constraintSet,
                convertedViews
            )
            startActivity(
                Intent(
                    activity,
                    GoLiveActivity::class.java
                )
            )

            isRotate = FabAnimationExt.rotateFab(
                binding.fabAdd,
                !isRotate
            )
        }
    }

    /**
     * Position 0 is the add-story entry. It checks camera, gallery and audio permissions in that
     * order, requests the first missing one under 1001, 1002 or 1003, and opens the media sheet
     * only when all three are granted. Any other position opens the story viewer at index i - 1 of
     * storyData; for example, tapping position 3 opens entry 2. With no storyData yet, nothing
     * happens.
     */
    private fun onStoryClick(i: Int) {
        if (i == 0) {
            val galleryPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
            // -1 is the value of PackageManager.PERMISSION_DENIED.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == -1
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    1001
                )
            } else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    galleryPermission
                ) == -1
            ) {
                // The same rationale handling as the 1001 branch of onRequestPermissionsResult:
                // offer the settings page, or request the gallery permission again.
                if (this.shouldShowRequestPermissionRationale(galleryPermission)) {
                    BasicDialog.startTwoButtonDialog(
                        activity,
                        getString(R.string.gallery_pemission_title),
                        getString(R.string.gallery_permission_content)
                    )
                        .also { startTwoButtonDialog ->
                            startTwoButtonDialog.setButtonsText(
                                getString(R.string.cancel),
                                "Go to Settings"
                            )
                            startTwoButtonDialog.setTwoButtonListener(object :
                                BasicDialog.TwoButtonDialogListener {
                                override fun onOkClicked(dialog: BasicDialog?) {
                                    dialog?.dismiss()
                                    val i =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    val uri =
                                        Uri.fromParts(
                                            "package",
                                            context?.packageName,
                                            null
                                        )
                                    i.data = uri
                                    startActivity(i)
                                }

                                override fun onCancelClicked(dialog: BasicDialog?) {
                                    dialog?.dismiss()
                                }
                            })
                        }
                } else {
                    // No explanation needed; request the permission
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(galleryPermission),
                        1002
                    )
                }

            } else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == -1
            ) {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    1003
                )
            } else {
                showChooseImageDialog()
            }
        } else {

            if (mViewModel!!.storyData.value != null) {
                Log.d("new_bug", "Story postion $i")
                val id: String = mViewModel!!.storyData.value!!.data.get(i - 1).author.name
                Log.d("new_bug", "Story postion $id")
                StoryMediaPreviewActivity.startFromLifestyle(
                    activity,
                    UserSingleton.getInstance().user, mViewModel!!.storyData.value, i - 1
                )
            }
        }
    }

    /**
     * Handles results from the gallery or recorder. The list is posted as a story with the
     * caption, and a null list is ignored.
     */
    private fun postOnClickListener(caption: String?, selectedMedia: ArrayList<GalleryFile>?) {
        if (selectedMedia != null) {
            mViewModel?.postStoryGallery(selectedMedia, caption)
        }
    }


    /**
     * Handles the cropped photo or recorded video. selectedImgs is posted, and isVideo tells the
     * ViewModel which kind it holds.
     */
    private fun postOnClickListener(caption: String?) {
        Log.v("rowan", selectedImgs.size.toString())
        mViewModel?.postStoryImage(selectedImgs, caption, isVideo)
    }

    /**
     * Needs both fine and coarse location; otherwise it returns without changing anything. With
     * GPS or network enabled, it uses the last known fix of the best enabled provider for an
     * immediate reload, then asks GPS and network for one update each. With both disabled it falls
     * back to (0, 0) and reloads.
     */
    private fun getLocation() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            // With enabledOnly set to true, getBestProvider returns an enabled provider or null.
            // With null, no fix is read and no listener is registered.
            val provider = locationManager.getBestProvider(criteria, true)
            val gpsIsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkIsEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (gpsIsEnabled || networkIsEnabled) {
                if (provider != null) {
                    val location = locationManager.getLastKnownLocation(provider)

                    // A cached fix reloads at once and sets isDataFetched. After that the
                    // listeners below only refresh activeLatLng for later fetches and do not
                    // reload again.
                    if (location != null) {
                        activeLatLng = LatLng(location.latitude, location.longitude)
                        reloadData()
                        isDataFetched = true
                    }
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {


                        // Asks GPS for updates no more often than MIN_TIME_BW_UPDATES (60,000 ms)
                        // and 10 m apart. The listener unregisters itself after its first fix.
                        locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), object : LocationListener {
                                override fun onLocationChanged(location: Location) {
                                    activeLatLng = LatLng(location.latitude, location.longitude)
                                    if (!isDataFetched) {
                                        reloadData()
                                        isDataFetched = true
                                    }
                                    locationManager.removeUpdates(this)
                                }

                                override fun onStatusChanged(
                                    provider: String,
                                    status: Int,
                                    extras: Bundle
                                ) {
                                }

                                override fun onProviderEnabled(provider: String) {

                                }

                                override fun onProviderDisabled(provider: String) {

                                }
                            })
                    }
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        // Network updates use 400 ms and 1000 m as minimum time and distance. This
                        // listener also removes itself after one fix, and because both listeners
                        // share isDataFetched, only the first fix from either can reload.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            400,
                            1000F, object : LocationListener {
                                override fun onLocationChanged(location: Location) {
                                    activeLatLng = LatLng(location.latitude, location.longitude)
                                    if (!isDataFetched) {
                                        reloadData()
                                        isDataFetched = true
                                    }
                                    locationManager.removeUpdates(this)
                                }

                                override fun onStatusChanged(
                                    provider: String,
                                    status: Int,
                                    extras: Bundle
                                ) {
                                }

                                override fun onProviderEnabled(provider: String) {

                                }

                                override fun onProviderDisabled(provider: String) {

                                }
                            })
                    }
                }
            } else {
                // With neither provider enabled, the feed is loaded for (0, 0).
                activeLatLng = LatLng(0.0, 0.0)
                reloadData()
                isDataFetched = true
            }
        }
    }

    /**
     * repostClickedInterface must not be null; it goes to the ViewModel together with the current
     * repost state.
     */
    override fun repost(
        lifeStyleItem: LifeStyleItem?,
        repostClickedInterface: LifeStyleAdapterNew.RepostClickedInterface?,
        isReposted: Boolean
    ) {
        mViewModel!!.repost(lifeStyleItem, repostClickedInterface!!, isReposted)
    }

    /**
     * Validates the poll dialog when Create is pressed. The question and the first two options are
     * required; options three and four may stay empty. A non-empty filePath marks the poll as
     * carrying media (type 1), otherwise type 0. The trimmed values go to addPoll and the dialog
     * is closed.
     */
    private inner class PollSubmitListener(
        var addQuestion: EditText, var addoption1: EditText, var addoption2: EditText,
        var lfn: LifestyleFragmentNew, var context: Context, var addoption3: EditText,
        var addoption4: EditText
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // trim { it <= ' ' } strips every leading and trailing character up to and including
            // space, so "  Yes\t" becomes "Yes" and a field of only spaces counts as empty.
            if (addQuestion.text.toString().trim { it <= ' ' }.isEmpty()) {
                addQuestion.error = "Select your question"
            } else if (addoption1.text.toString().trim { it <= ' ' }.isEmpty()) {
                addQuestion.error = "Add first option"
            } else if (addoption2.text.toString().trim { it <= ' ' }.isEmpty()) {
                addQuestion.error = "Add second option"
            } else {
                val question: String?
                val option1: String?
                val option2: String?
                val option3: String
                val option4: String
                val path: String?
                var type: Int
                // Both branches read the same trimmed fields; only type differs, and it later
                // decides whether a compression step runs.
                if (lfn.getFilePath().isNotEmpty()) {
                    question = addQuestion.text.toString().trim { it <= ' ' }
                    option1 = addoption1.text.toString().trim { it <= ' ' }
                    option2 = addoption2.text.toString().trim { it <= ' ' }
                    option3 = addoption3.text.toString().trim { it <= ' ' }
                    option4 = addoption4.text.toString().trim { it <= ' ' }
                    type = 1
                    path = lfn.getFilePath()
                } else {
                    question = addQuestion.text.toString().trim { it <= ' ' }
                    option1 = addoption1.text.toString().trim { it <= ' ' }
                    option2 = addoption2.text.toString().trim { it <= ' ' }
                    option3 = addoption3.text.toString().trim { it <= ' ' }
                    option4 = addoption4.text.toString().trim { it <= ' ' }
                    path = lfn.getFilePath()
                    type = 0
                }
                lfn.addPoll(
                    context,
                    question,
                    option1,
                    option2,
                    option3,
                    option4,
                    path,
                    type
                )
                lfn.chooseCreatePollDialog!!.dismiss()
            }
        }
    }

    /**
     * Path of the poll attachment, where an empty string means no media. showCreatePollDialog
     * resets it and setPollImage sets it.
     */
    private var filePath = ""
    fun getFilePath(): String {
        return filePath
    }
    fun setFilePath(filePath: String) {
        this.filePath = filePath
    }

    /**
     * Opens a centered, full-screen poll editor. Opening resets filePath and questionType so a new
     * poll never inherits an earlier attachment, and it rebinds pollImageView and pollVideoPlayBtn
     * to this dialog's views.
     */
    fun showCreatePollDialog(context: Context) {
        filePath = ""
        questionType = 0
        chooseCreatePollDialog = Dialog(context, R.style.bribevan_Dialog)
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_add_poll, null)

        val create =
            view.findViewById<LinearLayout>(R.id.create)!!
        val cancel =
            view.findViewById<LinearLayout>(R.id.cancel)!!
        val addOption =
            view.findViewById<LinearLayout>(
            R.id.addOptionBtnView
        )!!
        val addimage =
            view.findViewById<LinearLayout>(R.id.addimageView)!!
        val ibtnClose3 = view.findViewById<ImageButton>(R.id.ibtnClose3)!!
        val ibtnClose4 = view.findViewById<ImageButton>(R.id.ibtnClose4)!!
        val cancelBtn = view.findViewById<ImageButton>(R.id.cancelBtn)!!
        val addQuestion = view.findViewById<EditText>(R.id.addQuestion)!!
        val addoption1 = view.findViewById<EditText>(
            R.id.etOption1
        )!!
        val addoption2 = view.findViewById<EditText>(
            R.id.addOption
        )!!
        val addoption3 = view.findViewById<EditText>(
            R.id.addOption3
        )!!
        val addoption4 = view.findViewById<EditText>(
            R.id.addOption4
        )!!
        pollImageView = view.findViewById(R.id.image)!!
        pollVideoPlayBtn = view.findViewById(R.id.ivPlay)!!
        val addOptionView3 = view.findViewById<LinearLayout>(
            R.id.addOptionView3
        )!!
        val addOptionView4 = view.findViewById<LinearLayout>(
            R.id.addOptionView4
        )!!
        // The add-option button reveals row three first, then row four, and hides itself once both
        // are shown; closing row four brings the button back.
        addOption.setOnClickListener { v: View? ->
            if (addOptionView3.visibility == View.GONE) {
                addOptionView3.visibility = View.VISIBLE
            } else if (addOptionView4.visibility == View.GONE) {
                addOptionView4.visibility = View.VISIBLE
                addOption.visibility = View.GONE
            }
        }
        // Media picked here returns through onActivityResult, which sees this dialog showing and
        // passes the first file to setPollImage.
        addimage.setOnClickListener { v: View? -> openCameraDialog(context) }
        create.setOnClickListener(
            PollSubmitListener(
                addQuestion,
                addoption1,
                addoption2,
                this,
                context,
                addoption3,
                addoption4
            )
        )

        cancelBtn.setOnClickListener { v: View? -> chooseCreatePollDialog!!.dismiss() }
        ibtnClose3.setOnClickListener { v: View? -> addOptionView3.visibility = View.GONE }
        ibtnClose4.setOnClickListener { v: View? ->
            addOptionView4.visibility = View.GONE
            addOption.visibility = View.VISIBLE
        }
        chooseCreatePollDialog!!.setContentView(view)
        val window = chooseCreatePollDialog!!.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp
        chooseCreatePollDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        chooseCreatePollDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        chooseCreatePollDialog!!.show()
    }

    /**
     * Builds the PollModel and queues its upload with WorkManager. questionType is read from the
     * field that setPollImage set, while the type argument only decides whether compression runs
     * first.
     */
    fun addPoll(
        context: Context?,
        addQuestion: String?,
        option1: String?,
        option2: String?,
        option3: String,
        option4: String,
        path: String?,
        type: Int) {
        val thisUser = UserSingleton.getInstance().user
        val item = LifeStyleItem("testPoll")
        item.setPoll(true)
        val model = PollModel()
        model.totalUserReacted = 0L
        model.question = addQuestion
        model.path = path
        model.questionType = questionType
        val pollModel1 = PollOptionModel()
        pollModel1.option = option1
        val pollModel2 = PollOptionModel()
        pollModel2.option = option2
        model.options = ArrayList()
        model.options.add(pollModel1)
        model.options.add(pollModel2)
        // Options three and four are added only when non-empty. For example, the options A, B,
        // empty, D give the list A, B, D.
        if (option3.isNotEmpty()) {
            val pollModel3 = PollOptionModel()
            pollModel3.option = option3
            model.options.add(pollModel3)
        }
        if (option4.isNotEmpty()) {
            val pollModel4 = PollOptionModel()
            pollModel4.option = option4
            model.options.add(pollModel4)
        }
        item.setPoll(model)
        val workData: Data.Builder = Data.Builder()
        val compressWorkData: Data.Builder = Data.Builder()
        // Input for PostUploadWorker: post type 3, the user's id and token, the question as the
        // message text, public visibility and the poll serialized to JSON.
        workData.putInt("postType", 3)
        workData.putString("userId", thisUser._id)
        workData.putString("token", thisUser.myToken)
        workData.putString("trimmedMessage", addQuestion)
        workData.putBoolean("isPublic", true)
        workData.putString("pollData", Gson().toJson(model))
        // With media, the path goes only to the compressor; in a chain, WorkManager passes a
        // finished worker's output Data into the next worker's input. Without media, the upload
        // gets an empty selectedImgs array.
        if (type == 1) { // file is there
            val imagePath = arrayOf(path)
            compressWorkData.putStringArray("compressImgs", imagePath)
        } else {
            workData.putStringArray("selectedImgs", arrayOf<String>())
        }
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Built once before the branch, so the same upload request either starts the unique chain
        // or runs after the compressor.
        val postUploadWorker: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
            PostUploadWorker::class.java
        )
            .setConstraints(constraints)
            .setInputData(workData.build())
            .addTag(TAG_PROGRESS)
            .build()
        val x = WorkManager.getInstance(requireContext())
        val workContinuation: WorkContinuation
        // Both chains use the unique name TAG_PROGRESS with APPEND_OR_REPLACE, so a new poll
        // queues behind any pending chain under that name. With media, the compressor waits for the
        // device to be charging before the upload can run.
        workContinuation = if (type == 1) {
            // The compressor's only input is the compressImgs path array.
            val compressImgWorker =
                OneTimeWorkRequest.Builder(CompressWorker::class.java)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiresCharging(true)
                            .build()
                    )
                    .setInputData(compressWorkData.build())
                    .addTag(TAG_PROGRESS)
                    .build()
            x.beginUniqueWork(
                TAG_PROGRESS,
                ExistingWorkPolicy.APPEND_OR_REPLACE, compressImgWorker
            )
                .then(postUploadWorker)
        } else {
            x.beginUniqueWork(
                TAG_PROGRESS,
                ExistingWorkPolicy.APPEND_OR_REPLACE, postUploadWorker
            )
        }
        // Nothing runs until enqueue. The dialog is closed right after, without waiting for the
        // work.
        workContinuation.enqueue()
        chooseCreatePollDialog?.dismiss()
    }

    /**
     * Offers a gallery image (request 1), a gallery video (request 1), the camera (request 2) and
     * cancel. All three start from context cast to Activity, so context must be an Activity; their
     * results arrive in onActivityResult with those request codes.
     */
    fun openCameraDialog(context: Context) {
        val dialog = CustomDialog.startDialog(context, context.getString(R.string.choose_gallery_or_camera))
        dialog.addTextAndClickListener(
            true,
            context.getString(R.string.gallery),
            ContextCompat.getColor(context as Activity, R.color.best_gray)
        ) {
            GalleryActivity.startSingleImageGalleryActivity(
                context as Activity,
                false,
                1
            )
        }
        dialog.addTextAndClickListener(
            true,
            context.getString(R.string.video),
            ContextCompat.getColor(context, R.color.best_gray)
        ) {
            GalleryActivity.startGalleryActivity(
                context as Activity,
                GalleryActivity.GalleryContent.VIDEO,
                1, false
            )
        }
        dialog.addTextAndClickListener(
            true,
            context.getString(R.string.camera),
            ContextCompat.getColor(context, R.color.best_gray)
        ) {
            GalleryActivity.startPhotoRecord(
                context as Activity,
                false,
                2
            )
        }
        dialog.addTextAndClickListener(
            false,
            context.getString(R.string.cancel),
            ContextCompat.getColor(context, R.color.red_color),
            null
        )
    }

    /**
     * MY_PERMISSIONS_REQUEST_LOCATION (99) tags the location request and its answer in
     * onRequestPermissionsResult. The distance and time limits are used by the GPS listener in
     * getLocation.
     */
    companion object {
        const val MY_PERMISSIONS_REQUEST_LOCATION = 99
        private const val RESULT_IMAGE_GALLERY_ZHIHU = 111
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 10
        private const val MIN_TIME_BW_UPDATES = (1000 * 60 * 1 //this time is in milliseconds so its 1 min
                    ).toLong()
    }
}
