/*
 * Rebuilds types with nullability and collection-mutability qualifiers. enhance numbers a type and
 * its nested arguments in pre-order, asks the qualifier function for each number, rebuilds the
 * arguments first and then the outer type from its bounds' possibly swapped classes. positionsOf
 * keeps the numbering in step, and the bound readers are used through the shared INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Reads types through their flexible bounds, and rebuilds them with their enhanced qualifiers.
 */
public class TypeContext {
    public static final TypeContext INSTANCE = new TypeContext();

    public TypeAnnotation constructorOf(TypeProjection type) {
        return lowerBound(type).constructor;
    }

    public KotlinType lowerBound(TypeProjection type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (KotlinType) type;
    }

    public KotlinType upperBound(TypeProjection type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (KotlinType) type;
    }

    /** A not-nullable use of a type parameter. */
    public boolean isDefinitelyNotNull(TypeProjection type) {
        // Needs both a NOT_NULL reading and a type-parameter constructor, so a not-null class type
        // gives false.
        return SignatureBuilder.nullabilityOf(type) == Nullability.NOT_NULL && constructorOf(type) instanceof TypeRef;
    }

    /**
     * Rebuilds the type with qualifiers.invoke(position), the type at index and its arguments at the
     * positions that follow in pre-order. The result's type is null where nothing changed.
     */
    public static TypeInfo enhance(KotlinType type, Function1 qualifiers, int index, boolean bounds) {
        NullabilityInfo info = (NullabilityInfo) qualifiers.invoke(index);
        boolean changed = false;
        ArrayList arguments = new ArrayList();
        int position = index + 1;
        for (Object argument : type.arguments) {
            // A star stays null and is never enhanced; a null result from the recursion means
            // unchanged, so the original argument is kept.
            KotlinType enhanced = argument != null ? (KotlinType) enhance((KotlinType) argument, qualifiers, position, bounds).type : null;
            changed |= enhanced != null;
            arguments.add(enhanced != null ? enhanced : argument);
            // Skips the whole subtree of this argument: with arguments A<B> and C at index 0, A
            // takes 1, B takes 2 and C takes 3.
            position += positionsOf(argument);
        }
        KotlinType lower = INSTANCE.lowerBound(type);
        KotlinType upper = INSTANCE.upperBound(type);
        TypeAnnotation lowerClass = swapClass(lower.constructor, info.mutability);
        TypeAnnotation upperClass = swapClass(upper.constructor, info.mutability);
        changed |= lowerClass != lower.constructor || upperClass != upper.constructor;
        // warning-only qualifiers change no nullability
        Nullability nullability = info.forWarning ? null : info.nullability;
        boolean flexible = type instanceof FlexibleType;
        KotlinType result;
        // A definite nullability drops flexibility: NULLABLE builds from the upper bound's class,
        // NOT_NULL from the lower's, and a flexible input counts as changed.
        if (nullability == Nullability.NULLABLE || nullability == Nullability.NOT_NULL) {
            boolean nullable = nullability == Nullability.NULLABLE;
            changed |= flexible || type.markedNullable != nullable;
            result = new KotlinType(nullable ? upperClass : lowerClass, arguments, nullable, type.annotations);
        } else if (flexible || nullability == Nullability.FORCE_FLEXIBILITY && !bounds) {
            changed |= !flexible;
            result = new FlexibleType(new KotlinType(lowerClass, arguments, false, type.annotations), new KotlinType(upperClass, arguments, true, type.annotations));
        } else {
            result = new KotlinType(lowerClass, arguments, type.markedNullable, type.annotations);
        }
        // A null type tells the caller to keep its original, as the argument loop does.
        return new TypeInfo(changed ? result : null, null, null);
    }

    /**
     * Counts a type and all nested arguments, a star as one: List<Map<K, V>> gives 1 + (1 + 1 + 1)
     * = 4.
     */
    private static int positionsOf(Object type) {
        int count = 1;
        if (type != null) {
            for (Object argument : ((KotlinType) type).arguments) {
                count += positionsOf(argument);
            }
        }
        return count;
    }

    /** READ_ONLY turns a mutable collection class read-only, MUTABLE the reverse. */
    private static TypeAnnotation swapClass(TypeAnnotation constructor, Mutability mutability) {
        Map twins = mutability == Mutability.READ_ONLY ? NullabilityConstants.MUTABLE_CLASSES : NullabilityConstants.READ_ONLY_CLASSES;
        // A null mutability or a type-parameter constructor means no swap; a found twin keeps the
        // original's type parameters.
        ClassName twin = mutability != null && constructor instanceof ClassifierRef ? (ClassName) twins.get(DescriptorNames.unsafeNameOf((ClassifierRef) constructor)) : null;
        return twin != null ? new ClassifierRef(twin.value, ((ClassifierRef) constructor).typeParameters) : constructor;
    }
}
