/*
 * Base for typed reads and writes of boolean, float and double at raw offsets through a held
 * Unsafe instance, in plain and volatile forms. Getters take the offset before the target, while
 * putters take the target before the offset, so argument order differs between them. Subclasses
 * also report whether unaligned access is supported.
 */
package hype;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
	
	public final Unsafe unsafe;
	
	public MemoryAccessor(Unsafe unsafe) {
		this.unsafe = unsafe;
	}

	public abstract boolean supportsUnalignedAccess();

	public abstract boolean getBoolean(long offset, Object target);

	public abstract float getFloat(long offset, Object target);

	public abstract double getDouble(long offset, Object target);

	public abstract void putBoolean(Object target, long offset, boolean value);

	public abstract void putFloat(Object target, long offset, float value);

	public abstract void putDouble(Object target, long offset, double value);
	
	public abstract boolean getBooleanVolatile(long offset, Object target);
	
	public abstract float getFloatVolatile(long offset, Object target);
	
	public abstract double getDoubleVolatile(long offset, Object target);
	
	public abstract void putBooleanVolatile(Object target, long offset, boolean value);
	
	public abstract void putFloatVolatile(Object target, long offset, float value);
	
	public abstract void putDoubleVolatile(Object target, long offset, double value);
}
