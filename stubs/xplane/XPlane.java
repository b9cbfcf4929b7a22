// Stand-in for X-Plane with the X-Plane Connect plugin: answers each GETD on UDP port 49009 of loopback with
// each dataref's current value, 0 until set. main sets values from standard input: `dataref value` pairs.
package xplane;

import java.io.IOException;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

public class XPlane extends Thread {
	public final Map<String, Float> values = new ConcurrentHashMap<>();
	private final DatagramSocket socket = new DatagramSocket(49009, InetAddress.getLoopbackAddress());

	public XPlane() throws IOException {
		start();
	}

	@Override
	public void run() {
		byte[] in = new byte[65536];
		try {
			while (true) {
				DatagramPacket packet = new DatagramPacket(in, in.length);
				socket.receive(packet);
				if (!new String(in, 0, 4).equals("GETD"))
					continue;
				int count = in[5] & 0xff, at = 6;
				ByteBuffer out = ByteBuffer.allocate(6 + 5 * count).order(ByteOrder.LITTLE_ENDIAN);
				out.put("RESP".getBytes()).put((byte) 0).put((byte) count);
				for (int i = 0; i < count; i++, at += 1 + in[at])
					out.put((byte) 1).putFloat(values.getOrDefault(new String(in, at + 1, in[at]), 0f));
				socket.send(new DatagramPacket(out.array(), out.capacity(), packet.getSocketAddress()));
			}
		} catch (IOException closed) {
		}
	}

	public void close() {
		socket.close();
	}

	public static void main(String[] args) throws IOException {
		XPlane xplane = new XPlane();
		Scanner in = new Scanner(System.in);
		while (in.hasNext())
			xplane.values.put(in.next(), Float.parseFloat(in.next()));
	}
}
