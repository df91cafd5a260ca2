/*
 * An annotation list in mode 0, backed by the shared immutable empty list.
 */
package unnamed;

public class EmptyAnnotationList extends AnnotationListImpl {
    public EmptyAnnotationList() {
        super(0, EmptyList.INSTANCE);
    }
}
