/*
 * Lets the user send an amount of Nimbucks to a contact by typing the amount and dragging a slider
 * to its end. onCreate reads the contact from intent extras, shows both users' names and images,
 * asks the view model for the user's coins, and starts two observers on the view model's streams.
 * coinObserver writes the returned amount into the toolbar's action text. giftObserver resets the
 * slider, shows the server's message and goes back when it is dismissed. Both observers use
 * binding, mToolbar and context, which onCreate sets before starting them.
 */
package com.bribevan.nimbuzz.nimbucks.gits

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil.setContentView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityGiftNimbucksBinding
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.nimbucks.models.BaseModel
import com.bribevan.nimbuzz.nimbucks.models.GiftModel
import com.bribevan.nimbuzz.nimbucks.models.MyNimbucksData
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutCustomToolbar
import com.bribevan.nimbuzz.nimbucks.utils.observer.ApiObserver
import com.bribevan.nimbuzz.nimbucks.utils.others.AlertDialogs
import com.bribevan.nimbuzz.nimbucks.vms.CouponViewModel
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.UtilsImage
import com.bribevan.nimbuzz.walletnew.utils.DataListener
import kotlinx.coroutines.launch

class GiftNimbucksActivity : BaseActivity() {

    val TAG = "GiftNimbucksActivity"
    /**
     * Filled from the "contactId" extra and sent as the "user" value of the gift request.
     */
    var contactId: String? = null
    var availableBalance: String = ""
    var contactNo:String=""
    var name:String?=""
    var image:String?=""
    lateinit var mToolbar: LayoutCustomToolbar
    /**
     * Set in onCreate; the view model and both observers are handed this reference.
     */
    private lateinit var context: AppCompatActivity
    private val model: CouponViewModel by viewModels()
    lateinit var binding: ActivityGiftNimbucksBinding
    /**
     * Trimmed, so an amount of only spaces counts as empty and takes the error path.
     */
    private fun getText():String{
        return binding.amountEt.text.toString().trim()
    }

    private fun coinObserver(){
        lifecycleScope.launch {
            ApiObserver.observerApi(context, model.getMyCoin, object :DataListener{
                override fun onFailure(t: String) {
                    hideDialogNew()
                }

                override fun onLoading() {
                    showDialogNew()
                }

                override fun onResponse(response: JsonObject) {
                    hideDialogNew()
                    // The anonymous TypeToken keeps the full generic type
                    // BaseModel<MyNimbucksData> at runtime, which Gson needs to build the nested
                    // data object.
                    val model = Gson().fromJson<BaseModel<MyNimbucksData>>(response,object :
                        TypeToken<BaseModel<MyNimbucksData>>(){}.type)
                    // When data is null the toolbar keeps its previous action text.
                    if(model.data!=null){
                        mToolbar.setActionText(model.data.amount)
                    }
                }
            })
        }


    }

    private fun giftObserver(){
        lifecycleScope.launch {
            ApiObserver.observerApi(context, model.giftNimbucks, object :DataListener{
                override fun onFailure(t: String) {
                    hideDialogNew()
                    // A failed request puts the slider back at 0 so the user can drag it again.
                    binding.slideButton.progress = 0
                }

                override fun onLoading() {
                    showDialogNew()
                }

                override fun onResponse(response: JsonObject) {
                    hideDialogNew()
                    DebugMode.e(TAG, "response to be set -> $response")
                    val model = Gson().fromJson<BaseModel<GiftModel>>(response, object :
                        TypeToken<BaseModel<GiftModel>>(){}.type)
                    // The slider is reset before the dialog opens, so it is back at 0 even if the
                    // user never presses OK.
                    binding.slideButton.progress = 0
                    AlertDialogs.showDialogSingle(this@GiftNimbucksActivity, model.message.toString(), object : NotifyDialog.OneButtonDialogListener{
                        override fun onOkClicked(dialog: NotifyDialog) {
                            onBackPressed()
                        }
                    })
                }
            })
        }
    }

    /**
     * Needs the name and image fields, so onCreate calls it only after reading the extras.
     */
    fun initViews(){
        binding.you.text = UserSingleton.getInstance().user.name
        val image = UserSingleton.getInstance().user.avatar.thumbnail.path
        UtilsImage.setImage(
            image,
            binding.yourImage, true, null
        )
        binding.friend.text = name
        val image1 = this.image
        UtilsImage.setImage(
            image1,
            binding.friendImage, true, null
        )

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and returns its binding; every later binding access depends on this
        // running first.
        binding = setContentView(this, R.layout.activity_gift_nimbucks)
        mToolbar = LayoutCustomToolbar(binding.toolbar).apply {
            onBackPress(
                View.OnClickListener {
                    onBackPressed()
                }
            )
        }
        mToolbar.setBoldAction()
        context = this@GiftNimbucksActivity
        binding.title = "Gift Nimbucks"
        model.setContext(context)

        if (intent != null) {
            try{
                // A missing "contact" extra throws here, and the catch below skips the remaining
                // extras and initViews, leaving the defaults.
                contactNo = intent.getStringExtra("contact") ?: throw NullPointerException()
                contactId = intent.getStringExtra("contactId")
                name = intent.getStringExtra("name")
                image = intent.getStringExtra("image")
                initViews()
            }catch (e:Exception){
                DebugMode.e(TAG, "bundleError-> ${e.message}")
            }
        }
        model.getMyNimbucks()
        model.getMyCoin()

        binding.slideButton.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?,progress: Int,fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The slider must be released at exactly 100; any lower release falls through to
                // the reset below.
                if(seekBar?.progress == 100){
                    if(getText().isNotEmpty()){
                        binding.amountEt.error = null
                        showDialogNew()
                        // For example, contactId "42" and amount text " 10 " give {"user": "42",
                        // "amount": "10"}, with the amount sent as a string.
                        val params = HashMap<String, Any?>()
                        params["user"] = contactId
                        params["amount"] = getText()
                        // The return after this call skips the reset below, leaving the slider at
                        // its end while the request runs.
                        model.giftNimbucks(params as HashMap<String, Any>)
                        // the slider is reset once the gift request finishes
                        return
                    }else{
                        // An empty amount marks the field with an error and opens a dialog, then
                        // the slider is reset below.
                        binding.amountEt.error = "Please enter amount."
                        AlertDialogs.showDialogSingle(this@GiftNimbucksActivity, "Please enter amount at XXX", {
                            it.dismiss()
                        })
                    }
                }
                // Reached for any release below 100 and after the empty-amount error.
                binding.slideButton.progress = 0
            }

        })
        // The observers are started after both requests are sent, once binding, mToolbar and
        // context are set.
        coinObserver()
        giftObserver()
    }
}
