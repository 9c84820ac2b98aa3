/*
 * Binds shop categories to RecyclerView rows that show the name and a banner picture, and hands
 * the tapped Category to a registered listener. The isFromShop flag, fixed at construction, picks
 * one of two row layouts for every row. Names are shown with underscores turned into spaces.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.model.category.Category;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private OnClickListener mMyOnClickListener;
    private APIServiceShop mAPIService;
    private List<Category> categoryList;
    Context mContext;
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    /**
     * Fixed for the adapter's lifetime, so all rows share one layout: categories_list_item_layout
     * when true, all_categories_list_item_layout otherwise.
     */
    boolean isFromShop;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        ImageView background;
        View mView;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            name = (TextView) view.findViewById(R.id.categoryName);
            background = (ImageView)view.findViewById(R.id.categoryImage);
        }
    }


    public CategoryAdapter(Context mContext, String userId, List<Category> categoryList,boolean isFromShop) {
        mAPIService = ApiUtils.getAPIServiceShop();
        this.categoryList = categoryList;
        this.mContext = mContext;
        this.isFromShop = isFromShop;
        mProgressDialog = new BasicProgressDialog(this.mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        if (isFromShop) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.categories_list_item_layout, parent, false);
        }else{
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.all_categories_list_item_layout, parent, false);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final Category category = categoryList.get(position);
        // The category name must be non-null; every underscore becomes a space, so "home_decor"
        // shows as "home decor".
        String name = category.getCategoryName().replace("_", " ");
        holder.name.setText(name);

        // Banners come from the originals folder at full size; with no banner the recycled view
        // goes back to the layout's no-image picture instead of any image it already showed.
        if (category.getBannerImage() !=null && category.getBannerImage().length()>0) {
            Log.d("checkBannerImage", category.getBannerImage());
            String imageUrl = "https://media.shop.example/originals/" + category.getBannerImage();
            Log.d("checkBannerImageurl", imageUrl);

            Glide.with(mContext).load(imageUrl).into(holder.background);
        } else {
            Glide.with(mContext).clear(holder.background);
            holder.background.setImageResource(R.drawable.img_no_img_available);
        }

        // The click reports the Category bound at this position; a listener must be set through
        // setMyOnClickListener before the first tap, as it is called without a check.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            mMyOnClickListener.onCategoryItemClickListner(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    public interface OnClickListener {
        public void onCategoryItemClickListner(Category selectedCategory);
    }

    public void setMyOnClickListener(OnClickListener mMyOnclickListener) {
        this.mMyOnClickListener = mMyOnclickListener;
    }


}
