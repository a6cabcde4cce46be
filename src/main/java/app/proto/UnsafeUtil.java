/*
 * Obtains the sun.misc.Unsafe instance once, through reflection on its private theUnsafe field,
 * then reads and writes object references at raw field offsets with no access checks.
 */
package app.proto;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Reads and writes object fields at their memory offsets.
 */
public final class UnsafeUtil {
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failure here aborts class initialization, so every later use of UnsafeUtil throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
