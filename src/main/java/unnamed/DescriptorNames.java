/*
 * Builds a ClassName from a classifier's Kotlin name as it stands, with no mapping.
 */
package unnamed;

public class DescriptorNames {
    public static ClassName unsafeNameOf(ClassifierRef classifier) {
        return new ClassName(classifier.name);
    }
}
