package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface HierarchyResolver {
    void throwIncompleteHierarchy(ClassifierRef fx, ArrayList list);

    void validateSupertypes(TypeParameterRef i, List list);

    List getSupertypes(TypeParameterRef i);
}
