/*
 * Gathers the socket path and event names as constants, so emitters and listeners match the
 * server's spelling exactly. The events are grouped as incoming events and acknowledged outgoing
 * events.
 */
package com.bribevan.nimbuzz.livestreams.urls

//all the constants related to socket connection
object SocketConnection {

    //connection
    const val getLiveStreams = "/nimbuzzlivestream"
    /**
     * Same-named getLiveStreams exists in Urls as an HTTP path; this one is a socket path with a
     * leading slash.
     */
    const val liveStreamUpdate = "livestreamupdate"

    // events from socket
    const val onViewerCount = "on_viewer_count"
    const val commentRemoved = "comment_removed"
    const val streamEnd = "stream_end"
    const val mutedUsers = "muted_users"
    const val newComment = "new_comment"
    const val onGiftReceived = "on_gift_received"
    /**
     * Incoming name is on_pay_to_view while the outgoing one at ack_pay_to_view is pay_to_view;
     * the two must not be swapped.
     */
    const val on_pay_to_view = "on_pay_to_view"
    const val livestreamError = "livestream_error"
    const val event_livestream_settings = "livestream_settings"
    /**
     * Value is "settings", not "livestream_settings" as event_livestream_settings is, so the two
     * are separate events.
     */
    const val updateSettings = "settings"
    const val event_livestream_following = "livestream_following"
    const val participants = "participants"
    const val requestToParticipate = "request_to_participate"
    const val viewer_join_request = "viewer_join_request"

    // acknowledge events to socket
    const val ack_addComment = "add_comment"
    const val ack_removeComment = "remove_comment"
    const val ack_streamJoin = "stream_join"
    const val ack_muteUser = "mute_user"
    const val ack_unmuteUser = "unmute_user"
    const val ack_viewer_join = "viewer_join"
    const val ack_participantRequest = "participant_request"
    const val ack_participantApproveRequest = "participant_approve_request"
    const val ack_toggle_follow_streamer = "toggle_follow_streamer"
    const val ack_pay_to_view = "pay_to_view"

}
