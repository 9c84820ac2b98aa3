package com.bribevan.nimbuzz.home;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's bottom menu, built into HomeFragment's rlForMenuLayout: one entry per page of
 * the home pager, in the pager's order (Chat, Lifestyle, Explore, Wallet where the region has it,
 * Profile). A tap goes to the listener; setActive marks the entry of the page on screen.
 */
public class HomeMenuManager {

    /**
     * The menu calls one of these per entry. Which pager page each one opens is up to the
     * implementer.
     */
    public interface OnMenuButtonClicked {
        void onProfile();

        void onLifestyle();

        void onContacts();

        void onCallLogs();

        void onGroups();

        void onRecent();

        void onExplore();

        void onSettings();
    }

    private final List<TextView> entries = new ArrayList<>();
    private final TextView unreadBadge;
    private final String chatLabel;

    public HomeMenuManager(Activity activity, RelativeLayout layout, final OnMenuButtonClicked listener,
                           boolean isUaeUser, boolean isUzbekistanUser, boolean isIsraelUser, boolean isFromNepal) {
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // Kept so the badge text can always return to exactly this label.
        chatLabel = activity.getString(R.string.chat);
        // The chat entry's own TextView serves as the unread badge that manageUnreadCount
        // rewrites.
        unreadBadge = addEntry(activity, bar, chatLabel, v -> listener.onRecent());
        addEntry(activity, bar, "Lifestyle", v -> listener.onLifestyle());
        addEntry(activity, bar, "Explore", v -> listener.onExplore());
        // The wallet page sits at index 3 only for the users who have it, and onProfile opens
        // index 3; without it the profile page is at 3 instead.
        if (isFromNepal) {
            addEntry(activity, bar, "Wallet", v -> listener.onProfile());
            // onSettings asks for a page past the last one, which the pager clamps to the last:
            // the profile page.
            addEntry(activity, bar, activity.getString(R.string.profile), v -> listener.onSettings());
        } else {
            addEntry(activity, bar, activity.getString(R.string.profile), v -> listener.onProfile());
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(bar, params);
        // Drawn over the pages, which fill the screen.
        layout.bringToFront();
        // Marks the chat entry, pager position 0, until the pager reports a page.
        setActive(0);
    }

    private TextView addEntry(Activity activity, LinearLayout bar, String label, View.OnClickListener onClick) {
        TextView entry = new TextView(activity);
        entry.setText(label);
        entry.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels and truncated: at density 2.0 this gives 24 px above and below
        // the label.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        entry.setPadding(0, padding, 0, padding);
        entry.setOnClickListener(onClick);
        // Width 0 with weight 1 gives each entry an equal share, e.g. a fifth of the bar with five
        // entries.
        bar.addView(entry, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        entries.add(entry);
        return entry;
    }

    /**
     * Marks the entry at this pager position; positions past the menu (the pages HomeFragment
     * numbers 5 to 8) mark none.
     */
    public void setActive(int position) {
        for (int i = 0; i < entries.size(); i++) {
            TextView entry = entries.get(i);
            // Entry index is compared with pager position, so entries must be added in pager
            // order.
            boolean active = i == position;
            entry.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
            entry.setTextColor(ContextCompat.getColor(entry.getContext(), active ? R.color.default_color : R.color.best_gray));
        }
    }

    /**
     * Shows the unread count on the chat entry, e.g. "Chat (3)"; zero shows the plain label.
     */
    public void manageUnreadCount(long unreadCount) {
        unreadBadge.setText(unreadCount > 0 ? chatLabel + " (" + unreadCount + ")" : chatLabel);
    }

    /**
     * The menu has no calls entry, so missed calls are not shown here.
     */
    public void manageMissedCallsCount(int missedCalls) {
    }
}
