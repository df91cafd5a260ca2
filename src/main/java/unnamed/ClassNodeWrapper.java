/*
 * Models a Java method with its owning class, annotations, optional receiver, value parameters,
 * return type, kind, overridden members and a user-data map. The getters return the stored objects
 * directly. enhance clones the object, then replaces the receiver, the parameters and the return
 * type with fresh JavaAnnotations that carry the new types. Each one keeps its index, annotations
 * and vararg element type. The copy also gets its own user-data map, so entries added to it never
 * reach the original.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * A Java method; its original is itself.
 */
public class ClassNodeWrapper implements ClassNode, FunctionNode, Annotated, Cloneable {
    /** User data: the JavaAnnotation that describes the receiver, read for its annotations. */
    public static final UserDataKey PARAMETER_KEY = new UserDataKey() {};
    /** User data: Boolean.TRUE keeps the parameters' nullability at STRICT level. */
    public static final UserDataKey FLAG_KEY = new UserDataKey() {};

    public final String name;
    public final ClassifierRef container;
    public final AnnotationList annotations;
    public final int kind;
    public final Collection overridden;
    /**
     * Null when the method has no receiver; the clone then keeps null, and enhance ignores
     * receiverType.
     */
    public JavaAnnotation receiver;
    public List valueParameters;
    public KotlinType returnType;
    /**
     * Mutable per instance; enhance replaces it in the copy, because a plain clone would share one
     * map between the original and the copy.
     */
    public HashMap userData = new HashMap();

    public ClassNodeWrapper(String name, ClassifierRef container, AnnotationList annotations, JavaAnnotation receiver, List valueParameters, KotlinType returnType, int kind, Collection overridden) {
        this.name = name;
        this.container = container;
        this.annotations = annotations;
        this.receiver = receiver;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.kind = kind;
        this.overridden = overridden;
    }

    public ContainerRef getContainer() {
        return container;
    }

    @Override
    public AnnotationList getAnnotations() {
        return annotations;
    }

    @Override
    public Object getUserData(UserDataKey key) {
        return userData.get(key);
    }

    @Override
    public List getValueParameters() {
        return valueParameters;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public Member getOriginal() {
        return this;
    }

    @Override
    public Collection getOverridden() {
        return overridden;
    }

    @Override
    public ReceiverInfo getReceiverParameter() {
        return receiver;
    }

    @Override
    public KotlinType getReturnType() {
        return returnType;
    }

    /**
     * A copy, of the same class, with these types and the pair, if any, in its user data.
     */
    @Override
    public Member enhance(KotlinType receiverType, List parameterTypes, KotlinType returnType, Pair pair) {
        ClassNodeWrapper copy;
        try {
            // Object.clone makes a shallow field-by-field copy, so name, container, annotations,
            // kind and overridden stay shared with the original.
            copy = (ClassNodeWrapper) clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable; wrapping avoids declaring the
            // checked exception.
            throw new AssertionError(e);
        }
        if (receiver != null) {
            copy.receiver = new JavaAnnotation(receiver.index, receiverType, receiver.annotations, receiver.varargElementType);
        }
        copy.valueParameters = new ArrayList();
        // The loop runs over parameterTypes, so the list must not be longer than valueParameters,
        // or get(i) throws. For two parameters and types [A, B], the copy gets the old indexes
        // typed A and B.
        for (int i = 0; i < parameterTypes.size(); i++) {
            JavaAnnotation parameter = (JavaAnnotation) valueParameters.get(i);
            copy.valueParameters.add(new JavaAnnotation(parameter.index, (KotlinType) parameterTypes.get(i), parameter.annotations, parameter.varargElementType));
        }
        copy.returnType = returnType;
        copy.userData = new HashMap(userData);
        // The first value of the pair is the key and the second is the value. It goes only into
        // the copy's map and overwrites any inherited entry under the same key.
        if (pair != null) {
            copy.userData.put(pair.getFirst(), pair.getSecond());
        }
        return copy;
    }
}
