/*
 * Shows the call history as rows. Each row names the other party and has an icon for direction and
 * outcome, a status line, and a line with the call time and, for completed calls, its duration.
 * Each row is built from one GetCallLogData. isMeInitiator picks whether the callee or caller is
 * the other party and changes how status codes 3 and 4 are worded and drawn. Type 2 marks a video
 * call and any other type an audio call. The list is kept by reference and edited in place by the
 * data methods, which notify the RecyclerView.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.GetCallLogData;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CallLogsRecyclerViewAdapter extends RecyclerView.Adapter<CallLogsRecyclerViewAdapter.ViewHolder> {

    private List<GetCallLogData> data;
    private Context context;
    private OnItemClickedListener onItemClickedListener;

    public CallLogsRecyclerViewAdapter(List<GetCallLogData> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public CallLogsRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_log, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CallLogsRecyclerViewAdapter.ViewHolder holder, int position) {
        final GetCallLogData thisCallLog = data.get(position);
        final UserModel thisUser = thisCallLog.isMeInitiator ? thisCallLog.calleeUser : thisCallLog.callerUser;

        holder.name.setText(thisUser.name);

        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);

        UtilsImage.setImage(Utils.getAvatarUrl(thisUser), holder.avatar, true, holder.progressForAvatar, null, R.drawable.avatar_male);

        holder.callStatus.setText(generateCallStatus(thisCallLog, context));

        // Only the left drawable is set; 0 for the other sides means no drawable there.
        holder.callOtherDetails.setCompoundDrawablesWithIntrinsicBounds(
                thisCallLog.type == 2 ? R.drawable.video_icon_selector : R.drawable.audio_icon_selector,
                0, 0, 0);

        // Both branches set colour and activated state, so a recycled row never keeps an earlier
        // row's red missed-call look.
        if (thisCallLog.isNewMissedCall) {
            holder.callStatus.setTextColor(ContextCompat.getColor(context, R.color.red_color));
            holder.callOtherDetails.setTextColor(ContextCompat.getColor(context, R.color.red_color));
            holder.callOtherDetails.setActivated(true);
        } else {
            holder.callStatus.setTextColor(ContextCompat.getColor(context, R.color.best_gray));
            holder.callOtherDetails.setTextColor(ContextCompat.getColor(context, R.color.best_gray));
            holder.callOtherDetails.setActivated(false);
        }

        // For outgoing calls, 2 and 5 show the busy icon, 3 and 4 the missed icon, and 0 or any
        // other code the outgoing arrow. For incoming calls, 3, 4 and 5 show missed and every
        // other code incoming.
        if (thisCallLog.isMeInitiator) {
            switch (thisCallLog.status) {
                case 0:
                    holder.callStatusIV.setImageResource(R.drawable.call_log_outgoing);
                    break;

                case 2:
                    holder.callStatusIV.setImageResource(R.drawable.call_log_busy);
                    break;

                case 5:
                    holder.callStatusIV.setImageResource(R.drawable.call_log_busy);
                    break;

                case 3:
                case 4:
                    holder.callStatusIV.setImageResource(R.drawable.call_log_missed_2);
                    break;

                default:
                    holder.callStatusIV.setImageResource(R.drawable.call_log_outgoing);
            }
        } else {
            if (thisCallLog.status == 4 || thisCallLog.status == 3 || thisCallLog.status == 5)
                holder.callStatusIV.setImageResource(R.drawable.call_log_missed);
            else
                holder.callStatusIV.setImageResource(R.drawable.call_log_incoming);
        }

        holder.callOtherDetails.setText(generateOtherDetails(thisCallLog, context));

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(thisCallLog);
            }
        });

        // A long press goes to onItemClicked, not onItemLongClicked, and returns true so the
        // press is consumed and no second click follows on release.
        holder.parentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(thisCallLog);
                return true;
            }
        });
    }

    /**
     * Maps the status code to text. Codes 0, 1 and unknown codes give the plain call type, 2 gives
     * busy and 5 unreachable. Code 3 gives a rejection sentence, and 4 gives canceled or missed
     * depending on who started the call.
     */
    private String generateCallStatus(GetCallLogData callLog, Context context) {
        String status = "";

        switch (callLog.status) {
            case 0:
                status = callLog.type == 2 ? context.getString(R.string.video_call) : context.getString(R.string.audio_call);
                break;

            case 1:
            default:
                status = callLog.type == 2 ? context.getString(R.string.video_call) : context.getString(R.string.audio_call);
                break;

            case 2:
                status = context.getString(R.string.user_busy);
                break;

            case 3:
                if (callLog.isMeInitiator) {
                    status = callLog.type == 2 ? callLog.calleeUser.name + " " + context.getString(R.string.rejected_video_call) : callLog.calleeUser.name + " " + context.getString(R.string.rjeceted_audio_call);
                } else {
                    status = callLog.type == 2 ? context.getString(R.string.you) + " " + context.getString(R.string.rejected_video_call) : context.getString(R.string.you) + " " + context.getString(R.string.rjeceted_audio_call);
                }
                break;

            case 4:
                if (callLog.isMeInitiator) {
                    status = callLog.type == 2 ? context.getString(R.string.video_call_canceled) : context.getString(R.string.audio_call_canceled);
                } else {
                    status = callLog.type == 2 ? context.getString(R.string.missed_video_call) : context.getString(R.string.missed_audio_call);
                }
                break;

            case 5:
                status = context.getString(R.string.user_unreachable);
                break;
        }

        return status;
    }

    /**
     * Builds the second line: a space, @ and the call date, plus the duration in parentheses only
     * for status 1. A 65000 ms status-1 call from today therefore ends with a time of day and (1m
     * 5s).
     */
    private String generateOtherDetails(GetCallLogData callLog, Context context) {
        String value;

        value = " @ " + generateDateCall(callLog.callStartAt, context.getResources());

        if (callLog.status == 1)
            value += " (" + modifiedCallDuration(callLog.callFinishAt - callLog.callStartAt) + ")";

        return value;

    }

    /**
     * Picks a date label by age: a time of day for today, the yesterday string, the weekday name
     * for the three days before yesterday, and a day/month/year date for anything older.
     */
    private String generateDateCall(long dateCreated, Resources resources) {
        Calendar today = Calendar.getInstance();
        Calendar callDate = Calendar.getInstance();
        callDate.setTimeInMillis(dateCreated);

        if (today.get(Calendar.YEAR) == callDate.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == callDate.get(Calendar.DAY_OF_YEAR)) {
            return Utils.generateDate("k:mm", dateCreated);
        }

        today.add(Calendar.DAY_OF_YEAR, -1);
        if (today.get(Calendar.YEAR) == callDate.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == callDate.get(Calendar.DAY_OF_YEAR)) {
            return resources.getString(R.string.yesterday);
        }

        // today is now five days back. With today as day 100 of the year, days 96 to 98 pass the
        // strict greater-than test and show a weekday, while day 95 falls through to the full
        // date. Near the start of a year the shifted day lands in the previous year, and then only
        // calls from that year can pass.
        today.add(Calendar.DAY_OF_YEAR, -4);
        if (today.get(Calendar.YEAR) == callDate.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) < callDate.get(Calendar.DAY_OF_YEAR)) {
            return Utils.generateDate("EEEE", dateCreated);

        }

        return Utils.generateDate("d/M/yy", dateCreated);
    }

    /**
     * Formats milliseconds as seconds, minutes and seconds, or hours, minutes and seconds. For
     * example, 3725000 ms is 3725 s, which is 62 min and 5 s, so 1h 2m 5s; 45000 ms gives 45s.
     * Durations under one second are shown as 1s, so the result is never 0s.
     */
    public static String modifiedCallDuration(long d) {
        long diffInSec = d / 1000;

        if (diffInSec == 0)
            diffInSec = 1;

        if (diffInSec < 60)
            return diffInSec + "s";

        long min = diffInSec / 60;
        long sec = diffInSec % 60;
        if (min < 60)
            return min + "m " + sec + "s";

        return min / 60 + "h " + min % 60 + "m " + sec + "s";
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends and reports only the new positions: 10 rows plus 4 announces positions 10 to 13 as
     * inserted.
     */
    public void addData(List<GetCallLogData> list) {
        if (data == null)
            data = new ArrayList<>();
        int firstIndex = data.size();
        data.addAll(list);
        notifyItemRangeInserted(firstIndex, list.size());
    }

    /**
     * Copies into the existing list object, so the caller's list from the constructor changes too.
     */
    public void setData(List<GetCallLogData> list) {
        if (data == null)
            data = new ArrayList<>();
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<GetCallLogData> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks each row view up once when the row is inflated, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, callStatus, callOtherDetails;
        RelativeLayout parentView;
        ProgressBar progressForAvatar;
        ImageView avatar, callStatusIV;

        ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.nameOfUser);
            callStatus = itemView.findViewById(R.id.callStatusTV);
            callOtherDetails = itemView.findViewById(R.id.callOtherDetailsTV);
            parentView = itemView.findViewById(R.id.parentView);
            progressForAvatar = itemView.findViewById(R.id.avatarProgressBar);
            avatar = itemView.findViewById(R.id.avatar);
            callStatusIV = itemView.findViewById(R.id.callStatusIV);
        }
    }

    /**
     * This adapter sends both taps and long presses to onItemClicked.
     */
    public interface OnItemClickedListener {
        void onItemClicked(GetCallLogData userModel);

        void onItemLongClicked(GetCallLogData callLogData);
    }

    /**
     * The index is taken before removal so the removal animation targets the right row. If the
     * targeted notification throws, a full refresh is used instead.
     */
    public void removeCallLog(GetCallLogData callLogData) {
        int index = data.indexOf(callLogData);
        data.remove(callLogData);
        try {
            notifyItemRemoved(index);
        } catch (Exception e) {
            notifyDataSetChanged();
        }
    }
}
