package unnamed;

import java.io.File;

import kotlin.Pair;

public class ValueConverters {
    /** Converts a nested Object[], File or Pair as ShapeUtils' modes 4, 5 and 2 do; any other value stays. */
    public static final ValueConverter DEFAULT = value -> value instanceof Object[] ? ShapeUtils.TYPE_4.convertValue(value)
            : value instanceof File ? ShapeUtils.TYPE_5.convertValue(value)
            : value instanceof Pair ? ShapeUtils.TYPE_2.convertValue(value) : value;
}
