/*
 * Translates a numeric server response code into a localized, user-facing message by looking up
 * one string resource per known code. Known codes sit in the 4000001–4000118 range plus one
 * eight-digit code. Every other value falls through to a generic unknown-error text with the raw
 * code appended. The Resources passed in decide the language and configuration of the text, and
 * the class keeps no state, so it can be called from anywhere that has Resources.
 */
package com.bribevan.nimbuzz.utils;

import android.content.res.Resources;

import com.bribevan.nimbuzz.R;

public class ErrorUtils {
  /**
   * Each case returns at once, so there is no fall-through and the order of cases has no effect.
   * Adding a server code needs both a case here and a string resource; naming a resource that does
   * not exist fails the build, because R.string would lack that field.
   */
  public static String parseError(Resources resources, int code) {
    switch (code) {
      // Codes 4000001–4000007 are sign-in failures: three for a missing field (user id, password,
      // organization id), three for a wrong value, and one for a rejected token.
      case 4000001:
        return resources.getString(R.string.response_code_sign_in_no_user_id);
      case 4000002:
        return resources.getString(R.string.response_code_sign_in_no_password);
      case 4000003:
        return resources.getString(R.string.response_code_sign_in_no_organization_id);
      case 4000004:
        return resources.getString(R.string.response_code_sign_in_wrong_secret);
      case 4000005:
        return resources.getString(R.string.response_code_sign_in_wrong_organization_id);
      case 4000006:
        return resources.getString(R.string.response_code_sign_in_wrong_user_credentials);
      case 4000007:
        return resources.getString(R.string.response_code_sign_in_invalid_token);
      // Codes 4000008–4000011 cover profile and password updates; the password pair separates a
      // rejected current password from a rejected new one, so the message can point to the right
      // field.
      case 4000008:
        return resources.getString(R.string.response_code_update_profile_invalid_name);
      case 4000009:
        return resources.getString(R.string.response_code_update_profile_invalid_file);
      case 4000010:
        return resources.getString(R.string.response_code_update_password_wrong_current_password);
      case 4000011:
        return resources.getString(R.string.response_code_update_password_wrong_new_password);
      // Codes 4000012–4000019 reject a room, user, group or room id, or a room name or file, in
      // edit, leave, online-status and detail requests.
      case 4000012:
        return resources.getString(R.string.response_code_update_room_wrong_room_id);
      case 4000013:
        return resources.getString(R.string.response_code_update_room_wrong_room_name);
      case 4000014:
        return resources.getString(R.string.response_code_update_room_wrong_file);
      case 4000015:
        return resources.getString(R.string.response_code_leave_room_wrong_room_id);
      case 4000016:
        return resources.getString(R.string.response_code_get_online_status_invalid_user_id);
      case 4000017:
        return resources.getString(R.string.response_code_user_detail_invalid_user_id);
      case 4000018:
        return resources.getString(R.string.response_code_group_detail_invalid_group_id);
      case 4000019:
        return resources.getString(R.string.response_code_room_detail_invalid_room_id);
      // Favorite codes 4000020–4000024: adding can fail on a missing, invalid or already favorited
      // message id, and removing only on a missing or invalid one.
      case 4000020:
        return resources.getString(R.string.response_code_add_to_favorite_no_message_id);
      case 4000021:
        return resources.getString(R.string.response_code_add_to_favorite_invalid_message_id);
      case 4000022:
        return resources.getString(R.string.response_code_add_to_favorite_existed_message_id);
      case 4000023:
        return resources.getString(R.string.response_code_remove_from_favorite_no_message_id);
      case 4000024:
        return resources.getString(R.string.response_code_remove_from_favorite_invalid_message_id);
      case 4000025:
        return resources.getString(R.string.response_code_add_user_to_room_wrong_room_id);
      case 4000026:
        return resources.getString(R.string.response_code_add_user_to_room_wrong_user_id);
      case 4000027:
        return resources.getString(R.string.response_code_remove_users_from_room_wrong_room_id);
      case 4000028:
        return resources.getString(R.string.response_code_remove_users_from_room_wrong_user_id);
      case 4000029:
        return resources.getString(R.string.response_code_forward_message_invalid_chat_id);
      case 4000030:
        return resources.getString(R.string.response_code_forward_message_invalid_message_id);
      case 4000031:
        return resources.getString(R.string.response_code_save_push_token_wrong_token);
      case 4000032:
        return resources.getString(R.string.response_code_stickers_wrong_organization_id);
      // Webhook codes run from 4000033 to 4000049 with inbound and outgoing cases interleaved, so
      // look up a hook error by its number rather than by its position in this list.
      case 4000033:
        return resources.getString(R.string.response_code_add_inbound_hook_wrong_target_type);
      case 4000034:
        return resources.getString(R.string.response_code_add_inbound_hook_wrong_target_id);
      case 4000035:
        return resources.getString(R.string.response_code_add_inbound_hook_wrong_user_id);
      case 4000036:
        return resources.getString(R.string.response_code_add_outgoing_hook_wrong_url);
      case 4000037:
        return resources.getString(R.string.response_code_add_outgoing_hook_wrong_user_id);
      case 4000038:
        return resources.getString(R.string.response_code_update_inbound_hook_wrong_target_type);
      case 4000039:
        return resources.getString(R.string.response_code_update_inbound_hook_wrong_target_id);
      case 4000040:
        return resources.getString(R.string.response_code_update_inbound_hook_wrong_hook_id);
      case 4000041:
        return resources.getString(R.string.response_code_update_outgoing_hook_wrong_url);
      case 4000043:
        return resources.getString(R.string.response_code_remove_inbound_hook_wrong_hook_id);
      case 4000044:
        return resources.getString(R.string.response_code_remove_outgoing_hook_wrong_hook_id);
      case 4000045:
        return resources.getString(R.string.response_code_add_outgoing_hook_wrong_target_type);
      case 4000046:
        return resources.getString(R.string.response_code_add_outgoing_hook_wrong_target_id);
      case 4000047:
        return resources.getString(R.string.response_code_update_outgoing_hook_wrong_target_type);
      case 4000048:
        return resources.getString(R.string.response_code_update_inbound_hook_wrong_target_id);
      case 4000049:
        return resources.getString(R.string.response_code_inbound_hook_wrong_identifier);
      // 4000050 uses its own resource, separate from the one for 4000003, so its wording can be
      // set independently.
      case 4000050:
        return resources.getString(R.string.response_code_sign_in_no_organization_id_2);
      case 4000051:
        return resources.getString(R.string.response_code_ping_ok_invalid_param);
      case 4000052:
        return resources.getString(R.string.response_code_log_in_invalid_param);
      // Codes 4000053–4000055 reject call requests whose user id, media type or reject type is
      // invalid or missing.
      case 4000053:
        return resources.getString(R.string.response_code_calling_invalid_param_invalid_user_id);
      case 4000054:
        return resources.getString(R.string.response_code_calling_invalid_param_no_media_type);
      case 4000055:
        return resources.getString(R.string.response_code_calling_invalid_param_no_reject_type);
      // Codes 4000056–4000061 cover messaging limits and permissions: a send failure, the room
      // count limit, mute and block parameters, a blocked user and a bad UUID.
      case 4000056:
        return resources.getString(R.string.response_code_failed_to_send_message);
      case 4000057:
        return resources.getString(R.string.response_code_max_room_number);
      case 4000058:
        return resources.getString(R.string.response_code_mute_wrong_param);
      case 4000059:
        return resources.getString(R.string.response_code_block_wrong_param);
      case 4000060:
        return resources.getString(R.string.response_code_user_blocked);
      case 4000061:
        return resources.getString(R.string.response_code_wrong_uuid);
      // Codes 4000062–4000066 are sign-up failures, from an unknown organization or an existing
      // account to a bad activation code, user name or password.
      case 4000062:
        return resources.getString(R.string.response_code_sign_up_no_organization);
      case 4000063:
        return resources.getString(R.string.response_code_sign_up_already_signed_up);
      case 4000064:
        return resources.getString(R.string.response_code_sign_up_invalid_activation_code);
      case 4000065:
        return resources.getString(R.string.response_code_sign_up_invalid_user_name);
      case 4000066:
        return resources.getString(R.string.response_code_sign_up_invalid_password);
      // Codes 4000068–4000077 cover message listing, file upload, sending and deletion parameters,
      // and an unspecified socket error.
      case 4000068:
        return resources.getString(R.string.response_code_message_list_invalid_params);
      case 4000069:
        return resources.getString(R.string.response_code_file_upload_failed);
      case 4000070:
        return resources.getString(R.string.response_code_send_message_no_room_id);
      case 4000071:
        return resources.getString(R.string.response_code_send_message_no_user_id);
      case 4000072:
        return resources.getString(R.string.response_code_send_message_no_type);
      case 4000073:
        return resources.getString(R.string.response_code_send_message_no_message);
      case 4000074:
        return resources.getString(R.string.response_code_send_message_no_location);
      case 4000075:
        return resources.getString(R.string.response_code_delete_message_no_message_id);
      case 4000076:
        return resources.getString(R.string.response_code_delete_message_no_user_id);
      case 4000077:
        return resources.getString(R.string.response_code_socket_unknown_error);
      // Codes 4000085 and 4000086 report an organization name that is absent or wrong.
      case 4000085:
        return resources.getString(R.string.response_code_no_organization_name);
      case 4000086:
        return resources.getString(R.string.response_code_wrong_organization_name);
      // Codes 4000117 and 4000118 map to the user-expire and user-reserved strings.
      case 4000117:
        return resources.getString(R.string.response_code_user_expire);
      case 4000118:
        return resources.getString(R.string.response_code_user_reserved);
      // This case matches only the exact eight-digit value 40000242, so no seven-digit code in the
      // 4000xxx range reaches it.
      case 40000242:
        return resources.getString(R.string.response_code_update_outgoing_hook_wrong_hook_id);
      // Reached for any code without a case, including zero, negative values and gaps such as
      // 4000067 or 4000080. The error_unknown text is followed by ":: CODE: " and the number, so
      // code 4000080 gives that text plus ":: CODE: 4000080", and the raw code stays visible.
      default:
        return resources.getString(R.string.error_unknown) + ":: " + "CODE: " + code;
    }
  }
}
