/*
 * A Function1 whose behaviour is chosen by mode through three shared instances. Modes 0 and 1 cast
 * the argument to Member and return a type. Any other mode casts the argument to KotlinType and
 * returns a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * RETURN_TYPE and RECEIVER_TYPE take a member to that type; PREDICATE holds for a type of class
 * NullabilityConstants.NAME.
 */
public class ClassIdHolder implements Function1 {
    public static final ClassIdHolder RETURN_TYPE = new ClassIdHolder(0);
    public static final ClassIdHolder RECEIVER_TYPE = new ClassIdHolder(1);
    public static final ClassIdHolder PREDICATE = new ClassIdHolder(2);

    public final int mode;

    public ClassIdHolder(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        if (mode == 0) {
            return ((Member) obj).getReturnType();
        } else if (mode == 1) {
            // If getReceiverParameter returns null, as for a method with no receiver, this line
            // throws NullPointerException.
            return ((Member) obj).getReceiverParameter().getType();
        }
        // A constructor that is not a ClassifierRef gives false.
        TypeAnnotation constructor = ((KotlinType) obj).constructor;
        return constructor instanceof ClassifierRef && NullabilityConstants.NAME.equals(((ClassifierRef) constructor).name);
    }
}
