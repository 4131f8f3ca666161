/*
 * Maps Priority values to fixed integers and back. Both tables are filled in the static
 * initializer from three pairs. A lookup that misses logs the problem and returns a fallback.
 */
package hype;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {

	public static final SparseArray valueToPriority;
	public static final HashMap priorityToValue;

	static {
		SparseArray priorityMapping = new SparseArray();
		valueToPriority = priorityMapping;
		HashMap valueMapping = new HashMap();
		priorityToValue = valueMapping;
		valueMapping.put(Priority.DEFAULT, 0);
		valueMapping.put(Priority.VERY_LOW, 1);
		valueMapping.put(Priority.HIGHEST, 2);
		// The reverse table is built from the forward one, so a pair added to priorityToValue
		// serves both directions.
		for (Priority priority : (Set<Priority>) valueMapping.keySet()) {
			valueToPriority.append((Integer) valueMapping.get(priority), priority);
		}
	}

	/**
	 * An unknown number such as 3 is logged and gives null.
	 */
	public static Priority fromValue(int value) {
		Priority priority = (Priority) valueToPriority.get(value);
		if (priority != null)
			return priority;
		else
			Logs.logError(Strings.concat(value, "Unknown Priority for value "));
		return null;
	}

	/**
	 * A Priority with no entry, including null, is reported and maps to 0, the same number as
	 * DEFAULT.
	 */
	public static int toValue(Priority priority) {
		Integer value = (Integer) priorityToValue.get(priority);
		if (value != null)
			return value;
		else
			Diagnostics.reportMissing(priority, "PriorityMapping is missing known Priority value ");
		return 0;
	}

}
