/*
 * Casts to ClassName and converts it to JVM internal form, for example java.lang.String to
 * java/lang/String.
 */
package unnamed;

public class ClassReferences {
    public static String internalName(ClassReference reference) {
        return ((ClassName) reference).value.replace('.', '/');
    }
}
