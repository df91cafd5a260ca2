package unnamed;

public class ReflectionProperties {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[0];
}
