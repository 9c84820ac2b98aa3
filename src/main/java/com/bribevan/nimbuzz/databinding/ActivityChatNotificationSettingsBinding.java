/*
 * Binds the views of the activity_chat_notification_settings layout, a LinearLayout root with a
 * toolbar, a text view and two switches. The inflate overloads build the tree and pass it to bind.
 * bind looks up each required child by id and either returns one immutable holder or throws.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatNotificationSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar chatSettingsToolbar;
    public final CustomTextView clearChatHistoryTextView;
    public final SwitchCompat pressEnterToSendSwitch;
    public final SwitchCompat turnOffSpeakersSwitch;
    public static ActivityChatNotificationSettingsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatNotificationSettingsBinding inflate(final LayoutInflater inflater,
                                                  final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach false and adds the root itself below. Passing parent still lets the
        // inflater give the root layout params. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.activity_chat_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so only bind can create an instance, and it does so after all four lookups succeed;
     * no field is ever null.
     */
    private ActivityChatNotificationSettingsBinding(final LinearLayout rootView,
            final Toolbar chatSettingsToolbar, final CustomTextView clearChatHistoryTextView,
            final SwitchCompat pressEnterToSendSwitch, final SwitchCompat turnOffSpeakersSwitch) {
        this.rootView = rootView;
        this.chatSettingsToolbar = chatSettingsToolbar;
        this.clearChatHistoryTextView = clearChatHistoryTextView;
        this.pressEnterToSendSwitch = pressEnterToSendSwitch;
        this.turnOffSpeakersSwitch = turnOffSpeakersSwitch;
    }

    public static ActivityChatNotificationSettingsBinding bind(final View rootView) {

        // Holds the id of the lookup in progress. A null result skips the remaining nested ifs and
        // leaves the labeled block with id unchanged, so the error names the first missing view.
        // Example: the toolbar is found but clearChatHistoryTextView is not, so id stays
        // R.id.clearChatHistoryTextView and neither switch is searched.
        int id;
        missingId: {
            id = R.id.chatSettingsToolbar;
            final Toolbar chatSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (chatSettingsToolbar != null) {
                id = R.id.clearChatHistoryTextView;
                final CustomTextView clearChatHistoryTextView = ViewBindings.findChildViewById(rootView, id);
                if (clearChatHistoryTextView != null) {
                    id = R.id.pressEnterToSendSwitch;
                    final SwitchCompat pressEnterToSendSwitch = ViewBindings.findChildViewById(rootView, id);
                    if (pressEnterToSendSwitch != null) {
                        id = R.id.turnOffSpeakersSwitch;
                        final SwitchCompat turnOffSpeakersSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (turnOffSpeakersSwitch != null) {
                            // The cast throws ClassCastException if the passed root is not a
                            // LinearLayout.
                            return new ActivityChatNotificationSettingsBinding((LinearLayout) rootView,
                                    chatSettingsToolbar, clearChatHistoryTextView, pressEnterToSendSwitch, turnOffSpeakersSwitch);
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of the id for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
