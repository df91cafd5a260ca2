/*
 * Fills a static table that maps a JDK method to the predefined qualifiers of its parameters and
 * return. Each key is the owner's internal name, a dot, then the method's JVM signature.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JDK methods whose nullability is documented, by owner's internal name "." JVM signature.
 */
public class KnownSignatures {
    public static final Map BY_NAME = new HashMap();

    static {
        NullabilityInfo notNull = new NullabilityInfo(Nullability.NOT_NULL, null, false, false);
        // Gives NOT_NULL only at index 0, the outer type itself; type argument positions get no
        // entry.
        DefaultValue notNullType = index -> index == 0 ? notNull : null;
        BY_NAME.put("java/lang/Object.toString()Ljava/lang/String;", new ElementInfo(null, null, new ArrayList(), notNullType));
        // The single parameter of concat and its return are both not null.
        BY_NAME.put("java/lang/String.concat(Ljava/lang/String;)Ljava/lang/String;", new ElementInfo(null, null, new ArrayList(List.of(notNullType)), notNullType));
        BY_NAME.put("java/io/File.getPath()Ljava/lang/String;", new ElementInfo(null, null, new ArrayList(), notNullType));
    }
}
