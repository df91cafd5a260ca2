package unnamed;

/**
 * Predefined qualifiers of one type, by position in the order of SignatureBuilder.collectTypeInfos.
 */
public interface DefaultValue {
    /** Returns null where the position has no predefined entry. */
    NullabilityInfo entry(int index);
}
