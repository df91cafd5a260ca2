package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 (builder, typeInfo) tells whether an annotation counts for warnings only. Mode 1
 * (predefined DefaultValue or null, NullabilityInfo[]) gives the qualifiers of a type position.
 */
public class QualifierFunction implements Function1 {
    public final Object first;
    public final int mode;
    public final Object second;

    public QualifierFunction(Object first, int mode, Object second) {
        this.first = first;
        this.mode = mode;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        if (mode == 0) {
            // a freshly supported owner default, or any annotation on a type in a type parameter bound
            return obj instanceof ArgumentWrapper && ((ArgumentWrapper) obj).freshlySupported
                    || ((TypeInfo) second).type != null && ((SignatureBuilder) first).usage == ValueUsage.TYPE_PARAMETER_BOUNDS;
        }
        int index = (Integer) obj;
        NullabilityInfo predefined = first != null ? ((DefaultValue) first).entry(index) : null;
        NullabilityInfo[] qualifiers = (NullabilityInfo[]) second;
        return predefined != null ? predefined : index < qualifiers.length ? qualifiers[index] : NullabilityInfo.NONE;
    }
}
