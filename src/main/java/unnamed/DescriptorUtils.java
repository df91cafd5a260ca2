/*
 * Builds JVM method signatures from the parameter and return types of a wrapped Java method. It
 * also finds a member's owning class and tells whether a property has no getter.
 */
package unnamed;

public class DescriptorUtils {
    public static ClassifierHolder ownerOf(Member member) {
        // Casts to ClassNodeWrapper, so any other kind of Member throws ClassCastException.
        return ((ClassNodeWrapper) member).container;
    }

    /** Mode 3, the only one: the JVM form "name(parameters)return". */
    public static String signatureOf(ClassNodeWrapper member, int mode) {
        StringBuilder signature = new StringBuilder(member.name).append('(');
        for (Object parameter : member.getValueParameters()) {
            signature.append(descriptorOf(((JavaAnnotation) parameter).getType()));
        }
        return signature.append(')').append(descriptorOf(member.getReturnType())).toString();
    }

    private static String descriptorOf(KotlinType type) {
        // A type parameter is written as its first upper bound, recursively, or as Object when it
        // has none. For example, T : CharSequence becomes Ljava/lang/CharSequence;.
        if (type.constructor instanceof TypeRef) {
            TypeRef parameter = (TypeRef) type.constructor;
            return parameter.upperBounds.isEmpty() ? "Ljava/lang/Object;" : descriptorOf((KotlinType) parameter.upperBounds.get(0));
        }
        ClassifierRef classifier = (ClassifierRef) type.constructor;
        // Unit becomes V, the JVM descriptor for void.
        if (classifier.name.equals("kotlin.Unit")) {
            return "V";
        }
        ClassReference mapped = NullabilityConstants.mapClass(classifier.name);
        // A Kotlin name with a Java twin uses that twin, so kotlin.String gives
        // Ljava/lang/String;. Other names go through TypeMapper.
        return "L" + (mapped != null ? ClassReferences.internalName(mapped) : TypeMapper.internalNameOf(classifier, NameMode.DEFAULT)) + ";";
    }

    /** A property with no getter. */
    public static boolean isFieldLike(PropertyNode property) {
        return ((ValueParameterImpl) property).source == null;
    }
}
