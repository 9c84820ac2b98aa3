/*
 * Binds a list of VendorData into RecyclerView rows, one per vendor, each using an
 * AdapterVendorBinding layout held in a VendorVH. A vendor whose data is null or empty shows its
 * image_path banner loaded by Glide. A vendor with data shows a capitalized type title over a
 * horizontal nested ShopsMoreProductAdapter list, built with the _id of UserSingleton's user.
 */
package com.bribevan.nimbuzz.kkshops.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.databinding.AdapterVendorBinding
import com.bribevan.nimbuzz.kkshops.model.vendor.VendorData
import com.bribevan.nimbuzz.kkshops.viewHolder.VendorVH
import com.bribevan.nimbuzz.singletons.UserSingleton

class VendorAdapter(
    var context: Context,
    var vendorList: List<VendorData>,
    var mBribevanApp: BribevanApp,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return vendorList.size
    }

    /**
     * Rows whose type is exactly "hotDeals" get view type 2 and all others get 1, but
     * onCreateViewHolder builds the same holder for both.
     */
    override fun getItemViewType(position: Int): Int {

        val item = vendorList[position]

        return if (item.type == "hotDeals") {
            2 // View type for the hot deals row
        } else {
            1 // View type for other rows
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val vendor = vendorList[position]
        // The cast holds because onCreateViewHolder only returns VendorVH.
        var binding = (holder as VendorVH).binding
        if (vendor.data.isNullOrEmpty()){
            // No products: show the vendor banner instead of a title and list
            binding.txvTitle.setVisibility(View.GONE)
            // Clearing the adapter keeps a recycled holder from showing a previous vendor's
            // product list.
            binding.rcvVendorRecyclerView.setAdapter(null)
            Glide.with(context).load(vendor.image_path).into(binding.imvBannerImage)
            binding.imvBannerImage.setClipToOutline(true)

        }

        else{
            binding.txvTitle.setVisibility(View.VISIBLE)
            // Upper-cases only the first character, so "hotDeals" becomes "HotDeals", and a null
            // type sets null text.
            binding.txvTitle.setText(vendor.type?.let { "${it[0].uppercaseChar()}${it.substring(1)}" })
            binding.rcvVendorRecyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            val adapter = ShopsMoreProductAdapter(
                context, UserSingleton.getInstance().user._id, vendor.data, mBribevanApp, true
            )
            binding.rcvVendorRecyclerView.setAdapter(adapter)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val binding = AdapterVendorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VendorVH(binding)
        } else {
            val binding = AdapterVendorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VendorVH(binding)
        }

    }

}
