// Stand-in for Minecraft's client player (intermediary names): keeps the velocity, yaw and pitch set on it.
package net.minecraft;

public class class_746 {
	public class_243 velocity;
	public float yaw, pitch;

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public String toString() {
		// Minecraft's entity toString names the entity and its position, but this one gives only
		// velocity, yaw and pitch.
		return velocity.x + " " + velocity.y + " " + velocity.z + " " + yaw + " " + pitch;
	}
}
