/*
 * Exercises signature enhancement end to end through ShapeUtils.convertAnnotations: members are
 * built from platform (flexible) Java types, enhanced in a context, and the nullability of their
 * parameters and return types is read back with SignatureBuilder. The cases cover method and
 * parameter annotations, members that come back as the same object, agreeing or conflicting
 * overrides, properties through a getter or as fields, read-only and mutable collections, known
 * signatures, owner-wide defaults, type-parameter bounds, a strict flag and function types. Static
 * helpers build the fixtures, so each test states only what differs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SignatureEnhancementTest {
    static final ClassifierRef STRING = new ClassifierRef("kotlin.String", List.of());
    static final ClassifierRef GREETER = new ClassifierRef("demo.Greeter", List.of());
    /**
     * An invariant type parameter without bounds, shared as the element parameter of LIST and
     * MUTABLE_LIST.
     */
    static final TypeRef ELEMENT = new TypeRef(VarianceKind.INVARIANT, List.of());
    static final ClassifierRef LIST = new ClassifierRef("kotlin.collections.List", List.of(ELEMENT));
    static final ClassifierRef MUTABLE_LIST = new ClassifierRef("kotlin.collections.MutableList", List.of(ELEMENT));
    /**
     * Fully qualified annotation names that the tests expect to be read as nullable and not-null.
     */
    static final String NULLABLE = "javax.annotation.Nullable";
    static final String NOT_NULL = "androidx.annotation.NonNull";

    static ContextHolder context(Map levels, DefaultQualifiers defaults) {
        // Per-key report levels, a STRICT global level and inherited defaults, with null for none.
        return new ContextHolder(new ModuleState(new ModeHolder(levels, new Settings(ReportLevel.STRICT))), defaults);
    }

    static KotlinType type(TypeAnnotation classifier, boolean nullable, KotlinType... arguments) {
        return new KotlinType(classifier, List.of(arguments), nullable, ShapeUtils.EMPTY_ANNOTATIONS);
    }

    /**
     * Flexible between a not-null lower and a nullable upper bound of one class, so its
     * nullability reads as null until enhanced.
     */
    static KotlinType platform(TypeAnnotation classifier) {
        return new FlexibleType(type(classifier, false), type(classifier, true));
    }

    static AnnotationList annotations(Object... annotations) {
        ArrayList list = new ArrayList();
        for (Object annotation : annotations) {
            // A string becomes an annotation with no nickname target and no report level; a
            // prepared ValueArgument is added as it is.
            list.add(annotation instanceof String ? new ValueArgument(new ClassName((String) annotation), null, null) : annotation);
        }
        return new AnnotationListImpl(0, list);
    }

    static JavaAnnotation parameter(KotlinType type, Object... annotations) {
        // The leading 0 and trailing null are the same for every parameter built here.
        return new JavaAnnotation(0, type, annotations(annotations), null);
    }

    static ClassNodeWrapper method(ClassifierRef owner, String name, AnnotationList annotations, KotlinType returnType, List overridden, JavaAnnotation... parameters) {
        // Members from this helper have kind 0 and no receiver; tests that need another kind call
        // the constructor directly.
        return new ClassNodeWrapper(name, owner, annotations, null, List.of(parameters), returnType, 0, overridden);
    }

    static ClassNodeWrapper enhance(ContextHolder context, Member member) {
        // A fresh ShapeUtils over the shared TypeContext enhances the single member, and the one
        // result is returned.
        return (ClassNodeWrapper) new ShapeUtils(TypeContext.INSTANCE).convertAnnotations(context, List.of(member)).get(0);
    }

    static Nullability parameterNullability(ClassNodeWrapper member) {
        // Reads the nullability of the first parameter only.
        return SignatureBuilder.nullabilityOf(((JavaAnnotation) member.getValueParameters().get(0)).getType());
    }

    @Test
    public void annotatedJavaMethodIsEnhanced() {
        // The method-level not-null should reach the return type and the parameter's nullable the
        // parameter.
        ClassNodeWrapper greet = method(GREETER, "greet", annotations(NOT_NULL), platform(STRING), List.of(), parameter(platform(STRING), NULLABLE));
        ClassNodeWrapper enhanced = enhance(context(Map.of(), null), greet);
        assertEquals(Nullability.NULLABLE, parameterNullability(enhanced));
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(enhanced.getReturnType()));
        // The return keeps the very same class object; only its nullability is settled.
        assertSame(STRING, enhanced.getReturnType().constructor);
        // The input member stays unenhanced, since a new member is returned.
        assertNull(parameterNullability(greet));
        assertNull(SignatureBuilder.nullabilityOf(greet.getReturnType()));
    }

    @Test
    public void membersWithNothingToAddComeBackAsTheyAre() {
        ContextHolder context = context(Map.of(), null);
        ClassNodeWrapper plain = method(GREETER, "greet", annotations(), platform(STRING), List.of(), parameter(platform(STRING)));
        // With no annotations, overrides or defaults, the very same object comes back.
        assertSame(plain, enhance(context, plain));
        ClassNodeWrapper base = method(GREETER, "greet", annotations(), type(STRING, false), List.of(), parameter(type(STRING, false)));
        // Kind 2 with an overridden member comes back as the same object even though it carries a
        // not-null annotation.
        ClassNodeWrapper delegated = new ClassNodeWrapper("greet", GREETER, annotations(NOT_NULL), null, List.of(parameter(platform(STRING))), platform(STRING), 2, List.of(base));
        assertSame(delegated, enhance(context, delegated));
        // a warning-only nickname changes no type
        ValueArgument nickname = new ValueArgument(new ClassName("demo.MaybeNull"), new ValueArgument(new ClassName(NULLABLE), null, null), ReportLevel.WARN);
        ClassNodeWrapper warned = method(GREETER, "greet", annotations(), platform(STRING), List.of(), parameter(platform(STRING), nickname));
        assertSame(warned, enhance(context, warned));
    }

    @Test
    public void overriddenMembersDecideUnlessTheyDisagree() {
        ContextHolder context = context(Map.of(), null);
        ClassNodeWrapper notNull = method(GREETER, "greet", annotations(), type(STRING, false), List.of(), parameter(type(STRING, false)));
        ClassNodeWrapper nullable = method(GREETER, "greet", annotations(), type(STRING, true), List.of(), parameter(type(STRING, true)));
        // A single not-null override decides both the parameter and the return.
        ClassNodeWrapper one = method(GREETER, "greet", annotations(), platform(STRING), List.of(notNull), parameter(platform(STRING)));
        ClassNodeWrapper enhanced = enhance(context, one);
        assertEquals(Nullability.NOT_NULL, parameterNullability(enhanced));
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(enhanced.getReturnType()));
        ClassNodeWrapper both = method(GREETER, "greet", annotations(), platform(STRING), List.of(notNull, nullable), parameter(platform(STRING)));
        // Overrides that disagree, one not-null and one nullable, leave the parameter flexible.
        assertNull(parameterNullability(enhance(context, both)));
        // a covariant return annotated nullable against a not-null override stays flexible
        ClassNodeWrapper widened = method(GREETER, "greet", annotations(NULLABLE), platform(STRING), List.of(notNull), parameter(platform(STRING)));
        assertNull(SignatureBuilder.nullabilityOf(enhance(context, widened).getReturnType()));
    }

    @Test
    public void propertiesAreEnhancedThroughTheirGetterOrAsFields() {
        // Only FIELD usage has a default, not-null, which the field case below depends on.
        ContextHolder context = context(Map.of(), new DefaultQualifiers(Map.of(ValueUsage.FIELD, new DefaultQualifier(new NullabilityQualifier(Nullability.NOT_NULL, false), false))));
        // The not-null annotation sits on the getter, not on the property.
        ValueParameterImpl getter = new ValueParameterImpl("name", GREETER, annotations(), null, List.of(), platform(STRING), 0, List.of(), new SourceParameter(false, annotations(NOT_NULL)));
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(enhance(context, getter).getReturnType()));
        // A null source makes the property field-like, so the FIELD default applies.
        ValueParameterImpl field = new ValueParameterImpl("name", GREETER, annotations(), null, List.of(), platform(STRING), 0, List.of(), null);
        ClassNodeWrapper enhanced = enhance(context, field);
        // The result keeps the property class instead of becoming a plain member.
        assertTrue(enhanced instanceof ValueParameterImpl);
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(enhanced.getReturnType()));
    }

    @Test
    public void mutabilityAnnotationsPickTheCollectionClass() {
        ContextHolder context = context(Map.of(), null);
        // The Java list type: mutable list as lower bound and read-only list as upper, with a
        // platform String element.
        KotlinType javaList = new FlexibleType(type(MUTABLE_LIST, false, platform(STRING)), type(LIST, true, platform(STRING)));
        ClassNodeWrapper readOnly = enhance(context, method(GREETER, "names", annotations(), platform(STRING), List.of(), parameter(javaList, "org.jetbrains.annotations.ReadOnly")));
        ClassNodeWrapper mutable = enhance(context, method(GREETER, "names", annotations(), platform(STRING), List.of(), parameter(javaList, "org.jetbrains.annotations.Mutable", NOT_NULL)));
        KotlinType readOnlyType = ((JavaAnnotation) readOnly.getValueParameters().get(0)).getType();
        KotlinType mutableType = ((JavaAnnotation) mutable.getValueParameters().get(0)).getType();
        // ReadOnly turns the mutable lower bound into List, both bounds end up as List, and the
        // cast below shows the type stays flexible.
        assertEquals("kotlin.collections.List", ((ClassifierRef) readOnlyType.constructor).name);
        assertEquals("kotlin.collections.List", ((ClassifierRef) ((FlexibleType) readOnlyType).upperBound.constructor).name);
        // Mutable together with not-null gives a MutableList class that reads as not-null.
        assertEquals("kotlin.collections.MutableList", ((ClassifierRef) mutableType.constructor).name);
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(mutableType));
    }

    @Test
    public void knownSignaturesOwnerDefaultsAndBoundsGiveNotNull() {
        ContextHolder context = context(Map.of(), null);
        // With no parameters, only the return is checked; these members of kotlin.Any and
        // java.io.File are expected to return not-null.
        ClassNodeWrapper toString = method(new ClassifierRef("kotlin.Any", List.of()), "toString", annotations(), platform(STRING), List.of());
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(enhance(context, toString).getReturnType()));
        ClassNodeWrapper path = method(new ClassifierRef("java.io.File", List.of()), "getPath", annotations(), platform(STRING), List.of());
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(enhance(context, path).getReturnType()));
        // The owner's lazily read annotations include the not-null-by-default annotation, which
        // covers every usage.
        EnumHolder owner = new EnumHolder("demo.Owner", List.of(), new LazyValue(() -> List.of(new ValueArgument(QualifierNames.NOT_NULL_BY_DEFAULT, null, null))));
        KotlinType javaList = new FlexibleType(type(MUTABLE_LIST, false, platform(STRING)), type(LIST, true, platform(STRING)));
        ClassNodeWrapper enhanced = enhance(context, method(owner, "names", annotations(), platform(STRING), List.of(), parameter(javaList)));
        KotlinType parameterType = ((JavaAnnotation) enhanced.getValueParameters().get(0)).getType();
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(parameterType));
        // The default reaches the list's element argument too, not just the outer list.
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf((KotlinType) parameterType.arguments.get(0)));
        // A type parameter bounded by a not-null String: a platform use of it comes back not-null.
        TypeRef bounded = new TypeRef(VarianceKind.INVARIANT, List.of(type(STRING, false)));
        ClassNodeWrapper get = method(GREETER, "get", annotations(), platform(bounded), List.of());
        assertEquals(Nullability.NOT_NULL, SignatureBuilder.nullabilityOf(enhance(context, get).getReturnType()));
    }

    @Test
    public void strictFlagKeepsParametersAndFunctionTypesMarkTheCopy() {
        ClassNodeWrapper flagged = method(GREETER, "greet", annotations(), platform(STRING), List.of(), parameter(platform(STRING), NULLABLE));
        // The flag is stored in the member's user data, read through FLAG_KEY.
        flagged.userData.put(ClassNodeWrapper.FLAG_KEY, Boolean.TRUE);
        // Under STRICT for the current key the flagged member comes back unchanged, while under
        // WARN its nullable parameter is still applied.
        assertSame(flagged, enhance(context(Map.of(ReportKeys.CURRENT, ReportLevel.STRICT), null), flagged));
        assertEquals(Nullability.NULLABLE, parameterNullability(enhance(context(Map.of(ReportKeys.CURRENT, ReportLevel.WARN), null), flagged)));
        ClassifierRef function = new ClassifierRef("kotlin.jvm.functions.FunctionN", List.of());
        ClassNodeWrapper callback = method(GREETER, "callback", annotations(), type(function, false), List.of());
        // A function-typed return makes the enhanced copy carry a marker under ENHANCED in its
        // user data.
        assertTrue(enhance(context(Map.of(), null), callback).getUserData(EnhancementKeys.ENHANCED) instanceof EnhancedMarker);
    }
}
