/*
 * Holds one private constant, 65535, the largest 16-bit port number.
 */
package unnamed;

public final class Limits {
	private static final int maxPort = 65535;
}
