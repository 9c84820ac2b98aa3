/*
 * Socket factory that applies one fixed send buffer size to every socket it makes, whichever
 * createSocket overload is used. Each overload builds a plain Socket and passes it through
 * updateSendBufferSize before returning it.
 */
package com.bribevan.nimbuzz.api.retrofit;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

public class CustomSocketFactory extends SocketFactory {
	private int mSendBufferSize;


	@Override
	public Socket createSocket() throws IOException {
		return updateSendBufferSize(new Socket());
	}

	@Override
	public Socket createSocket(String host, int port) throws
			IOException {
		// The connecting overloads have already connected when the size is applied. Only
		// createSocket() gets the size before it connects.
		return updateSendBufferSize(new Socket(host, port));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress
			localHost, int localPort) throws IOException {
		return updateSendBufferSize(new Socket(host, port, localHost,
				localPort));
	}

	@Override
	public Socket createSocket(InetAddress host, int port)
			throws IOException {
		return updateSendBufferSize(new Socket(host, port));
	}

	@Override
	public Socket createSocket(InetAddress address, int port,
							   InetAddress localAddress, int localPort) throws
			IOException {
		return updateSendBufferSize(new Socket(address, port,
				localAddress, localPort));
	}

	public CustomSocketFactory(int sendBufferSize) {
		mSendBufferSize = sendBufferSize;
	}

	private Socket updateSendBufferSize(Socket socket) throws
			IOException {
		// A zero or negative size makes this throw IllegalArgumentException out of the
		// createSocket call.
		socket.setSendBufferSize(mSendBufferSize);
		return socket;
	}
}
