/*
 * Wraps a dotted class name. Equality and hashing follow the string alone, so fresh instances can
 * be used as keys in maps and sets.
 */
package unnamed;

/**
 * A class's dotted name, compared by value.
 */
public final class ClassName implements AnnotationName, ClassReference {
    public final String value;

    public ClassName(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClassName && ((ClassName) obj).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
