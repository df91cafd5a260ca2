package unnamed;

import java.util.Iterator;
import java.util.List;

public class AnnotationListImpl implements AnnotationList {
    public final List annotations;

    /** Mode 0, a plain list, is the only one. */
    public AnnotationListImpl(int mode, List annotations) {
        this.annotations = annotations;
    }

    @Override
    public Iterator iterator() {
        return annotations.iterator();
    }
}
