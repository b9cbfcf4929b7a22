/*
 * Fetches one dataref from the X-Plane Connect plugin on loopback port 49009 over UDP and decodes
 * the reply into floats. All calls share one socket, bound to a free local port with a 100 ms
 * receive timeout, so a missing reply ends in an IOException (SocketTimeoutException) rather than
 * a hang. close releases that socket.
 */
package gov.nasa.xpc;

import java.io.IOException;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A client for the X-Plane Connect plugin, which listens on UDP port 49009 of the machine X-Plane runs on. */
public class XPlaneConnect implements AutoCloseable {
	private final DatagramSocket socket;
	private final InetAddress xplaneAddr = InetAddress.getLoopbackAddress();
	private final int xplanePort = 49009;

	/** Talks to X-Plane on this machine from any free local port. */
	public XPlaneConnect() throws SocketException {
		socket = new DatagramSocket(0);
		socket.setSoTimeout(100);
	}

	public String getXPlaneAddr() {
		return xplaneAddr.getHostAddress();
	}

	public int getXPlanePort() {
		return xplanePort;
	}

	/** Reads the values of one dataref. */
	public float[] getDREF(String dref) throws IOException {
		byte[] name = dref.getBytes();
		ByteBuffer request = ByteBuffer.allocate(7 + name.length);
		// Request layout: the 4 bytes "GETD", a zero byte, a dataref count of 1, then the name's
		// length in one byte and the name itself, 7 header bytes in all.
		request.put("GETD".getBytes()).put((byte) 0).put((byte) 1).put((byte) name.length).put(name);
		socket.send(new DatagramPacket(request.array(), request.capacity(), xplaneAddr, xplanePort));

		DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
		socket.receive(packet);
		ByteBuffer response = ByteBuffer.wrap(packet.getData(), 0, packet.getLength()).order(ByteOrder.LITTLE_ENDIAN);
		if (!new String(packet.getData(), 0, 4).equals("RESP"))
			throw new IOException("Not a RESP reply");
		// Byte 5 holds the dataref count, byte 6 the value count of the first dataref, and its
		// little-endian floats start at byte 7; for example, a 12-byte reply with count 1 gives
		// one float.
		float[] values = new float[response.get(6) & 0xff];
		response.position(7);
		for (int i = 0; i < values.length; i++)
			values[i] = response.getFloat();
		return values;
	}

	@Override
	public void close() {
		socket.close();
	}
}
