package unnamed;

public class TypeMapper {
    public static VarianceKind toVarianceKind(VarianceValue value) {
        return (VarianceKind) value;
    }

    /** The class's name with '/' for '.'; DEFAULT is the only mode. */
    public static String internalNameOf(ClassifierRef classifier, NameMode mode) {
        return classifier.name.replace('.', '/');
    }
}
