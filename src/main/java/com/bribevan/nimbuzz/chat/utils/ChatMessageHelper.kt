/*
 * Turns an encrypted chat Message into display text. The payload is decrypted with the given
 * public key through the Cryptor singleton and split on commas. For type codes 1100 to 1103, it
 * becomes fixed wording chosen by whether the third field equals the signed-in user's _id from
 * UserSingleton. getChatMessage builds short wording about userModelTarget, and insideMessage
 * builds wording about the sender with the first field. For other types, or fewer than three
 * fields, the raw message is decrypted again as a fallback.
 */
package com.bribevan.nimbuzz.chat.utils

import com.bribevan.nimbuzz.models.Message
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.cryptor.Cryptor

object ChatMessageHelper {

    /**
     * The result depends on both the field count and model.type. For example, a decrypted
     * "Title,x,abc" with type 1100 and a user _id of "abc" gives "You requested to watch
     * together.", while any other _id names userModelTarget instead.
     */
    fun getChatMessage(publicKey: String?, model: Message): String {
        var chatMessage = ""
        // This early return means decryptMessage never receives a null or empty key, and both
        // helpers yield an empty string in that case.
        if (publicKey.isNullOrEmpty()) return ""

        val utils = Cryptor.getInstance()
        val decryptedMessage = utils.decryptMessage(model.message, publicKey)
        val userModel = model.userModelTarget
        DebugMode.e("Utils", "decrypted message -> $decryptedMessage")

        // Comma-separated fields; trailing empty ones are dropped
        val split = decryptedMessage.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // This check guards the reads of split[2]. "Title,," drops both trailing empties and
        // leaves one field, so it takes the else path instead of throwing.
        if (split.size > 2) {
            chatMessage = when (model.type) {
                1100 -> {
                    val text = if (split[2] == UserSingleton.getInstance().user._id) "You requested to watch together."
                    else "${userModel.name} has requested  to watch together."
                    "$chatMessage$text"
                }
                1101 -> {
                    val movieName = split[0]
                    // The wording is the reverse of 1100: a match with the user's own _id credits
                    // userModelTarget, not "You".
                    val text = if (split[2] == UserSingleton.getInstance().user._id) "${userModel.name} has accepted the request."
                    else "You accepted the request."
                    "$chatMessage$text"
                }
                1102 -> {
                    val movieName = split[0]
                    val text = if (split[2] == UserSingleton.getInstance().user._id) "You started playing."
                    else "${userModel.name} has started playing."
                    "$chatMessage$text"
                }
                1103 -> {
                    val movieName = split[0]
                    val text = if (split[2] == UserSingleton.getInstance().user._id) "${userModel.name} joined the watch together party."
                    else "You joined the watch together party."
                    "$chatMessage$text"
                }
                else -> Cryptor.getInstance().decryptString(model.message)
            }
        } else {
            chatMessage = Cryptor.getInstance().decryptString(model.message)
        }

        return chatMessage
    }

    /**
     * Unlike getChatMessage, this names message.user and embeds the first field, and it adds a
     * click hint only on the side that the _id comparison selects.
     */
    fun insideMessage(publicKey: String?, message: Message): String {
        var chatMessage = ""
        if (publicKey.isNullOrEmpty()) return ""

        val utils = Cryptor.getInstance()
        val decryptedMessage = utils.decryptMessage(message.message, publicKey)
        DebugMode.e("Utils", "decrypted message -> $decryptedMessage")

        // Comma-separated fields; trailing empty ones are dropped
        val split = decryptedMessage.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (split.size > 2) {
            chatMessage = when (message.type) {
                1100 -> {
                    val movieName = split[0]
                    val text = if (split[2] == UserSingleton.getInstance().user._id) "" else " Click to accept."
                    "${message.user.name} invites to watch $movieName together.$text"
                }
                1101 -> {
                    val movieName = split[0]
                    val text = if (split[2] == UserSingleton.getInstance().user._id) ". Click to start playing." else "."
                    "${message.user.name} has accepted invitation for $movieName$text"
                }
                1102 -> {
                    val movieName = split[0]
                    val text = if (split[2] == UserSingleton.getInstance().user._id) "." else ". Click to play"
                    "${message.user.name} has started playing $movieName$text"
                }
                1103 -> {
                    val movieName = split[0]
                    "${message.user.name} has joined the watch together party"
                }
                else -> Cryptor.getInstance().decryptString(message.message)
            }
        } else {
            // This short-payload fallback decrypts with the public key again, whereas the
            // unknown-type branch above uses decryptString without it.
            chatMessage = Cryptor.getInstance().decryptMessage(message.message, publicKey)
        }

        return chatMessage
    }

}
