/*
 * Holds the binding for one vendor row in a RecyclerView.
 */
package com.bribevan.nimbuzz.kkshops.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.bribevan.nimbuzz.databinding.AdapterVendorBinding

class VendorVH(val binding: AdapterVendorBinding) : RecyclerView.ViewHolder(binding.root)
