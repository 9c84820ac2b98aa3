/*
 * Lists the user's coupons and, on a tap, shows one coupon as a shareable QR code in a bottom
 * sheet. onCreate sets up the toolbar, adapter and RecyclerView, starts the CouponViewModel
 * request and then observes its result through ApiObserver, refilling mCouponList on each
 * response. A tap encodes the coupon's id and code with QRCodeWriter. ImageLoad returns a bitmap
 * through its onShare callback, and that callback opens the sheet. The loading dialog is shown on
 * load or tap, and hidden on failure, on response, or when the bitmap arrives.
 */
package com.bribevan.nimbuzz.nimbucks.mycoupons

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityCouponBinding
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetMyCouponQrBinding
import com.bribevan.nimbuzz.nimbucks.models.BaseModelArray
import com.bribevan.nimbuzz.nimbucks.models.MyCouponsModel
import com.bribevan.nimbuzz.nimbucks.utils.components.BottomSheetQR
import com.bribevan.nimbuzz.nimbucks.utils.components.LayoutCustomToolbar
import com.bribevan.nimbuzz.nimbucks.utils.listeners.MyCouponListener
import com.bribevan.nimbuzz.nimbucks.utils.listeners.ShareQRListener
import com.bribevan.nimbuzz.nimbucks.utils.observer.ApiObserver
import com.bribevan.nimbuzz.nimbucks.utils.others.ImageLoad
import com.bribevan.nimbuzz.nimbucks.vms.CouponViewModel
import com.bribevan.nimbuzz.utils.Utils
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetUtils
import com.bribevan.nimbuzz.walletnew.utils.DataListener
import kotlinx.coroutines.launch

class MyCouponActivity : BaseActivity() {
    private lateinit var binding:ActivityCouponBinding
    lateinit var couponAdapter:MyCouponAdapter
    private var mToolbar: LayoutCustomToolbar? = null
    /**
     * Created once in onCreate and reused for every QR encode in loadImage.
     */
    private var qrCodeWriter: QRCodeWriter? = null
    private val TAG ="MyCouponActivity"
    private val model: CouponViewModel by viewModels()
    /**
     * This same list instance is given to MyCouponAdapter, so responses refill it in place and
     * then notify the adapter.
     */
    var mCouponList = ArrayList<MyCouponsModel>()
    /**
     * Holds the last bitmap from ImageLoad; the sheet reads it both to show the image and to share
     * it, and each tap overwrites it.
     */
    var mBitmap: Bitmap?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_coupon)
        mToolbar = LayoutCustomToolbar(binding.toolbar).apply {
            onBackPress {
                onBackPressed()
            }
        }
        qrCodeWriter= QRCodeWriter()
        binding.title = "My Coupons"
        // The view model receives this activity before getMyCoupon is called below.
        model.setContext(this@MyCouponActivity)
        mCouponList.clear()
        couponAdapter = MyCouponAdapter(this, mCouponList, object :
            MyCouponListener {
            override fun onClicked(coupons: MyCouponsModel?) {
                // The loading dialog opened here stays up until ImageLoad's onShare callback hides
                // it.
                showDialogNew()
                loadImage(coupons!!)
            }

        })
        binding.couponsLists.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(this@MyCouponActivity)
            adapter = couponAdapter
        }
        model.getMyCoupon()
        couponObserver()
    }

    private fun couponObserver() {
        lifecycleScope.launch {
            // The callbacks drive the loading dialog: onLoading shows it, and onFailure and
            // onResponse hide it. A failure leaves the current list as it was.
            ApiObserver.observerApi(
                this@MyCouponActivity,
                model.getMyCoupons, object : DataListener {
                    override fun onFailure(tag: String) {

                        hideDialogNew()
                    }

                    override fun onLoading() {
                        showDialogNew()
                    }

                    override fun onResponse(response: JsonObject) {
                        hideDialogNew()


                       // Each response replaces the whole list rather than appending to it, so
                       // repeated results add no duplicate rows.
                       mCouponList.clear()
                       // The TypeToken keeps the generic type so Gson can build BaseModelArray
                       // with MyCouponsModel elements; only its data list is used.
                       val data = Gson().fromJson<BaseModelArray<MyCouponsModel>>(
                            response,
                            object : TypeToken<BaseModelArray<MyCouponsModel?>?>() {}.type
                        )
                        mCouponList.addAll(data.data)
                        couponAdapter.notifyDataSetChanged()
                    }

                })
        }
    }

    private fun loadImage(coupons: MyCouponsModel) {
        // The QR payload is the id and coupon code joined by a slash; for example, id a1 and code
        // SAVE10 give a1/SAVE10.
        val path = coupons._id + "/" + coupons.coupon_code
        // The payload is encoded as a 512 by 512 QR BitMatrix, and ImageLoad hands back a Bitmap
        // through onShare once execute() runs.
        ImageLoad(qrCodeWriter?.encode(path, BarcodeFormat.QR_CODE, 512, 512),object :ShareQRListener{
            override fun onShare(bitmap: Bitmap?) {
                hideDialogNew()
                mBitmap = bitmap
               BottomSheetUtils(R.layout.layout_bottomsheet_my_coupon_qr, object :
                    BottomSheetInterface {
                    override fun onViewCreated(
                        viewBottomSheet: View,
                        bottomSheetDialog: BottomSheetDialog
                    ) {
                        val binders = LayoutBottomsheetMyCouponQrBinding.bind(viewBottomSheet)
                        var qr = BottomSheetQR(this@MyCouponActivity,binders)
                        binders.couponName.text = coupons.name
                        // If the bitmap is null, the image view keeps its layout default and the
                        // share button below does nothing.
                        if (mBitmap!=null){
                            binders.couponImage.setImageBitmap(mBitmap!!)
                        }
                        // Closing only dismisses the dialog; mBitmap keeps the last bitmap until
                        // the next tap.
                        qr.closeBtnSheet {
                            bottomSheetDialog.dismiss()
                        }

                        qr.onShare {
                            if (mBitmap!=null){
                                Utils.shareImage(this@MyCouponActivity,mBitmap!!)
                            }
                        }
                    }

                }).show(supportFragmentManager, TAG)
            }

        }).execute()
    }

}
