package unnamed;

import java.util.List;

/**
 * A class whose annotationArguments (a List of ValueArgument) are default annotations of its members.
 */
public class EnumHolder extends ClassifierRef {
    public final LazyValue annotationArguments;

    public EnumHolder(String name, List typeParameters, LazyValue annotationArguments) {
        super(name, typeParameters);
        this.annotationArguments = annotationArguments;
    }
}
