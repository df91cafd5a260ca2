/*
 * Resolves and checks supertypes. It throws for an incomplete class hierarchy, validates the
 * supertypes of a type parameter and lists them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface HierarchyResolver {
    void throwIncompleteHierarchy(ClassifierRef classifier, ArrayList list);

    void validateSupertypes(TypeParameterRef typeParameter, List list);

    List getSupertypes(TypeParameterRef typeParameter);
}
