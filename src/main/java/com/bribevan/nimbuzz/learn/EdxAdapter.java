/*
 * Turns a list of course catalog entries into RecyclerView rows, and opens a detail screen when a
 * row is tapped. The constructor keeps the caller's list and context. onCreateViewHolder inflates
 * one row layout, and onBindViewHolder fills it from the entry at that position. It uses only the
 * first organization and the first course run, renders the short description as HTML and loads a
 * blurred image through Glide. A tap serializes the whole entry to JSON with Gson and passes it,
 * with serviceId, to CourceDetailActivity.
 */
package com.bribevan.nimbuzz.learn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.learn.model.catalog.Catalog;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.util.List;

public class EdxAdapter extends RecyclerView.Adapter<EdxAdapter.MyViewHolder> {

    String userId = "";
    String serviceId;
    /**
     * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder, so it
     * must not be null and any change to it must be followed by a notify call on the adapter.
     */
    private List<Catalog> catalogList;
    Context mContext;
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    private APIService mAPIService = ApiUtils.getAPIService();
    /**
     * Looks up the row's child views once, at creation, so binding does not repeat findViewById;
     * imageTarget stays null until a bind starts an image load.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView organization, title, description, availability, verified,pacedType;
        public ProgressBar imageProgressBar;
        ImageView userPhoto;
        View mView;
        CustomTarget<Bitmap> imageTarget;
        public MyViewHolder(View view) {
            super(view);
            mView=view;
            organization = (TextView) view.findViewById(R.id.organization);
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.description);
            availability = (TextView) view.findViewById(R.id.availability);
            pacedType=(TextView) view.findViewById(R.id.pacedType);
            verified=(TextView) view.findViewById(R.id.verified);
            userPhoto = (ImageView) view.findViewById(R.id.userPhoto);
            imageProgressBar=(ProgressBar)view.findViewById(R.id.imageProgressBar);
        }
    }

    /**
     * The application passed in must be a BribevanApp, or the cast throws ClassCastException. The
     * progress dialog is built from mContext here but never shown by this class.
     */
    public EdxAdapter(Context mContext,String userId,String serviceId, List<Catalog> catalogList, Application application) {
        this.catalogList = catalogList;
        this.mContext=mContext;
        this.userId=userId;
        this.serviceId=serviceId;
        mProgressDialog=new BasicProgressDialog(mContext);
        mBribevanApp=(BribevanApp)application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed only so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.edx_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return catalogList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Catalog catalog = catalogList.get(position);

        // Cancels the load started by this holder's previous bind before the row shows a new
        // entry, and runs even when the new entry has no image URL.
        if (holder.imageTarget != null) {
            Glide.with(mContext).clear(holder.imageTarget);
            holder.imageTarget = null;
        }

        // A null or empty URL skips the load entirely.
        if (catalog.getImageUrl()!=null&&catalog.getImageUrl().length()>0) {

            String image=catalog.getImageUrl();

            holder.imageProgressBar.setVisibility(View.GONE);

            // The target is kept on the holder, so a pending load is cleared when the holder is
            // rebound.
            holder.imageTarget = Glide.with(mContext)
                    .asBitmap()
                    .load(image)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {


                        }

                        // Runs only when the load succeeds; the bitmap is blurred with a radius of
                        // 5 dp, converted to pixels for this context, before it replaces the row
                        // image.
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            //Blur your bitmap
                            holder.userPhoto.setImageBitmap(GeneralUtil.blurRenderScript(mContext,bitmap,GeneralUtil.dpToPx(5,mContext)));
                        }
                    });

        }

        // Only index 0 of the course runs is read, here and in the two checks below; each block
        // repeats the null and empty check so a missing list leaves these views untouched.
        if(catalog.getCourseRuns()!=null && catalog.getCourseRuns().size()>0){
            holder.verified.setText(catalog.getCourseRuns().get(0).getEnrollmentMode());
        }

        if(catalog.getOrganizations()!=null && catalog.getOrganizations().size()>0)
            holder.organization.setText(catalog.getOrganizations().get(0));


        if(catalog.getCourseRuns()!=null && catalog.getCourseRuns().size()>0)
            holder.availability.setText("Availability: "+catalog.getCourseRuns().get(0).getAvailability());

        if(catalog.getCourseRuns()!=null && catalog.getCourseRuns().size()>0){
            // Only the value "self_paced" is reworded; any other value is shown as it stands.
            if("self_paced".equals(catalog.getCourseRuns().get(0).getPacingType())){
                holder.pacedType.setText("Self Paced");
            }else {
                holder.pacedType.setText(catalog.getCourseRuns().get(0).getPacingType());
            }

        }

        // The nested if/else is the whole body of this unbraced if, so both branches need a
        // non-null description; API 24 and up passes FROM_HTML_MODE_COMPACT, and older versions
        // use the one-argument form.
        if(catalog.getShortDescription()!=null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.description.setText(Html.fromHtml(catalog.getShortDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {

                holder.description.setText(Html.fromHtml(catalog.getShortDescription()));
            }


        if(catalog.getTitle()!=null)
            holder.title.setText(catalog.getTitle());


        // Set again on every bind, replacing the listener from the holder's earlier entry; the
        // click uses the catalog captured at this bind.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                // Gson writes the entry with the same JSON keys it was read with, and by default
                // leaves out fields that are null.
                String catalogJson=new Gson().toJson(catalog);
                Intent i=new Intent(mContext, CourceDetailActivity.class);
                i.putExtra("data",catalogJson);
                i.putExtra("serviceId",serviceId);
                // No FLAG_ACTIVITY_NEW_TASK is added, so mContext needs to be an Activity for this
                // call to start the screen.
                mContext.startActivity(i);
            }
        });
    }



    /**
     * Inflates toast_layout with no parent, writes msg into its txtToast view, and shows it
     * briefly along the full width of the bottom edge.
     */
    public void showToast(String msg) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.toast_layout, null);

        Toast toast = new Toast(mContext);
        toast.setView(layout);
        TextView txtToast = (TextView) layout.findViewById(R.id.txtToast);
        txtToast.setText(msg);

        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();


    }

}
