/*
 * Builds static lookup tables from one list of pairs of Kotlin and Java class names. One table
 * maps a Kotlin name to its Java class, and two more link read-only collection classes with their
 * mutable twins. All three tables are filled once in the static initializer.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NullabilityConstants {
    /** The class whose uses mark an enhanced member (ClassIdHolder.PREDICATE). */
    public static final String NAME = "kotlin.jvm.functions.FunctionN";
    /** Read-only collection class to its mutable twin. */
    public static final Map READ_ONLY_CLASSES = new HashMap();
    /** Mutable collection class to its read-only twin. */
    public static final Map MUTABLE_CLASSES = new HashMap();
    private static final Map JAVA_CLASSES = new HashMap();

    static {
        // Entries alternate a Kotlin name and then a Java name, so the array length must stay
        // even, or names[i + 1] reads past the end.
        String[] names = {"kotlin.Any", "java.lang.Object", "kotlin.String", "java.lang.String", "kotlin.CharSequence", "java.lang.CharSequence",
                "kotlin.Throwable", "java.lang.Throwable", "kotlin.Number", "java.lang.Number", "kotlin.Comparable", "java.lang.Comparable",
                "kotlin.collections.Iterable", "java.lang.Iterable", "kotlin.collections.Collection", "java.util.Collection",
                "kotlin.collections.List", "java.util.List", "kotlin.collections.Set", "java.util.Set", "kotlin.collections.Map", "java.util.Map"};
        // Steps by two over each pair, for example kotlin.collections.List with java.util.List.
        for (int i = 0; i < names.length; i += 2) {
            ClassName javaClass = new ClassName(names[i + 1]);
            JAVA_CLASSES.put(names[i], javaClass);
            if (names[i].startsWith("kotlin.collections.")) {
                ClassName readOnly = new ClassName(names[i]);
                // Inserts Mutable after the package prefix, so kotlin.collections.List becomes
                // kotlin.collections.MutableList.
                ClassName mutable = new ClassName(names[i].replace("collections.", "collections.Mutable"));
                READ_ONLY_CLASSES.put(readOnly, mutable);
                MUTABLE_CLASSES.put(mutable, readOnly);
                // The mutable name maps to the same Java class, so kotlin.collections.MutableList
                // and kotlin.collections.List both give java.util.List.
                JAVA_CLASSES.put(mutable.value, javaClass);
            }
        }
    }

    /** The Java class of a Kotlin class name, or null. */
    public static ClassReference mapClass(String kotlinName) {
        // Returns null for a name that is not in the table, such as kotlin.Unit.
        return (ClassReference) JAVA_CLASSES.get(kotlinName);
    }
}
