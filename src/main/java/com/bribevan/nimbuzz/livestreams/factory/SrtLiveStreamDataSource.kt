/*
 * ExoPlayer data source for a live stream. open connects a UDP socket to the host and port, and
 * read hands out each received datagram piece by piece across calls. close shuts the socket and
 * ends the transfer.
 */
package com.bribevan.nimbuzz.livestreams.factory

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress

/**
 * Reads a live MPEG-TS stream from [srtUrl]:[port] in payloads of [PAYLOAD_SIZE] bytes
 * (the SRT library itself is native, so the payloads are taken from the UDP socket; [passPhrase] is not used).
 */
class SrtLiveStreamDataSource(
    private val srtUrl: String,
    private val port: Int,
    private val passPhrase: String?
) : BaseDataSource(true) {

    private var socket: DatagramSocket? = null
    private val payload = ByteArray(PAYLOAD_SIZE)
    /**
     * start and end bound the unread bytes of the last datagram in payload; when they meet, the
     * next read receives a new one.
     */
    private var start = 0
    private var end = 0

    override fun open(dataSpec: DataSpec): Long {
        transferInitializing(dataSpec)
        socket = DatagramSocket().apply { connect(InetSocketAddress(srtUrl, port)) }
        transferStarted(dataSpec)
        return C.LENGTH_UNSET.toLong()
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (start == end) {
            val packet = DatagramPacket(payload, PAYLOAD_SIZE)
            // Blocks until a datagram arrives; a datagram larger than the buffer is cut to its
            // size.
            socket!!.receive(packet)
            start = 0
            end = packet.length
        }
        // A 1000-byte datagram read with length 400 yields 400, 400, then 200, after which the
        // next read receives again.
        val count = minOf(length, end - start)
        System.arraycopy(payload, start, buffer, offset, count)
        start += count
        bytesTransferred(count)
        return count
    }

    override fun getUri(): Uri = Uri.parse("srt://$srtUrl:$port")

    override fun close() {
        socket?.let {
            it.close()
            // Nulling the socket makes a second close do nothing, so transferEnded is reported
            // once.
            socket = null
            transferEnded()
        }
    }
}
