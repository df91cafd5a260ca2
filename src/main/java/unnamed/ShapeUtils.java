/*
 * Gathers unrelated helpers behind one class whose int mode picks the behaviour of getReturnType
 * and convertValue. Static helpers map spacing indices and border-style names to enums, set a view
 * flag through a cached reflective method, check the SDK level and write prefixed log lines. Most
 * of the code enhances member types with nullability and mutability qualifiers. convertAnnotations
 * walks the members and calls buildType for the receiver, parameters and return type. buildType
 * collects a type plus its overridden counterparts, so buildFunctionType can merge
 * annotation-derived and inherited qualifiers per type position before TypeContext.enhance applies
 * them. Several interface methods only throw or return an empty list.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public class ShapeUtils implements BoundsProvider, HierarchyResolver, TypeSupport, ValueConverter, Traversable, ReturnTypeProvider, ArityProvider, Resolver {
    /**
     * Returned by convertAnnotations in place of a new AnnotationListImpl when the combined
     * annotation list is empty.
     */
    public static final EmptyAnnotationList EMPTY_ANNOTATIONS = new EmptyAnnotationList();
    /**
     * Preallocated instances for modes 2 through 12. In the shown code mode matters only to
     * getReturnType and convertValue, where 4 and 5 have their own branches and every other value
     * takes the default branch.
     */
    public static final ShapeUtils TYPE_2 = new ShapeUtils(2);
    public static final ShapeUtils TYPE_3 = new ShapeUtils(3);
    public static final ShapeUtils TYPE_4 = new ShapeUtils(4);
    public static final ShapeUtils TYPE_5 = new ShapeUtils(5);
    public static final ShapeUtils TYPE_6 = new ShapeUtils(6);
    public static final ShapeUtils TYPE_7 = new ShapeUtils(7);
    public static final ShapeUtils TYPE_8 = new ShapeUtils(8);
    public static final ShapeUtils TYPE_9 = new ShapeUtils(9);
    public static final ShapeUtils TYPE_10 = new ShapeUtils(10);
    public static final ShapeUtils TYPE_11 = new ShapeUtils(11);
    public static final ShapeUtils TYPE_12 = new ShapeUtils(12);

    public static ShapeUtils instance;

    public static SharedState sharedState;

    /**
     * Selects the branch taken by getReturnType and convertValue; it is final, so an instance
     * keeps one behaviour for its lifetime.
     */
    public final int mode;

    /**
     * Ignores the context argument and fixes mode at 29, which takes the default branches:
     * WRITEABLE_ARRAY in getReturnType and Pair conversion in convertValue.
     */
    public ShapeUtils(TypeContext context) {
        this.mode = 29;
    }

    public ShapeUtils(int mode) {
        this.mode = mode;
    }

    /**
     * Invokes the lazily held boolean setter on the view with the given value. Returns true only
     * when a method is available, the view is an instance of that method's declaring class and the
     * call completes. A missing method, a view of another class or a ReflectiveOperationException
     * during the call all yield false.
     */
    public static final boolean setReflectedFlag(View view, Boolean value) {
        Method method = (Method) ReflectionCache.booleanSetter.getValue();
        if (method != null && method.getDeclaringClass().isInstance(view)) {
            try {
                method.invoke(view, value);
                return true;
            } catch (ReflectiveOperationException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Maps a fixed index to a spacing side: 0 to 3 are LEFT, TOP, RIGHT and BOTTOM; 4 and 5 are
     * START and END; 6 to 8 are HORIZONTAL, VERTICAL and ALL; 9 to 11 are BLOCK, BLOCK_END and
     * BLOCK_START. Reordering the branches changes what every index means.
     */
    public static SpacingType toSpacingType(int index) {
        if (index == 0) {
            return SpacingType.LEFT;
        } else if (index == 1) {
            return SpacingType.TOP;
        } else if (index == 2) {
            return SpacingType.RIGHT;
        } else if (index == 3) {
            return SpacingType.BOTTOM;
        } else if (index == 4) {
            return SpacingType.START;
        } else if (index == 5) {
            return SpacingType.END;
        } else if (index == 6) {
            return SpacingType.HORIZONTAL;
        } else if (index == 7) {
            return SpacingType.VERTICAL;
        } else if (index == 8) {
            return SpacingType.ALL;
        } else if (index == 9) {
            return SpacingType.BLOCK;
        } else if (index == 10) {
            return SpacingType.BLOCK_END;
        } else if (index == 11) {
            return SpacingType.BLOCK_START;
        }
        // Any index outside 0 to 11, such as 12 or -1, goes to Failures.raise with the index added
        // to the message; the null below is reached only if that call returns.
        Failures.raise(Messages.withValue(index, "Unknown spacing type: "));
        return null;
    }

    /**
     * Parses a border style name case-insensitively. Lower-casing with Locale.ROOT keeps the
     * result independent of the device locale. The hash code then narrows the candidates, and
     * equals confirms the match, so "Dashed" gives DASHED. Any other name, such as "double",
     * returns null.
     */
    public static BorderStyle parseBorderStyle(String name) {
        // Dereferences name so that a null argument fails with NullPointerException before any
        // parsing.
        name.getClass();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        // The hash comparison only avoids string comparisons; each branch still calls equals, so a
        // different string that shares a hash code cannot produce a style.
        int hashCode = lowerCase.hashCode();
        if (hashCode != -1338941519) {
            if (hashCode != -1325970902) {
                if (hashCode == 109618859 && lowerCase.equals("solid")) {
                    return BorderStyle.SOLID;
                }
            } else if (lowerCase.equals("dotted")) {
                return BorderStyle.DOTTED;
            }
        } else if (lowerCase.equals("dashed")) {
            return BorderStyle.DASHED;
        }
        return null;
    }

    /**
     * True when the running platform's API level is at or above level; for example, level 28 on an
     * API 30 device gives true.
     */
    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    /**
     * Writes one log line at the given priority under the prefixed tag. The text is the message, a
     * newline, then the throwable's stack trace, or nothing after the newline when throwable is
     * null.
     */
    public static void logWithStackTrace(int priority, String tag, String message, Throwable throwable) {
        Log.println(priority, Strings.concat("unknown:", tag), message + '\n' + (throwable == null ? "" : Log.getStackTraceString(throwable)));
    }

    /**
     * Logs message at the given priority under the tag with "unknown:" prepended, so tag "Net"
     * becomes "unknown:Net"; unlike logWithStackTrace, priority comes second and no stack trace is
     * added.
     */
    public static void logMessage(String tag, int priority, String message) {
        Log.println(priority, "unknown:" + tag, message);
    }

    /**
     * Null-checks the density source and asks the bounds calculator for the activity's bounds
     * rectangle. It then pairs those bounds with the density that the source reports for the same
     * activity.
     */
    @Override
    public BoundsResult computeWindowBounds(Activity activity, DensitySource densitySource) {
        densitySource.getClass();
        Rect rect = BoundsCalculators.get().computeBounds(activity);
        RectBounds rectBounds = new RectBounds(rect);
        return new BoundsResult(rectBounds, densitySource.densityOf(activity));
    }

    /**
     * Casts obj to Member and yields the members that its original declaration overrides; a
     * non-Member argument fails with ClassCastException.
     */
    @Override
    public Iterable getChildren(Object obj) {
        Member member = (Member) obj;
        return member.getOriginal().getOverridden();
    }

    /**
     * Reads the arity from obj cast to ArityHolder; an object of any other type fails with
     * ClassCastException.
     */
    @Override
    public int getArity(Object obj) {
        return ((ArityHolder) obj).arity();
    }

    /**
     * Always throws, naming the class and the unresolved list. For example, class Foo with a list
     * printing as [Bar] gives "Incomplete hierarchy for class Foo, unresolved classes [Bar]".
     */
    @Override
    public void throwIncompleteHierarchy(ClassifierRef classifier, ArrayList list) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classifier.getName() + ", unresolved classes " + list);
    }

    /**
     * Performs only a null check on the type parameter and accepts any supertype list without
     * inspecting it.
     */
    @Override
    public void validateSupertypes(TypeParameterRef typeParameter, List list) {
        typeParameter.getClass();
    }

    /**
     * Mode 5 reports STRING, which matches convertValue returning a path string for that mode;
     * mode 4 and every other mode report WRITEABLE_ARRAY.
     */
    @Override
    public ReturnType getReturnType() {
        switch (this.mode) {
            case 4:
                return ReturnType.WRITEABLE_ARRAY;
            case 5:
                return ReturnType.STRING;
            default:
                return ReturnType.WRITEABLE_ARRAY;
        }
    }

    /**
     * Always throws; no instance of this class supplies a type through this method.
     */
    @Override
    public KotlinType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Null-checks the member, then always throws with the member in the message.
     */
    @Override
    public void checkVisibilityInference(Member member) {
        member.getClass();
        throw new IllegalStateException("Cannot infer visibility for " + member);
    }

    /**
     * Returns the shared empty list for every non-null type parameter; a null argument fails at
     * the getClass check.
     */
    @Override
    public List getSupertypes(TypeParameterRef typeParameter) {
        typeParameter.getClass();
        return EmptyList.INSTANCE;
    }

    /**
     * Converts by mode. Mode 4 treats obj as Object[] and converts it with the default converters.
     * Mode 5 treats it as a File and returns its absolute path. Any other mode treats it as a
     * kotlin Pair. In every mode a null input returns null, and an input of the wrong type fails
     * with ClassCastException.
     */
    @Override
    public Object convertValue(Object obj) {
        if (this.mode == 4) {
            Object[] array = (Object[]) obj;
            return array != null ? ArrayConversions.fromArray(array, ValueConverters.DEFAULT) : null;
        }
        if (this.mode != 5) {
            Pair pair = (Pair) obj;
            return pair != null ? ArrayConversions.fromPair(pair, ValueConverters.DEFAULT) : null;
        }
        File file = (File) obj;
        if (file != null) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * Builds the enhanced type of one position of node: the receiver, a parameter or the return
     * type, as chosen by typeExtractor. The same extractor is applied to every member that node
     * overrides, so the overridden types line up with the node's own type and buildFunctionType
     * can compare them position by position.
     */
    public KotlinType buildType(ClassNode node, ElementNode container, boolean covariant, ContextHolder context, ValueUsage usage, DefaultValue defaultValue, boolean skipNullability, Function1 typeExtractor) {
        // The fifth constructor argument is fixed to false; the container, covariance, context and
        // usage come straight from the caller.
        SignatureBuilder builder = new SignatureBuilder(container, covariant, context, usage, false);
        KotlinType type = (KotlinType) typeExtractor.invoke(node);
        Iterable overridden = node.getOverridden();
        overridden.getClass();
        ArrayList overriddenTypes = new ArrayList(CollectionSizes.sizeOrDefault(overridden));
        Iterator it = overridden.iterator();
        while (it.hasNext()) {
            overriddenTypes.add((KotlinType) typeExtractor.invoke((Member) it.next()));
        }
        return buildFunctionType(builder, type, overriddenTypes, defaultValue, skipNullability);
    }

    /**
     * Computes one NullabilityInfo per type position and hands the array to TypeContext.enhance.
     * For each position it first derives the position's own qualifiers from annotations, defaults
     * and type parameters. It then collects what each overridden type states at the same position
     * and merges both, preferring non-warning sources. convertAnnotations falls back to the
     * original type when the returned type is null.
     */
    public KotlinType buildFunctionType(SignatureBuilder builder, KotlinType type, List overriddenTypes, DefaultValue defaultValue, boolean skipNullability) {
        AnnotationHolder container = (AnnotationHolder) builder.container;
        ContextHolder context = builder.context;
        TypeContext typeContext = TypeContext.INSTANCE;
        boolean covariant = builder.covariant;
        type.getClass();
        // Flattens type into positions; position 0 is treated below as the top-level position for
        // the covariant and vararg head rules.
        ArrayList typeInfos = builder.collectTypeInfos(type);
        // Each overridden type is flattened the same way, so index i in these lists refers to the
        // same position as index i in typeInfos.
        ArrayList overriddenInfos = new ArrayList(CollectionSizes.sizeOrDefault(overriddenTypes));
        Iterator it = overriddenTypes.iterator();
        while (it.hasNext()) {
            overriddenInfos.add(builder.collectTypeInfos((TypeProjection) it.next()));
        }
        int size;
        // When the type is covariant and differs from any overridden type (per the subtype
        // checker's equalTypes), only position 0 is enhanced; otherwise every position is. For
        // example, a return type with three positions and one unequal overridden type gives size
        // 1, so only the outermost position receives computed qualifiers.
        if (!covariant || overriddenTypes.isEmpty()) {
            size = typeInfos.size();
        } else {
            Iterator it2 = overriddenTypes.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    size = typeInfos.size();
                    break;
                }
                TypeProjection projection = (TypeProjection) it2.next();
                projection.getClass();
                SubtypeChecker checker = context.components.subtypeChecker;
                if (!((TypeCheckerImpl) checker).equalTypes(type, (KotlinType) projection)) {
                    size = 1;
                    break;
                }
            }
        }
        NullabilityInfo[] qualifiers = new NullabilityInfo[size];
        // Each iteration builds the qualifiers for position i. The labelled block extract computes
        // info, the position's own view, and every exit from it leaves info assigned.
        for (int i = 0; i < size; i++) {
            TypeInfo typeInfo = (TypeInfo) typeInfos.get(i);
            ValueUsage usage = builder.usage;
            TypeProjection currentType = typeInfo.type;
            TypeRef typeParameter = typeInfo.typeParameter;
            NullabilityInfo info;
            extract:
            {
                // A position with no concrete type whose type parameter has IN variance gets NONE
                // and skips annotation handling.
                if (currentType == null) {
                    VarianceKind variance;
                    if (typeParameter != null) {
                        VarianceValue value = typeParameter.variance();
                        variance = TypeMapper.toVarianceKind(value);
                    } else {
                        variance = null;
                    }
                    if (variance == VarianceKind.IN) {
                        info = NullabilityInfo.NONE;
                        break extract;
                    }
                }
                boolean noTypeParameter = typeParameter == null;
                Iterable emptyList = EmptyList.INSTANCE;
                Iterable annotations;
                if (currentType != null) {
                    annotations = ((KotlinType) currentType).getAnnotations();
                } else {
                    annotations = emptyList;
                }
                TypeAnnotation constructor;
                TypeRef ownTypeParameter;
                // ownTypeParameter is the type parameter that the position's type constructor
                // refers to, if any; it later supplies bound qualifiers and the
                // definitely-not-null flag.
                if (currentType != null && (constructor = typeContext.constructorOf(currentType)) != null) {
                    ownTypeParameter = TypeParameterLookup.parameterOf(constructor);
                } else {
                    ownTypeParameter = null;
                }
                boolean forBounds = usage == ValueUsage.TYPE_PARAMETER_BOUNDS;
                // Only when the position has no type parameter are the container's annotations
                // placed before the type's own annotations, so annotations on the declaration also
                // count for that position.
                if (noTypeParameter) {
                    if (!forBounds) {
                        context.components.options.getClass();
                    }
                    Iterable containerAnnotations;
                    if (container == null || (containerAnnotations = container.getAnnotations()) == null) {
                        containerAnnotations = emptyList;
                    }
                    annotations = CollectionOps.plus(containerAnnotations, annotations);
                }
                context.components.qualifierResolver.getClass();
                // conflicting mutability annotations cancel each other out
                Iterator annotationIterator = annotations.iterator();
                // Two read-only annotations give READ_ONLY. A read-only annotation followed by a
                // mutable one resets mutability to null and stops scanning. Annotations of neither
                // kind are skipped.
                Mutability mutability = null;
                while (annotationIterator.hasNext()) {
                    AnnotationName name = AnnotationUtils.nameOf(annotationIterator.next());
                    Mutability found;
                    if (CollectionOps.contains(QualifierNames.READ_ONLY, name)) {
                        found = Mutability.READ_ONLY;
                    } else if (CollectionOps.contains(QualifierNames.MUTABLE, name)) {
                        found = Mutability.MUTABLE;
                    } else {
                        continue;
                    }
                    if (mutability == null || mutability == found) {
                        mutability = found;
                        continue;
                    }
                    mutability = null;
                    break;
                }
                AnnotationUtils resolver = context.components.qualifierResolver;
                // warningCheck is evaluated per annotation, and its Boolean is passed to
                // qualifierFor together with that annotation.
                QualifierFunction warningCheck = new QualifierFunction(builder, 0, typeInfo);
                resolver.getClass();
                NullabilityQualifier selected = null;
                for (Object annotation : annotations) {
                    NullabilityQualifier qualifier = resolver.qualifierFor(annotation, (Boolean) warningCheck.invoke(annotation));
                    if (qualifier == null) {
                        // An annotation that is not itself a qualifier may carry one through a
                        // nested qualifier annotation. Its report level, or the settings default
                        // when it has none, decides the outcome. IGNORE drops it; otherwise the
                        // nested qualifier is copied with a flag that is true exactly when the
                        // level is WARN.
                        Object qualifierAnnotation = resolver.resolveQualifierAnnotation(annotation);
                        if (qualifierAnnotation != null) {
                            ReportLevel level = resolver.reportLevelOf(annotation);
                            if (level == null) {
                                level = resolver.owner.settings.defaultLevel;
                            }
                            if (level == ReportLevel.IGNORE) {
                                qualifier = null;
                            } else {
                                NullabilityQualifier nested = resolver.qualifierFor(qualifierAnnotation, (Boolean) warningCheck.invoke(qualifierAnnotation));
                                if (nested != null) {
                                    qualifier = NullabilityQualifier.copy(nested, null, level == ReportLevel.WARN, 1);
                                } else {
                                    qualifier = null;
                                }
                            }
                        } else {
                            qualifier = null;
                        }
                    }
                    // a non-warning qualifier wins over a warning one; two different ones of the same kind cancel out
                    if (selected != null) {
                        // A null or equal qualifier is skipped, and a warning qualifier never
                        // displaces a non-warning one. A non-warning qualifier replaces a warning
                        // one. Two differing qualifiers with the same warning status set selected
                        // to null and end the scan, so later annotations are ignored.
                        boolean selectedForWarning = selected.forWarning;
                        if (qualifier == null || qualifier.equals(selected)) {
                            continue;
                        }
                        boolean qualifierForWarning = qualifier.forWarning;
                        if (qualifierForWarning && !selectedForWarning) {
                            continue;
                        }
                        if (qualifierForWarning || !selectedForWarning) {
                            selected = null;
                            break;
                        }
                    }
                    selected = qualifier;
                }
                // A selected qualifier decides the position on its own; definitelyNotNull is set
                // only for NOT_NULL on a type whose constructor refers to a type parameter.
                if (selected != null) {
                    Nullability selectedNullability = selected.nullability;
                    info = new NullabilityInfo(selectedNullability, mutability, selectedNullability == Nullability.NOT_NULL && ownTypeParameter != null, selected.forWarning);
                    break extract;
                }
                // Without an explicit qualifier, defaults apply. A position that has a type
                // parameter looks up TYPE_USE defaults unless the usage is TYPE_PARAMETER_BOUNDS;
                // otherwise the caller's usage is the lookup key.
                ValueUsage defaultUsage = !noTypeParameter && !forBounds ? ValueUsage.TYPE_USE : usage;
                DefaultQualifiers defaults = typeInfo.defaults;
                DefaultQualifier defaultQualifier;
                if (defaults != null) {
                    defaultQualifier = (DefaultQualifier) defaults.byUsage.get(defaultUsage);
                } else {
                    defaultQualifier = null;
                }
                NullabilityQualifier boundQualifier;
                // A qualifier taken from ownTypeParameter takes precedence over the usage default
                // and is copied with NOT_NULL passed in.
                if (ownTypeParameter != null) {
                    boundQualifier = SignatureBuilder.qualifierOf(ownTypeParameter);
                } else {
                    boundQualifier = null;
                }
                NullabilityQualifier result;
                if (boundQualifier != null) {
                    result = NullabilityQualifier.copy(boundQualifier, Nullability.NOT_NULL, false, 2);
                } else if (defaultQualifier != null) {
                    result = defaultQualifier.qualifier;
                } else {
                    result = null;
                }
                // definitelyNotNull holds when the bound qualifier is NOT_NULL, or when the type
                // refers to a type parameter and the default qualifier applies to type parameters.
                boolean definitelyNotNull = (boundQualifier != null ? boundQualifier.nullability : null) == Nullability.NOT_NULL || ownTypeParameter != null && defaultQualifier != null && defaultQualifier.applyToTypeParameters;
                NullabilityQualifier parameterQualifier;
                // The declared type parameter's own qualifier competes with the result, and a
                // NULLABLE one is first turned into a copy built with FORCE_FLEXIBILITY.
                if (typeParameter != null && (parameterQualifier = SignatureBuilder.qualifierOf(typeParameter)) != null) {
                    if (parameterQualifier.nullability == Nullability.NULLABLE) {
                        parameterQualifier = NullabilityQualifier.copy(parameterQualifier, Nullability.FORCE_FLEXIBILITY, false, 2);
                    }
                } else {
                    parameterQualifier = null;
                }
                if (parameterQualifier != null) {
                    Nullability parameterNullability = parameterQualifier.nullability;
                    if (result != null) {
                        Nullability resultNullability = result.nullability;
                        boolean resultForWarning = result.forWarning;
                        boolean parameterForWarning = parameterQualifier.forWarning;
                        // Reduced, this test replaces result in two cases. The first is when the
                        // parameter qualifier is non-warning and result is a warning. The second
                        // is when both have the same warning status and the parameter nullability
                        // comes later in Nullability's order. A warning parameter qualifier never
                        // replaces a non-warning result.
                        if ((!parameterForWarning || resultForWarning) && (!parameterForWarning && resultForWarning || parameterNullability.compareTo(resultNullability) >= 0 && parameterNullability.compareTo(resultNullability) > 0)) {
                            result = parameterQualifier;
                        }
                    } else {
                        result = parameterQualifier;
                    }
                }
                info = new NullabilityInfo(result != null ? result.nullability : null, mutability, definitelyNotNull, result != null && result.forWarning);
            }
            boolean infoForWarning = info.forWarning;
            ArrayList overriddenQualifiers = new ArrayList();
            // For each overridden type, the entry at the same position i is read. getOrNull skips
            // overridden types with fewer positions, and an entry without a concrete type
            // contributes nothing.
            for (List infos : (ArrayList<List>) overriddenInfos) {
                TypeInfo overriddenInfo = (TypeInfo) CollectionOps.getOrNull(i, infos);
                TypeProjection overriddenType;
                NullabilityInfo overriddenQualifier;
                if (overriddenInfo != null && (overriddenType = overriddenInfo.type) != null) {
                    Nullability ownNullability = SignatureBuilder.nullabilityOf(overriddenType);
                    Nullability effectiveNullability;
                    // When the overridden type states no nullability itself, the value is read
                    // from its flexible bound. The resulting info is marked forWarning only when
                    // the bound supplied a value, because forWarning is effectiveNullability !=
                    // ownNullability.
                    if (ownNullability == null) {
                        KotlinType bound = TypeEnhancement.flexibleBound((KotlinType) overriddenType);
                        if (bound != null) {
                            effectiveNullability = SignatureBuilder.nullabilityOf(bound);
                        } else {
                            effectiveNullability = null;
                        }
                    } else {
                        effectiveNullability = ownNullability;
                    }
                    KotlinType lowerBound = typeContext.lowerBound(overriddenType);
                    ClassifierHolder lowerClassifier = lowerBound.getConstructor().getDeclaration();
                    ClassifierRef lowerClass;
                    if (lowerClassifier instanceof ClassifierRef) {
                        lowerClass = (ClassifierRef) lowerClassifier;
                    } else {
                        lowerClass = null;
                    }
                    ClassName lowerName = lowerClass != null ? DescriptorNames.unsafeNameOf(lowerClass) : null;
                    Mutability overriddenMutability;
                    // A lower-bound class listed in READ_ONLY_CLASSES gives READ_ONLY. Otherwise
                    // an upper-bound class listed in MUTABLE_CLASSES gives MUTABLE, and anything
                    // else gives no mutability.
                    if (NullabilityConstants.READ_ONLY_CLASSES.containsKey(lowerName)) {
                        overriddenMutability = Mutability.READ_ONLY;
                    } else {
                        ClassifierHolder upperClassifier = typeContext.upperBound(overriddenType).getConstructor().getDeclaration();
                        ClassifierRef upperClass;
                        if (upperClassifier instanceof ClassifierRef) {
                            upperClass = (ClassifierRef) upperClassifier;
                        } else {
                            upperClass = null;
                        }
                        ClassName upperName = upperClass != null ? DescriptorNames.unsafeNameOf(upperClass) : null;
                        overriddenMutability = NullabilityConstants.MUTABLE_CLASSES.containsKey(upperName) ? Mutability.MUTABLE : null;
                    }
                    // The overridden position counts as definitely not null when the type context
                    // says so or when the type unwraps to a FlexibleType.
                    boolean overriddenNotNull = typeContext.isDefinitelyNotNull(overriddenType) || ((KotlinType) overriddenType).unwrap() instanceof FlexibleType;
                    overriddenQualifier = new NullabilityInfo(effectiveNullability, overriddenMutability, overriddenNotNull, effectiveNullability != ownNullability);
                } else {
                    overriddenQualifier = null;
                }
                if (overriddenQualifier != null) {
                    overriddenQualifiers.add(overriddenQualifier);
                }
            }
            // Both flags apply only to position 0. isCovariantHead is passed to every select call,
            // and isVarargHead later drops a NULLABLE result when the container's
            // varargElementType is set.
            boolean isCovariantHead = i == 0 && covariant;
            boolean isVarargHead = i == 0 && container instanceof JavaAnnotation && ((JavaAnnotation) container).varargElementType != null;
            Nullability infoNullability = info.nullability;
            ArrayList strictNullabilities = new ArrayList();
            // The first pass uses only non-warning sources: overridden nullabilities marked
            // forWarning are excluded, and the own nullability counts only when info is not a
            // warning.
            for (NullabilityInfo overridden : (ArrayList<NullabilityInfo>) overriddenQualifiers) {
                Nullability candidate;
                if (overridden.forWarning) {
                    candidate = null;
                } else {
                    candidate = overridden.nullability;
                }
                if (candidate != null) {
                    strictNullabilities.add(candidate);
                }
            }
            Set strictSet = CollectionOps.toSet(strictNullabilities);
            Nullability ownStrict = infoForWarning ? null : infoNullability;
            Nullability strictResult;
            // A non-warning FORCE_FLEXIBILITY of the position's own short-circuits the merge.
            // Otherwise Selections.select combines the distinct overridden values with the own
            // one, given NOT_NULL and NULLABLE in that order and the covariant-head flag.
            if (ownStrict == Nullability.FORCE_FLEXIBILITY) {
                strictResult = Nullability.FORCE_FLEXIBILITY;
            } else {
                strictResult = (Nullability) Selections.select(strictSet, Nullability.NOT_NULL, Nullability.NULLABLE, ownStrict, isCovariantHead);
            }
            Nullability nullability = Nullability.FORCE_FLEXIBILITY;
            // Warning sources are included only when the strict pass yields nothing. An own
            // FORCE_FLEXIBILITY then stays FORCE_FLEXIBILITY without a select call.
            if (strictResult == null) {
                ArrayList allNullabilities = new ArrayList();
                for (NullabilityInfo overridden : (ArrayList<NullabilityInfo>) overriddenQualifiers) {
                    Nullability candidate = overridden.nullability;
                    if (candidate != null) {
                        allNullabilities.add(candidate);
                    }
                }
                Set allSet = CollectionOps.toSet(allNullabilities);
                if (infoNullability != Nullability.FORCE_FLEXIBILITY) {
                    nullability = (Nullability) Selections.select(allSet, Nullability.NOT_NULL, Nullability.NULLABLE, infoNullability, isCovariantHead);
                }
            } else {
                nullability = strictResult;
            }
            ArrayList mutabilities = new ArrayList();
            for (NullabilityInfo overridden : (ArrayList<NullabilityInfo>) overriddenQualifiers) {
                Mutability candidate = overridden.mutability;
                if (candidate != null) {
                    mutabilities.add(candidate);
                }
            }
            // Mutability merges the own and overridden values in a single pass regardless of
            // warning status, with MUTABLE and READ_ONLY passed to select.
            Mutability selectedMutability = (Mutability) Selections.select(CollectionOps.toSet(mutabilities), Mutability.MUTABLE, Mutability.READ_ONLY, info.mutability, isCovariantHead);
            // skipNullability, which carries the strict flag from convertAnnotations for
            // parameters, clears the result, as does NULLABLE at a vararg head.
            if (nullability == null || skipNullability || isVarargHead && nullability == Nullability.NULLABLE) {
                nullability = null;
            }
            // forWarning is true only for a nullability that survived and came from the
            // warning-inclusive pass. An example is an overridden type whose nullability came from
            // its flexible bound, with no strict source.
            boolean forWarning = nullability != null && strictResult == null;
            boolean definitelyNotNull = false;
            // definitelyNotNull needs NOT_NULL and a source with the same warning status that
            // carries the flag. The own info is checked first, then each overridden info.
            if (nullability == Nullability.NOT_NULL) {
                if (infoForWarning == forWarning && info.definitelyNotNull) {
                    definitelyNotNull = true;
                } else {
                    for (NullabilityInfo overridden : (ArrayList<NullabilityInfo>) overriddenQualifiers) {
                        if (overridden.forWarning == forWarning && overridden.definitelyNotNull) {
                            definitelyNotNull = true;
                            break;
                        }
                    }
                }
            }
            qualifiers[i] = new NullabilityInfo(nullability, selectedMutability, definitelyNotNull, forWarning);
        }
        // The qualifier array and defaultValue go into a QualifierFunction, which enhance receives
        // with the unwrapped type, 0 and the builder's type parameter bounds. The array is indexed
        // in the order that collectTypeInfos produced.
        QualifierFunction qualifierFunction = new QualifierFunction(defaultValue, 1, qualifiers);
        return (KotlinType) TypeContext.enhance(type.unwrap(), qualifierFunction, 0, builder.typeParameterBounds).type;
    }

    /**
     * Returns one entry per input member, in input order. Each entry is an enhanced copy when any
     * of the member's types changed or it needs the enhanced marker, and otherwise the member
     * itself. Members that are not ClassNode, and members of kind 2 whose original overrides
     * exactly one member, pass through unchanged.
     */
    public ArrayList convertAnnotations(ContextHolder context, Collection members) {
        ClassIdHolder predicate = ClassIdHolder.PREDICATE;
        context.getClass();
        ArrayList result = new ArrayList(CollectionSizes.sizeOrDefault(members));
        for (Member member : (Collection<Member>) members) {
            enhance:
            {
                if (member instanceof ClassNode && (member.getKind() != 2 || member.getOriginal().getOverridden().size() != 1)) {
                    ClassifierHolder owner = DescriptorUtils.ownerOf(member);
                    AnnotationList annotations;
                    // The member's own annotations form the base. When its owner is an EnumHolder
                    // with non-empty annotation arguments, each argument is wrapped as an
                    // ArgumentWrapper and appended after them.
                    if (owner == null) {
                        annotations = ((Annotated) member).getAnnotations();
                    } else {
                        EnumHolder enumHolder;
                        if (owner instanceof EnumHolder) {
                            enumHolder = (EnumHolder) owner;
                        } else {
                            enumHolder = null;
                        }
                        List arguments;
                        if (enumHolder != null) {
                            arguments = (List) enumHolder.annotationArguments.getValue();
                        } else {
                            arguments = null;
                        }
                        if (arguments != null && !arguments.isEmpty()) {
                            ArrayList wrapped = new ArrayList(CollectionSizes.sizeOrDefault(arguments));
                            for (ValueArgument argument : (List<ValueArgument>) arguments) {
                                wrapped.add(new ArgumentWrapper(context, argument, true));
                            }
                            ArrayList combined = CollectionOps.plus(((Annotated) member).getAnnotations(), wrapped);
                            annotations = combined.isEmpty() ? EMPTY_ANNOTATIONS : new AnnotationListImpl(0, combined);
                        } else {
                            annotations = ((Annotated) member).getAnnotations();
                        }
                    }
                    // memberContext carries these annotations into every buildType call below.
                    ContextHolder memberContext = TypeEnhancement.withAnnotations(context, annotations);
                    SourceParameter source;
                    ElementNode container;
                    // For a value parameter with a non-ignored source parameter, the source
                    // becomes the container, so its annotations and value parameters are consulted
                    // instead of the member's.
                    if (member instanceof ValueParameterNode && (source = ((ValueParameterImpl) member).source) != null && !source.ignored) {
                        container = source;
                    } else {
                        container = member;
                    }
                    ReceiverInfo receiver = member.getReceiverParameter();
                    ValueUsage usage = ValueUsage.VALUE_PARAMETER;
                    KotlinType receiverType;
                    // A receiver type is built only for members that have a receiver. On a
                    // function container, the parameter stored under PARAMETER_KEY supplies both
                    // the container and extra annotations, and the usage stays VALUE_PARAMETER.
                    if (receiver != null) {
                        ElementNode function;
                        if (container instanceof FunctionNode) {
                            function = container;
                        } else {
                            function = null;
                        }
                        JavaAnnotation receiverParameter;
                        if (function != null) {
                            receiverParameter = (JavaAnnotation) function.getUserData(ClassNodeWrapper.PARAMETER_KEY);
                        } else {
                            receiverParameter = null;
                        }
                        receiverType = buildType((ClassNode) member, receiverParameter, false, receiverParameter != null ? TypeEnhancement.withAnnotations(memberContext, receiverParameter.getAnnotations()) : memberContext, usage, null, false, ClassIdHolder.RECEIVER_TYPE);
                    } else {
                        receiverType = null;
                    }
                    ClassNodeWrapper wrapper;
                    if (member instanceof ClassNodeWrapper) {
                        wrapper = (ClassNodeWrapper) member;
                    } else {
                        wrapper = null;
                    }
                    ElementInfo info;
                    // For a ClassNodeWrapper, the lookup key is the owner's internal name (mapped
                    // through NullabilityConstants when a mapping exists), then ".", then its
                    // signature, so internal name X and signature S give "X.S".
                    if (wrapper != null) {
                        ContainerRef containerRef = wrapper.getContainer();
                        containerRef.getClass();
                        ClassifierRef ownerClass = (ClassifierRef) containerRef;
                        String signature = DescriptorUtils.signatureOf(wrapper, 3);
                        ClassReference mapped = NullabilityConstants.mapClass(ClassNames.nameOf(ownerClass).value);
                        String key = (mapped != null ? ClassReferences.internalName(mapped) : TypeMapper.internalNameOf(ownerClass, NameMode.DEFAULT)) + "." + signature;
                        info = (ElementInfo) KnownSignatures.BY_NAME.get(key);
                        if (info != null) {
                            // A versioned entry whose version does not start with "2." goes to
                            // Checks.fail, after which the method returns null. A versioned entry
                            // that passes is replaced by its fallback, and an unversioned entry is
                            // used as is.
                            String version = info.version;
                            if (version != null && !StringChecks.startsWith(version, "2.", false)) {
                                Checks.fail("Check failed.");
                                return null;
                            }
                            if (version != null) {
                                info = info.fallback;
                            }
                        } else {
                            info = null;
                        }
                    } else {
                        info = null;
                    }
                    if (info != null) {
                        info.parameters.size();
                        member.getValueParameters().size();
                    }
                    ModeHolder modeHolder = context.components.modeHolder;
                    modeHolder.getClass();
                    boolean strictFlag;
                    // strictFlag is passed to buildType as skipNullability for every parameter. It
                    // is set only under the STRICT report level, for a FunctionNode whose FLAG_KEY
                    // user data is TRUE.
                    if (modeHolder.levelProvider.invoke(ReportKeys.CURRENT) == ReportLevel.STRICT) {
                        if (member instanceof FunctionNode && Selections.areEqual(member.getUserData(ClassNodeWrapper.FLAG_KEY), Boolean.TRUE)) {
                            strictFlag = true;
                        } else {
                            strictFlag = false;
                        }
                    } else {
                        memberContext.components.options.getClass();
                        strictFlag = false;
                    }
                    Iterable parameters = container.getValueParameters();
                    parameters.getClass();
                    ArrayList parameterTypes = new ArrayList(CollectionSizes.sizeOrDefault(parameters));
                    // Each parameter's default comes from info.parameters at the parameter's own
                    // index, so parameters beyond the known list get none.
                    for (JavaAnnotation parameter : (Iterable<JavaAnnotation>) parameters) {
                        DefaultValue parameterDefault;
                        if (info != null) {
                            parameterDefault = (DefaultValue) CollectionOps.getOrNull(parameter.index, info.parameters);
                        } else {
                            parameterDefault = null;
                        }
                        FunctionHolder extractor = new FunctionHolder(28, parameter);
                        parameterTypes.add(buildType((ClassNode) member, parameter, false, parameter != null ? TypeEnhancement.withAnnotations(memberContext, parameter.getAnnotations()) : memberContext, usage, parameterDefault, strictFlag, extractor));
                    }
                    PropertyNode property;
                    if (member instanceof PropertyNode) {
                        property = (PropertyNode) member;
                    } else {
                        property = null;
                    }
                    // Return positions use FIELD for field-like properties and METHOD_RETURN_TYPE
                    // otherwise. They are built covariantly, which lets unequal overridden types
                    // narrow enhancement to the outermost position.
                    ValueUsage returnUsage = property != null && DescriptorUtils.isFieldLike(property) ? ValueUsage.FIELD : ValueUsage.METHOD_RETURN_TYPE;
                    DefaultValue returnDefault = info != null ? info.returnValue : null;
                    ClassNode node = (ClassNode) member;
                    KotlinType enhancedReturnType = buildType(node, container, true, memberContext, returnUsage, returnDefault, false, ClassIdHolder.RETURN_TYPE);
                    KotlinType returnType = member.getReturnType();
                    returnType.getClass();
                    // the enhanced member is marked when its return, receiver or any parameter type matches the predicate
                    boolean needsMarker = TypeSearch.contains(returnType, predicate, null);
                    // These searches use the member's original types, so the marker depends on the
                    // predicate matching the unenhanced signature.
                    if (!needsMarker) {
                        ReceiverInfo receiverInfo = member.getReceiverParameter();
                        if (receiverInfo != null && TypeSearch.contains(receiverInfo.getType(), predicate, null)) {
                            needsMarker = true;
                        }
                    }
                    if (!needsMarker) {
                        List valueParameters = member.getValueParameters();
                        valueParameters.getClass();
                        for (Object valueParameter : valueParameters) {
                            KotlinType parameterType = ((JavaAnnotation) valueParameter).getType();
                            parameterType.getClass();
                            if (TypeSearch.contains(parameterType, predicate, null)) {
                                needsMarker = true;
                                break;
                            }
                        }
                    }
                    Pair pair;
                    if (needsMarker) {
                        pair = new Pair<>(EnhancementKeys.ENHANCED, new EnhancedMarker());
                    } else {
                        pair = null;
                    }
                    // When no position was enhanced and no marker is needed, break enhance adds
                    // the original member untouched.
                    if (receiverType == null && enhancedReturnType == null) {
                        boolean anyParameterType = false;
                        for (Object parameterType : parameterTypes) {
                            if (parameterType != null) {
                                anyParameterType = true;
                                break;
                            }
                        }
                        if (!anyParameterType && pair == null) {
                            break enhance;
                        }
                    }
                    // Each type that buildType left null is replaced by the member's original one:
                    // the receiver here, the parameters by index below and the return type after
                    // that, so node.enhance receives a complete signature.
                    if (receiverType == null) {
                        ReceiverInfo receiverInfo = member.getReceiverParameter();
                        if (receiverInfo != null) {
                            receiverType = receiverInfo.getType();
                        } else {
                            receiverType = null;
                        }
                    }
                    ArrayList enhancedParameterTypes = new ArrayList(CollectionSizes.sizeOrDefault(parameterTypes));
                    int index = 0;
                    for (Object item : parameterTypes) {
                        int nextIndex = index + 1;
                        // index can only become negative after int overflow, which is reported
                        // through CollectionErrors.
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow();
                            throw null;
                        }
                        KotlinType parameterType = (KotlinType) item;
                        if (parameterType == null) {
                            parameterType = ((JavaAnnotation) member.getValueParameters().get(index)).getType();
                            parameterType.getClass();
                        }
                        enhancedParameterTypes.add(parameterType);
                        index = nextIndex;
                    }
                    if (enhancedReturnType == null) {
                        enhancedReturnType = member.getReturnType();
                        enhancedReturnType.getClass();
                    }
                    // node.enhance returns the member rebuilt with the chosen types and, when
                    // present, the ENHANCED marker pair; that copy is stored in place of the input
                    // member.
                    member = node.enhance(receiverType, enhancedParameterTypes, enhancedReturnType, pair);
                }
            }
            result.add(member);
        }
        return result;
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Without GET_SIGNATURES the signatures field is not filled. An unknown package name throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
