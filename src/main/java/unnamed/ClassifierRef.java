package unnamed;

import java.util.List;

/**
 * A class by its Kotlin name, with its type parameters (TypeRefs); it is its own type constructor.
 */
public class ClassifierRef implements TypeAnnotation, ClassifierHolder, ContainerRef {
    public final String name;
    public final List typeParameters;

    public ClassifierRef(String name, List typeParameters) {
        this.name = name;
        this.typeParameters = typeParameters;
    }

    public String getName() {
        return name;
    }

    @Override
    public ClassifierHolder getDeclaration() {
        return this;
    }
}
