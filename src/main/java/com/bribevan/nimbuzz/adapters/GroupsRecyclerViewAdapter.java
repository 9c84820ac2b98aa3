/*
 * Shows groups in a list whose rows each display the group's name, its description and a composite
 * avatar. Each holder owns a GroupsAvatarManage bound to its avatar container once, when the
 * holder is created. Binding resets that manager before drawing the new group, and a row tap hands
 * the bound group to the optional listener.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.utils.GroupsAvatarManage;

import java.util.ArrayList;
import java.util.List;

public class GroupsRecyclerViewAdapter extends RecyclerView.Adapter<GroupsRecyclerViewAdapter.ViewHolder> {

    private Context context;

    private List<GroupModel> data;
    private OnItemClickedListener onItemClickedListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The group is captured as a final local, so the click listener reports the group bound at
        // this moment even after the holder is recycled and rebound.
        final GroupModel group = data.get(position);

        holder.name.setText(group.name);
        holder.desc.setText(group.description);

        // Resetting first clears the avatar pieces left by the group this recycled holder showed
        // before.
        holder.groupAvatarManage.resetViews();
        holder.groupAvatarManage.setGroupsAvatar(group);

        holder.parentView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(group);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_groups, parent, false);

        return new ViewHolder(v);
    }

    public GroupsRecyclerViewAdapter(List<GroupModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * The size is read before appending so that only the new range is reported; for example, 4
     * existing groups plus 3 new ones gives notifyItemRangeInserted(4, 3).
     */
    public void addData(List<GroupModel> newData) {

        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        int countValue = this.data.size();
        this.data.addAll(newData);

        notifyItemRangeInserted(countValue, newData.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears and refills the same list object in place, then refreshes every row.
     */
    public void setData(List<GroupModel> newData) {

        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        this.data.clear();
        this.data.addAll(newData);

        this.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentView;
        TextView name;
        TextView desc;
        RelativeLayout groupAvatarRl;
        GroupsAvatarManage groupAvatarManage;

        ViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.nameOfGroup);
            desc = (TextView) v.findViewById(R.id.descOfGroup);
            parentView = (RelativeLayout) v.findViewById(R.id.parentView);
            groupAvatarRl = (RelativeLayout) v.findViewById(R.id.rlAvatarGroup);
            groupAvatarManage = new GroupsAvatarManage();
            // The avatar manager is tied to this row's container once, so each bind only needs
            // resetViews followed by setGroupsAvatar.
            groupAvatarManage.setViews(groupAvatarRl, groupAvatarRl.getContext());
        }
    }

    public void setListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(GroupModel groupModel);
    }
}
