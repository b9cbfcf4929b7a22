package gov.nasa.xpc;

/**
 * An enum containing the available waypoint operations.
 */
public enum WaypointOp {
	/** Add the given waypoint */
	Add(1),
	/** Delete the given waypoint */
	Del(2),
	/** Clear all waypoints */
	Clr(3);

	public int getValue() {
		return value;
	}

	/**
	 * Numeric code for the operation, 1 to 3 in declaration order.
	 */
	private final int value;

	private WaypointOp(int value){
		this.value = value;
	}
}
