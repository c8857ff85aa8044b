package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables between Ride with GPS activity type ids and internal sport ids. Lookups of absent
 * keys return null.
 */
public class DeportesRidewithgps  {
	
	// Ride with GPS activity type id -> internal sport id
	public static final Map<String, Integer> deportes = new HashMap<String, Integer>();
		
	static {
		deportes.put("1", 65);
		deportes.put("3", 2);
		deportes.put("4", 3);
		deportes.put("5", 0);
		deportes.put("7", 4);
		deportes.put("8", 62);
		// 73 and 22 can be imported but have no entry in deportesInverso, so exporting them yields
		// null. "4" and "10" both import as 3.
		deportes.put("9", 73);
		deportes.put("10", 3);
		deportes.put("29", 21);
		deportes.put("30", 22);
	}
	
	// Internal sport id -> Ride with GPS activity type id
	public static final Map<Integer, String> deportesInverso = new HashMap<Integer, String>();
	
	static {
		// Only seven internal ids are mapped. Every other internal id gives null here, and callers
		// must handle that.
		deportesInverso.put(0, "5");
		deportesInverso.put(2, "3");
		deportesInverso.put(3, "4");
		deportesInverso.put(4, "7");
		deportesInverso.put(62, "8");
		deportesInverso.put(65, "1");
		deportesInverso.put(21, "29");
	}

}
