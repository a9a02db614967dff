// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

public class Location {
	public Location(World world, double x, double y, double z) {
	}
}
