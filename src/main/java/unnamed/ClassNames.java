/*
 * Turns a classifier into its ClassName by delegating to DescriptorNames.
 */
package unnamed;

public class ClassNames {
    public static ClassName nameOf(ClassifierRef classifier) {
        return DescriptorNames.unsafeNameOf(classifier);
    }
}
