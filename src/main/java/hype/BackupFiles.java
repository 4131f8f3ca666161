package hype;

import android.app.ActivityThread;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import java.io.File;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;

public final class BackupFiles {

    private BackupFiles() {
    }

    /**
     * A blurred copy of the bitmap. The strength, 0..100, sets the box radius on a copy scaled
     * down by four; three box passes each way come close to a Gaussian blur.
     */
    public static Bitmap blur(Bitmap source, float strength) {
        int width = Math.max(1, source.getWidth() / 4);
        int height = Math.max(1, source.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true)
                .copy(Bitmap.Config.ARGB_8888, true);
        int radius = Math.max(1, Math.round(strength / 10f));
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, 1, width);
            boxBlur(buffer, pixels, height, width, radius, width, 1);
        }
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /**
     * Averages each pixel with its neighbours within the radius along one direction: {@code step}
     * moves along a line of {@code length} pixels, {@code lineStep} to the next of {@code lines}.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int color = in[base + k * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xFF;
                    g += (color >> 8) & 0xFF;
                    b += color & 0xFF;
                    count++;
                }
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    /** An error about a service method: the formatted message, then the method that it is about. */
    public static RuntimeException methodError(Method method, Throwable cause, String message, Object... args) {
        return new IllegalArgumentException(String.format(message, args) + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    /** An error about parameter {@code index} (from 0) of a service method. */
    public static RuntimeException parameterError(Method method, int index, String message, Object[] args) {
        return methodError(method, null, message + " (parameter #" + (index + 1) + ")", args);
    }

    /** Whether the type is, or has within it, a type variable or a wildcard. */
    public static boolean containsTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (containsTypeVariable(argument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable || type instanceof WildcardType) {
            return true;
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }

    /** Adds a database file and the journal files that go with it. */
    public static void addDatabaseFiles(ArrayList files, File database) {
        files.add(database);
        files.add(new File(database.getPath() + "-journal"));
        files.add(new File(database.getPath() + "-wal"));
        files.add(new File(database.getPath() + "-shm"));
    }

    /** The file of the app's database of that name. */
    public static File getDatabaseFile(String name) {
        return ActivityThread.currentApplication().getDatabasePath(name);
    }

    /** Moves what the write-ahead log holds into the database file, when there is one. */
    public static void prepareDatabase(File database) {
        if (!database.isFile()) {
            return;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                database.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            Cursor cursor = db.rawQuery(new SqlQuery(22).getSql(), null);
            cursor.moveToFirst();
            cursor.close();
        } finally {
            db.close();
        }
    }

    /** A restored value as it was saved: kept as it is. */
    public static Object convert(Object value) {
        return value;
    }

    /** The modifier as a node takes it: there is nothing in it to resolve. */
    public static Modifier createNode(Composer composer, Modifier modifier) {
        return modifier;
    }
}
